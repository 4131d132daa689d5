package com.mivira.visual;

import com.mivira.visual.network.MsgAparencia;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;

/**
 * Ponto de entrada do mod e o rádio da aparência.
 *
 * <p>Abre o canal, registra os dois lados da mensagem ({@link MsgAparencia.NoServidor}
 * e {@link MsgAparencia.NoCliente}, em {@link #preInit}), chama o {@link #proxy} e
 * espalha as fichas entre os jogadores.</p>
 */
@Mod(modid = MiviRaVisual.ID,
        name   = "NationVisual",
        version = "1.0",
        acceptedMinecraftVersions = "[1.7.10]")
public class MiviRaVisual {

    /** Identificador do mod e do canal de rede. */
    public static final String ID = "neweravisual";

    /** O rádio por onde a ficha viaja entre servidor e clientes. */
    public static SimpleNetworkWrapper rede;

    @SidedProxy(clientSide = "com.mivira.visual.client.ProxyCliente", serverSide = "com.mivira.visual.Proxy")
    public static Proxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        // The channel name is the mod id, and client and server must use the same name to exchange
        // messages.
        rede = NetworkRegistry.INSTANCE.newSimpleChannel(ID);

        // 0 = tratada no servidor (cliente → servidor), 1 = tratada no cliente (servidor → cliente).
        rede.registerMessage(MsgAparencia.NoServidor.class, MsgAparencia.class, 0, Side.SERVER);
        // The discriminators 0 and 1 must match on client and server; a new message type needs a
        // new number.
        rede.registerMessage(MsgAparencia.NoCliente.class,  MsgAparencia.class, 1, Side.CLIENT);

        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        MinecraftForge.EVENT_BUS.register(new Eventos());
        // Forge entity events are posted on MinecraftForge.EVENT_BUS and the login, respawn and
        // dimension events on the FML bus. Each bus needs its own registration, and each handler
        // fires only from its own bus.
        FMLCommonHandler.instance().bus().register(new Eventos());
        // Relógio do servidor que despacha a Fila.
        FMLCommonHandler.instance().bus().register(new Fila.Bombeiro());

        // @SidedProxy fills in proxy before preInit, so this calls the client or server variant
        // for the running side.
        proxy.init();
    }

    /** Registra o {@code /resetarvisual} no servidor que está subindo. */
    @Mod.EventHandler
    public void aoSubir(FMLServerStartingEvent e) {
        e.registerServerCommand(new ComandoResetarVisual());
    }

    /**
     * Manda a aparência de {@code quem} pra todos os jogadores conectados.
     */
    public static void contarParaTodos(EntityPlayer quem) {
        Aparencia ficha = Aparencia.de(quem);
        if (ficha == null) return;

        // The entity id ties the sheet to the player on each client. The same message object is
        // sent to every recipient.
        MsgAparencia msg = new MsgAparencia(quem.func_145782_y(), ficha);
        MinecraftServer servidor = MinecraftServer.func_71276_C();
        if (servidor == null) return;

        // Raw porque a lista de players do servidor (1.7.10) é exposta sem generics.
        List jogadores = servidor.func_71203_ab().field_72404_b;
        // The list includes quem, so the owner also receives their own sheet.
        for (int i = 0; i < jogadores.size(); i++) {
            rede.sendTo(msg, (EntityPlayerMP) jogadores.get(i));
        }
    }

    /**
     * Manda a aparência de todos os jogadores conectados pro {@code destino}.
     */
    public static void contarTudoPara(EntityPlayerMP destino) {
        MinecraftServer servidor = MinecraftServer.func_71276_C();
        if (servidor == null) return;

        List jogadores = servidor.func_71203_ab().field_72404_b;
        for (int i = 0; i < jogadores.size(); i++) {
            EntityPlayerMP dono = (EntityPlayerMP) jogadores.get(i);
            Aparencia ficha = Aparencia.de(dono);
            if (ficha == null) continue;
            // Sends one message per online player that has a sheet, including destino's own.
            rede.sendTo(new MsgAparencia(dono.func_145782_y(), ficha), destino);
        }
    }
}
