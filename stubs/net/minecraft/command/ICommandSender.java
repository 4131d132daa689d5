/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(IChatComponent mensagem);

    /** Se pode usar um comando daquele nivel. */
    boolean func_70003_b(int nivel, String comando);
}
