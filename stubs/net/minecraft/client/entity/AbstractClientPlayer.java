/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.entity;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Um jogador como o cliente o ve, com a pele dele. */
public class AbstractClientPlayer extends EntityPlayer {

    public static final ResourceLocation field_110314_b = new ResourceLocation("textures/entity/steve.png");

    private ResourceLocation pele;

    public AbstractClientPlayer(World mundo, String nome) {
        super(mundo, nome);
    }

    /** A pele; a padrao enquanto nenhuma chegou. */
    public ResourceLocation func_110306_p() {
        return pele == null ? field_110314_b : pele;
    }

    /** Chegou uma textura do perfil. */
    public void func_152121_a(MinecraftProfileTexture.Type tipo, ResourceLocation local) {
        if (tipo == MinecraftProfileTexture.Type.SKIN) pele = local;
    }
}
