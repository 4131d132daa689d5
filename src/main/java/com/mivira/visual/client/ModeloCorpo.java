package com.mivira.visual.client;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * A forma que o corpo novo tem. Tronco, bracos e pernas sao partes (ParteFina)
 * que tiram um pedaco de largura e de profundidade.
 *
 * Os mais da cabeca ficam como estao, o rosto tem que encaixar nela certinho.
 */
public class ModeloCorpo extends ModelBiped {

    // quanto da largura e da profundidade natural cada parte fina mantem
    private static final float FINO = 0.94f;

    public ModeloCorpo(float expansaoGeral) {
        // The ModelBiped constructor builds its own parts for a 64x64 texture; every part it uses
        // is replaced below.
        super(expansaoGeral, 0.0f, 64, 64);

        // a cabeca, montada como a do ModelBiped, numa versao tamanho 64
        this.field_78116_c = cabeca(this, 0,  0,  expansaoGeral);
        // The outer head layer reads its texture from 32,0 and is expanded half a pixel more, so
        // it wraps around the inner head.
        this.field_78114_d = cabeca(this, 32, 0, expansaoGeral + 0.5f);

        // o resto do corpo com um pouco menos de largura e profundidade. os numeros
        // sao: x y z de onde a peca comeca, largura altura profundidade, a expansao
        // e depois x y z do ponto de giro.
        this.field_78115_e = fina(this, 16, 16, -4.0f, 0.0f, -2.0f, 8, 12, 4, expansaoGeral, 0.0f, 0.0f, 0.0f);
        // Each arm box starts from its own pivot at x = ±5. The right arm spans -3..1 around -5,
        // which is -8..-4 in body space.
        this.field_78112_f = fina(this, 40, 16, -3.0f,-2.0f, -2.0f, 4, 12, 4, expansaoGeral, -5.0f, 2.0f, 0.0f);
        // The mirror of the right arm. The box spans -1..3 around +5, which is 4..8 in body space.
        this.field_78113_g = fina(this, 32, 48, -1.0f,-2.0f, -2.0f, 4, 12, 4, expansaoGeral,  5.0f, 2.0f, 0.0f);
        // The legs pivot at y = 12, the bottom of the 12-high torso, and 1.9 either side of
        // centre.
        this.field_78123_h = fina(this,  0, 16, -2.0f, 0.0f, -2.0f, 4, 12, 4, expansaoGeral, -1.9f, 12.0f, 0.0f);
        this.field_78124_i = fina(this, 16, 48, -2.0f, 0.0f, -2.0f, 4, 12, 4, expansaoGeral,  1.9f, 12.0f, 0.0f);
    }

    /** A cabeca, montada do jeito que o ModelBiped monta, mas pro tamanho 64x64. */
    private static ModelRenderer cabeca(ModelBiped dono, int ux, int uy, float expansao) {
        ModelRenderer m = new ModelRenderer(dono, ux, uy);
        // The texture size must be set before the box is added, because the box computes its UVs
        // from the size at that moment.
        m.func_78787_b(64, 64);
        m.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, expansao); // 8x8x8 pixels
        m.func_78793_a(0.0f, 0.0f, 0.0f);
        return m;
    }

    /** Uma peca fina (ParteFina): fica com FINO da largura e da profundidade. */
    private static ModelRenderer fina(ModelBiped dono, int ux, int uy,
                                      float ox, float oy, float oz,
                                      int larg, int alt, int prof,
                                      float expansao, float px, float py, float pz) {
        // a mesma reducao na largura e na profundidade, a altura fica inteira
        ParteFina m = new ParteFina(dono, ux, uy, FINO, FINO);
        // Same order as in cabeca: texture size first, then the box.
        m.func_78787_b(64, 64);
        m.func_78790_a(ox, oy, oz, larg, alt, prof, expansao);
        m.func_78793_a(px, py, pz);
        return m;
    }
}
