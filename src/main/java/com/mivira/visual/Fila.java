package com.mivira.visual;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Roda um trecho de código depois de alguns ticks do servidor.
 *
 * <p>A espera é contada em ticks do servidor: cada tick gasta um da espera de
 * cada tarefa.</p>
 */
public final class Fila {

    private Fila() { }

    private static final class Tarefa {
        final Runnable oque;
        int espera;
        Tarefa(Runnable oque, int espera) {
            this.oque = oque;
            this.espera = espera;
        }
    }

    /**
     * Every access locks PENDENTES, so depois can be called from any thread. Tasks run on the
     * thread that fires ServerTickEvent.
     */
    private static final List<Tarefa> PENDENTES = new ArrayList<Tarefa>();

    /** Roda no próximo tick do servidor. */
    public static void depois(Runnable oque) {
        depois(oque, 0);
    }

    /** Roda depois de {@code ticks} ticks do servidor. */
    public static void depois(Runnable oque, int ticks) {
        synchronized (PENDENTES) {
            PENDENTES.add(new Tarefa(oque, ticks));
        }
    }

    /**
     * Chamado a cada tick do servidor: gasta um tick de cada tarefa e roda as que
     * zeraram.
     */
    public static class Bombeiro {
        @SubscribeEvent
        public void aoTicar(TickEvent.ServerTickEvent e) {
            // O evento vem no início e no fim do tick; só o fim conta.
            if (e.phase != TickEvent.Phase.END) return;

            // Separa as prontas; o resto fica esperando o próximo tick.
            List<Runnable> prontos = new ArrayList<Runnable>();
            synchronized (PENDENTES) {
                if (PENDENTES.isEmpty()) return;
                // Walking backwards lets remove(i) drop an entry without shifting the entries
                // still to be visited.
                for (int i = PENDENTES.size() - 1; i >= 0; i--) {
                    Tarefa t = PENDENTES.get(i);
                    // A task added with n ticks runs at the end of the (n+1)th tick: 0 runs on the
                    // next tick, 10 after 11 ticks.
                    if (t.espera > 0) {
                        t.espera--;
                    } else {
                        // Because of the reverse walk, tasks that become ready on the same tick
                        // run newest first.
                        prontos.add(t.oque);
                        PENDENTES.remove(i);
                    }
                }
            }
            // Tasks run outside the lock, so a task can call depois without blocking; anything it
            // adds waits at least until the next tick.
            if (prontos.isEmpty()) return;

            // Roda cada uma protegida: uma tarefa com defeito não impede as outras.
            for (int i = 0; i < prontos.size(); i++) {
                try {
                    prontos.get(i).run();
                } catch (Throwable defeito) {
                    System.err.println("[MiviRaVisual] Tarefa falhou: " + defeito);
                }
            }
        }
    }
}
