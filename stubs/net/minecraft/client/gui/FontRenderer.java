/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Escreve texto: cada escrita fica anotada no desenho; 6 pixels por letra. */
public class FontRenderer {

    public int func_78276_b(String texto, int x, int y, int cor) {
        Minecraft.func_71410_x().anotar("texto " + x + "," + y + " " + semCodigos(texto));
        return x + func_78256_a(texto);
    }

    public int func_78256_a(String texto) {
        return 6 * semCodigos(texto).length();
    }

    /** O comeco do texto que cabe na largura. */
    public String func_78269_a(String texto, int largura) {
        while (func_78256_a(texto) > largura) texto = texto.substring(0, texto.length() - 1);
        return texto;
    }

    private static String semCodigos(String texto) {
        return texto.replaceAll("\u00a7.", "");
    }
}
