/*
 * Tests that Fila counts only server ticks, and only at the END phase of each; rodou holds one run
 * counter per queued task.
 */
package com.mivira.visual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import org.junit.Before;
import org.junit.Test;

/** A fila conta ticks do servidor, so no fim de cada um. */
public class FilaTest {

    private final int[] rodou = new int[2];

    @Before
    public void novoJogo() throws Exception {
        Jogo.novo();
    }

    @Test
    public void zeroRodaNoProximoTiqueENDepoisDeNMaisUm() {
        // With no delay the task runs on the next tick; with a delay of 2 it skips two ticks and
        // runs on the third.
        Fila.depois(contar(0));
        Fila.depois(contar(1), 2);
        // A START event alone must run nothing, showing the queue moves only on END.
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        assertEquals(0, rodou[0]);
        Jogo.servidor.tick();
        assertEquals(1, rodou[0]);
        Jogo.servidor.tick();
        assertEquals(0, rodou[1]);
        Jogo.servidor.tick();
        assertEquals(1, rodou[1]);
        assertEquals(1, rodou[0]);
    }

    @Test
    public void tarefaComDefeitoNaoParaAsOutras() {
        Fila.depois(contar(0));
        Fila.depois(new Runnable() {
            public void run() {
                throw new IllegalStateException("quebrou");
            }
        });
        // The throwing task is logged with the MiviRaVisual prefix and its exception, and task 0
        // still runs in the same tick.
        Jogo.servidor.tick();
        assertEquals(1, rodou[0]);
        assertTrue(Jogo.saida().contains("[MiviRaVisual] Tarefa falhou: java.lang.IllegalStateException: quebrou"));
    }

    private Runnable contar(final int qual) {
        return new Runnable() {
            public void run() {
                rodou[qual]++;
            }
        };
    }
}
