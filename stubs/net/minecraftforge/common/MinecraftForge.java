/* Stand-in (substituto) do Forge para rodar o mod aqui: so o que o mod chama. */
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /** O barramento do Forge: entidades e desenho. */
    public static final EventBus EVENT_BUS = new EventBus();
}
