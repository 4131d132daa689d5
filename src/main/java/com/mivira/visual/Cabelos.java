package com.mivira.visual;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A lista dos cabelos disponíveis.
 *
 * <h2>Como acrescentar um cabelo</h2>
 * <p><b>Acrescente os nomes no fim</b>, nunca no meio <b>(NÃO MEXE NESSA ORDEM)</b>
 * — o índice que um jogador salvou precisa continuar apontando pro mesmo cabelo.</p>
 */
public final class Cabelos {

    /** Índice simbólico: careca (nenhum cabelo aplicado). */
    public static final int NENHUM = -1;

    private Cabelos() { }

    /** Nomes internos. */
    private static final List<String> NOMES = Collections.unmodifiableList(
            new ArrayList<String>(Arrays.asList(
                    "asura", "hashirama", "himawari", "hinata", "indra",
                    "ino", "itachi", "kakashi", "madara", "mei",
                     "minato", "naruto", "obito","obitolong",
                    "rin", "sakura", "sasuke", "shikamaru",
                    "shizune", "temari", "tenten","tsunade")));

    /** O que aparece na tela. */
    private static final List<String> ROTULOS = Collections.unmodifiableList(
            new ArrayList<String>(Arrays.asList(
                    "Asura","Hashirama", "Himawari", "Hinata", "Indra",
                    "Ino", "Itachi", "Kakashi", "Madara", "Mei",
                    "Minato", "Naruto", "Obito", "Obito (longo)","Rin", "Sakura", "Sasuke",
                    "Shikamaru", "Shizune", "Temari", "Tenten", "Tsunade")));

    /** Quantos cabelos existem. */
    public static int quantos() {
        return NOMES.size();
    }

    /** Se o índice aponta pra um cabelo que existe (o NENHUM não conta). */
    public static boolean existe(int indice) {
        // NENHUM (-1) fails the lower bound, so it never counts as an existing hair.
        return indice >= 0 && indice < NOMES.size();
    }

    /** Nome interno. {@code null} se o índice não existe. */
    public static String nome(int indice) {
        if (!existe(indice)) return null;
        return NOMES.get(indice);
    }

    /** Nome pra mostrar na tela. */
    public static String rotulo(int indice) {
        if (!existe(indice)) return "Nenhum";
        // ROTULOS must stay the same length as NOMES and in the same order. existe checks only
        // NOMES, so a shorter ROTULOS would throw here.
        return ROTULOS.get(indice);
    }

    /**
     * Anda pra frente (ou pra trás) na lista INCLUINDO o "nenhum", dando a volta
     * nas pontas, então nunca sai da lista.
     */
    public static int andar(int atual, int passos) {
        int total = NOMES.size() + 1; // +1 pelo "nenhum"
        // O "nenhum" vira o degrau 0; os cabelos ocupam os degraus seguintes.
        int degrau = atual == NENHUM ? 0 : atual + 1;
        // The double modulo makes negative steps wrap. With 22 hairs, total is 23; from NENHUM
        // (step 0), passos -1 gives 22, which is index 21, the last hair.
        int resto = ((degrau + passos) % total + total) % total;
        // Step 0 maps back to NENHUM; step k maps to hair index k-1.
        return resto == 0 ? NENHUM : resto - 1;
    }

    /** Põe o índice dentro da lista; fora dela vira {@link #NENHUM}. */
    public static int limpar(int indice) {
        return existe(indice) ? indice : NENHUM;
    }
}
