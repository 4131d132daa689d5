/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.renderer;

/** Junta vertices para o GL; sem GL aqui, nada e desenhado. */
public class Tessellator {

    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78382_b() { }
    public void func_78386_a(float r, float g, float b) { }
    public void func_78369_a(float r, float g, float b, float a) { }
    public void func_78377_a(double x, double y, double z) { }
    public void func_78381_a() { }
}
