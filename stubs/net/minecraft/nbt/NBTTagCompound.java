/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Chaves com numeros (int), booleanos (byte) e outros compostos. */
public class NBTTagCompound extends NBTBase {

    private final Map<String, Object> valores = new LinkedHashMap<String, Object>();

    public void func_74768_a(String chave, int valor) {
        valores.put(chave, valor);
    }

    public void func_74757_a(String chave, boolean valor) {
        valores.put(chave, (byte) (valor ? 1 : 0));
    }

    public void func_74782_a(String chave, NBTBase valor) {
        valores.put(chave, valor);
    }

    /** 0 se a chave nao houver ou nao for numero. */
    public int func_74762_e(String chave) {
        Object valor = valores.get(chave);
        return valor instanceof Number ? ((Number) valor).intValue() : 0;
    }

    public boolean func_74767_n(String chave) {
        return func_74762_e(chave) != 0;
    }

    public boolean func_74764_b(String chave) {
        return valores.containsKey(chave);
    }

    /** Um composto vazio se a chave nao houver. */
    public NBTTagCompound func_74775_l(String chave) {
        Object valor = valores.get(chave);
        return valor instanceof NBTTagCompound ? (NBTTagCompound) valor : new NBTTagCompound();
    }

    @Override
    public String toString() {
        StringBuilder texto = new StringBuilder("{");
        for (Map.Entry<String, Object> e : valores.entrySet()) {
            if (texto.length() > 1) texto.append(',');
            texto.append(e.getKey()).append(':').append(e.getValue());
            if (e.getValue() instanceof Byte) texto.append('b');
        }
        return texto.append('}').toString();
    }
}
