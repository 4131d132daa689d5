/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/** Uma parte de um modelo: caixas, ponto de giro, angulos e deslocamento. */
public class ModelRenderer {

    /** Ponto de giro. */
    public float field_78800_c, field_78797_d, field_78798_e;
    /** Angulos, em radianos. */
    public float field_78795_f, field_78796_g, field_78808_h;
    /** Deslocamento. */
    public float field_82906_o, field_82908_p, field_82907_q;
    public boolean field_78806_j = true;
    public boolean field_78807_k;

    private final List<float[]> caixas = new ArrayList<float[]>();

    /** Sem GL, a textura (e o canto dela em u, v) nao e usada aqui. */
    public ModelRenderer(ModelBase dono, int u, int v) { }

    public ModelRenderer func_78787_b(int largura, int altura) {
        return this;
    }

    public void func_78790_a(float x, float y, float z, int largura, int altura, int profundidade, float expansao) {
        caixas.add(new float[] {x - expansao, y - expansao, z - expansao,
                x + largura + expansao, y + altura + expansao, z + profundidade + expansao});
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78785_a(float escala) {
        if (field_78807_k || !field_78806_j) return;
        GL11.glPushMatrix();
        GL11.glTranslatef(field_82906_o, field_82908_p, field_82907_q);
        func_78794_c(escala);
        Tessellator t = Tessellator.field_78398_a;
        for (float[] c : caixas) {
            t.func_78382_b();
            t.func_78377_a(c[0] * escala, c[1] * escala, c[2] * escala);
            t.func_78377_a(c[3] * escala, c[4] * escala, c[5] * escala);
            t.func_78381_a();
        }
        GL11.glPopMatrix();
    }

    /** Leva a matriz ao ponto de giro e aos angulos desta parte. */
    public void func_78794_c(float escala) {
        GL11.glTranslatef(field_78800_c * escala, field_78797_d * escala, field_78798_e * escala);
        float graus = (float) (180 / Math.PI);
        GL11.glRotatef(field_78808_h * graus, 0f, 0f, 1f);
        GL11.glRotatef(field_78796_g * graus, 0f, 1f, 0f);
        GL11.glRotatef(field_78795_f * graus, 1f, 0f, 0f);
    }
}
