/*
 * Carries one player's appearance choices as a fixed run of ints and booleans, tagged with an
 * entity id. The constructor copies them from an Aparencia, and toBytes and fromBytes write and
 * read the same twelve fields in the same order. NoServidor applies incoming choices to the
 * sender's own Aparencia only while it is unlocked, locks it, and rebroadcasts through
 * MiviRaVisual.contarParaTodos. NoCliente finds the entity by id and copies the choices plus the
 * lock flag. Both handlers defer their work in a Runnable and return null, so no reply message is
 * sent.
 */
package com.mivira.visual.network;

import com.mivira.visual.Aparencia;
import com.mivira.visual.Avisos;
import com.mivira.visual.Fila;
import com.mivira.visual.MiviRaVisual;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * A aparencia toda de um jogador, como indices. Vai do cliente pro
 * servidor ao salvar, e do servidor pros clientes pra que todos vejam.
 */
public class MsgAparencia implements IMessage {

    /**
     * NoServidor ignores this id and uses the player from the message context, so only NoCliente
     * relies on it.
     */
    private int jogador;

    private int cabelo;
    private int cor;
    private boolean corpo;
    private int genero;
    private int pele;
    private int corDosOlhos;
    private int palpebra;
    private int sobrancelha;
    private int olho;
    private int boca;
    /**
     * aplicar does not copy this flag, so each handler sets the lock itself.
     */
    private boolean travado;

    /** Construtor vazio exigido pela rede para decodificar. */
    public MsgAparencia() {
    }

    /**
     * @param jogador id da entidade do jogador; o cliente acha a
     *     entidade por ele.
     */
    public MsgAparencia(final int jogador,
                        final Aparencia aparencia) {
        this.jogador = jogador;
        this.cabelo = aparencia.cabelo();
        this.cor = aparencia.cor();
        this.corpo = aparencia.corpoLigado();
        this.genero = aparencia.genero();
        this.pele = aparencia.pele();
        this.corDosOlhos = aparencia.corDosOlhos();
        this.palpebra = aparencia.palpebra();
        this.sobrancelha = aparencia.sobrancelha();
        this.olho = aparencia.olho();
        this.boca = aparencia.boca();
        this.travado = aparencia.travado();
    }

    @Override
    public void fromBytes(final ByteBuf bytes) {
        // This order must match toBytes field for field, since the buffer has no tags; ten ints
        // and two one-byte booleans make 42 bytes.
        this.jogador = bytes.readInt();
        this.cabelo = bytes.readInt();
        this.cor = bytes.readInt();
        this.corpo = bytes.readBoolean();
        this.genero = bytes.readInt();
        this.pele = bytes.readInt();
        this.corDosOlhos = bytes.readInt();
        this.palpebra = bytes.readInt();
        this.sobrancelha = bytes.readInt();
        this.olho = bytes.readInt();
        this.boca = bytes.readInt();
        this.travado = bytes.readBoolean();
    }

    @Override
    public void toBytes(final ByteBuf bytes) {
        bytes.writeInt(this.jogador);
        bytes.writeInt(this.cabelo);
        bytes.writeInt(this.cor);
        bytes.writeBoolean(this.corpo);
        bytes.writeInt(this.genero);
        bytes.writeInt(this.pele);
        bytes.writeInt(this.corDosOlhos);
        bytes.writeInt(this.palpebra);
        bytes.writeInt(this.sobrancelha);
        bytes.writeInt(this.olho);
        bytes.writeInt(this.boca);
        bytes.writeBoolean(this.travado);
    }

    /** Servidor: guarda e reemite. */
    public static class NoServidor
            implements IMessageHandler<MsgAparencia, IMessage> {

        public IMessage onMessage(final MsgAparencia msg,
                                  final MessageContext ctx) {
            // The sender is read here and captured by the Runnable, so the deferred work always
            // edits the sender's own appearance.
            final EntityPlayerMP dono = ctx.getServerHandler().field_147369_b;
            /* Processado depois, via fila. */
            Fila.depois(new Runnable() {
                @Override
                public void run() {
                    final Aparencia aparencia = Aparencia.de(dono);
                    // A player without a registered Aparencia is dropped with no warning.
                    if (aparencia == null) {
                        return;
                    }
                    /* Ja travada: so avisa e reenvia a aparencia atual. */
                    if (aparencia.travado()) {
                        Avisos.jaUsou(dono);
                        // Rebroadcasting the stored, unchanged appearance here sends the stored
                        // values back out, so the sender's client is updated to them as well.
                        MiviRaVisual.contarParaTodos(dono);
                        return;
                    }
                    // Values are applied as received, and this class does no range checks on them.
                    MsgAparencia.aplicar(aparencia, msg);
                    // The lock is set only after applying, so the first accepted save is the last
                    // one this handler will take.
                    aparencia.travado(true);
                    Avisos.salvou(dono);

                    MiviRaVisual.contarParaTodos(dono);
                }
            });
            return null;
        }
    }

    /** Cliente: acha o jogador e aplica. */
    public static class NoCliente
            implements IMessageHandler<MsgAparencia, IMessage> {

        public IMessage onMessage(final MsgAparencia msg,
                                  final MessageContext ctx) {
            final Minecraft minecraft = Minecraft.func_71410_x();
            // This check is repeated inside the task, because the state can change between
            // receiving the message and running the task.
            if (minecraft.field_71441_e == null) {
                return null;
            }
            minecraft.func_152344_a(new Runnable() {
                @Override
                public void run() {
                    final Minecraft mc = Minecraft.func_71410_x();
                    if (mc.field_71441_e == null) {
                        return;
                    }
                    // The id comes from the message, and a missing entity or one that is not a
                    // player ends the task quietly.
                    final Entity entidade = mc.field_71441_e.func_73045_a(msg.jogador);
                    if (!(entidade instanceof EntityPlayer)) {
                        return;
                    }
                    final EntityPlayer jogador = (EntityPlayer) entidade;

                    /* Garante que o jogador tem aparencia registrada
                     * antes de aplicar. */
                    Aparencia.registrar(jogador);

                    final Aparencia aparencia = Aparencia.de(jogador);
                    if (aparencia == null) {
                        return;
                    }
                    MsgAparencia.aplicar(aparencia, msg);
                    // Unlike the server, the client takes the lock flag from the message, so its
                    // copy shows the server's locked state.
                    aparencia.travado(msg.travado);
                }
            });
            return null;
        }
    }

    /**
     * Copies the ten choice fields, leaving out the entity id and the lock flag, which callers
     * handle on their own.
     */
    private static void aplicar(final Aparencia aparencia,
                                final MsgAparencia msg) {
        aparencia.cabelo(msg.cabelo);
        aparencia.cor(msg.cor);
        aparencia.corpoLigado(msg.corpo);
        aparencia.genero(msg.genero);
        aparencia.pele(msg.pele);
        aparencia.corDosOlhos(msg.corDosOlhos);
        aparencia.palpebra(msg.palpebra);
        aparencia.sobrancelha(msg.sobrancelha);
        aparencia.olho(msg.olho);
        aparencia.boca(msg.boca);
    }
}
