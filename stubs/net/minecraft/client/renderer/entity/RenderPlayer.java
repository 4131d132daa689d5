/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/** Desenha um jogador: Pre, a pele no modelo, depois Specials.Post. */
public class RenderPlayer {

    public ModelBiped field_77109_a = new ModelBiped(0f, 0f, 64, 32);

    public void func_76986_a(AbstractClientPlayer jogador, double x, double y, double z, float giro, float parcial) {
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(jogador, this));
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180f - jogador.field_70761_aq, 0f, 1f, 0f);
        Minecraft.func_71410_x().anotar("jogador " + jogador.func_70005_c_() + " virado " + GL11.giroY());
        Minecraft.func_71410_x().func_110434_K().func_110577_a(jogador.func_110306_p());
        field_77109_a.func_78088_a(jogador, 0f, 0f, 0f, 0f, 0f, 0.0625f);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(jogador, this));
        GL11.glPopMatrix();
    }
}
