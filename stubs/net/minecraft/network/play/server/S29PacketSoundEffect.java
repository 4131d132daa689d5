/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/** Toca um som num ponto do mundo. */
public class S29PacketSoundEffect extends Packet {

    private final String som;

    public S29PacketSoundEffect(String som, double x, double y, double z, float volume, float tom) {
        // so quem recebe ouve; o lugar, o volume e o tom nao mudam nada aqui
        this.som = som;
    }

    public String func_149212_c() {
        return som;
    }
}
