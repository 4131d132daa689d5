/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

/** Os jogadores conectados e os operadores. */
public class ServerConfigurationManager {

    public final List field_72404_b = new ArrayList();
    public final Set<String> operadores = new HashSet<String>();

    public EntityPlayerMP func_152612_a(String nome) {
        for (Object jogador : field_72404_b) {
            if (((EntityPlayerMP) jogador).func_70005_c_().equalsIgnoreCase(nome)) return (EntityPlayerMP) jogador;
        }
        return null;
    }
}
