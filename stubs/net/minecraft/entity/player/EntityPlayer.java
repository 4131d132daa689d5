/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.entity.player;

import java.nio.charset.Charset;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {

    private final String nome;

    public EntityPlayer(World mundo, String nome) {
        super(mundo);
        this.nome = nome;
        this.uuid = UUID.nameUUIDFromBytes(nome.getBytes(Charset.forName("UTF-8")));
    }

    public String func_70005_c_() {
        return nome;
    }

    /** A linha aparece no chat dele, sem os codigos de cor. */
    public void func_145747_a(IChatComponent mensagem) {
        System.out.println("[chat " + nome + "] " + mensagem.func_150260_c().replaceAll("\u00a7.", ""));
    }

    public boolean func_70003_b(int nivel, String comando) {
        return nivel <= 0;
    }

    /** Este corpo novo toma o lugar do antigo. */
    public void func_71049_a(EntityPlayer antigo, boolean morreu) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, antigo, morreu));
    }
}
