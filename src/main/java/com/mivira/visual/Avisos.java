/*
 * Sends chat lines to a command sender, each prefixed with a colored tag unless the line is blank.
 * The four fixed notices also play a sound. Every public method goes through linha, which does
 * nothing for a null recipient. The notices then call som, which acts only for a server-side
 * player whose connection is still open.
 */
package com.mivira.visual;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.util.ChatComponentText;

/**
 * Mensagens que o jogador lê no chat, com um som acompanhando.
 */
public final class Avisos {

    /**
     * The trailing reset code keeps the tag's colors from carrying into the message text.
     */
    private static final String ETIQUETA = "\u00a77[\u00a7eNONation\u00a77] \u00a7r";
    private static final String SOM_BOM = "random.levelup";
    private static final String SOM_NAO = "mob.villager.no";

    private Avisos() { }

    /** Convida quem ainda não criou o personagem. */
    public static void convite(ICommandSender para) {
        // The blank first and last lines frame the invitation and, being empty, go out without the
        // tag.
        linha(para, "");
        linha(para, "\u00a7e\u00a7l\u25b6 \u00a7fSeu personagem ainda \u00a7c\u00a7ln\u00e3o foi criado\u00a7f.");
        linha(para, "\u00a77Use \u00a7e\u00a7l/customizar \u00a77para escolher sua apar\u00eancia.");
        linha(para, "\u00a78\u26a0 Voc\u00ea s\u00f3 pode criar \u00a7c\u00a7luma vez\u00a78 - depois, s\u00f3 pela loja.");
        linha(para, "");
        som(para, SOM_BOM);
    }

    /** Avisa que o personagem já foi criado. */
    public static void jaUsou(ICommandSender para) {
        linha(para, "\u00a7c\u00a7l\u2716 \u00a7fVoc\u00ea j\u00e1 criou seu personagem.");
        linha(para, "\u00a77Para mudar de novo, adquira a troca na \u00a7e\u00a7lloja\u00a77.");
        som(para, SOM_NAO);
    }

    /** Avisa que o personagem foi criado. */
    public static void salvou(ICommandSender para) {
        linha(para, "\u00a7a\u00a7l\u2714 \u00a7fPersonagem \u00a7a\u00a7lcriado\u00a7f!");
        linha(para, "\u00a77Para mud\u00e1-lo depois, adquira a troca na \u00a7e\u00a7lloja\u00a77.");
        som(para, SOM_BOM);
    }

    /** Chamado pelo {@code /resetarvisual}: a trava caiu. */
    public static void liberado(ICommandSender para) {
        linha(para, "\u00a7a\u00a7l\u2714 \u00a7fSua apar\u00eancia foi \u00a7a\u00a7lliberada\u00a7f!");
        linha(para, "\u00a77Use \u00a7e\u00a7l/customizar \u00a77para criar seu personagem de novo.");
        som(para, SOM_BOM);
    }

    /** Manda uma linha com a etiqueta pro chat. */
    public static void falar(ICommandSender para, String texto) {
        linha(para, texto);
    }

    private static void linha(ICommandSender para, String texto) {
        // With no recipient, nothing is sent and no error is raised.
        if (para == null) return;
        // Linha vazia vai sem a etiqueta.
        String prefixo = texto.isEmpty() ? "" : ETIQUETA;
        para.func_145747_a(new ChatComponentText(prefixo + texto));
    }

    private static void som(ICommandSender para, String evento) {
        // Only a server-side player can receive a sound packet; any other sender, such as the
        // console, gets only the chat text.
        if (!(para instanceof EntityPlayerMP)) return;
        EntityPlayerMP jogador = (EntityPlayerMP) para;
        // When this field is null there is no connection to send on, so the sound is skipped.
        if (jogador.field_71135_a == null) return;
        // The sound plays at the player's own position with volume and pitch both 1.0, and the
        // packet goes to that player alone.
        jogador.field_71135_a.func_147359_a(new S29PacketSoundEffect(
                evento, jogador.field_70165_t, jogador.field_70163_u, jogador.field_70161_v,
                1.0f, 1.0f));
    }
}
