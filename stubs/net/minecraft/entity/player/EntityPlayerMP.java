/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** O jogador no servidor. */
public class EntityPlayerMP extends EntityPlayer {

    /** A conexao dele; null depois que saiu. */
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(World mundo, String nome) {
        super(mundo, nome);
    }

    /** Operador pode tudo; os outros, so o nivel 0. */
    @Override
    public boolean func_70003_b(int nivel, String comando) {
        return MinecraftServer.func_71276_C().func_71203_ab().operadores.contains(func_70005_c_())
                || super.func_70003_b(nivel, comando);
    }
}
