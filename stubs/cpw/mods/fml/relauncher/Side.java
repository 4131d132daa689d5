/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
