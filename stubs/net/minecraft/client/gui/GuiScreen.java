/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Uma tela: o jogo a monta no tamanho da janela e passa o mouse e o teclado para ela. */
public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int largura, int altura) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = largura;
        this.field_146295_m = altura;
        func_73866_w_();
    }

    public void func_73866_w_() { }

    public void func_73863_a(int mouseX, int mouseY, float parcial) { }

    public void func_73876_c() { }

    public boolean func_73868_f() {
        return true;
    }

    public void func_146281_b() { }

    protected void func_73869_a(char letra, int tecla) { }

    protected void func_73864_a(int x, int y, int botao) { }

    protected void func_146273_a(int x, int y, int botao, long tempo) { }

    protected void func_146286_b(int x, int y, int evento) { }

    /** O botao esquerdo do mouse e o teclado, como o jogo os entrega. */
    public void clicar(int x, int y) {
        func_73864_a(x, y, 0);
    }

    public void arrastar(int x, int y) {
        func_146273_a(x, y, 0, 0L);
    }

    public void soltar(int x, int y) {
        func_146286_b(x, y, 0);
    }

    public void teclar(char letra, int tecla) {
        func_73869_a(letra, tecla);
    }
}
