/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** As texturas carregadas; cada "bind" fica anotado no desenho. */
public class TextureManager {

    private final IResourceManager recursos;
    private final Map<ResourceLocation, SimpleTexture> texturas = new HashMap<ResourceLocation, SimpleTexture>();

    public TextureManager(IResourceManager recursos) {
        this.recursos = recursos;
    }

    public void func_110577_a(ResourceLocation local) {
        Minecraft.func_71410_x().anotar("textura " + local);
    }

    public SimpleTexture func_110581_b(ResourceLocation local) {
        return texturas.get(local);
    }

    /** Carrega e guarda; se falhar, guarda assim mesmo e avisa. */
    public boolean func_110579_a(ResourceLocation local, SimpleTexture textura) {
        texturas.put(local, textura);
        try {
            textura.func_110551_a(recursos);
            return true;
        } catch (IOException e) {
            System.out.println("[textura] nao carreguei " + local + ": " + e);
            return false;
        }
    }
}
