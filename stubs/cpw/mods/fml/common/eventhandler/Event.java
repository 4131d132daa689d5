/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common.eventhandler;

/** Base de todo evento dos barramentos. */
public class Event {
}
