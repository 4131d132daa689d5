package com.mivira.visual;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Comando de admin: {@code /resetarvisual <jogador> [limpar]}.
 *
 * <p>Destrava a aparência de um jogador — ele poderá usar {@code /customizar}
 * de novo e escolher outro visual.</p>
 *
 * <h2>Duas formas</h2>
 * <dl>
 *   <dt>{@code /resetarvisual <jogador>}</dt>
 *   <dd>Só abre a trava; a aparência atual é mantida.</dd>
 *   <dt>{@code /resetarvisual <jogador> limpar}</dt>
 *   <dd>Também apaga a aparência — volta pro padrão.</dd>
 * </dl>
 */
public class ComandoResetarVisual extends CommandBase {

    /** Apelidos do comando. */
    private static final List<String> APELIDOS = Arrays.asList(
            "resetvisual", "resetarpersonagem", "resetcharacter",
            "liberarvisual", "destravarvisual");

    @Override
    public String func_71517_b() {
        return "resetarvisual";
    }

    @Override
    public List<String> func_71514_a() {
        // Returns a new list on each call, so changes to the returned list never reach APELIDOS.
        return new ArrayList<String>(APELIDOS);
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/resetarvisual <jogador> [limpar]";
    }

    /** Nível 2 de permissão (op). */
    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Só o nome do jogador tem sugestão.
        if (args.length != 1) return null;

        // Only online player names are suggested, and only for the first argument.
        MinecraftServer servidor = MinecraftServer.func_71276_C();
        if (servidor == null) return null;
        return func_71530_a(args, servidor.func_71213_z());
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 1) {
            throw new WrongUsageException("/resetarvisual <jogador> [limpar]");
        }

        EntityPlayerMP jogador = func_82359_c(sender, args[0]);

        // Segundo argumento apaga a aparência. Entende "clear" também.
        String modo = args.length > 1 ? args[1].toLowerCase(Locale.ROOT) : "";
        // Locale.ROOT makes "LIMPAR" match regardless of the server locale. Any other second word
        // is ignored and keeps the appearance.
        boolean limpar = modo.equals("limpar") || modo.equals("clear");

        Aparencia ficha = Aparencia.de(jogador);
        if (ficha == null) {
            Avisos.falar(sender, "\u00a7cEste jogador ainda n\u00e3o tem apar\u00eancia carregada.");
            return;
        }

        // Limpa ANTES de destravar.
        if (limpar) {
            // Copying from a new sheet resets every field but not the lock, which is opened
            // explicitly on the next line.
            ficha.copiarDe(new Aparencia()); // volta aos valores padrão
        }
        ficha.travado(false);

        // Manda a ficha atualizada pra todos os jogadores.
        MiviRaVisual.contarParaTodos(jogador);
        // Only the target hears the release message; the sender gets the summary below.
        Avisos.liberado(jogador);

        Avisos.falar(sender, "\u00a7aApar\u00eancia de \u00a7e" + jogador.func_70005_c_()
                + " \u00a7aliberada \u00a77(" + comoFoi(limpar) + ")\u00a7a.");
    }

    private static String comoFoi(boolean limpar) {
        return limpar ? "apar\u00eancia apagada" : "apar\u00eancia mantida";
    }
}
