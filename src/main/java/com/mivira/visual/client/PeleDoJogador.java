package com.mivira.visual.client;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mivira.visual.Aparencia;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

/**
 * Troca a skin do jogador antes dele desenhar, pela do corpo escolhido no menu,
 * e devolve a original quando o corpo e desligado.
 */
public class PeleDoJogador {

    /** a skin que o jogador tinha, pra devolver quando ele desligar o corpo. */
    private static final Map<UUID, ResourceLocation> ORIGINAIS =
            new HashMap<UUID, ResourceLocation>();

    @SubscribeEvent
    public void antesDeDesenhar(RenderPlayerEvent.Pre evento) {
        EntityPlayer player = evento.entityPlayer;
        // Only a client player has a skin location that can be swapped.
        if (!(player instanceof AbstractClientPlayer)) return;
        AbstractClientPlayer jogador = (AbstractClientPlayer) player;

        Aparencia ap = Previa.de(player);
        if (ap == null) return;

        UUID id = player.func_110124_au();

        // desligou: devolve a skin que ele ja tinha
        if (!ap.corpoLigado()) {
            devolver(jogador, id);
            return;
        }

        ResourceLocation pele = Rosto.corpo(ap.genero(), ap.pele());
        Cofre.garantirTextura(pele);

        ResourceLocation original = jogador.func_110306_p();
        if (pele.equals(original)) return;          // ja ta trocado

        // Only a skin that is not one of the body skins is kept. Switching from one body skin to
        // another must not overwrite the player's real skin, but a real skin that arrives later
        // (the download finished after the body was enabled) replaces the default one.
        if (!ORIGINAIS.containsKey(id) || !pele.func_110624_b().equals(original.func_110624_b())) {
            ORIGINAIS.put(id, original);            // guarda a skin dele, nunca a de um corpo
        }
        jogador.func_152121_a(MinecraftProfileTexture.Type.SKIN, pele);
    }

    private void devolver(AbstractClientPlayer jogador, UUID id) {
        // The entry is removed, so the next time the body is turned on the current skin is
        // captured again. If nothing was stored, the skin is left alone.
        ResourceLocation original = ORIGINAIS.remove(id);
        if (original != null) {
            jogador.func_152121_a(MinecraftProfileTexture.Type.SKIN, original);
        }
    }
}
