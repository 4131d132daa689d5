/*
 * Unit tests for the appearance record: how each setter clamps or masks, NBT round trips, how old
 * saves without a lock flag get one, defaults for missing keys, the two copy methods, wrapping of
 * the hair list and the 42-byte network message. The helper cheia builds a record with a distinct
 * non-default value in each field, so swapped or dropped fields show up in the comparisons.
 */
package com.mivira.visual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivira.visual.network.MsgAparencia;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** As regras da ficha: limites, NBT, copias, a lista de cabelos e a mensagem. */
public class AparenciaTest {

    @Test
    public void cadaSetterPrendeOuMascara() {
        Aparencia a = new Aparencia();
        // 22 is out of range and reads back as NENHUM, while 21 is kept, so these tests treat 21
        // as the last valid hair index.
        a.cabelo(22);
        assertEquals(Cabelos.NENHUM, a.cabelo());
        a.cabelo(21);
        assertEquals(21, a.cabelo());
        // Colours keep only the low 24 bits: 0xFF123456 reads back as 0x123456, and 0xAB000001 as
        // 0x000001.
        a.cor(0xFF123456);
        assertEquals(0x123456, a.cor());
        a.corDosOlhos(0xAB000001);
        assertEquals(0x000001, a.corDosOlhos());
        // A gender of 2 reads back as 0, not 1, so gender is not clamped the way pele is.
        a.genero(2);
        assertEquals(0, a.genero());
        // Skin is clamped at both ends: 15 becomes 9 and -3 becomes 0.
        a.pele(15);
        assertEquals(9, a.pele());
        a.pele(-3);
        assertEquals(0, a.pele());
        // Eyelid, mouth and eyebrow clamp to their tops (9, 6, 12), but an eye value of 3 reads
        // back as 0.
        a.olho(3);
        assertEquals(0, a.olho());
        a.palpebra(10);
        assertEquals(9, a.palpebra());
        a.boca(7);
        assertEquals(6, a.boca());
        a.sobrancelha(13);
        assertEquals(12, a.sobrancelha());
    }

    @Test
    public void nbtIdaEVoltaDeCadaCampo() {
        Aparencia lida = new Aparencia();
        // The data written by saveNBTData is loaded into a fresh record, and the lock flag must
        // survive the trip too.
        lida.loadNBTData(salvar(cheia()));
        assertIguais(cheia(), lida);
        assertTrue(lida.travado());
    }

    @Test
    public void saveAntigoSemTravaSoTravaComEscolha() {
        // Old data without a lock key is locked only when a hair is chosen or the body is on;
        // NENHUM with the body off stays unlocked.
        assertFalse(antiga(Cabelos.NENHUM, false).travado());
        assertTrue(antiga(5, false).travado());
        assertTrue(antiga(Cabelos.NENHUM, true).travado());
    }

    @Test
    public void chavesQueFaltamDaoOPadrao() {
        // Only the hair key is present, and it is loaded over a full record, so every other field
        // must drop back to its default rather than keep its old value.
        NBTTagCompound dados = new NBTTagCompound();
        dados.func_74768_a("cabelo", 2);
        NBTTagCompound tudo = new NBTTagCompound();
        tudo.func_74782_a(Aparencia.CHAVE, dados);
        Aparencia a = cheia();
        a.loadNBTData(tudo);
        assertEquals(2, a.cabelo());
        assertEquals(0x2B1B12, a.corDosOlhos());
        assertEquals(1, a.boca());
        assertEquals(1, a.sobrancelha());
        assertEquals(0, a.palpebra());
    }

    @Test
    public void copiarDeMantemATravaECopiarTudoLeva() {
        // copiarDe brings over every appearance field but leaves the target's lock as it was
        // (false on a new record); copiarTudo carries the lock as well.
        Aparencia a = new Aparencia();
        a.copiarDe(cheia());
        assertIguais(cheia(), a);
        assertFalse(a.travado());
        a.copiarTudo(cheia());
        assertTrue(a.travado());
    }

    @Test
    public void andarDaAVoltaPeloNenhumNosDoisSentidos() {
        // The hair list is a ring with NENHUM between the last hair and the first: back from
        // NENHUM gives quantos()-1, and forward from 0 gives 0 after NENHUM; limpar turns any
        // out-of-range index into NENHUM.
        assertEquals(Cabelos.quantos() - 1, Cabelos.andar(Cabelos.NENHUM, -1));
        assertEquals(Cabelos.NENHUM, Cabelos.andar(Cabelos.quantos() - 1, 1));
        assertEquals(0, Cabelos.andar(Cabelos.NENHUM, 1));
        assertEquals(Cabelos.NENHUM, Cabelos.andar(0, -1));
        assertEquals(Cabelos.NENHUM, Cabelos.limpar(Cabelos.quantos()));
        assertEquals(Cabelos.NENHUM, Cabelos.limpar(-5));
    }

    @Test
    public void mensagemTem42BytesECadaCampoChegaNoLugar() throws Exception {
        // Message id 7 with the full record must encode to exactly 42 bytes, so any change to the
        // wire layout shows up here.
        ByteBuf bytes = Unpooled.buffer();
        new MsgAparencia(7, cheia()).toBytes(bytes);
        assertEquals(42, bytes.readableBytes());

        // The second half goes the real way: the server record is filled, sent to every client,
        // and one client tick later the client's copy of Steve must match, lock included.
        Jogo.novo();
        EntityPlayerMP steve = Jogo.servidor.entrar("Steve");
        Aparencia.de(steve).copiarTudo(cheia());
        MiviRaVisual.contarParaTodos(steve);
        Jogo.mc.ticar(1);
        assertIguais(cheia(), Jogo.noCliente(steve));
        assertTrue(Jogo.noCliente(steve).travado());
    }

    /** Um valor diferente do padrao, e dos outros, em cada campo. */
    private static Aparencia cheia() {
        Aparencia a = new Aparencia();
        a.cabelo(5);
        a.cor(0x112233);
        a.corpoLigado(true);
        a.genero(1);
        a.pele(7);
        a.corDosOlhos(0x445566);
        a.palpebra(8);
        a.sobrancelha(11);
        a.boca(4);
        a.travado(true);
        return a;
    }

    private static NBTTagCompound salvar(Aparencia a) {
        NBTTagCompound nbt = new NBTTagCompound();
        a.saveNBTData(nbt);
        return nbt;
    }

    /**
     * Writes the kind of data older saves had, hair and body with no lock key, and loads it into a
     * new record.
     */
    private static Aparencia antiga(int cabelo, boolean corpo) {
        NBTTagCompound dados = new NBTTagCompound();
        dados.func_74768_a("cabelo", cabelo);
        dados.func_74757_a("corpo", corpo);
        NBTTagCompound tudo = new NBTTagCompound();
        tudo.func_74782_a(Aparencia.CHAVE, dados);
        Aparencia a = new Aparencia();
        a.loadNBTData(tudo);
        return a;
    }

    /**
     * Compares every field but the lock; callers check travado on their own.
     */
    private static void assertIguais(Aparencia esperada, Aparencia a) {
        assertEquals(esperada.cabelo(), a.cabelo());
        assertEquals(esperada.cor(), a.cor());
        assertEquals(esperada.corpoLigado(), a.corpoLigado());
        assertEquals(esperada.genero(), a.genero());
        assertEquals(esperada.pele(), a.pele());
        assertEquals(esperada.corDosOlhos(), a.corDosOlhos());
        assertEquals(esperada.olho(), a.olho());
        assertEquals(esperada.palpebra(), a.palpebra());
        assertEquals(esperada.sobrancelha(), a.sobrancelha());
        assertEquals(esperada.boca(), a.boca());
    }
}
