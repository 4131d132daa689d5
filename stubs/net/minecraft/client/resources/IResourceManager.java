/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    /** O recurso; FileNotFoundException se nao houver. */
    IResource func_110536_a(ResourceLocation local) throws IOException;
}
