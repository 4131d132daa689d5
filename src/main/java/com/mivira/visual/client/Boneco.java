package com.mivira.visual.client;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/**
 * Desenha uma entidade parada na tela, como o inventario desenha o jogador.
 * Passa pelo RenderManager, entao pele, rosto e cabelo do mod vao junto.
 */
public final class Boneco {
    private Boneco() {
    }

    /**
     * @param x          meio do boneco na tela
     * @param y          onde ficam os pes
     * @param tamanho    quantos pixels vale um bloco
     * @param giro       graus em volta do eixo vertical
     * @param inclinacao graus da cabeca pra cima ou pra baixo
     */
    public static void desenhar(int x, int y, int tamanho, float giro, float inclinacao, EntityLivingBase entidade) {
        // guarda a pose de verdade, pra devolver depois
        float corpo = entidade.field_70761_aq;
        float olhar = entidade.field_70177_z;
        float cabeca = entidade.field_70125_A;
        float cabecaGiro = entidade.field_70759_as;
        float cabecaAntes = entidade.field_70758_at;

        GL11.glPushMatrix();
        try {
            GL11.glTranslatef(x, y, 50f);
            // a tela tem o y pra baixo: vira o boneco de pe
            GL11.glScalef(-tamanho, tamanho, tamanho);
            GL11.glRotatef(180f, 0f, 0f, 1f);
            GL11.glRotatef(giro, 0f, 1f, 0f);

            // de frente, com o corpo e a cabeca alinhados
            entidade.field_70761_aq = 0f;
            entidade.field_70177_z = 0f;
            entidade.field_70125_A = inclinacao;
            entidade.field_70759_as = 0f;
            entidade.field_70758_at = 0f;
            RenderManager.field_78727_a.func_147940_a(entidade, 0.0, 0.0, 0.0, 0f, 1f);
        } finally {
            entidade.field_70761_aq = corpo;
            entidade.field_70177_z = olhar;
            entidade.field_70125_A = cabeca;
            entidade.field_70759_as = cabecaGiro;
            entidade.field_70758_at = cabecaAntes;
            GL11.glPopMatrix();
        }
    }
}
