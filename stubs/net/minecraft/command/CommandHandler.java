/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.util.ChatComponentText;

/** Acha o comando pelo nome ou apelido, confere o nivel e roda. */
public class CommandHandler {

    private final Map<String, ICommand> comandos = new TreeMap<String, ICommand>();

    public ICommand func_71560_a(ICommand comando) {
        comandos.put(comando.func_71517_b(), comando);
        List apelidos = comando.func_71514_a();
        if (apelidos != null) {
            for (Object apelido : apelidos) {
                if (!comandos.containsKey(apelido)) comandos.put((String) apelido, comando);
            }
        }
        return comando;
    }

    /** Roda a linha; 1 se rodou, 0 se nao. */
    public int func_71556_a(ICommandSender sender, String linha) {
        String[] partes = semBarra(linha).split(" ");
        ICommand comando = comandos.get(partes[0]);
        if (comando == null) {
            falar(sender, "Unknown command. Try /help for a list of commands");
            return 0;
        }
        if (!comando.func_71519_b(sender)) {
            falar(sender, "You do not have permission to use this command.");
            return 0;
        }
        try {
            comando.func_71515_b(sender, Arrays.copyOfRange(partes, 1, partes.length));
            return 1;
        } catch (WrongUsageException e) {
            falar(sender, "Usage: " + e.getMessage());
        } catch (CommandException e) {
            falar(sender, e.getMessage());
        }
        return 0;
    }

    /** Se ha comando com o nome (ou apelido) que abre a linha. */
    protected boolean conhece(String linha) {
        return comandos.containsKey(semBarra(linha).split(" ")[0]);
    }

    /** O que completa a linha: nomes de comando, ou o que o comando sugere. */
    public List func_71558_b(ICommandSender sender, String linha) {
        String[] partes = semBarra(linha).split(" ", -1);
        if (partes.length == 1) {
            List<String> nomes = new ArrayList<String>();
            for (Map.Entry<String, ICommand> e : comandos.entrySet()) {
                if (e.getKey().startsWith(partes[0]) && e.getValue().func_71519_b(sender)) nomes.add(e.getKey());
            }
            return nomes;
        }
        ICommand comando = comandos.get(partes[0]);
        if (comando == null || !comando.func_71519_b(sender)) return null;
        return comando.func_71516_a(sender, Arrays.copyOfRange(partes, 1, partes.length));
    }

    private static String semBarra(String linha) {
        return linha.startsWith("/") ? linha.substring(1) : linha;
    }

    private static void falar(ICommandSender sender, String texto) {
        sender.func_145747_a(new ChatComponentText("\u00a7c" + texto));
    }
}
