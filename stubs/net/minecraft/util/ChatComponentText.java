/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {

    private final String texto;

    public ChatComponentText(String texto) {
        this.texto = texto;
    }

    public String func_150260_c() {
        return texto;
    }
}
