/* Stand-in (substituto) do LWJGL: o teclado e a ultima tecla que o jogo recebeu. */
package org.lwjgl.input;

public final class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_RETURN = 28;
    public static final int KEY_NUMPAD8 = 72;
    public static final int KEY_SUBTRACT = 74;
    public static final int KEY_NUMPAD4 = 75;
    public static final int KEY_NUMPAD5 = 76;
    public static final int KEY_NUMPAD6 = 77;
    public static final int KEY_ADD = 78;
    public static final int KEY_NUMPAD2 = 80;

    private static int tecla;
    private static boolean apertada;

    private Keyboard() { }

    /** O jogo recebeu uma tecla (apertada ou solta). */
    public static void evento(int codigo, boolean desce) {
        tecla = codigo;
        apertada = desce;
    }

    public static int getEventKey() {
        return tecla;
    }

    public static boolean getEventKeyState() {
        return apertada;
    }

    /** O codigo pelo nome ("ESCAPE", "NUMPAD5"); KEY_NONE se nao houver. */
    public static int getKeyIndex(String nome) {
        try {
            return Keyboard.class.getField("KEY_" + nome).getInt(null);
        } catch (Exception e) {
            return KEY_NONE;
        }
    }
}
