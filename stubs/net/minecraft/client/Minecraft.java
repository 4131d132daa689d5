/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;

import org.lwjgl.input.Keyboard;

/**
 * O cliente: o mundo que ele ve (as mesmas ids do servidor), o jogador local,
 * a tela aberta (427x240), as tarefas do proximo tick, texturas e sons.
 */
public class Minecraft {

    public static final int LARGURA = 427, ALTURA = 240;

    private static Minecraft instancia;

    public WorldClient field_71441_e;
    public EntityClientPlayerMP field_71439_g;
    public GuiScreen field_71462_r;
    /** A conexao do jogador local no servidor integrado; null fora dele. */
    public NetHandlerPlayServer conexao;

    /** O que o ultimo desenho escreveu e ligou, em ordem. */
    private final List<String> desenho = new ArrayList<String>();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final IResourceManager recursos = new IResourceManager() {
        public IResource func_110536_a(ResourceLocation local) throws IOException {
            final URL url = Minecraft.class.getClassLoader().getResource(
                    "assets/" + local.func_110624_b() + "/" + local.func_110623_a());
            if (url == null) throw new FileNotFoundException(local.toString());
            return new IResource() {
                public InputStream func_110527_b() {
                    try {
                        return url.openStream();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            };
        }
    };
    private final TextureManager texturas = new TextureManager(recursos);
    private final SoundHandler sons = new SoundHandler();
    private final List<Runnable> tarefas = new ArrayList<Runnable>();
    private int mouseX, mouseY;

    public Minecraft() {
        instancia = this;
    }

    public static Minecraft func_71410_x() {
        return instancia;
    }

    /** Roda no proximo tick do cliente. */
    public void func_152344_a(Runnable tarefa) {
        synchronized (tarefas) {
            tarefas.add(tarefa);
        }
    }

    /** Troca a tela: a velha fica sabendo que fechou, a nova e montada. */
    public void func_147108_a(GuiScreen tela) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = tela;
        System.out.println("[tela] " + (tela == null ? "nenhuma" : tela.getClass().getSimpleName()));
        if (tela != null) tela.func_146280_a(this, LARGURA, ALTURA);
    }

    /** Anota no desenho o que acabou de ser feito. */
    public void anotar(String feito) {
        desenho.add(feito);
    }

    public TextureManager func_110434_K() {
        return texturas;
    }

    public IResourceManager func_110442_L() {
        return recursos;
    }

    public SoundHandler func_147118_V() {
        return sons;
    }

    // ---- a ligacao com o servidor integrado ----

    public void conectar(NetHandlerPlayServer conexao, List jogadores) {
        this.conexao = conexao;
        field_71441_e = new WorldClient();
        for (Object jogador : jogadores) aparecer((EntityPlayerMP) jogador);
    }

    public void desconectar() {
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
        if (field_71462_r != null) func_147108_a(null);
        field_71441_e = null;
        field_71439_g = null;
        conexao = null;
    }

    /** Um jogador do servidor aparece no mundo do cliente, com a mesma id. */
    public void aparecer(EntityPlayerMP doServidor) {
        if (field_71441_e == null) return;
        String nome = doServidor.func_70005_c_();
        boolean local = doServidor.field_71135_a != null && doServidor.field_71135_a.cliente == this;
        AbstractClientPlayer jogador = local ? new EntityClientPlayerMP(field_71441_e, nome)
                : new AbstractClientPlayer(field_71441_e, nome);
        jogador.func_145769_d(doServidor.func_145782_y());
        field_71441_e.entrar(jogador);
        if (local) field_71439_g = (EntityClientPlayerMP) jogador;
    }

    public void sumir(int id) {
        if (field_71441_e != null) field_71441_e.tirar(id);
    }

    /** Renasceu ou mudou de mundo: o cliente monta um jogador novo. */
    public void renascer(EntityPlayerMP doServidor) {
        sumir(doServidor.func_145782_y());
        aparecer(doServidor);
    }

    // ---- o tempo, o chat, o mouse e o teclado ----

    /** n ticks: o do servidor integrado, depois o do cliente. */
    public void ticar(int n) {
        EventBus fml = FMLCommonHandler.instance().bus();
        for (int i = 0; i < n; i++) {
            if (MinecraftServer.func_71276_C() != null) MinecraftServer.func_71276_C().tick();
            List<Runnable> agora;
            synchronized (tarefas) {
                agora = new ArrayList<Runnable>(tarefas);
                tarefas.clear();
            }
            fml.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            for (Runnable tarefa : agora) tarefa.run();
            if (field_71462_r != null) field_71462_r.func_73876_c();
            fml.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    /** Uma linha "/..." do jogador local: comandos do cliente primeiro, depois os do servidor. */
    public void comando(String linha) {
        if (ClientCommandHandler.instance.func_71556_a(jogadorLocal(), linha) != 0) return;
        MinecraftServer.func_71276_C().func_71187_D().func_71556_a(conexao.field_147369_b, linha);
    }

    /** O que completa a linha, dos comandos do cliente e do servidor. */
    public List<String> completar(String linha) {
        List<String> tudo = new ArrayList<String>();
        List doCliente = ClientCommandHandler.instance.func_71558_b(jogadorLocal(), linha);
        List doServidor = MinecraftServer.func_71276_C().func_71187_D().func_71558_b(conexao.field_147369_b, linha);
        if (doCliente != null) tudo.addAll(doCliente);
        if (doServidor != null) tudo.addAll(doServidor);
        return tudo;
    }

    public void clique(int x, int y) {
        tela().clicar(mouseX = x, mouseY = y);
    }

    public void arrastar(int x, int y) {
        tela().arrastar(mouseX = x, mouseY = y);
    }

    public void soltar(int x, int y) {
        tela().soltar(mouseX = x, mouseY = y);
    }

    /** Uma letra ou o nome de uma tecla (ESCAPE, BACK, NUMPAD5): para a tela, ou o KeyInputEvent. */
    public void tecla(String tecla) {
        char letra = tecla.length() == 1 ? tecla.charAt(0) : 0;
        int codigo = Keyboard.getKeyIndex(tecla.toUpperCase());
        if (letra == 0 && codigo == Keyboard.KEY_NONE) throw new IllegalArgumentException("tecla desconhecida: " + tecla);
        if (field_71462_r != null) {
            field_71462_r.teclar(letra, codigo);
        } else {
            Keyboard.evento(codigo, true);
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        }
    }

    private EntityClientPlayerMP jogadorLocal() {
        if (field_71439_g == null) throw new IllegalStateException("o cliente nao esta num servidor");
        return field_71439_g;
    }

    private GuiScreen tela() {
        if (field_71462_r == null) throw new IllegalStateException("nenhuma tela aberta");
        return field_71462_r;
    }

    // ---- o desenho ----

    /** Desenha a tela aberta uma vez: cada texto com x,y e cada textura ligada. */
    public List<String> desenharTela() {
        desenho.clear();
        tela().func_73863_a(mouseX, mouseY, 1f);
        return new ArrayList<String>(desenho);
    }

    /** Desenha cada jogador do mundo uma vez: a pele dele e as texturas ligadas. */
    public List<String> desenharJogadores() {
        List<String> linhas = new ArrayList<String>();
        if (field_71441_e == null) return linhas;
        for (Entity entidade : field_71441_e.todas()) {
            desenho.clear();
            if (!RenderManager.field_78727_a.func_147940_a(entidade, 0, 0, 0, 0f, 1f)) continue;
            AbstractClientPlayer jogador = (AbstractClientPlayer) entidade;
            linhas.add(jogador.func_70005_c_() + " pele " + jogador.func_110306_p());
            for (String feito : desenho) linhas.add("  " + feito);
        }
        return linhas;
    }
}
