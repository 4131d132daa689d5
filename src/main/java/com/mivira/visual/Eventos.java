package com.mivira.visual;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Os eventos do Forge/FML que mantêm a aparência registrada, copiada e sincronizada. */
public class Eventos {

    @SubscribeEvent
    public void aoCriar(EntityEvent.EntityConstructing e) {
        // Every player entity gets a sheet at construction, so there is always one for loadNBTData
        // to fill.
        if (e.entity instanceof EntityPlayer) {
            Aparencia.registrar((EntityPlayer) e.entity);
        }
    }

    /** Copia a aparência (e a trava) pro novo corpo quando o jogador é clonado. */
    @SubscribeEvent
    public void aoClonar(PlayerEvent.Clone e) {
        // The new body starts with a fresh sheet. copiarTudo carries the lock over, so a clone
        // cannot reopen /customizar. A null old sheet leaves the defaults in place.
        Aparencia nova = Aparencia.de(e.entityPlayer);
        Aparencia velha = Aparencia.de(e.original);
        if (nova != null) nova.copiarTudo(velha);
    }

    /** Ressincroniza quem entrou e agenda o convite. */
    @SubscribeEvent
    public void aoEntrar(cpw.mods.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent e) {
        // The casts below rely on this check; only server-side players are handled.
        if (!(e.player instanceof EntityPlayerMP)) return;
        ressincronizar((EntityPlayerMP) e.player);
        // The invite fires at 60 ticks, between the 40- and 100-tick resyncs, and reads the lock
        // at that moment.
        convidar((EntityPlayerMP) e.player);
    }

    @SubscribeEvent
    public void aoTrocarDimensao(cpw.mods.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent e) {
        if (e.player instanceof EntityPlayerMP) {
            ressincronizar((EntityPlayerMP) e.player);
        }
    }

    @SubscribeEvent
    public void aoRenascer(cpw.mods.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent e) {
        if (e.player instanceof EntityPlayerMP) {
            ressincronizar((EntityPlayerMP) e.player);
        }
    }

    /**
     * Refaz a sincronia nos dois sentidos: a ficha do jogador pra todos e a de
     * todos pro jogador. Repete depois de 10, 40 e 100 ticks.
     */
    private static void ressincronizar(final EntityPlayerMP de) {
        // Each resend is scheduled separately. One that fires after the player has left is skipped
        // by the check in agendarReenvio.
        agendarReenvio(de, 10);
        agendarReenvio(de, 40);
        agendarReenvio(de, 100);
    }

    private static void agendarReenvio(final EntityPlayerMP quem, int depoisDeTicks) {
        Fila.depois(new Runnable() {
            @Override
            public void run() {
                if (quem.field_71135_a == null) return; // saiu no meio do caminho
                MiviRaVisual.contarParaTodos(quem);
                MiviRaVisual.contarTudoPara(quem);
            }
        }, depoisDeTicks);
    }

    /** Convite 60 ticks depois do login, só pra quem ainda não está travado. */
    private static void convidar(final EntityPlayerMP quem) {
        Fila.depois(new Runnable() {
            @Override
            public void run() {
                if (quem.field_71135_a == null) return; // saiu antes de receber
                Aparencia ficha = Aparencia.de(quem);
                if (ficha == null || ficha.travado()) return; // já decidiu, deixa quieto
                Avisos.convite(quem);
            }
        }, 60);
    }
}
