/* Stand-in (substituto) do Forge para rodar o mod aqui: so o que o mod chama. */
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Postados pelo RenderPlayer ao desenhar um jogador. */
public class RenderPlayerEvent extends PlayerEvent {

    public final RenderPlayer renderer;

    public RenderPlayerEvent(EntityPlayer jogador, RenderPlayer renderer) {
        super(jogador);
        this.renderer = renderer;
    }

    /** Antes da pele e do modelo. */
    public static class Pre extends RenderPlayerEvent {
        public Pre(EntityPlayer jogador, RenderPlayer renderer) {
            super(jogador, renderer);
        }
    }

    public static class Specials extends RenderPlayerEvent {
        public Specials(EntityPlayer jogador, RenderPlayer renderer) {
            super(jogador, renderer);
        }

        /** Depois do modelo, ainda na pose dele. */
        public static class Post extends Specials {
            public Post(EntityPlayer jogador, RenderPlayer renderer) {
                super(jogador, renderer);
            }
        }
    }
}
