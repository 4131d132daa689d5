package com.mivira.visual.client;

import com.mivira.visual.Aparencia;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * O que o proprio jogador esta montando, que ainda nao e o estado salvo dele.
 *
 * Vale so pro jogador local: pra ele o desenho segue o que esta no menu; pros
 * outros continua a aparencia salva.
 */
public final class Previa {
    private Previa() {
    }

    private static Aparencia emEdicao;

    /** Liga ou desliga a pre-visualizacao do proprio jogador. null volta ao normal. */
    public static void mostrar(Aparencia visual) {
        emEdicao = visual;
    }

    public static void limpar() {
        emEdicao = null;
    }

    /** O que deve ser desenhado para este jogador agora. */
    public static Aparencia de(EntityPlayer jogador) {
        // Saved state is fetched even during editing, because every other player uses it.
        Aparencia salva = Aparencia.de(jogador);
        if (emEdicao == null) {
            return salva;
        }
        // Reference comparison with the local player: only that one player sees the version being
        // edited.
        if (Minecraft.func_71410_x().field_71439_g != jogador) {
            return salva;
        }
        return emEdicao;
    }
}
