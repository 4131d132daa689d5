/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.renderer;

public class GLAllocation {

    private static int proxima = 1;

    /** Reserva n listas GL seguidas; devolve a primeira. */
    public static synchronized int func_74526_a(int n) {
        int primeira = proxima;
        proxima += n;
        return primeira;
    }
}
