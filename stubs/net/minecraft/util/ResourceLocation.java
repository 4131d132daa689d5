/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.util;

/** Um recurso: dominio e caminho, "minecraft" se o dominio nao vier. */
public class ResourceLocation {

    private final String dominio;
    private final String caminho;

    public ResourceLocation(String dominio, String caminho) {
        this.dominio = dominio;
        this.caminho = caminho;
    }

    public ResourceLocation(String tudo) {
        int doisPontos = tudo.indexOf(':');
        this.dominio = doisPontos < 0 ? "minecraft" : tudo.substring(0, doisPontos);
        this.caminho = tudo.substring(doisPontos + 1);
    }

    public String func_110624_b() {
        return dominio;
    }

    public String func_110623_a() {
        return caminho;
    }

    @Override
    public boolean equals(Object outro) {
        return outro instanceof ResourceLocation && toString().equals(outro.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return dominio + ":" + caminho;
    }
}
