/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.NetHandlerPlayServer;

/** De que lado a mensagem chegou e, no servidor, por qual conexao. */
public class MessageContext {

    public final Side side;
    private final NetHandlerPlayServer conexao;

    public MessageContext(Side side, NetHandlerPlayServer conexao) {
        this.side = side;
        this.conexao = conexao;
    }

    public NetHandlerPlayServer getServerHandler() {
        return conexao;
    }
}
