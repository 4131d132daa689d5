/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.command;

/** O comando foi usado errado; a mensagem e o jeito certo. */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String uso) {
        super(uso);
    }
}
