/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S29PacketSoundEffect;

/** A conexao de um jogador, no servidor. */
public class NetHandlerPlayServer {

    public EntityPlayerMP field_147369_b;
    /** O cliente do outro lado, se estiver aqui; null para quem joga de fora. */
    public final Minecraft cliente;

    public NetHandlerPlayServer(EntityPlayerMP jogador, Minecraft cliente) {
        this.field_147369_b = jogador;
        this.cliente = cliente;
    }

    public void func_147359_a(Packet pacote) {
        if (pacote instanceof S29PacketSoundEffect) {
            System.out.println("[som " + field_147369_b.func_70005_c_() + "] " + ((S29PacketSoundEffect) pacote).func_149212_c());
        }
    }
}
