package com.mivira.visual;

import cpw.mods.fml.common.Loader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** O jogo de mentira dos testes: o mod carrega uma vez so; cada teste abre um servidor novo. */
public final class Jogo {

    public static Minecraft mc;
    public static MinecraftServer servidor;
    private static final ByteArrayOutputStream SAIDA = new ByteArrayOutputStream();

    private Jogo() { }

    public static void novo() throws Exception {
        if (mc == null) {
            PrintStream tela = new PrintStream(SAIDA, true, "UTF-8");
            System.setOut(tela);
            System.setErr(tela);
            mc = new Minecraft();
            Loader.carregar("com.mivira.visual.MiviRaVisual");
        }
        if (servidor != null) {
            for (String nome : servidor.func_71213_z()) servidor.sair(nome);
        }
        mc.ticar(1);
        servidor = new MinecraftServer();
        servidor.iniciar();
        saida();
    }

    /** O que o jogo escreveu desde a ultima leitura. */
    public static String saida() {
        try {
            return SAIDA.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } finally {
            SAIDA.reset();
        }
    }

    /** A ficha que o cliente tem deste jogador do servidor. */
    public static Aparencia noCliente(EntityPlayer doServidor) {
        return Aparencia.de((EntityPlayer) mc.field_71441_e.func_73045_a(doServidor.func_145782_y()));
    }

    public static String tela() {
        return juntar(mc.desenharTela());
    }

    public static String ver() {
        return juntar(mc.desenharJogadores());
    }

    /** Steve entra e abre o /customizar. */
    public static EntityPlayerMP steveNaTela() {
        EntityPlayerMP steve = servidor.entrar("Steve");
        mc.comando("/customizar");
        mc.ticar(1);
        return steve;
    }

    /** Na GuiCor: clica no campo hexadecimal, apaga o que havia e digita. */
    public static void digitar(String texto) {
        mc.clique(155, 165);
        for (int i = 0; i < 7; i++) mc.tecla("BACK");
        for (char c : texto.toCharArray()) mc.tecla(String.valueOf(c));
    }

    private static String juntar(List<String> linhas) {
        StringBuilder tudo = new StringBuilder();
        for (String linha : linhas) tudo.append(linha).append('\n');
        return tudo.toString();
    }
}
