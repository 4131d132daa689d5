/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;

/** Acha o desenhista da entidade; aqui so jogadores tem um. */
public class RenderManager {

    public static RenderManager field_78727_a = new RenderManager();

    private final RenderPlayer jogadores = new RenderPlayer();

    public boolean func_147940_a(Entity entidade, double x, double y, double z, float giro, float parcial) {
        if (!(entidade instanceof AbstractClientPlayer)) return false;
        jogadores.func_76986_a((AbstractClientPlayer) entidade, x, y, z, giro, parcial);
        return true;
    }
}
