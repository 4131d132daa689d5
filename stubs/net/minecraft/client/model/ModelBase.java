/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.model;

public abstract class ModelBase {
    /** Montado e crianca. */
    public boolean field_78093_q, field_78091_s;
}
