package com.mivira.visual.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

/** Ao sair do servidor, o rascunho da tela nao vai junto pro proximo. */
public class Guardiao {

    @SubscribeEvent
    public void aoSair(FMLNetworkEvent.ClientDisconnectionFromServerEvent e) {
        Previa.limpar();
    }
}
