/*
 * Tests for the branches of /resetarvisual and for the hex field of the colour picker, each on a
 * fresh server where Steve runs the commands and Alex starts locked with hair 4.
 */
package com.mivira.visual;

import static com.mivira.visual.Jogo.mc;
import static com.mivira.visual.Jogo.saida;
import static com.mivira.visual.Jogo.servidor;
import static com.mivira.visual.Jogo.tela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import org.junit.Before;
import org.junit.Test;

/** Os ramos do /resetarvisual e do seletor de cor. */
public class ComandosETelasTest {

    private EntityPlayerMP alex;

    @Before
    public void novoJogo() throws Exception {
        Jogo.novo();
        servidor.entrar("Steve");
        alex = servidor.entrar("Alex");
        Aparencia.de(alex).cabelo(4);
        Aparencia.de(alex).travado(true);
        // Reading the output here throws away the join messages, so later contains checks only see
        // what the command wrote.
        saida();
    }

    @Test
    public void clearEmMaiusculasApaga() {
        // The word is matched without regard to case: CLEAR acts like limpar, wiping the hair to
        // NENHUM and unlocking.
        mc.comando("/resetarvisual Alex CLEAR");
        assertEquals(Cabelos.NENHUM, Aparencia.de(alex).cabelo());
        assertFalse(Aparencia.de(alex).travado());
    }

    @Test
    public void outraPalavraSoDestrava() {
        // Any other word only unlocks, keeping hair 4, and the sender is told the appearance was
        // kept.
        mc.comando("/resetarvisual Alex talvez");
        assertEquals(4, Aparencia.de(alex).cabelo());
        assertFalse(Aparencia.de(alex).travado());
        assertTrue(saida().contains("Apar\u00eancia de Alex liberada (apar\u00eancia mantida)."));
    }

    @Test
    public void jogadorSemFichaSoRecebeOAviso() {
        // Replacing Alex's property under CHAVE with a blank one leaves no appearance record to
        // find; only the sender gets the warning and Alex gets no chat.
        alex.registerExtendedProperties(Aparencia.CHAVE, new IExtendedEntityProperties() {
            public void saveNBTData(NBTTagCompound compound) { }
            public void loadNBTData(NBTTagCompound compound) { }
            public void init(Entity entity, World world) { }
        });
        mc.comando("/resetarvisual Alex limpar");
        String visto = saida();
        assertTrue(visto.contains("[chat Steve] [NONation] Este jogador ainda n\u00e3o tem apar\u00eancia carregada."));
        assertFalse(visto.contains("[chat Alex]"));
    }

    @Test
    public void hexComCerquilhaMudaECurtoOuInvalidoNao() {
        // A leading # is accepted; a five-digit entry and one with non-hex letters are both
        // ignored, leaving #00FF00 shown.
        abrirCorDoCabelo();
        Jogo.digitar("#00FF00");
        assertTrue(tela().contains("#00FF00"));
        Jogo.digitar("12345");
        assertTrue(tela().contains("#00FF00"));
        Jogo.digitar("GG0000");
        assertTrue(tela().contains("#00FF00"));
    }

    @Test
    public void cancelarDevolveACorDeQuandoAbriu() {
        // Cancelling after typing a new colour must bring back the colour from when the picker
        // opened, here #FFFFFF.
        abrirCorDoCabelo();
        Jogo.digitar("00FF00");
        mc.clique(230, 190); // Cancelar
        String desenho = tela();
        assertTrue(desenho.contains("#FFFFFF"));
        assertFalse(desenho.contains("#00FF00"));
    }

    /**
     * The screen opens one tick after the command, hence the tick before clicking the hair colour
     * bar.
     */
    private static void abrirCorDoCabelo() {
        mc.comando("/customizar");
        mc.ticar(1);
        mc.clique(150, 68);
    }
}
