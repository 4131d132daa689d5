/*
 * A modal colour picker screen, drawn over the parent GuiVisual form, that keeps the colour as
 * three HSB floats. The square sets saturation and brightness, the vertical strip sets hue, and
 * the hex field both shows and edits that same state. Each change is pushed to the parent through
 * receberCor as a live preview. "Usar" sends the current colour, "Cancelar" sends back the colour
 * captured at construction, and both then return to the parent. Escape returns without resending
 * anything, so the last previewed colour stays.
 */
package com.mivira.visual.client;

import java.awt.Color;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Seletor de cor completo: quadrado saturação × brilho, faixa vertical de
 * matiz, prévia ao vivo e campo hexadecimal. "Usar" devolve a cor ao item
 * no formulário; "Cancelar" desfaz qualquer prévia aplicada.
 */
public class GuiCor extends GuiScreen {

    private final GuiVisual pai;
    private final int item;
    /**
     * Opening colour with the alpha byte masked off, sent back to the parent on Cancelar.
     */
    private final int corAoAbrir;

    /**
     * Hue, saturation and brightness, each kept in 0..1 by prender or RGBtoHSB; every displayed
     * colour and hex string is derived from these.
     */
    private float matiz, saturacao, brilho;

    private GuiTextField campo;

    /**
     * Layout computed in func_73866_w_; drawing and hit tests read these, so they are meaningful
     * only after that call.
     */
    private int x0, y0, larg, alt;
    private int quadX, quadY, quadLado;
    private int faixaX, faixaLarg;
    private int okY;

    /**
     * Set by a left press inside the square or strip, and cleared on mouse release, so a drag
     * keeps following the mouse even outside the region.
     */
    private boolean arrastandoQuadrado;
    private boolean arrastandoFaixa;

    public GuiCor(GuiVisual pai, int item, int corInicial) {
        this.pai = pai;
        this.item = item;
        this.corAoAbrir = corInicial & 0x00FFFFFF;
        // deHex reads only the low 24 bits, so any alpha in corInicial is ignored.
        deHex(corInicial);
    }

    @Override
    public void func_73866_w_() {
        quadLado = 100;
        faixaLarg = 14;

        // With these sizes the panel is 8+100+8+14+8 = 138 wide and 24+100+8+14+8+18+8 = 180 tall,
        // centred on the screen.
        larg = 8 + quadLado + 8 + faixaLarg + 8;
        alt = 24 + quadLado + 8 + 14 + 8 + 18 + 8;
        x0 = (field_146294_l - larg) / 2;
        y0 = (field_146295_m - alt) / 2;

        quadX = x0 + 8;
        // Skips the 16 px title bar plus an 8 px margin.
        quadY = y0 + 16 + 8;
        faixaX = quadX + quadLado + 8;

        int campoY = quadY + quadLado + 8;
        okY = campoY + 14 + 8;

        campo = new GuiTextField(field_146289_q, quadX + 1, campoY, 70, 14);
        // Seven characters leave room for a leading '#' plus six hex digits, both of which lerHex
        // accepts.
        campo.func_146203_f(7);
        campo.func_146180_a(emHex());
        campo.func_146193_g(0xFFFFFF);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        campo.func_146178_a();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // pinta o formulário ao fundo
        pai.func_73863_a(-1, -1, partialTicks);

        // The parent is painted with the mouse at -1,-1 so none of its hover states light up, then
        // the whole screen is dimmed with translucent black.
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xAA000000);
        // painel quase opaco
        func_73734_a(x0, y0, x0 + larg, y0 + alt, 0xDD060200);
        moldura(x0, y0, larg, alt, 0xFFCC5500);

        func_73734_a(x0, y0, x0 + larg, y0 + 16, 0xFF1A0B00);
        func_73734_a(x0, y0, x0 + 3, y0 + 16, 0xFFCC5500);
        field_146289_q.func_78276_b(pai.rotuloDe(item), x0 + 7, y0 + 4, 0xFFDDCC88);

        quadrado();
        faixaDeMatiz();

        campo.func_146194_f();
        // pequena prévia da cor escolhida, bem ao lado do campo hexadecimal
        int pvX = campo.field_146209_f + 76;
        // OR-ing in 0xFF000000 makes the opaque swatch, since rgb() carries no alpha.
        func_73734_a(pvX, campo.field_146210_g, pvX + 34, campo.field_146210_g + 14, 0xFF000000 | rgb());
        moldura(pvX, campo.field_146210_g, 34, 14, 0xFF8A5A2A);

        // For the 138 px panel this gives (138-24)/2 = 57 px per button: 8 px margins on each side
        // and an 8 px gap between them.
        int largBotao = (larg - 24) / 2;
        botao(x0 + 8, okY, largBotao, 18, "Usar", true, mouseX, mouseY);
        botao(x0 + larg - 8 - largBotao, okY, largBotao, 18, "Cancelar", false, mouseX, mouseY);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** Quadrado: eixo x = saturação (branco -> matiz puro), y = brilho. */
    private void quadrado() {
        int matizPuro = matizPuro();
        Tessellator t = Tessellator.field_78398_a;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        t.func_78382_b();
        // First quad: the left edge is white and the right edge is the pure hue, and smooth
        // shading interpolates across, so x maps to saturation.
        t.func_78386_a(1f, 1f, 1f);
        t.func_78377_a(quadX, quadY, 0);
        t.func_78377_a(quadX, quadY + quadLado, 0);
        t.func_78386_a(((matizPuro >> 16) & 0xFF) / 255f, ((matizPuro >> 8) & 0xFF) / 255f, (matizPuro & 0xFF) / 255f);
        t.func_78377_a(quadX + quadLado, quadY + quadLado, 0);
        t.func_78377_a(quadX + quadLado, quadY, 0);
        t.func_78381_a();

        // Second quad is black fading from alpha 0 at the top to 1 at the bottom, blended over the
        // first, so lower rows are darker and y maps to brightness.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        t.func_78382_b();
        t.func_78369_a(0f, 0f, 0f, 0f);
        t.func_78377_a(quadX, quadY, 0);
        t.func_78377_a(quadX + quadLado, quadY, 0);
        t.func_78369_a(0f, 0f, 0f, 1f);
        t.func_78377_a(quadX + quadLado, quadY + quadLado, 0);
        t.func_78377_a(quadX, quadY + quadLado, 0);
        t.func_78381_a();

        // Restores flat shading, no blending and texturing so later text and rectangles draw
        // normally.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        moldura(quadX, quadY, quadLado, quadLado, 0xFF8A5A2A);

        // Example: saturacao 0.5 and brilho 0.25 place the cross at quadX+50, quadY+75; the black
        // cross is one pixel larger than the white one so it reads as an outline.
        int marcaX = quadX + (int) (saturacao * quadLado);
        int marcaY = quadY + (int) ((1f - brilho) * quadLado);
        func_73734_a(marcaX - 4, marcaY, marcaX + 5, marcaY + 1, 0xFF000000);
        func_73734_a(marcaX, marcaY - 4, marcaX + 1, marcaY + 5, 0xFF000000);
        func_73734_a(marcaX - 3, marcaY, marcaX + 4, marcaY + 1, 0xFFFFFFFF);
        func_73734_a(marcaX, marcaY - 3, marcaX + 1, marcaY + 4, 0xFFFFFFFF);
    }

    /** Faixa vertical com o arco-íris de matiz. */
    private void faixaDeMatiz() {
        Tessellator t = Tessellator.field_78398_a;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        t.func_78382_b();
        // Six quads each run from hue i/6 to (i+1)/6. For example, i=0 spans red to yellow over y
        // quadY to quadY+16, since 100/6 truncates to 16; h=1 at the bottom wraps back to red.
        int faixas = 6;
        for (int i = 0; i < faixas; i++) {
            float h0 = (float) i / faixas;
            float h1 = (float) (i + 1) / faixas;
            int y0v = quadY + (int) (quadLado * h0);
            int y1v = quadY + (int) (quadLado * h1);
            cor(t, Color.HSBtoRGB(h0, 1f, 1f));
            t.func_78377_a(faixaX, y0v, 0);
            cor(t, Color.HSBtoRGB(h1, 1f, 1f));
            t.func_78377_a(faixaX, y1v, 0);
            t.func_78377_a(faixaX + faixaLarg, y1v, 0);
            cor(t, Color.HSBtoRGB(h0, 1f, 1f));
            t.func_78377_a(faixaX + faixaLarg, y0v, 0);
        }
        t.func_78381_a();

        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        moldura(faixaX, quadY, faixaLarg, quadLado, 0xFF8A5A2A);
        // Hue 0 sits at the top of the strip and 1 at the bottom, matching naFaixa.
        int marcaY = quadY + (int) (matiz * quadLado);
        func_73734_a(faixaX - 2, marcaY - 1, faixaX + faixaLarg + 2, marcaY + 2, 0xFF000000);
        func_73734_a(faixaX - 1, marcaY, faixaX + faixaLarg + 1, marcaY + 1, 0xFFFFFFFF);
    }

    private static void cor(Tessellator t, int rgb) {
        // Unpacks 0xRRGGBB into the 0..1 float components the Tessellator expects.
        t.func_78386_a(((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f);
    }

    // === interação ==========================================================

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // The text field sees every click first, so it can gain or lose focus even when the click
        // lands elsewhere.
        campo.func_146192_a(mouseX, mouseY, mouseButton);

        // Only the left button acts, and each hit returns at once, so a single click triggers at
        // most one region.
        if (mouseButton == 0) {
            if (dentro(mouseX, mouseY, quadX, quadY, quadLado, quadLado)) {
                arrastandoQuadrado = true;
                noQuadrado(mouseX, mouseY);
                return;
            }
            if (dentro(mouseX, mouseY, faixaX, quadY, faixaLarg, quadLado)) {
                arrastandoFaixa = true;
                naFaixa(mouseY);
                return;
            }

            int largBotao = (larg - 24) / 2;
            if (dentro(mouseX, mouseY, x0 + 8, okY, largBotao, 18)) {
                // Sends the chosen colour before switching back to the parent.
                pai.receberCor(item, rgb());
                voltar();
                return;
            }
            if (dentro(mouseX, mouseY, x0 + larg - 8 - largBotao, okY, largBotao, 18)) {
                pai.receberCor(item, corAoAbrir);
                voltar();
                return;
            }
        }
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        // Only one drag can be active, because a press sets a flag and returns.
        if (arrastandoQuadrado) noQuadrado(mouseX, mouseY);
        else if (arrastandoFaixa) naFaixa(mouseY);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        super.func_146286_b(mouseX, mouseY, state);
        // Any state other than -1 clears both drag flags, ending the drag.
        if (state != -1) {
            arrastandoQuadrado = false;
            arrastandoFaixa = false;
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            voltar();
            return;
        }
        // Only when the field consumed the key is the text reparsed; partial input such as "FF8"
        // yields null and leaves the colour unchanged. The field text is not rewritten, so typing
        // is not disturbed.
        if (campo.func_146201_a(typedChar, keyCode)) {
            Integer lida = lerHex(campo.func_146179_b());
            if (lida != null) {
                deHex(lida);
                previa();
            }
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    private void noQuadrado(int mouseX, int mouseY) {
        // Example: 30 px right of quadX gives 0.3; positions past an edge clamp to 0 or 1.
        // Brightness is inverted, so the top row is 1.
        saturacao = prender((float) (mouseX - quadX) / quadLado);
        brilho = 1f - prender((float) (mouseY - quadY) / quadLado);
        // Rewriting the field keeps it in step with dragging.
        campo.func_146180_a(emHex());
        previa();
    }

    private void naFaixa(int mouseY) {
        matiz = prender((float) (mouseY - quadY) / quadLado);
        campo.func_146180_a(emHex());
        previa();
    }

    private void previa() {
        pai.receberCor(item, rgb());
    }

    private void voltar() {
        field_146297_k.func_147108_a(pai);
    }

    // === cor / hex ==========================================================

    private int rgb() {
        // HSBtoRGB sets the alpha byte to 0xFF; the mask strips it so colours compare and print as
        // 24-bit.
        return Color.HSBtoRGB(matiz, saturacao, brilho) & 0x00FFFFFF;
    }

    private int matizPuro() {
        return Color.HSBtoRGB(matiz, 1f, 1f) & 0x00FFFFFF;
    }

    private void deHex(int cor) {
        // Passing null makes RGBtoHSB allocate the result array.
        float[] hsb = Color.RGBtoHSB((cor >> 16) & 0xFF, (cor >> 8) & 0xFF, cor & 0xFF, null);
        matiz = hsb[0];
        saturacao = hsb[1];
        brilho = hsb[2];
    }

    private String emHex() {
        // Uppercase and zero-padded to six digits, e.g. 0x00FF80 becomes "00FF80".
        return String.format("%06X", rgb());
    }

    private static Integer lerHex(String texto) {
        if (texto == null) return null;
        texto = texto.trim();
        if (texto.startsWith("#")) texto = texto.substring(1);
        // After trimming and dropping one '#', anything but six characters is rejected; non-hex
        // text is rejected by the catch below.
        if (texto.length() != 6) return null;
        try {
            return Integer.parseInt(texto, 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static float prender(float v) {
        // Clamps to 0..1, e.g. -0.2 becomes 0 and 1.4 becomes 1.
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    // === desenho ============================================================

    private void botao(int x, int y, int w, int h, String rotulo, boolean primario, int mouseX, int mouseY) {
        boolean hover = dentro(mouseX, mouseY, x, y, w, h);
        // Hovered buttons switch to a partly transparent fill; the primary button uses the
        // brighter orange scheme.
        func_73734_a(x, y, x + w, y + h, primario ? (hover ? 0xCCAA4400 : 0xFF7A3300)
                : (hover ? 0xCC3A1800 : 0xFF140800));
        moldura(x, y, w, h, primario ? 0xFFFF8833 : 0xFF8A5A2A);
        // Centres the label horizontally, and vertically assuming 8 px text: for h = 18 it draws
        // at y+5.
        int rx = x + (w - field_146289_q.func_78256_a(rotulo)) / 2;
        field_146289_q.func_78276_b(rotulo, rx, y + (h - 8) / 2, primario ? 0xFFFFFFFF : 0xFF997755);
    }

    private boolean dentro(int mx, int my, int rx, int ry, int rw, int rh) {
        // Half-open test: the right and bottom edges are outside, matching the filled rectangles
        // drawn for the same bounds.
        return mx >= rx && mx < rx + rw && my >= ry && my < ry + rh;
    }

    /**
     * Draws four 1 px edges inside the given rectangle, leaving the interior untouched.
     */
    private void moldura(int x, int y, int w, int h, int rgba) {
        func_73734_a(x, y, x + w, y + 1, rgba);
        func_73734_a(x, y + h - 1, x + w, y + h, rgba);
        func_73734_a(x, y, x + 1, y + h, rgba);
        func_73734_a(x + w - 1, y, x + w, y + h, rgba);
    }
}
