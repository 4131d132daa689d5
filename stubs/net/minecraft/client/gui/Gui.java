/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.gui;

/** Retangulos e recortes de textura na tela; sem GL aqui, nao pintam nada. */
public class Gui {

    protected static void func_73734_a(int x1, int y1, int x2, int y2, int cor) { }

    public static void func_152125_a(int x, int y, float u, float v, int larguraU, int alturaV,
                                     int largura, int altura, float texturaLargura, float texturaAltura) { }
}
