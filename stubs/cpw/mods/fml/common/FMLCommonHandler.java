/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Guarda o barramento do FML, separado do MinecraftForge.EVENT_BUS. */
public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCIA = new FMLCommonHandler();
    private final EventBus barramento = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCIA;
    }

    public EventBus bus() {
        return barramento;
    }
}
