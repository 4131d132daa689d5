/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.audio;

public class SoundHandler {
    public void func_147682_a(PositionedSoundRecord som) {
        System.out.println("[som] " + som.som);
    }
}
