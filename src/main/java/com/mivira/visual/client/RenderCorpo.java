package com.mivira.visual.client;

import com.mivira.visual.Aparencia;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

/**
 * Desenha o rosto por cima da cabeca do Steve, a cada frame.
 *
 * A pose vem toda do modelo original: antes de desenhar, os angulos e posicoes
 * sao copiados pros modelos do rosto, entao eles andam iguais ao boneco. Cada
 * camada do rosto usa um nivel de polygon offset, pra ficar na frente da anterior.
 */
public class RenderCorpo {

    private static final float ESCALA = 0.0625f;

    /** Um modelo por camada do rosto. */
    private final ModeloCorpo mOlhoBase     = new ModeloCorpo(Rosto.INFLA_OLHO_BASE);
    /**
     * Each layer has its own model. The pose is copied in again before every draw.
     */
    private final ModeloCorpo mPupila       = new ModeloCorpo(Rosto.INFLA_PUPILA);
    private final ModeloCorpo mPalpebra     = new ModeloCorpo(Rosto.INFLA_PALPEBRA);
    private final ModeloCorpo mSobrancelha  = new ModeloCorpo(Rosto.INFLA_SOBRANCELHA);
    private final ModeloCorpo mBoca         = new ModeloCorpo(0f);

    @SubscribeEvent
    public void aoDesenhar(RenderPlayerEvent.Specials.Post evento) {
        EntityPlayer jogador = evento.entityPlayer;
        if (jogador == null || jogador.func_82150_aj()) {
            return;
        }

        Aparencia ap = Previa.de(jogador);
        if (ap == null) {
            // Printed only when the message changes.
            diagnostico("sem Aparencia no jogador");
            return;
        }
        if (!ap.corpoLigado()) {
            diagnostico("o Corpo esta DESLIGADO no menu");
            return;
        }

        ModelBiped steve = evento.renderer.field_77109_a;
        diagnostico("desenhando o rosto (palpebra " + ap.palpebra()
                + ", sobrancelha " + ap.sobrancelha() + ")");

        GL11.glPushMatrix();
        try {
            // rosto desenhado aqui, junto do boneco, anda igual a ele
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // All layers draw the same head box. Without the polygon offset they would fight for
            // depth with the head and with each other.
            GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);

            if (Rosto.usaBase(ap.olho())) {
                // Both eye bases share level 1. They are separate textures blended over the same
                // box.
                cabeca(steve, mOlhoBase,  Rosto.DEGRAU_OLHO_BASE, Rosto.OLHO_BASE_ESQ, 0xFFFFFFFF);
                cabeca(steve, mOlhoBase,  Rosto.DEGRAU_OLHO_BASE, Rosto.OLHO_BASE_DIR, 0xFFFFFFFF);
            }
            // The top byte is forced to 0xFF so that blending with an alpha of 0 cannot hide the
            // eyes. For example, 0x3366CC becomes 0xFF3366CC.
            int corOlho = Rosto.aceitaCor(ap.olho()) ? (0xFF000000 | ap.corDosOlhos())
                                                      : 0xFFFFFFFF;
            // Level 2, so the pupils sit in front of the eye base.
            cabeca(steve, mPupila, Rosto.DEGRAU_PUPILA, Rosto.olho(ap.olho(), true), corOlho);
            cabeca(steve, mPupila, Rosto.DEGRAU_PUPILA, Rosto.olho(ap.olho(), false), corOlho);

            cabeca(steve, mPalpebra, Rosto.DEGRAU_PALPEBRA, Rosto.palpebra(ap.palpebra(), true),  0xFFFFFFFF);
            cabeca(steve, mPalpebra, Rosto.DEGRAU_PALPEBRA, Rosto.palpebra(ap.palpebra(), false), 0xFFFFFFFF);

            if (ap.sobrancelha() > 0) {
                // 0 means no eyebrow, and the index is shifted by one: a value of 1 uses
                // Rosto.sobrancelha(0).
                cabeca(steve, mSobrancelha, Rosto.DEGRAU_SOBRANCELHA, Rosto.sobrancelha(ap.sobrancelha() - 1), 0xFFFFFFFF);
            }
            if (ap.boca() > 0) {
                // Same rule as the eyebrow. Level 6 puts the mouth in front of every other layer.
                cabeca(steve, mBoca, Rosto.DEGRAU_BOCA, Rosto.boca(ap.boca() - 1), 0xFFFFFFFF);
            }
        } finally {
            // The offset is reset and blend turned off even after an exception, so the rest of the
            // frame is not drawn pushed forward or blended.
            GL11.glColor4f(1f, 1f, 1f, 1f);
            GL11.glPolygonOffset(0f, 0f);
            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    /**
     * Por que o rosto as vezes nao aparece. So fala quando a mensagem muda, pra
     * nao repetir a cada frame.
     */
    private static String ultimo;

    private static void diagnostico(String recado) {
        // ultimo starts as null, so the first message always prints. It is static, so every
        // instance shares it.
        if (recado.equals(ultimo)) return;
        ultimo = recado;
        System.out.println("[MiviRaVisual][rosto] " + recado);
    }

    /** Desenha uma parte do rosto na cabeca, no nivel de polygon offset dado. */
    private void cabeca(ModelBiped dono, ModeloCorpo modelo, int nivel,
            ResourceLocation local, int cor) {
        // empurra a camada pra frente da anterior
        GL11.glPolygonOffset(-1f, -nivel);
        preparar(dono, modelo, local, cor);
        // Only the head is drawn. The other parts receive the pose so the model stays consistent
        // with the original.
        modelo.field_78116_c.func_78785_a(ESCALA);
    }

    /** Copia a pose do Steve original pro modelo e prepara textura e cor pro desenho. */
    private void preparar(ModelBiped dono, ModeloCorpo modelo,
                          ResourceLocation local, int cor) {
        copiar(dono.field_78116_c, modelo.field_78116_c);
        copiar(dono.field_78115_e, modelo.field_78115_e);
        copiar(dono.field_78112_f, modelo.field_78112_f);
        copiar(dono.field_78113_g, modelo.field_78113_g);
        copiar(dono.field_78123_h, modelo.field_78123_h);
        copiar(dono.field_78124_i, modelo.field_78124_i);
        // These flags are copied as well, so the model's state matches the renderer's model.
        modelo.field_78117_n = dono.field_78117_n;
        modelo.field_78093_q = dono.field_78093_q;
        modelo.field_78091_s = dono.field_78091_s;

        Cofre.bind(local);
        // The unsigned shift keeps the alpha byte positive. For example, 0xFFFFFFFF gives a = 255,
        // which is alpha 1.0.
        int a = (cor >>> 24) & 0xFF;
        GL11.glColor4f(((cor >> 16) & 0xFF) / 255f, ((cor >> 8) & 0xFF) / 255f,
                (cor & 0xFF) / 255f, a / 255f);
    }

    private static void copiar(ModelRenderer de, ModelRenderer para) {
        // Only rotation and pivot are copied. The offsets keep the values this model already has.
        para.field_78795_f = de.field_78795_f;   // angulos da animacao
        para.field_78796_g = de.field_78796_g;
        para.field_78808_h = de.field_78808_h;
        para.field_78800_c = de.field_78800_c;   // ponto de giro
        para.field_78797_d = de.field_78797_d;
        para.field_78798_e = de.field_78798_e;
    }
}
