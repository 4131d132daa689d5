/*
 * End-to-end tests, one per feature of the mod, driving the client and server from Jogo; Jogo.novo
 * gives each test a new server while the mod stays loaded. Screen clicks use fixed coordinates
 * that must match the layout the GUIs draw.
 */
package com.mivira.visual;

import static com.mivira.visual.Jogo.mc;
import static com.mivira.visual.Jogo.saida;
import static com.mivira.visual.Jogo.servidor;
import static com.mivira.visual.Jogo.tela;
import static com.mivira.visual.Jogo.ver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mivira.visual.client.Ajuste;
import com.mivira.visual.client.GuiCor;
import com.mivira.visual.client.GuiVisual;
import com.mivira.visual.client.ModelosDeCabelo;
import com.mivira.visual.client.ProxyCliente;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.entity.AbstractClientPlayer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

import org.junit.Before;
import org.junit.Test;

/** Um teste por trabalho do mod, pelo jogo como o Main o usa. */
public class TrabalhosTest {

    @Before
    public void novoJogo() throws Exception {
        Jogo.novo();
    }

    @Test
    public void carregaOModComOsDoisComandos() {
        // Tab completion of "/" must offer both commands once a player is in.
        assertTrue(MiviRaVisual.proxy instanceof ProxyCliente);
        servidor.entrar("Steve");
        assertTrue(mc.completar("/").containsAll(java.util.Arrays.asList("customizar", "resetarvisual")));
    }

    @Test
    public void fichaVoltaDoSaveEPassaParaOCorpoNovo() {
        // Hair and lock survive leaving and rejoining, which goes through the saved NBT, and
        // dying, which must move the record onto the new body.
        Aparencia ficha = Aparencia.de(servidor.entrar("Steve"));
        ficha.cabelo(3);
        ficha.travado(true);
        servidor.sair("Steve");
        Aparencia lida = Aparencia.de(servidor.entrar("Steve"));
        assertEquals(3, lida.cabelo());
        assertTrue(lida.travado());
        Aparencia renascida = Aparencia.de(servidor.morrer("Steve"));
        assertEquals(3, renascida.cabelo());
        assertTrue(renascida.travado());
    }

    @Test
    public void reenviaAsFichasEConvidaSoQuemNaoTravou() {
        EntityPlayerMP steve = servidor.entrar("Steve");
        EntityPlayerMP alex = servidor.entrar("Alex");
        servidor.entrar("Bob");
        Aparencia.de(alex).cabelo(2);
        Aparencia.de(alex).travado(true);
        // After ten client ticks Alex's copy still has hair -1, and it arrives on the eleventh, so
        // the test pins the delay before records are resent.
        mc.ticar(10);
        assertEquals(-1, Jogo.noCliente(alex).cabelo());
        mc.ticar(1);
        assertEquals(2, Jogo.noCliente(alex).cabelo());
        assertTrue(Jogo.noCliente(alex).travado());
        servidor.sair("Bob");
        // Fifty ticks later only Steve, who is unlocked, gets the invitation and the sound; Alex
        // is locked and Bob has left.
        mc.ticar(50);
        String visto = saida();
        assertTrue(visto.contains("[chat Steve] [NONation] \u25b6 Seu personagem ainda n\u00e3o foi criado."));
        assertTrue(visto.contains("[som Steve] random.levelup"));
        assertFalse(visto.contains("[chat Alex]"));
        assertFalse(visto.contains("[chat Bob]"));
    }

    @Test
    public void customizarAbreATelaNoTiqueSeguinte() {
        servidor.entrar("Steve");
        mc.comando("/customizar");
        // Right after the command no screen is open yet, since Abrir opens it at the end of the
        // next tick.
        assertNull(mc.field_71462_r);
        mc.ticar(1);
        assertTrue(mc.field_71462_r instanceof GuiVisual);
    }

    @Test
    public void setasPreviaGiroRedefinirEFechar() {
        Jogo.steveNaTela();
        assertTrue(tela().contains("texto 117,47 Nenhum"));
        // Stepping back from Nenhum wraps to the last hair, Tsunade, and the body arrow turns the
        // body on, with the preview turned 180 degrees.
        mc.clique(95, 50);   // < do cabelo, a partir do Nenhum
        mc.clique(180, 86);  // > do corpo
        String desenho = tela();
        assertTrue(desenho.contains("Tsunade"));
        assertTrue(desenho.contains("Ligado"));
        assertTrue(desenho.contains("textura neweravisual:textures/corpo/masculino/1.png"));
        assertTrue(desenho.contains("jogador Steve virado 180.0"));
        // Press, drag, release, then move again: the turn must land on 225.0 degrees.
        mc.clique(300, 100);
        mc.arrastar(330, 100);
        mc.soltar(330, 100);
        mc.arrastar(400, 100);
        assertTrue(tela().contains("jogador Steve virado 225.0"));
        mc.clique(50, 220);  // Redefinir
        assertTrue(tela().contains("texto 117,47 Nenhum"));
        mc.clique(180, 86);
        // Closing with X does not save: the world still shows the draft body until one tick
        // passes, then the default skin.
        mc.clique(418, 5);   // X
        assertNull(mc.field_71462_r);
        assertTrue(ver().contains("textura neweravisual:textures/corpo/masculino/1.png"));
        mc.ticar(1);
        assertTrue(ver().contains("Steve pele minecraft:textures/entity/steve.png"));
    }

    @Test
    public void seletorDeCorQuadradoFaixaHexEVoltas() {
        Jogo.steveNaTela();
        mc.clique(150, 68);  // faixa da cor do cabelo
        assertTrue(mc.field_71462_r instanceof GuiCor);
        // The corner of the square gives #FF0303, and the middle of the hue strip then gives
        // #03FFFF; Usar returns to the main screen with that colour.
        mc.clique(251, 54);  // canto do quadrado: saturacao cheia, brilho cheio
        assertTrue(tela().contains("#FF0303"));
        mc.clique(262, 104); // meio da faixa de matiz
        assertTrue(tela().contains("#03FFFF"));
        mc.clique(170, 190); // Usar
        assertTrue(mc.field_71462_r instanceof GuiVisual);
        assertTrue(tela().contains("#03FFFF"));
        mc.clique(150, 140); // faixa da cor dos olhos
        Jogo.digitar("00FF00");
        // Escape from the picker after typing keeps the typed colour, unlike Cancelar.
        mc.tecla("ESCAPE");
        assertTrue(tela().contains("#00FF00"));
    }

    @Test
    public void salvarTravaAvisaEEspalha() {
        EntityPlayerMP steve = Jogo.steveNaTela();
        mc.clique(180, 86);
        // Saving closes the screen, announces with sound, writes corpo and travado to the player's
        // NBT and locks the client's copy.
        mc.clique(200, 220); // Salvar
        assertNull(mc.field_71462_r);
        mc.ticar(1);
        String visto = saida();
        assertTrue(visto.contains("[chat Steve] [NONation] \u2714 Personagem criado!"));
        assertTrue(visto.contains("[som Steve] random.levelup"));
        assertTrue(servidor.nbt("Steve").toString().contains("corpo:1b"));
        assertTrue(servidor.nbt("Steve").toString().contains("travado:1b"));
        assertTrue(Jogo.noCliente(steve).travado());
        mc.comando("/customizar");
        mc.ticar(1);
        mc.clique(180, 86);
        // Once locked, the screen says saving is in the shop, and a second save is refused with a
        // message but no villager sound, leaving the body on.
        assertTrue(tela().contains("Salvar \u00e9 na loja"));
        mc.clique(200, 220);
        mc.ticar(2);
        visto = saida();
        assertTrue(visto.contains("[chat Steve] [NONation] \u2716 Voc\u00ea j\u00e1 criou seu personagem."));
        assertFalse(visto.contains("mob.villager.no"));
        assertTrue(Aparencia.de(steve).corpoLigado());
    }

    @Test
    public void cadaClienteVeCorpoRostoECabeloETrocaDeVolta() {
        EntityPlayerMP steve = servidor.entrar("Steve");
        Aparencia ficha = Aparencia.de(steve);
        ficha.corpoLigado(true);
        ficha.genero(1);
        ficha.pele(3);
        ficha.cabelo(0);
        espalhar(steve);
        String visto = ver();
        // pele 3 with gender 1 picks feminino/4.png, so the file number is the skin index plus
        // one.
        assertTrue(visto.contains("Steve pele neweravisual:textures/corpo/feminino/4.png"));
        assertTrue(visto.contains("textura neweravisual:textures/rosto/boca/mouth1.png"));
        assertTrue(visto.contains("textura neweravisual:textures/item/hair/color.png"));
        ficha.genero(0);
        espalhar(steve);
        assertTrue(ver().contains("Steve pele neweravisual:textures/corpo/masculino/4.png"));
        ficha.corpoLigado(false);
        espalhar(steve);
        visto = ver();
        assertTrue(visto.contains("Steve pele minecraft:textures/entity/steve.png"));
        // With the body off, both the skin and every face texture go away.
        assertFalse(visto.contains("rosto"));
        // a skin dele so chega depois do corpo ligado; e ela que volta quando desliga
        ficha.corpoLigado(true);
        espalhar(steve);
        ver();
        ((AbstractClientPlayer) mc.field_71441_e.func_73045_a(steve.func_145782_y()))
                .func_152121_a(MinecraftProfileTexture.Type.SKIN, new ResourceLocation("skins/steve"));
        assertTrue(ver().contains("Steve pele neweravisual:textures/corpo/masculino/4.png"));
        ficha.corpoLigado(false);
        espalhar(steve);
        assertTrue(ver().contains("Steve pele minecraft:skins/steve"));
    }

    @Test
    public void resetarVisualDestravaELimpa() {
        servidor.entrar("Steve");
        EntityPlayerMP alex = servidor.entrar("Alex");
        mc.comando("/resetarvisual");
        // No arguments gives usage, and an unknown name gives the not-found message;
        // /liberarvisual works as an alias.
        assertTrue(saida().contains("[chat Steve] Usage: /resetarvisual <jogador> [limpar]"));
        mc.comando("/resetarvisual Ninguem");
        assertTrue(saida().contains("[chat Steve] That player cannot be found"));
        Aparencia.de(alex).cabelo(4);
        Aparencia.de(alex).travado(true);
        mc.comando("/liberarvisual Alex limpar");
        String visto = saida();
        assertTrue(visto.contains("[chat Alex] [NONation] \u2714 Sua apar\u00eancia foi liberada!"));
        assertTrue(visto.contains("[chat Steve] [NONation] Apar\u00eancia de Alex liberada (apar\u00eancia apagada)."));
        assertFalse(Aparencia.de(alex).travado());
        assertEquals(Cabelos.NENHUM, Aparencia.de(alex).cabelo());
        // Completion after the command lists the online players in the order they joined.
        assertEquals(java.util.Arrays.asList("Steve", "Alex"), mc.completar("/resetarvisual "));
    }

    @Test
    public void ajusteDoCabeloPeloTecladoNumerico() {
        servidor.entrar("Steve");
        // NUMPAD8 does nothing while tuning is off; after NUMPAD5 turns it on, one press adds 0.01
        // and prints the three values.
        mc.tecla("NUMPAD8");
        assertEquals(0f, Ajuste.alturaY, 0f);
        mc.tecla("NUMPAD5");
        mc.tecla("NUMPAD8");
        assertTrue(saida().contains("[MiviRaVisual] Ajuste ligado: alturaY=0.01f frenteZ=0.00f escala=1.00f"));
        mc.tecla("NUMPAD2");
        mc.tecla("NUMPAD5");
        assertFalse(Ajuste.ligado);
    }

    @Test
    public void cadaCabeloCarregaEMedeUmaVez() {
        EntityPlayerMP steve = servidor.entrar("Steve");
        Aparencia.de(steve).cabelo(11);
        espalhar(steve);
        ver();
        // Hair 11 loads the naruto model and logs its box on first render only; a second render
        // logs nothing.
        assertTrue(saida().contains("[MiviRaVisual] Cabelo naruto: x 0.000 a 1.000"));
        ver();
        assertFalse(saida().contains("Cabelo naruto"));
        // A missing model returns null and warns once; the second lookup is silent, so the failure
        // is remembered too.
        assertNull(ModelosDeCabelo.pegar("careca"));
        assertTrue(saida().contains("Nao carreguei o cabelo 'careca'"));
        assertNull(ModelosDeCabelo.pegar("careca"));
        assertEquals("", saida());
    }

    @Test
    public void sairDoServidorDescartaORascunho() {
        Jogo.steveNaTela();
        mc.clique(180, 86);
        // Leaving the server drops the draft body, so after rejoining Steve shows the default
        // skin.
        servidor.sair("Steve");
        servidor.entrar("Steve");
        assertTrue(ver().contains("Steve pele minecraft:textures/entity/steve.png"));
    }

    /**
     * Sends the record to every client and ticks once so it arrives before the next check.
     */
    private static void espalhar(EntityPlayerMP quem) {
        MiviRaVisual.contarParaTodos(quem);
        mc.ticar(1);
    }
}
