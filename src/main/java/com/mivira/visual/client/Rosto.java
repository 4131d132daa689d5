/*
 * Maps numeric style indices for a character's eyes, eyelids, eyebrows, mouth and body to texture
 * locations in the "neweravisual" namespace. The eye tables are written out by hand, and a static
 * block fills the eyelid, eyebrow, mouth and body tables from numbered file names. Every public
 * lookup passes its index through limitar, so an out-of-range value picks the nearest end of the
 * table instead of throwing.
 */
package com.mivira.visual.client;

import net.minecraft.util.ResourceLocation;

/**
 * A lista unica com os desenhos do rosto e do corpo: olhos, palpebras,
 * sobrancelhas, boca e corpo (masculino / feminino) por pele.
 * Indices fora da faixa sao presos ao primeiro ou ao ultimo desenho.
 */
public final class Rosto {

    /* Quanto cada camada do rosto infla, em pixels. */
    public static final float INFLA_OLHO_BASE = 0.0f;
    public static final float INFLA_PUPILA = 0.0f;
    public static final float INFLA_PALPEBRA = 0.0f;
    public static final float INFLA_SOBRANCELHA = 0.0f;

    /* Degrau (ordem) de cada camada do rosto. */
    public static final int DEGRAU_OLHO_BASE = 1;
    public static final int DEGRAU_PUPILA = 2;
    public static final int DEGRAU_PALPEBRA = 3;
    public static final int DEGRAU_SOBRANCELHA = 4;
    public static final int DEGRAU_BOCA = 6;

    private Rosto() { }

    public static final ResourceLocation OLHO_BASE_ESQ = tex("rosto/olhos/eyebaseleft.png");
    public static final ResourceLocation OLHO_BASE_DIR = tex("rosto/olhos/eyebaseright.png");

    /**
     * The length of this array bounds the index in olho, so OLHO_E and OLHO_D need at least as
     * many entries, matched by index.
     */
    public static final String[] ESTILOS_DE_OLHO = { "Normal" };

    /* O par de cada estilo: esquerdo e direito. */
    private static final ResourceLocation[] OLHO_E = {
        tex("rosto/olhos/left_eye.png"),
    };
    private static final ResourceLocation[] OLHO_D = {
        tex("rosto/olhos/right_eye.png"),
    };

    private static final boolean[] ACEITA_COR = { true };

    /**
     * Each boolean table is clamped against its own length, so a new eye style needs an entry
     * here, in ACEITA_COR and in both eye arrays.
     */
    private static final boolean[] USA_BASE = { true };

    public static final int BOCAS = 6;

    /**
     * With the single style, olho(3, true) clamps 3 to 0 and returns left_eye.png.
     */
    public static ResourceLocation olho(int indice, boolean esquerdo) {
        final int i = limitar(indice, ESTILOS_DE_OLHO.length);
        return esquerdo ? OLHO_E[i] : OLHO_D[i];
    }

    public static boolean aceitaCor(int indice) {
        return ACEITA_COR[limitar(indice, ACEITA_COR.length)];
    }

    /* Se o estilo desenha o olho base por baixo. */
    public static boolean usaBase(int indice) {
        return USA_BASE[limitar(indice, USA_BASE.length)];
    }

    private static final ResourceLocation[] BOCA = new ResourceLocation[BOCAS];

    public static final int PALPEBRAS = 10;
    public static final int SOBRANCELHAS = 12;
    public static final int PELES = 10;

    public static ResourceLocation boca(int indice) {
        return BOCA[limitar(indice, BOCAS)];
    }

    private static final ResourceLocation[] PALPEBRA_ESQ = new ResourceLocation[PALPEBRAS];
    private static final ResourceLocation[] PALPEBRA_DIR = new ResourceLocation[PALPEBRAS];
    private static final ResourceLocation[] SOBRANCELHA = new ResourceLocation[SOBRANCELHAS];

    /* [0] = masculino, [1] = feminino; segundo indice = pele. */
    private static final ResourceLocation[][] CORPO
            = new ResourceLocation[2][PELES];

    static {
        // This block runs after the array fields above it are created, because Java runs static
        // initialisers in textual order.
        for (int i = 0; i < PALPEBRAS; i++) {
            // File numbers are the index plus one, so index 0 loads eyelids1left.png and index 9
            // loads eyelids10left.png.
            PALPEBRA_ESQ[i] = tex("rosto/palpebras/eyelids" + (i + 1) + "left.png");
            PALPEBRA_DIR[i] = tex("rosto/palpebras/eyelids" + (i + 1) + "right.png");
        }
        for (int i = 0; i < SOBRANCELHAS; i++) {
            SOBRANCELHA[i] = tex("rosto/sobrancelhas/" + (i + 1) + ".png");
        }
        for (int i = 0; i < BOCAS; i++) {
            BOCA[i] = tex("rosto/boca/mouth" + (i + 1) + ".png");
        }
        for (int i = 0; i < PELES; i++) {
            // Row 0 holds the male set and row 1 the female set, and both rows use the same skin
            // numbering.
            CORPO[0][i] = tex("corpo/masculino/" + (i + 1) + ".png");
            CORPO[1][i] = tex("corpo/feminino/" + (i + 1) + ".png");
        }
    }

    public static ResourceLocation palpebra(int indice, boolean esquerda) {
        final int i = limitar(indice, PALPEBRAS);
        return esquerda ? PALPEBRA_ESQ[i] : PALPEBRA_DIR[i];
    }

    public static ResourceLocation sobrancelha(int indice) {
        return SOBRANCELHA[limitar(indice, SOBRANCELHAS)];
    }

    public static ResourceLocation corpo(int genero, int pele) {
        // Any gender of 1 or more gives the female row, and a negative one gives the male row,
        // while pele 15 clamps to 9, which is file 10.png.
        return CORPO[limitar(genero, 2)][limitar(pele, PELES)];
    }

    /**
     * Returns 0 below the range and tamanho - 1 at or above it, so limitar(-2, 6) = 0, limitar(6,
     * 6) = 5 and limitar(3, 6) = 3; tamanho must be at least 1, since 0 would give -1.
     */
    private static int limitar(int valor, int tamanho) {
        if (valor < 0) return 0;
        return valor >= tamanho ? tamanho - 1 : valor;
    }

    /* Textura do mod, sob "textures/". */
    private static ResourceLocation tex(String caminho) {
        return new ResourceLocation("neweravisual", "textures/" + caminho);
    }
}
