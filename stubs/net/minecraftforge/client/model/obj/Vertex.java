/* Stand-in (substituto) do Forge para rodar o mod aqui: so o que o mod chama. */
package net.minecraftforge.client.model.obj;

public class Vertex {
    public float x, y, z;

    public Vertex(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
