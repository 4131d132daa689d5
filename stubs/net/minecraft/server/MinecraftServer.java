/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

/**
 * O servidor integrado: jogadores, operadores, comandos e ticks. Quem entra com o
 * cliente daqui livre (o primeiro) e o jogador local, e operador; os outros jogam
 * de fora, sem cliente aqui.
 */
public class MinecraftServer {

    private static MinecraftServer instancia;

    private final ServerConfigurationManager jogadores = new ServerConfigurationManager();
    private final CommandHandler comandos = new CommandHandler();
    private final World mundo = new World();
    /** O NBT de quem saiu, lido de volta quando entra de novo. */
    private final Map<String, NBTTagCompound> salvos = new HashMap<String, NBTTagCompound>();

    public MinecraftServer() {
        instancia = this;
    }

    public static MinecraftServer func_71276_C() {
        return instancia;
    }

    public ServerConfigurationManager func_71203_ab() {
        return jogadores;
    }

    public CommandHandler func_71187_D() {
        return comandos;
    }

    public String[] func_71213_z() {
        List lista = jogadores.field_72404_b;
        String[] nomes = new String[lista.size()];
        for (int i = 0; i < nomes.length; i++) nomes[i] = ((EntityPlayerMP) lista.get(i)).func_70005_c_();
        return nomes;
    }

    /** Sobe: os mods registram os comandos deles. */
    public void iniciar() throws Exception {
        Loader.avisar(new FMLServerStartingEvent(this));
    }

    public void tick() {
        EventBus fml = FMLCommonHandler.instance().bus();
        fml.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        fml.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public EntityPlayerMP entrar(String nome) {
        if (jogadores.func_152612_a(nome) != null) throw new IllegalStateException(nome + " ja esta no servidor");
        Minecraft cliente = Minecraft.func_71410_x();
        boolean local = cliente.conexao == null;
        if (local) jogadores.operadores.add(nome);
        EntityPlayerMP jogador = new EntityPlayerMP(mundo, nome);
        NBTTagCompound salvo = salvos.get(nome);
        if (salvo != null) jogador.func_70020_e(salvo);
        jogador.field_71135_a = new NetHandlerPlayServer(jogador, local ? cliente : null);
        jogadores.field_72404_b.add(jogador);
        if (local) cliente.conectar(jogador.field_71135_a, jogadores.field_72404_b);
        else cliente.aparecer(jogador);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(jogador));
        return jogador;
    }

    /** Sai: o NBT fica guardado e a conexao cai. */
    public void sair(String nome) {
        EntityPlayerMP jogador = exigir(nome);
        salvos.put(jogador.func_70005_c_(), nbt(nome));
        jogadores.field_72404_b.remove(jogador);
        Minecraft cliente = jogador.field_71135_a.cliente;
        jogador.field_71135_a = null;
        if (cliente != null) cliente.desconectar();
        else Minecraft.func_71410_x().sumir(jogador.func_145782_y());
    }

    /** Renasce num corpo novo, com o mesmo id e a mesma conexao. */
    public EntityPlayerMP morrer(String nome) {
        EntityPlayerMP antigo = exigir(nome);
        EntityPlayerMP novo = new EntityPlayerMP(mundo, antigo.func_70005_c_());
        novo.func_145769_d(antigo.func_145782_y());
        novo.func_71049_a(antigo, true);
        // a conexao passa para o corpo novo; o antigo fica sem
        novo.field_71135_a = antigo.field_71135_a;
        novo.field_71135_a.field_147369_b = novo;
        antigo.field_71135_a = null;
        List lista = jogadores.field_72404_b;
        lista.set(lista.indexOf(antigo), novo);
        Minecraft.func_71410_x().renascer(novo);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerRespawnEvent(novo));
        return novo;
    }

    /** Muda de dimensao: o cliente monta o jogador de novo no outro mundo. */
    public void dimensao(String nome) {
        EntityPlayerMP jogador = exigir(nome);
        Minecraft.func_71410_x().renascer(jogador);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerChangedDimensionEvent(jogador));
    }

    /** O NBT que o jogador gravaria agora. */
    public NBTTagCompound nbt(String nome) {
        NBTTagCompound dados = new NBTTagCompound();
        exigir(nome).func_70109_d(dados);
        return dados;
    }

    private EntityPlayerMP exigir(String nome) {
        EntityPlayerMP jogador = jogadores.func_152612_a(nome);
        if (jogador == null) throw new IllegalArgumentException("ninguem chamado " + nome + " no servidor");
        return jogador;
    }
}
