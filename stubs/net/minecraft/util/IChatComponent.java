/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.util;

public interface IChatComponent {
    /** O texto, com os codigos de cor. */
    String func_150260_c();
}
