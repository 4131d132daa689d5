/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** O boneco: cabeca (e a camada de fora), tronco, bracos e pernas. */
public class ModelBiped extends ModelBase {

    public ModelRenderer field_78116_c, field_78114_d, field_78115_e;
    public ModelRenderer field_78112_f, field_78113_g, field_78123_h, field_78124_i;
    /** Agachado. */
    public boolean field_78117_n;

    /**
     * The texture width and height arguments are ignored here, whereas the public ModelBiped
     * stores them as the model's texture size.
     */
    public ModelBiped(float expansao, float y, int texturaLargura, int texturaAltura) {
        field_78116_c = parte(0, 0, -4, -8, -4, 8, 8, 8, expansao, 0, y, 0);
        field_78114_d = parte(32, 0, -4, -8, -4, 8, 8, 8, expansao + 0.5f, 0, y, 0);
        field_78115_e = parte(16, 16, -4, 0, -2, 8, 12, 4, expansao, 0, y, 0);
        field_78112_f = parte(40, 16, -3, -2, -2, 4, 12, 4, expansao, -5, y + 2, 0);
        field_78113_g = parte(40, 16, -1, -2, -2, 4, 12, 4, expansao, 5, y + 2, 0);
        field_78123_h = parte(0, 16, -2, 0, -2, 4, 12, 4, expansao, -1.9f, y + 12, 0);
        field_78124_i = parte(0, 16, -2, 0, -2, 4, 12, 4, expansao, 1.9f, y + 12, 0);
    }

    private ModelRenderer parte(int u, int v, float x, float y, float z, int l, int a, int p,
                                float expansao, float gx, float gy, float gz) {
        ModelRenderer parte = new ModelRenderer(this, u, v);
        parte.func_78790_a(x, y, z, l, a, p, expansao);
        parte.func_78793_a(gx, gy, gz);
        return parte;
    }

    /**
     * The five floats are ignored here, so limbs never swing; the public ModelBiped first sets
     * angles from them and shrinks a child model.
     */
    public void func_78088_a(Entity entidade, float f, float f1, float f2, float f3, float f4, float escala) {
        field_78116_c.func_78785_a(escala);
        field_78115_e.func_78785_a(escala);
        field_78112_f.func_78785_a(escala);
        field_78113_g.func_78785_a(escala);
        field_78123_h.func_78785_a(escala);
        field_78124_i.func_78785_a(escala);
        field_78114_d.func_78785_a(escala);
    }
}
