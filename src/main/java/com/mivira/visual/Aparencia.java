package com.mivira.visual;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * A "ficha" da aparência de um jogador — tudo que define o personagem
 * (cabelo, cor do cabelo, gênero, pele, olhos, rosto, sobrancelha).
 *
 * <p>{@link #travado()} controla se o dono pode mudar a própria aparência.</p>
 *
 * <p>A ficha é gravada no NBT do jogador; {@link #copiarDe(Aparencia)} passa os
 * campos de uma ficha para outra.</p>
 */
public class Aparencia implements IExtendedEntityProperties {

    /** Nome do NBT gravado no save e chave da propriedade estendida. */
    public static final String CHAVE = "neweravisual";

    /**
     * These start values are what a fresh sheet holds. The "limpar" form of /resetarvisual copies
     * them from a new Aparencia, so changing a default here also changes what that reset produces.
     */
    private int cabelo = Cabelos.NENHUM;
    private int cor = 0xFFFFFF;
    private boolean corpo = false;
    /** 0 ou 1; qualquer outro valor vira 0. */
    private int genero = 0;

    private int pele = 0;
    private int corDosOlhos = 0x2B1B12;
    private int olho = 0;
    private int palpebra = 0;
    private int sobrancelha = 1;
    private int boca = 1;

    // Padrão: destravado.
    private boolean travado = false;

    /** Devolve a ficha deste player, ou {@code null} se não estiver associada. */
    public static Aparencia de(EntityPlayer jogador) {
        if (jogador == null) return null;
        // Returns null both when nothing is stored under CHAVE and when the stored property is not
        // an Aparencia, so callers must check for null.
        IExtendedEntityProperties guardada = jogador.getExtendedProperties(CHAVE);
        return guardada instanceof Aparencia ? (Aparencia) guardada : null;
    }

    /** Associa uma ficha vazia ao player se ele ainda não tiver uma. */
    public static void registrar(EntityPlayer jogador) {
        // A second call keeps the existing sheet and its data instead of replacing it.
        if (jogador.getExtendedProperties(CHAVE) == null) {
            jogador.registerExtendedProperties(CHAVE, new Aparencia());
        }
    }

    /** Índice do cabelo (ver {@link Cabelos}); {@link Cabelos#NENHUM} = careca. */
    public int cabelo() { return cabelo; }
    /**
     * An index outside the hair list becomes Cabelos.NENHUM (bald), not the nearest hair.
     */
    public void cabelo(int valor) { this.cabelo = Cabelos.limpar(valor); }

    /** Cor do cabelo, só RGB. */
    public int cor() { return cor; }
    /**
     * The mask drops the top byte, so 0xFF123456 is stored as 0x123456.
     */
    public void cor(int rgb) { this.cor = rgb & 0xFFFFFF; }

    /** Se o jogador quer os objetos extras do corpo. */
    public boolean corpoLigado() { return corpo; }
    public void corpoLigado(boolean on) { this.corpo = on; }

    public int genero() { return genero; }
    public void genero(int valor) { this.genero = valor == 1 ? 1 : 0; }

    public int pele() { return pele; }
    /**
     * Clamped to 0..9, so 15 becomes 9 and -3 becomes 0.
     */
    public void pele(int valor) { this.pele = prender(valor, 10); }

    // Cor dos olhos, só RGB.
    public int corDosOlhos() { return corDosOlhos; }
    public void corDosOlhos(int rgb) { this.corDosOlhos = rgb & 0xFFFFFF; }

    /** Tipo de olho. */
    public int olho() { return olho; }
    /**
     * With a table size of 1, every value clamps to 0.
     */
    public void olho(int valor) { this.olho = prender(valor, 1); }

    public int palpebra() { return palpebra; }
    public void palpebra(int valor) { this.palpebra = prender(valor, 10); }

    public int boca() { return boca; }
    public void boca(int valor) { this.boca = prender(valor, 7); }

    public int sobrancelha() { return sobrancelha; }
    public void sobrancelha(int valor) { this.sobrancelha = prender(valor, 13); }

    /** Se o jogador está impedido de mudar a própria aparência. */
    public boolean travado() { return travado; }
    public void travado(boolean valor) { this.travado = valor; }

    // Prende qualquer número dentro de [0, tamanhoDaTabela - 1].
    private static int prender(int valor, int tamanhoDaTabela) {
        // Assumes tamanhoDaTabela is at least 1. With 0 the second check would return -1.
        if (valor < 0) return 0;
        if (valor >= tamanhoDaTabela) return tamanhoDaTabela - 1;
        return valor;
    }

    /** Copia os campos da aparência do jogador. NÃO copia a trava. */
    public void copiarDe(Aparencia outra) {
        // A null source leaves this sheet unchanged. The lock is not copied, so resetting from a
        // new Aparencia keeps the current lock until it is set separately.
        if (outra == null) return;
        this.cabelo = outra.cabelo;
        this.cor = outra.cor;
        this.corpo = outra.corpo;
        this.genero = outra.genero;
        this.pele = outra.pele;
        this.corDosOlhos = outra.corDosOlhos;
        this.olho = outra.olho;
        this.palpebra = outra.palpebra;
        this.sobrancelha = outra.sobrancelha;
        this.boca = outra.boca;
    }

    /** Copia a aparência E a trava. */
    public void copiarTudo(Aparencia outra) {
        if (outra == null) return;
        copiarDe(outra);
        this.travado = outra.travado;
    }

    /** Grava os campos da aparência nas chaves simples. */
    private void escreverCampos(NBTTagCompound dados) {
        // These key names are the save format. Renaming one makes existing saves read that field
        // as missing.
        dados.func_74768_a("cabelo", cabelo);
        dados.func_74768_a("cor", cor);
        dados.func_74757_a("corpo", corpo);
        dados.func_74768_a("genero", genero);
        dados.func_74768_a("pele", pele);
        dados.func_74768_a("olhos", corDosOlhos);
        dados.func_74768_a("olho", olho);
        dados.func_74768_a("boca", boca);
        dados.func_74768_a("palpebra", palpebra);
        dados.func_74768_a("sobrancelha", sobrancelha);
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        NBTTagCompound dados = new NBTTagCompound();
        escreverCampos(dados);
        // The lock is always written, so saves made by this code take the explicit branch in
        // loadNBTData instead of the temEscolha fallback.
        dados.func_74757_a("travado", travado);
        compound.func_74782_a(CHAVE, dados);
    }

    /** Lê os campos da aparência limpando qualquer índice que saia da tabela. */
    private void lerCampos(NBTTagCompound dados) {
        // Values are cleaned again on read, so a stored index beyond the current table still
        // yields a valid sheet.
        this.cabelo = Cabelos.limpar(dados.func_74762_e("cabelo"));
        this.cor = dados.func_74762_e("cor") & 0xFFFFFF;
        this.corpo = dados.func_74767_n("corpo");
        this.genero = dados.func_74762_e("genero") == 1 ? 1 : 0;
        this.pele = prender(dados.func_74762_e("pele"), 10);
        // "olhos" = cor dos olhos; "olho" = o tipo de olho.
        this.corDosOlhos = dados.func_74764_b("olhos") ? dados.func_74762_e("olhos") & 0xFFFFFF : 0x2B1B12;
        this.olho = prender(dados.func_74762_e("olho"), 1);
        // Sem a chave, boca e sobrancelha ficam no padrão 1.
        this.boca = dados.func_74764_b("boca") ? prender(dados.func_74762_e("boca"), 7) : 1;
        this.palpebra = prender(dados.func_74762_e("palpebra"), 10);
        this.sobrancelha = dados.func_74764_b("sobrancelha") ? prender(dados.func_74762_e("sobrancelha"), 13) : 1;
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        // Sem a chave, a ficha continua como nasceu.
        if (!compound.func_74764_b(CHAVE)) return;

        NBTTagCompound dados = compound.func_74775_l(CHAVE);
        // temEscolha reads the raw NBT rather than these cleaned fields, so the order of these two
        // steps does not affect the fallback.
        lerCampos(dados);
        // Saves sem "travado": trava se já houver escolha gravada.
        this.travado = dados.func_74764_b("travado")
                ? dados.func_74767_n("travado")
                : temEscolha(dados);
    }

    /** Se há escolha gravada, tirada do próprio NBT. */
    private static boolean temEscolha(NBTTagCompound dados) {
        // Uses the hair index before cleaning, so any stored value other than -1 counts as a
        // choice, as does the body flag being on.
        return dados.func_74767_n("corpo") || dados.func_74762_e("cabelo") != Cabelos.NENHUM;
    }

    @Override
    public void init(Entity entidade, World mundo) {
        // Nada a inicializar — a ficha nasce com os padrões e é carregada do NBT.
    }
}
