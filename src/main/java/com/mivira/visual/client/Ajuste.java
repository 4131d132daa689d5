package com.mivira.visual.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import java.util.Locale;

import org.lwjgl.input.Keyboard;

/**
 * Acerto do cabelo ao vivo, pelo teclado numerico, pra achar os numeros do
 * RenderCabelo. 5 liga e desliga; 8/2 sobem e descem, 6/4 vao pra frente e pra
 * tras, + e - mudam a escala.
 */
public class Ajuste {

    private static final float PASSO = 0.01f;

    public static boolean ligado;
    public static float alturaY;
    public static float frenteZ;
    public static float escala = 1f;

    @SubscribeEvent
    public void aoTeclar(InputEvent.KeyInputEvent e) {
        if (!Keyboard.getEventKeyState()) return;
        int tecla = Keyboard.getEventKey();
        if (tecla == Keyboard.KEY_NUMPAD5) {
            ligado = !ligado;
        } else if (!ligado) {
            return;
        } else if (tecla == Keyboard.KEY_NUMPAD8) {
            alturaY += PASSO;
        } else if (tecla == Keyboard.KEY_NUMPAD2) {
            alturaY -= PASSO;
        } else if (tecla == Keyboard.KEY_NUMPAD6) {
            frenteZ += PASSO;
        } else if (tecla == Keyboard.KEY_NUMPAD4) {
            frenteZ -= PASSO;
        } else if (tecla == Keyboard.KEY_ADD) {
            escala += PASSO;
        } else if (tecla == Keyboard.KEY_SUBTRACT) {
            escala -= PASSO;
        } else {
            return;
        }
        // os numeros prontos pra copiar no RenderCabelo
        System.out.println(String.format(Locale.ROOT,
                "[MiviRaVisual] Ajuste %s: alturaY=%.2ff frenteZ=%.2ff escala=%.2ff",
                ligado ? "ligado" : "desligado", alturaY, frenteZ, escala));
    }
}
