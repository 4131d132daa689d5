/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** Uma textura lida de um PNG. */
public class SimpleTexture {

    private final ResourceLocation local;

    public SimpleTexture(ResourceLocation local) {
        this.local = local;
    }

    public void func_110551_a(IResourceManager recursos) throws IOException {
        InputStream entrada = recursos.func_110536_a(local).func_110527_b();
        BufferedImage imagem;
        try {
            imagem = ImageIO.read(entrada);
        } finally {
            entrada.close();
        }
        if (imagem == null) throw new IOException(local + " nao e uma imagem");
    }
}
