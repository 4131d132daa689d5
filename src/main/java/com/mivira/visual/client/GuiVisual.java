package com.mivira.visual.client;

import com.mivira.visual.Aparencia;
import com.mivira.visual.Avisos;
import com.mivira.visual.Cabelos;
import com.mivira.visual.MiviRaVisual;
import com.mivira.visual.network.MsgAparencia;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * A tela com o boneco gigante: à esquerda a lista de opções, à direita o
 * boneco girando. Cada opção avança com as setas da própria linha; as
 * linhas de cor abrem o seletor de cor.
 */
public class GuiVisual extends GuiScreen
{
    // ---- linguagem da interface ----
    private static final String TITULO = "PERSONALIZAÇÃO";
    private static final String MARCA = "NationVisual";

    // ---- as linhas da lista ----
    // Fácil de remanejar: o que vem aqui vira o que o > e o < mexem na linha.
    static final int CABELO = 0;
    static final int COR_CABELO = 1;
    static final int CORPO = 2;
    static final int GENERO = 3;
    static final int PELE = 4;
    static final int COR_OLHOS = 5;
    static final int PALPEBRA = 6;     // 10 estilos de pálpebra
    static final int SOBRANCELHA = 7;  // 0 = nenhuma + 12 estilos
    static final int BOCA = 8;         // 0 = nenhuma + 6 estilos
    /**
     * Row indices index this array, Icones.ARQUIVOS and the switches in valorDe and andar, so all
     * four must keep the same order.
     */
    private static final String[] ITENS = {
        "Cabelo", "Cor do cabelo", "Corpo", "Gênero",
        "Pele", "Cor dos olhos", "Pálpebra", "Sobrancelha", "Boca"
    };

    // ---- rascunho local: a tela edita uma cópia e envia ao salvar ----
    private final Aparencia escolha = new Aparencia();
    /**
     * initGui runs again on every resize, so this flag keeps the draft from being reloaded over
     * the player's unsaved edits.
     */
    private boolean carregou;

    // ---- estado do arrastar para girar ----
    private float giro;
    private boolean arrastando;
    private int arrasteX;
    /**
     * The rotation while dragging is computed from the value at press time, not added up per
     * event, so the model does not drift.
     */
    private float giroAoPegar;

    // ---- geometria (recalculada no initGui) ----
    private int divisoria;      // x onde acaba o painel de opções
    private int listaY;         // y do topo da lista
    private int linhaAltura;
    private int linhasVisiveis; // quantos itens cabem sem rolagem
    private int rodapeY;        // y dos botões de baixo

    @Override
    public void func_73866_w_()
    {
        if(!carregou)
        {
            carregou = true;
            // The draft is a copy. Nothing the screen changes reaches the player until salvar
            // sends it.
            escolha.copiarDe(Aparencia.de(field_146297_k.field_71439_g));
        }
        // mostra a escolha atual na prévia
        Previa.mostrar(escolha);

        divisoria = (int)(field_146294_l * 0.45f);

        rodapeY = field_146295_m - 30;

        listaY = 42;
        // With height 240, rodapeY is 210 and 164px are free. 164 / 9 rows gives a row height of
        // 18, and all 9 rows fit.
        int hDisponivel = Math.max(0, rodapeY - 4 - listaY);
        // altura da linha entre 14 e 22px, conforme o espaço disponível
        linhaAltura = Math.max(14, Math.min(22, ITENS.length == 0 ? 22 : hDisponivel / ITENS.length));
        // In that same case only 74 / 14 = 5 rows fit. Rows past linhasVisiveis are neither drawn
        // nor clickable.
        linhasVisiveis = Math.min(ITENS.length, hDisponivel / linhaAltura);
    }

    @Override
    public boolean func_73868_f()
    {
        // a tela não pausa o jogo
        return false;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // painel escuro de fundo com listras finas por cima
        Painel.desenhar(0, 0, field_146294_l, field_146295_m);
        varredura();

        // lado esquerdo: chapa escura
        func_73734_a(0, 0, divisoria, field_146295_m, 0xF20A0500);
        // a borda laranja da divisória
        func_73734_a(divisoria - 1, 0, divisoria, field_146295_m, 0xFFCC5500);

        barraDeTitulo(mouseX, mouseY);
        painelEsquerdo(mouseX, mouseY);
        painelDireito();
        barraDeBaixo(mouseX, mouseY);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** Varredura: listras de 1px a cada 5px, branco quase transparente. */
    private void varredura()
    {
        for(int y = 0; y < field_146295_m; y += 5)
            func_73734_a(0, y, field_146294_l, y + 1, 0x06FFFFFF);
    }

    private void barraDeTitulo(int mouseX, int mouseY)
    {
        func_73734_a(0, 0, field_146294_l, 22, 0xDD060200);
        func_73734_a(0, 21, field_146294_l, 22, 0xFFCC5500);
        comSombra(TITULO, field_146294_l / 2, 2, 0xFFFF8833, 0x88000000);
        centrado(MARCA, field_146294_l / 2, 11, 0xFFDD4400);

        // botão fechar: quadradinho com o X
        int tam = 11;
        int bx = field_146294_l - tam - 3;
        int by = 1;
        boolean sobreX = dentro(mouseX, mouseY, bx, by, tam, tam);
        func_73734_a(bx, by, bx + tam, by + tam, sobreX ? 0xCC3A1800 : 0xFF140800);
        moldura(bx, by, tam, tam, 0xFFCC5500);
        centrado("X", bx + tam / 2, by + 2, sobreX ? 0xFFDD4400 : 0xFF997755);
    }

    private void painelEsquerdo(int mouseX, int mouseY)
    {
        int x = 4;
        int largura = divisoria - 8;
        cabecalhoDeSecao(x, 26, largura, "VISUAL");

        // Rows are laid out with the same listaY and linhaAltura that the click handler uses, so
        // drawing and hit-testing line up.
        for(int i = 0; i < linhasVisiveis; i++)
        {
            int y = listaY + i * linhaAltura;
            linha(mouseX, mouseY, x, y, largura, i);
        }
    }

    private void cabecalhoDeSecao(int x, int y, int largura, String texto)
    {
        func_73734_a(x, y, x + largura, y + 14, 0xFF1A0B00);
        func_73734_a(x, y, x + 3, y + 14, 0xFFCC5500);
        field_146289_q.func_78276_b(texto, x + 7, y + 3, 0xFFDDCC88);
    }

    private void linha(int mouseX, int mouseY, int x, int y, int largura, int indice)
    {
        int altura = linhaAltura;
        boolean sobre = dentro(mouseX, mouseY, x, y, largura, altura);
        // fundo escuro da linha com um filete laranja embaixo
        func_73734_a(x, y, x + largura, y + altura, sobre ? 0xEE2A1000 : 0xDD120800);
        func_73734_a(x, y + altura - 1, x + largura, y + altura, 0xFFDD4400);

        // ícone
        Icones.desenhar(indice, x + 4, y + (altura - 14) / 2, 14);
        // nome
        field_146289_q.func_78276_b(ITENS[indice], x + 22, y + (altura - 8) / 2, 0xFFFFFFFF);

        // setas e valor (encostados na borda direita da linha)
        int fim = x + largura - 4;
        int alturaSeta = 16;
        int setaY = y + (altura - alturaSeta) / 2;
        int seta = 14;
        int setaDireita = fim - seta;             // >
        // With divisoria 200 the row is 192 wide, so fim is 192, the > arrow sits at 178 and the <
        // arrow at 178 - 70 - 2 - 14 = 92.
        int setaEsquerda = setaDireita - 70 - 2 - seta; // < , 70px para o valor
        int baseTexto = y + (altura - 8) / 2;

        if(ehLinhaDeCor(indice))
        {
            // a cor não fica escondida atrás das setas: é uma faixinha clicável
            // que ABRE o seletor de cor
            int faixaX = setaEsquerda;
            int faixaY = setaY;
            // The strip covers both arrows and the 70px value slot: 14 + 2 + 70 + 14 = 100px.
            int faixaLarg = (setaDireita + seta) - setaEsquerda;
            boolean sobreFaixa = dentro(mouseX, mouseY, faixaX, faixaY, faixaLarg, alturaSeta);
            func_73734_a(faixaX, faixaY, faixaX + faixaLarg, faixaY + alturaSeta,
                sobreFaixa ? 0xCC3A1800 : 0xCC1E0C00);
            moldura(faixaX, faixaY, faixaLarg, alturaSeta, sobreFaixa ? 0xFFFF8833 : 0xFF8A5A2A);

            int cor = indice == COR_CABELO ? escolha.cor() : escolha.corDosOlhos();
            // The alpha byte is forced to opaque because the stored color is plain RGB.
            func_73734_a(faixaX + 3, faixaY + 3, faixaX + 3 + 12, faixaY + alturaSeta - 3, 0xFF000000 | cor);
            moldura(faixaX + 3, faixaY + 3, 12, 10, 0xFF8A5A2A);
            field_146289_q.func_78276_b(emHex(cor), faixaX + 20, baseTexto, sobreFaixa ? 0xFFFF8833 : 0xFFFFFFFF);
        }
        else
        {
        seta(setaDireita, setaY, ">", dentro(mouseX, mouseY, setaDireita, setaY, seta, alturaSeta));
        seta(setaEsquerda, setaY, "<", dentro(mouseX, mouseY, setaEsquerda, setaY, seta, alturaSeta));
        // The value is trimmed to the 70px slot and then centred inside it.
        String valor = field_146289_q.func_78269_a(valorDe(indice), 70);
        int vx = setaEsquerda + seta + 2 + (70 - field_146289_q.func_78256_a(valor)) / 2;
        field_146289_q.func_78276_b(valor, vx, baseTexto, 0xFFFFFFFF);
        }
    }

    private void seta(int x, int y, String simbolo, boolean sobre)
    {
        func_73734_a(x, y, x + 14, y + 16, sobre ? 0xCC3A1800 : 0xCC1E0C00);
        moldura(x, y, 14, 16, 0xFF8A5A2A);
        centrado(simbolo, x + 7, y + 4, 0xFFCC5500);
    }

    private void painelDireito()
    {
        int x0 = divisoria;
        int largura = field_146294_l - x0;

        // o boneco fica centrado no lado direito, a 80% da altura útil
        int centroX = x0 + largura / 2;
        // With height 240 the usable area between the title bar and the footer is 188px, so the
        // model's base sits at 22 + 150 = 172. With a right side 176px wide, the size is min(176,
        // 188) / 4 = 44.
        int centroY = 22 + (field_146295_m - 22 - 30) * 80 / 100;
        // tamanho proporcional ao menor lado do campo, mínimo 20
        int tamanho = Math.max(20, Math.min(largura,
            (field_146295_m - 22 - 30)) / 4);

        EntityClientPlayerMP jogador = field_146297_k.field_71439_g;
        if(jogador != null)
            Boneco.desenhar(centroX, centroY, tamanho, giro, 0, jogador);

        centrado("[ arraste para girar ]", centroX, rodapeY - 14, 0x33DDBB77);
    }

    private void barraDeBaixo(int mouseX, int mouseY)
    {
        func_73734_a(0, rodapeY, field_146294_l, field_146295_m, 0xBB0A0600);
        func_73734_a(0, rodapeY, field_146294_l, rodapeY + 1, 0xFFCC5500);

        // Redefinir
        int redefX = 8;
        int botaoY = rodapeY + 5;
        int largRedef = 110;
        boolean sobreRedef = dentro(mouseX, mouseY, redefX, botaoY, largRedef, 20);
        func_73734_a(redefX, botaoY, redefX + largRedef, botaoY + 20, sobreRedef ? 0xCC3A1800 : 0xFF140800);
        moldura(redefX, botaoY, largRedef, 20, 0xFF8A5A2A);
        centrado("\u21ba Redefinir", redefX + largRedef / 2, botaoY + 6, 0xFF997755);

        // Salvar (travado depois do primeiro)
        int larg = 140;
        int salvarX = (field_146294_l - larg) / 2;
        // The button only looks locked here. salvar checks the lock again on its own.
        boolean travado = jaGastou();
        boolean sobre = dentro(mouseX, mouseY, salvarX, botaoY, larg, 20);
        func_73734_a(salvarX, botaoY, salvarX + larg, botaoY + 20,
            travado ? 0xFF140800 : sobre ? 0xCCAA4400 : 0xFF7A3300);
        moldura(salvarX, botaoY, larg, 20, travado ? 0xFF8A5A2A : 0xFFFF8833);
        centrado(travado ? "\u2716 Salvar \u00e9 na loja" : "\u25a3 Salvar Apar\u00eancia",
            salvarX + larg / 2, botaoY + 6, travado ? 0xFF997755 : 0xFFFFFFFF);
    }

    /** Se a aparência salva do jogador já está travada. */
    private boolean jaGastou()
    {
        Aparencia atual = Aparencia.de(field_146297_k.field_71439_g);
        return atual != null && atual.travado();
    }

    /**
     * Not calling super is what keeps Escape from closing the screen.
     */
    @Override
    protected void func_73869_a(char caractere, int tecla)
    {
        // teclado ignorado: a tela fecha pelo botão X ou ao salvar
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int botao)
    {
        // Only the left button does anything, including starting a drag.
        if(botao != 0) return;

        // fechar
        int tam = 11;
        int bx = field_146294_l - tam - 3;
        if(dentro(mouseX, mouseY, bx, 1, tam, tam))
        {
            clique();
            fechar();
            return;
        }

        // rodapé
        int botaoY = rodapeY + 5;
        // These rectangles must match the ones drawn in barraDeBaixo.
        if(dentro(mouseX, mouseY, 8, botaoY, 110, 20))
        {
            clique();
            redefinir();
            return;
        }
        if(dentro(mouseX, mouseY, (field_146294_l - 140) / 2, botaoY, 140, 20))
        {
            clique();
            salvar();
            return;
        }

        // setas das opções e faixas de cor
        int seta = 14;
        // This repeats the arrow geometry from linha with x = 4 and largura = divisoria - 8.
        // Change both places together.
        int setaDireita = 4 + (divisoria - 8) - 4 - seta;
        int setaEsquerda = setaDireita - 70 - 2 - seta;
        for(int i = 0; i < linhasVisiveis; i++)
        {
            int linhaY = listaY + i * linhaAltura;
            int setaY = linhaY + (linhaAltura - 16) / 2;
            // For the two color rows the whole strip opens the picker, and their arrows are
            // skipped just below.
            if(ehLinhaDeCor(i) && dentro(mouseX, mouseY, setaEsquerda, setaY, (setaDireita + seta) - setaEsquerda, 16))
            {
                clique();
                // abre o seletor já com a cor atual
                int atual = i == COR_CABELO ? escolha.cor() : escolha.corDosOlhos();
                // This screen is passed along so GuiCor can return the chosen color through
                // receberCor.
                field_146297_k.func_147108_a(new GuiCor(this, i, atual));
                return;
            }
            if(ehLinhaDeCor(i))
                continue;
            if(dentro(mouseX, mouseY, setaEsquerda, setaY, seta, 16))
            {
                clique();
                andar(i, -1);
                return;
            }
            if(dentro(mouseX, mouseY, setaDireita, setaY, seta, 16))
            {
                clique();
                andar(i, +1);
                return;
            }
        }

        // no lado direito, arrastar gira o boneco
        if(mouseX > divisoria)
        {
            // A drag starts only right of the divider, and only when no control above took the
            // click.
            arrastando = true;
            arrasteX = mouseX;
            giroAoPegar = giro;
        }
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int botao, long tempoArrastado)
    {
        // The model turns 1.5 units per pixel of horizontal movement since the press.
        if(arrastando && botao == 0)
            giro = giroAoPegar + (mouseX - arrasteX) * 1.5f;
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int evento)
    {
        super.func_146286_b(mouseX, mouseY, evento);
        // Any event other than -1, which arrives for plain movement, is a release and ends the
        // drag.
        if(evento != -1) arrastando = false;
    }

    private void clique()
    {
        try
        {
            // Any failure to play the sound is swallowed so the click's action still runs.
            field_146297_k.func_147118_V().func_147682_a(
                PositionedSoundRecord.func_147674_a(new ResourceLocation("random.click"), 1.0f));
        }
        catch(Throwable ignorado) { /* sem som não é problema nenhum */ }
    }

    // ---- lógica das opções ----

    private String valorDe(int linha)
    {
        switch(linha)
        {
            case CABELO: return Cabelos.rotulo(escolha.cabelo());
            case COR_CABELO: return emHex(escolha.cor());
            case CORPO: return escolha.corpoLigado() ? "Ligado" : "Desligado";
            // Any value other than 1 shows as Masculino.
            case GENERO: return escolha.genero() == 1 ? "Feminino" : "Masculino";
            case PELE: return "Tom " + (escolha.pele() + 1);
            case COR_OLHOS: return emHex(escolha.corDosOlhos());
            case PALPEBRA: return "Estilo " + (escolha.palpebra() + 1);
            // Value 0 is "Nenhuma", so styles show 1 to 12 as stored, unlike PALPEBRA, which adds
            // 1.
            case SOBRANCELHA: return escolha.sobrancelha() == 0 ? "Nenhuma" : "Estilo " + escolha.sobrancelha();
            case BOCA: return escolha.boca() == 0 ? "Nenhuma" : "Estilo " + escolha.boca();
            default: return "";
        }
    }

    private void andar(int linha, int passo)
    {
        switch(linha)
        {
            case CABELO: escolha.cabelo(Cabelos.andar(escolha.cabelo(), passo)); break;
            // The color arrows only step through the fixed palette. Free colors come from the
            // picker.
            case COR_CABELO: escolha.cor(naPaleta(PALETA_CABELO, escolha.cor(), passo)); break;
            case CORPO: escolha.corpoLigado(!escolha.corpoLigado()); break;
            case GENERO: escolha.genero(escolha.genero() == 1 ? 0 : 1); break;
            // Ten skin tones, stored 0 to 9 and shown as Tom 1 to Tom 10.
            case PELE: escolha.pele(roda(escolha.pele(), passo, Rosto.PELES)); break;
            case COR_OLHOS: escolha.corDosOlhos(naPaleta(PALETA_OLHOS, escolha.corDosOlhos(), passo)); break;
            case PALPEBRA: escolha.palpebra(roda(escolha.palpebra(), passo, Rosto.PALPEBRAS)); break;
            // 13 values: 0 for none plus 12 styles. BOCA uses 7: 0 plus 6 styles.
            case SOBRANCELHA: escolha.sobrancelha(roda(escolha.sobrancelha(), passo, 13)); break;
            case BOCA: escolha.boca(roda(escolha.boca(), passo, 7)); break;
            default: break;
        }
    }

    public String rotuloDe(int indice)
    {
        return indice >= 0 && indice < ITENS.length ? ITENS[indice] : "";
    }

    /** Volta do GuiCor com a cor escolhida. */
    public void receberCor(int indice, int corRgb)
    {
        // Any other index is ignored.
        if(indice == COR_CABELO)      escolha.cor(corRgb);
        else if(indice == COR_OLHOS)  escolha.corDosOlhos(corRgb);
    }

    private static boolean ehLinhaDeCor(int indice) { return indice == COR_CABELO || indice == COR_OLHOS; }

    // ---- rodapé ----

    private void redefinir()
    {
        // Reset goes back to a fresh Aparencia's defaults, not to the saved look.
        escolha.copiarDe(new Aparencia());
    }

    private void salvar()
    {
        // A locked look never sends a message. It only warns and closes.
        if(jaGastou())
        {
            // já usou: só avisa e fecha
            Avisos.jaUsou(field_146297_k.field_71439_g);
            fechar();
            return;
        }
        // The message carries the player's entity id along with the draft.
        MiviRaVisual.rede.sendToServer(new MsgAparencia(
            field_146297_k.field_71439_g.func_145782_y(), escolha));
        fechar();
    }

    private void fechar()
    {
        field_146297_k.func_147108_a(null);
    }

    @Override
    public void func_146281_b()
    {
        super.func_146281_b();
        // onGuiClosed runs before the next screen is set, so cleanup waits a tick to see what
        // replaced this screen.
        Fim.agendar();
    }

    /**
     * Limpeza da prévia: agenda para o fim do próximo tique e só então
     * olha qual tela tomou o lugar. Se for esta tela ou o seletor de cor,
     * a prévia continua; senão é limpa.
     */
    public static final class Fim
    {
        private static boolean agendado;

        static void agendar()
        {
            agendado = true;
        }

        @SubscribeEvent
        public void aoTicar(TickEvent.ClientTickEvent event)
        {
            // The flag is cleared first so one close triggers at most one cleanup.
            if(!agendado || event.phase != TickEvent.Phase.END) return;
            agendado = false;
            // Opening GuiCor closes this screen too, so the preview survives while the player
            // moves between the two.
            GuiScreen tela = Minecraft.func_71410_x().field_71462_r;
            if(tela instanceof GuiVisual || tela instanceof GuiCor) return;
            Previa.limpar();
        }
    }

    // ---- paletas que os > e < percorrem ----

    private static final int[] PALETA_CABELO = {
        0x2B1B12, 0x4A2F1A, 0x8B5A2B, 0xC8A165, 0xE8D9A0,
        0xFFFFFF, 0xBFBFBF, 0xB23A2E, 0xD9648C, 0x4A5FA5,
        0x3E7A4E, 0x6E4C8F
    };

    private static final int[] PALETA_OLHOS = {
        0x2B1B12, 0x4A2F1A, 0x7A4A20, 0x3E5C2E, 0x2E6B5C,
        0x2F5C8F, 0x6E3A8F, 0x8F2F2F, 0xB8860B, 0x1A1A1A
    };

    /** Acha onde a cor atual está na paleta e anda uma casinha. */
    private static int naPaleta(int[] paleta, int atual, int passo)
    {
        // If the color is missing from the palette, the search starts at index 0: > yields entry 1
        // and < yields the last entry.
        int onde = 0;
        for(int i = 0; i < paleta.length; i++)
            if(paleta[i] == atual) { onde = i; break; }
        // atual fora da paleta (cor de outra origem): anda a partir da primeira
        return paleta[roda(onde, passo, paleta.length)];
    }

    private static int roda(int valor, int passo, int quantos)
    {
        // Java's % can be negative, so the extra + quantos keeps the result in range: roda(0, -1,
        // 10) is 9 and roda(9, +1, 10) is 0.
        return ((valor + passo) % quantos + quantos) % quantos;
    }

    private static String emHex(int rgb)
    {
        // Alpha is masked off, so 0xFF123456 prints as "#123456".
        return String.format("#%06X", rgb & 0xFFFFFF);
    }

    // ---- utilitários de desenho ----

    private boolean dentro(int mx, int my, int x, int y, int largura, int altura)
    {
        // The box is half-open, so the right and bottom edges fall outside it.
        return mx >= x && mx < x + largura && my >= y && my < y + altura;
    }

    private void centrado(String texto, int centroX, int y, int cor)
    {
        field_146289_q.func_78276_b(texto, centroX - field_146289_q.func_78256_a(texto) / 2, y, cor);
    }

    private void comSombra(String texto, int centroX, int y, int cor, int sombra)
    {
        int x = centroX - field_146289_q.func_78256_a(texto) / 2;
        // The shadow is drawn first, offset by 1px, so the main text sits on top.
        field_146289_q.func_78276_b(texto, x + 1, y + 1, sombra);
        field_146289_q.func_78276_b(texto, x, y, cor);
    }

    private void moldura(int x, int y, int largura, int altura, int cor)
    {
        func_73734_a(x, y, x + largura, y + 1, cor);
        func_73734_a(x, y + altura - 1, x + largura, y + altura, cor);
        func_73734_a(x, y, x + 1, y + altura, cor);
        func_73734_a(x + largura - 1, y, x + largura, y + altura, cor);
    }
}
