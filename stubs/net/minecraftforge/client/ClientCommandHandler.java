/* Stand-in (substituto) do Forge para rodar o mod aqui: so o que o mod chama. */
package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;

/** Os comandos que rodam no proprio cliente, tentados antes dos do servidor. */
public class ClientCommandHandler extends CommandHandler {

    public static final ClientCommandHandler instance = new ClientCommandHandler();

    /** 1 se o comando e do cliente (rodou ou falhou); 0 e a linha segue para o servidor. */
    @Override
    public int func_71556_a(ICommandSender sender, String linha) {
        if (!conhece(linha)) return 0;
        super.func_71556_a(sender, linha);
        return 1;
    }
}
