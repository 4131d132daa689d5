/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {

    /** O cliente saiu do servidor. */
    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
    }
}
