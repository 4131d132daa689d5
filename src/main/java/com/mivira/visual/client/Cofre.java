package com.mivira.visual.client;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.obj.WavefrontObject;

/**
 * Onde o mod pega as texturas e os modelos: tudo pelo gerenciador de recursos
 * e de texturas do proprio jogo.
 */
public final class Cofre {
    private Cofre() {
    }

    /** Liga a textura pro proximo desenho. */
    public static void bind(ResourceLocation local) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(local);
    }

    /** Carrega a textura se o jogo ainda nao tiver ela. */
    public static void garantirTextura(ResourceLocation local) {
        TextureManager texturas = Minecraft.func_71410_x().func_110434_K();
        if (texturas.func_110581_b(local) == null) {
            texturas.func_110579_a(local, new SimpleTexture(local));
        }
    }

    /** Se o arquivo existe nos recursos. */
    public static boolean existe(ResourceLocation local) {
        try {
            Minecraft.func_71410_x().func_110442_L().func_110536_a(local);
            return true;
        } catch (IOException faltou) {
            return false;
        }
    }

    /** Le o OBJ da peca. Falha com excecao se o arquivo faltar ou estiver quebrado. */
    public static IModelCustom modelo(String peca, ResourceLocation local) throws IOException {
        InputStream dados = Minecraft.func_71410_x().func_110442_L().func_110536_a(local).func_110527_b();
        try {
            return new WavefrontObject(peca, dados);
        } finally {
            dados.close();
        }
    }
}
