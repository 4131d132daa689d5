package com.mivira.visual.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Um membro do corpo novo (braco, perna, tronco) com menos largura e profundidade.
 *
 * A caixa fica do tamanho original; o estreitamento e feito na matriz na hora
 * de desenhar.
 */
public class ParteFina extends ModelRenderer {

    private final float escalaLargura;
    private final float escalaProfundidade;

    public ParteFina(ModelBase dono, int ux, int uy, float escalaLargura, float escalaProfundidade) {
        super(dono, ux, uy);
        this.escalaLargura     = escalaLargura;
        this.escalaProfundidade = escalaProfundidade;
    }

    @Override
    public void func_78785_a(float escala) {
        // Same early exit as the base render, so a hidden part pushes no matrix.
        if (this.field_78807_k || !this.field_78806_j) return;

        // guarda tudo que o ModelRenderer mexe, pra devolver depois de desenhar
        float ox = this.field_78800_c, oy = this.field_78797_d, oz = this.field_78798_e;
        float rx = this.field_78795_f, ry = this.field_78796_g, rz = this.field_78808_h;
        float px = this.field_82906_o, py = this.field_82908_p, pz = this.field_82907_q;

        GL11.glPushMatrix();
        try {
            // The offset comes first, then pivot and rotation. The scale is applied after the
            // pose, so it narrows the box along the part's own axes and leaves the pivot position
            // unchanged.
            GL11.glTranslatef(this.field_82906_o, this.field_82908_p, this.field_82907_q);
            this.func_78794_c(escala);
            // estreita a largura e a profundidade na geometria, nao na pose
            GL11.glScalef(escalaLargura, 1.0f, escalaProfundidade);

            // desenha a caixa original sem nenhuma pose, porque a pose a gente
            // ja aplicou na matriz la em cima
            this.field_78800_c = this.field_78797_d = this.field_78798_e = 0.0f;
            this.field_78795_f = this.field_78796_g = this.field_78808_h = 0.0f;
            this.field_82906_o = this.field_82908_p = this.field_82907_q = 0.0f;

            // The pose is zeroed, so super draws the box without applying pivot and rotation a
            // second time.
            super.func_78785_a(escala);
        } finally {
            // Runs even if drawing throws. The pose fields stay intact for the next animation
            // pass, and the matrix stack stays balanced.
            this.field_78800_c = ox;  this.field_78797_d = oy;  this.field_78798_e = oz;
            this.field_78795_f = rx;  this.field_78796_g = ry;  this.field_78808_h = rz;
            this.field_82906_o = px;  this.field_82908_p = py;  this.field_82907_q = pz;
            GL11.glPopMatrix();
        }
    }
}
