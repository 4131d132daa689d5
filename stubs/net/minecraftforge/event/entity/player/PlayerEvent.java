/* Stand-in (substituto) do Forge para rodar o mod aqui: so o que o mod chama. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {

    public final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer jogador) {
        super(jogador);
        this.entityPlayer = jogador;
    }

    /** O corpo novo (entityPlayer) recebe o que quiser do antigo (original). */
    public static class Clone extends PlayerEvent {
        public final EntityPlayer original;
        public final boolean wasDeath;

        public Clone(EntityPlayer novo, EntityPlayer original, boolean wasDeath) {
            super(novo);
            this.original = original;
            this.wasDeath = wasDeath;
        }
    }
}
