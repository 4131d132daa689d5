/* Stand-in (substituto) do Forge para rodar o mod aqui: so o que o mod chama. */
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();
}
