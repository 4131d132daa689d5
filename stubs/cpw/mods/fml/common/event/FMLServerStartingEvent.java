/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

/** O servidor esta subindo: hora de registrar os comandos dele. */
public class FMLServerStartingEvent {

    private final MinecraftServer servidor;

    public FMLServerStartingEvent(MinecraftServer servidor) {
        this.servidor = servidor;
    }

    public void registerServerCommand(ICommand comando) {
        servidor.func_71187_D().func_71560_a(comando);
    }
}
