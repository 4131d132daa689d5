/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.entity;

import net.minecraft.world.World;

/** O jogador local. */
public class EntityClientPlayerMP extends AbstractClientPlayer {
    public EntityClientPlayerMP(World mundo, String nome) {
        super(mundo, nome);
    }
}
