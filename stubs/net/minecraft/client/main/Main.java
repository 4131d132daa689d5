/* Stand-in (substituto) do inicio do Minecraft 1.7.10: carrega o mod e le as acoes do jogo na entrada padrao. */
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

/** So le as linhas; cada acao e um metodo do cliente ou do servidor. */
public final class Main {

    private Main() { }

    /**
     * The arguments are ignored, and the actions are read as lines from standard input until it
     * ends or a line reads fim; the game's Main instead reads launch options from the arguments
     * and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Minecraft cliente = new Minecraft();
        Loader.carregar("com.mivira.visual.MiviRaVisual");
        new MinecraftServer().iniciar();
        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String linha; (linha = entrada.readLine()) != null && !linha.trim().equals("fim"); ) {
            if (linha.trim().isEmpty()) continue;
            try {
                executar(cliente, MinecraftServer.func_71276_C(), linha);
            } catch (RuntimeException e) {
                System.out.println("erro: " + e);
            }
        }
    }

    private static void executar(Minecraft cliente, MinecraftServer servidor, String linha) {
        if (linha.startsWith("/")) {
            cliente.comando(linha);
            return;
        }
        String[] p = linha.trim().split(" +");
        String acao = p[0];
        String resto = linha.trim().substring(acao.length()).trim();
        if (acao.equals("entrar")) servidor.entrar(resto);
        else if (acao.equals("sair")) servidor.sair(resto);
        else if (acao.equals("morrer")) servidor.morrer(resto);
        else if (acao.equals("dimensao")) servidor.dimensao(resto);
        else if (acao.equals("nbt")) System.out.println("[nbt " + resto + "] " + servidor.nbt(resto));
        else if (acao.equals("ticks")) cliente.ticar(Integer.parseInt(resto));
        else if (acao.equals("tab")) System.out.println("[tab] " + cliente.completar(linha.substring(linha.indexOf("tab ") + 4)));
        else if (acao.equals("clique")) cliente.clique(Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        else if (acao.equals("arrastar")) cliente.arrastar(Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        else if (acao.equals("soltar")) cliente.soltar(Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        else if (acao.equals("tecla")) cliente.tecla(resto);
        else if (acao.equals("tela")) imprimir("[desenho] ", cliente.desenharTela());
        else if (acao.equals("ver")) imprimir("[ver] ", cliente.desenharJogadores());
        else System.out.println("? linha desconhecida: " + linha
                + " (entrar, sair, morrer, dimensao, ticks, /..., tab, clique, arrastar, soltar, tecla, tela, ver, nbt, fim)");
    }

    private static void imprimir(String prefixo, Iterable<String> linhas) {
        for (String linha : linhas) System.out.println(prefixo + linha);
    }
}
