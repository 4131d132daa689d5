/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {

    /** Nivel de permissao; 4 se o comando nao disser outro. */
    public int func_82362_a() {
        return 4;
    }

    public List func_71514_a() {
        return null;
    }

    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    /** As opcoes que comecam com o ultimo argumento. */
    public static List func_71530_a(String[] args, String... opcoes) {
        String ultimo = args[args.length - 1];
        List<String> certas = new ArrayList<String>();
        for (String opcao : opcoes) {
            if (opcao.regionMatches(true, 0, ultimo, 0, ultimo.length())) certas.add(opcao);
        }
        return certas;
    }

    /** O jogador conectado com esse nome. */
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String nome) {
        EntityPlayerMP jogador = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(nome);
        if (jogador == null) throw new CommandException("That player cannot be found");
        return jogador;
    }
}
