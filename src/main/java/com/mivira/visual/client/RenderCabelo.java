package com.mivira.visual.client;

import com.mivira.visual.Aparencia;
import com.mivira.visual.Cabelos;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * O cabelo, desenhado amarrado na cabeca pelo proprio renderer do Steve, no
 * RenderPlayerEvent.Specials.Post.
 */
public class RenderCabelo {

    private static final ResourceLocation TEXTURA =
            new ResourceLocation("neweravisual", "textures/item/hair/color.png");

    /** escala das partes do modelo (1 pixel = 1/16). */
    private static final float ESCALA_DO_MODELO = 0.0625f;

    /** onde o cabelo fica em relacao a cabeca, em altura e pra frente. */
    private static final float HEAD_Y = 0.8125f;
    private static final float HEAD_Z = 0.4375f;

    @SubscribeEvent
    public void aoDesenhar(RenderPlayerEvent.Specials.Post evento) {
        EntityPlayer jogador = evento.entityPlayer;
        if (jogador == null || jogador.func_82150_aj()) {
            return;   // invisivel: nao desenha
        }

        Aparencia ap = Previa.de(jogador);
        if (ap == null) return;

        String nomeDaPeca = Cabelos.nome(ap.cabelo());
        if (nomeDaPeca == null) return;

        IModelCustom modelo = ModelosDeCabelo.pegar(nomeDaPeca);
        // A failed load returns null on every frame without retrying.
        if (modelo == null) return;

        desenhar(evento.renderer, nomeDaPeca, modelo, ap.cor());
    }

    /**
     * Usa a matriz da cabeca do ModelBiped do renderer, assim o cabelo anda junto
     * com qualquer coisa que afete a cabeca.
     */
    private void desenhar(RenderPlayer renderer, String nome, IModelCustom modelo, int cor) {
        GL11.glPushMatrix();
        try {
            // Puts the origin at the head pivot with the head's rotation, so the hair follows the
            // head's animation.
            renderer.field_77109_a.field_78116_c.func_78794_c(ESCALA_DO_MODELO);
            // Each step works in the coordinates left by the one before, so reordering these calls
            // moves or flips the hair.
            GL11.glTranslatef(0.0f, -0.25f, 0.0f);
            GL11.glRotatef(180f, 0f, 0f, 1f);
            GL11.glTranslatef(0.0f, HEAD_Y, HEAD_Z);
            GL11.glRotatef(180f, 0f, 1f, 0f);
            // Moves the model back half a unit on each axis after the turns.
            GL11.glTranslatef(-0.5f, -0.5f, -0.5f);
            // ajustes ao vivo
            if (Ajuste.ligado) {
                // The tuning values apply after the fixed placement, so they are in the model's
                // own units and scale around its origin.
                GL11.glTranslatef(0f, Ajuste.alturaY, Ajuste.frenteZ);
                GL11.glScalef(Ajuste.escala, Ajuste.escala, Ajuste.escala);
            }

            Cofre.bind(TEXTURA);
            // cor is 0xRRGGBB and its top byte is ignored. For example, 0x8B4513 gives red =
            // 139/255, about 0.545.
            GL11.glColor3f(((cor >> 16) & 0xFF) / 255f,
                           ((cor >> 8) & 0xFF) / 255f,
                           (cor & 0xFF) / 255f);

            // desenha as duas faces dos triangulos
            GL11.glDisable(GL11.GL_CULL_FACE);
            // The list is compiled on the first call. That call happens here, on the render
            // thread.
            int lista = ModelosDeCabelo.listaDe(nome);
            if (lista != 0) {
                GL11.glCallList(lista);
            } else {
                modelo.renderAll();   // sem lista: desenha direto
            }
        } finally {
            // Cull face, white colour and the matrix are restored even if drawing throws.
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glColor3f(1f, 1f, 1f);
            GL11.glPopMatrix();
        }
    }

}
