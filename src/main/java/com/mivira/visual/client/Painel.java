package com.mivira.visual.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * O desenho de fundo do personagem, posto atras dos paineis.
 *
 * A imagem fica num quadro de 2048x1024; a arte ocupa 1672x941 dele. O
 * Gui.func_152125_a recebe uma area da foto e a ajusta na hora de pintar.
 */
public final class Painel {
    private Painel() {}

    /** O desenho inteiro, como ele veio. */
    public static final ResourceLocation FUNDO = new ResourceLocation("neweravisual", "textures/gui/fundo.png");

    /** Medidas da foto. Mexeu na imagem, mexe isso aqui. */
    private static final int QUADRO_LARGURA = 2048, QUADRO_ALTURA = 1024;
    private static final int ARTE_LARGURA = 1672, ARTE_ALTURA = 941;

    /**
     * Poe o fundo cobrindo a area de (x, y) ate (x2, y2), sem esticar e sem repetir.
     *
     * Calcula quanto da arte cabe na area mantendo a proporcao e corta so isso,
     * centralizado na horizontal e encostado embaixo.
     */
    public static void desenhar(int x, int y, int x2, int y2) {
        int larg = x2 - x;
        int alt = y2 - y;
        if (larg <= 0 || alt <= 0) return;
        Cofre.bind(FUNDO);
        GL11.glColor4f(1f, 1f, 1f, 1f);

        // max makes the art cover the whole area. For a 400x300 area: max(0.239, 0.319) = 0.319,
        // so the crop is about 1254x941 starting at about x = 209, y = 0.
        float escala = Math.max(larg / (float) ARTE_LARGURA, alt / (float) ARTE_ALTURA);
        float aLarg = larg / escala, aAlt = alt / escala;          // a area da foto que vai na tela
        float aX = (ARTE_LARGURA - aLarg) / 2f;                    // centraliza na horizontal...
        float aY = ARTE_ALTURA - aAlt;                             // ...e corta a sobra de cima

        // Clamps small negative results from float rounding.
        if (aX < 0) aX = 0;
        if (aY < 0) aY = 0;

        // The casts truncate the crop size to whole texture pixels.
        Gui.func_152125_a(x, y, aX, aY, (int) aLarg, (int) aAlt, larg, alt, QUADRO_LARGURA, QUADRO_ALTURA);
    }

    // a linha do chao dentro da foto, em %.
    private static final int PES_PERCENT_X = 62;
    private static final int PES_PERCENT_Y = 88;

    public static int pesX(int x, int x2) {
        // Integer math, truncated. For example, x = 0 and x2 = 200 give 124.
        return x + ((x2 - x) * PES_PERCENT_X / 100);
    }

    public static int pesY(int y, int y2) {
        return y + ((y2 - y) * PES_PERCENT_Y / 100);
    }
}
