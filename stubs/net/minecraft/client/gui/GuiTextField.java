/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/** Campo de texto de uma linha: recebe teclas so quando esta com o foco. */
public class GuiTextField {

    private final FontRenderer fonte;
    public int field_146209_f, field_146210_g;
    private final int largura, altura;
    private String texto = "";
    private int maximo = 32;
    private int cor = 0xE0E0E0;
    private boolean foco;

    public GuiTextField(FontRenderer fonte, int x, int y, int largura, int altura) {
        this.fonte = fonte;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.largura = largura;
        this.altura = altura;
    }

    public void func_146203_f(int maximo) {
        this.maximo = maximo;
        func_146180_a(texto);
    }

    public void func_146180_a(String novo) {
        texto = novo.length() > maximo ? novo.substring(0, maximo) : novo;
    }

    public String func_146179_b() {
        return texto;
    }

    public void func_146193_g(int cor) {
        this.cor = cor;
    }

    /** O cursor nao pisca aqui. */
    public void func_146178_a() { }

    public void func_146194_f() {
        fonte.func_78276_b(texto, field_146209_f + 4, field_146210_g + (altura - 8) / 2, cor);
    }

    /** Clique dentro pega o foco; fora, perde. */
    public void func_146192_a(int x, int y, int botao) {
        foco = x >= field_146209_f && x < field_146209_f + largura && y >= field_146210_g && y < field_146210_g + altura;
    }

    /** Se a tecla foi do campo: apagar, ou uma letra que ainda cabe. */
    public boolean func_146201_a(char letra, int tecla) {
        if (!foco) return false;
        if (tecla == Keyboard.KEY_BACK) {
            if (texto.length() > 0) texto = texto.substring(0, texto.length() - 1);
            return true;
        }
        if (letra < ' ' || letra == 127 || letra == '\u00a7') return false;
        if (texto.length() < maximo) texto += letra;
        return true;
    }
}
