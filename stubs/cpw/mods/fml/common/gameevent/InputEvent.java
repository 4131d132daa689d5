/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

/** Tecla fora de tela; a tecla se le no Keyboard. */
public class InputEvent extends Event {

    public static class KeyInputEvent extends InputEvent {
    }
}
