package com.mivira.visual.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Ícone de cada opção da lista.
 *
 * Se existir um PNG em textures/gui/icones/ com o nome da tabela abaixo,
 * ele é usado; senão o ícone é desenhado com poucos retângulos.
 */
public final class Icones
{
    private Icones() { }

    /** Ordem = ordem das linhas na GuiVisual.ITENS. */
    private static final String[] ARQUIVOS = {
        "cabelo",       "cor_cabelo",   "corpo",     "genero",
        "pele",         "cor_olhos",    "palpebra",  "sobrancelha", "boca"
    };

    /**
     * TEXTURAS and EXISTE are indexed by row, like ARQUIVOS.
     */
    private static final ResourceLocation[] TEXTURAS = new ResourceLocation[ARQUIVOS.length];
    /**
     * Boolean, not boolean: null means "not checked yet", so Cofre.existe runs at most once per
     * icon.
     */
    private static final Boolean[] EXISTE = new Boolean[ARQUIVOS.length];

    static
    {
        // Every row gets a ResourceLocation whether or not the file exists. Existence is checked
        // lazily in temArte.
        for(int i = 0; i < ARQUIVOS.length; i++)
        {
            // entrada nula fica sem textura e cai no ícone desenhado
            if(ARQUIVOS[i] != null)
                TEXTURAS[i] = new ResourceLocation("neweravisual", "textures/gui/icones/" + ARQUIVOS[i] + ".png");
        }
    }

    private static final int CLARO = 0xFFDDCC88;
    private static final int MEDIO = 0xFFCC5500;
    private static final int FUNDO = 0xFF241309;

    public static void desenhar(int indice, int x, int y, int tamanho)
    {
        if(temArte(indice))
            textura(TEXTURAS[indice], x, y, tamanho);
        else
            desenhado(indice, x, y, tamanho);
    }

    private static boolean temArte(int indice)
    {
        if(indice < 0 || indice >= TEXTURAS.length || TEXTURAS[indice] == null) return false;
        // The result is cached, so a texture added while the game is running is not picked up.
        if(EXISTE[indice] == null)
            EXISTE[indice] = Cofre.existe(TEXTURAS[indice]);
        return EXISTE[indice];
    }

    private static void textura(ResourceLocation imagem, int x, int y, int tamanho)
    {
        TextureManager recursos = Minecraft.func_71410_x().func_110434_K();
        Cofre.garantirTextura(imagem);
        recursos.func_110577_a(imagem);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // This resets any tint left over from earlier drawing, which would otherwise color the
        // texture.
        GL11.glColor4f(1, 1, 1, 1); // cor neutra antes de desenhar
        // a textura 16x16 é escalada para o quadrado do tamanho pedido
        Gui.func_152125_a(x, y, 0, 0, 16, 16, tamanho, tamanho, 16, 16);
        // Blending is switched back off after the textured quad so it does not carry into later
        // drawing.
        GL11.glDisable(GL11.GL_BLEND);
    }

    private static void desenhado(int indice, int x, int y, int t)
    {
        // quadradinho de fundo com borda, pra não ficar cru
        cx(x, y, x + t, y + t, FUNDO);
        cx(x, y, x + t, y + 1, MEDIO);

        // Both color rows share the same icon.
        switch(indice)
        {
            case GuiVisual.CABELO: cabelo(x, y); break;
            case GuiVisual.COR_CABELO: cor(x, y);   break;
            case GuiVisual.CORPO: corpo(x, y); break;
            case GuiVisual.GENERO: genero(x, y); break;
            case GuiVisual.PELE: pele(x, y);  break;
            case GuiVisual.COR_OLHOS: cor(x, y);   break;
            case GuiVisual.PALPEBRA: palpebra(x, y); break;
            case GuiVisual.SOBRANCELHA: sobrancelha(x, y); break;
            case GuiVisual.BOCA: boca(x, y);  break;
            default: break;
        }
    }

    // ---- os símbolos: poucas barras, lidas de longe ----

    private static void cabelo(int x, int y)
    {
        // três mechas, a do meio mais alta
        cx(x + 3, y + 4, x + 5, y + 10, CLARO);
        cx(x + 6, y + 2, x + 8, y + 10, CLARO);
        cx(x + 9, y + 4, x + 11, y + 10, CLARO);
    }

    private static void cor(int x, int y)
    {
        // quatro quadradinhos em xadrez: o que vem aí é cor
        cx(x + 3, y + 3, x + 7, y + 7, CLARO);
        cx(x + 7, y + 3, x + 11, y + 7, MEDIO);
        cx(x + 3, y + 7, x + 7, y + 11, MEDIO);
        cx(x + 7, y + 7, x + 11, y + 11, CLARO);
    }

    private static void corpo(int x, int y)
    {
        // um tronco com dois braços
        cx(x + 6, y + 3, x + 8, y + 11, CLARO);
        cx(x + 3, y + 4, x + 6, y + 6, CLARO);
        cx(x + 8, y + 4, x + 11, y + 6, CLARO);
    }

    private static void genero(int x, int y)
    {
        // duas barras de alturas diferentes
        cx(x + 4, y + 3, x + 6, y + 11, CLARO);
        cx(x + 8, y + 6, x + 10, y + 11, MEDIO);
    }

    private static void pele(int x, int y)
    {
        // três faixas: o gradiente de tons
        cx(x + 3, y + 4, x + 11, y + 6, 0xFFE8C8A0);
        cx(x + 3, y + 6, x + 11, y + 8, 0xFFB98A5E);
        cx(x + 3, y + 8, x + 11, y + 10, 0xFF7A5436);
    }

    private static void palpebra(int x, int y)
    {
        // um arquinho
        cx(x + 3, y + 6, x + 11, y + 8, CLARO);
        cx(x + 4, y + 8, x + 10, y + 9, MEDIO);
    }

    private static void sobrancelha(int x, int y)
    {
        // degrau: a linha da sobrancelha
        cx(x + 3, y + 8, x + 6, y + 10, CLARO);
        cx(x + 6, y + 6, x + 9, y + 8, CLARO);
        cx(x + 9, y + 5, x + 11, y + 7, CLARO);
    }

    private static void boca(int x, int y)
    {
        // um sorrisinho
        cx(x + 4, y + 7, x + 10, y + 9, CLARO);
        cx(x + 3, y + 6, x + 4, y + 8, MEDIO);
        cx(x + 10, y + 6, x + 11, y + 8, MEDIO);
    }

    private static void cx(int ax, int ay, int bx, int by, int cor)
    {
        // The shapes use fixed offsets up to 11px, so they fit the 14px squares the list asks for.
        // Only the background follows t.
        Caixinha.retangulo(ax, ay, bx, by, cor);
    }

    /** Acesso ao retângulo preenchido estático do Gui. */
    private static final class Caixinha extends Gui
    {
        /**
         * func_73734_a is protected in Gui, and this subclass exists only to reach it from static
         * code.
         */
        static void retangulo(int ax, int ay, int bx, int by, int cor)
        {
            func_73734_a(ax, ay, bx, by, cor);
        }
    }
}
