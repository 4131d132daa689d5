/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord {

    public final ResourceLocation som;

    private PositionedSoundRecord(ResourceLocation som) {
        this.som = som;
    }

    /** Um som de interface (sem lugar). */
    public static PositionedSoundRecord func_147674_a(ResourceLocation som, float tom) {
        return new PositionedSoundRecord(som);
    }
}
