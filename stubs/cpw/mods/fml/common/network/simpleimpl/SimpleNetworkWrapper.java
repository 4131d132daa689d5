/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Um canal: cada mensagem vira bytes (o discriminador e depois os campos) e uma
 * nova mensagem e lida deles para o tratador do outro lado.
 */
public class SimpleNetworkWrapper {

    private final String nome;
    private final List<IMessageHandler> tratadores = new ArrayList<IMessageHandler>();
    private final List<Class> tipos = new ArrayList<Class>();
    private final List<Integer> discriminadores = new ArrayList<Integer>();
    private final List<Side> lados = new ArrayList<Side>();

    public SimpleNetworkWrapper(String nome) {
        this.nome = nome;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> tratador, Class<REQ> tipo, int discriminador, Side lado) {
        try {
            tratadores.add(tratador.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("tratador sem construtor vazio: " + tratador, e);
        }
        tipos.add(tipo);
        discriminadores.add(discriminador);
        lados.add(lado);
    }

    /** Do servidor para o cliente daquele jogador; sem cliente aqui, a mensagem se perde. */
    public void sendTo(IMessage msg, EntityPlayerMP jogador) {
        NetHandlerPlayServer conexao = jogador.field_71135_a;
        if (conexao == null || conexao.cliente == null) return;
        entregar(msg, Side.CLIENT, null);
    }

    /** Do cliente para o servidor em que ele esta. */
    public void sendToServer(IMessage msg) {
        NetHandlerPlayServer conexao = Minecraft.func_71410_x().conexao;
        if (conexao == null) return;
        entregar(msg, Side.SERVER, conexao);
    }

    private void entregar(IMessage msg, Side lado, NetHandlerPlayServer conexao) {
        ByteBuf bytes = Unpooled.buffer();
        bytes.writeByte(discriminador(msg.getClass(), lado));
        msg.toBytes(bytes);

        int i = discriminadores.indexOf(Integer.valueOf(bytes.readByte()));
        try {
            IMessage lida = (IMessage) tipos.get(i).newInstance();
            lida.fromBytes(bytes);
            tratadores.get(i).onMessage(lida, new MessageContext(lado, conexao));
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private int discriminador(Class tipo, Side lado) {
        for (int i = 0; i < tipos.size(); i++) {
            if (tipos.get(i) == tipo && lados.get(i) == lado) return discriminadores.get(i);
        }
        throw new IllegalArgumentException(tipo.getSimpleName() + " sem tratador no lado " + lado + " do canal " + nome);
    }
}
