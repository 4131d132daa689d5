package com.mivira.visual.client;

import com.mivira.visual.Proxy;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;

/**
 * Lado cliente: as telas, os paineis e o desenho do que o servidor diz que o
 * jogador esta vestindo. So existe no jogo aberto.
 */
public class ProxyCliente extends Proxy {

    @Override
    public void init() {
        // Keeps the registrations shared with the server side.
        super.init();
        // eventos de desenho do jogador
        MinecraftForge.EVENT_BUS.register(new PeleDoJogador());
        MinecraftForge.EVENT_BUS.register(new RenderCorpo());
        MinecraftForge.EVENT_BUS.register(new RenderCabelo());

        // eventos do barramento do FML
        FMLCommonHandler.instance()
                .bus().register(new Guardiao());
        // These handlers go on the FML bus, not MinecraftForge.EVENT_BUS. An event reaches only
        // handlers on the bus it is posted to.
        FMLCommonHandler.instance()
                .bus().register(new ComandoCustomizar.Abrir());
        FMLCommonHandler.instance()
                .bus().register(new Ajuste());
        FMLCommonHandler.instance()
                .bus().register(new GuiVisual.Fim());
        // A client-side command runs locally, without the server.
        ClientCommandHandler.instance
                .func_71560_a(new ComandoCustomizar());
    }
}
