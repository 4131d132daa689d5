/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.command;

/** Erro de comando: vira uma linha no chat de quem mandou. */
public class CommandException extends RuntimeException {
    public CommandException(String mensagem) {
        super(mensagem);
    }
}
