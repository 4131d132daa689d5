/* Stand-in (substituto) do Forge para rodar o mod aqui: so o que o mod chama. */
package net.minecraftforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.client.model.IModelCustom;

/** Um modelo OBJ: le as linhas "v" (vertices) e "f" (faces). */
public class WavefrontObject implements IModelCustom {

    public final String fileName;
    public final ArrayList<Vertex> vertices = new ArrayList<Vertex>();
    private final ArrayList<int[]> faces = new ArrayList<int[]>();

    public WavefrontObject(String fileName, InputStream entrada) throws IOException {
        this.fileName = fileName;
        BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, "UTF-8"));
        int n = 0;
        for (String linha; (linha = leitor.readLine()) != null; ) {
            n++;
            String[] p = linha.trim().split("\\s+");
            try {
                // Only "v" and "f" lines are read here, and any other line is skipped; Forge's
                // loader also reads "vt", "vn" and group lines, so this stub keeps no texture
                // coordinates, normals or groups.
                if (p[0].equals("v")) {
                    vertices.add(new Vertex(Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3])));
                } else if (p[0].equals("f")) {
                    int[] face = new int[p.length - 1];
                    for (int i = 1; i < p.length; i++) {
                        // "v/vt/vn": so o indice do vertice conta, e ele comeca em 1
                        face[i - 1] = Integer.parseInt(p[i].split("/")[0]) - 1;
                        if (face[i - 1] < 0 || face[i - 1] >= vertices.size()) throw new NumberFormatException(p[i]);
                    }
                    faces.add(face);
                }
            } catch (RuntimeException e) {
                throw new IOException(fileName + ": linha " + n + " invalida: " + linha);
            }
        }
    }

    public void renderAll() {
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        for (int[] face : faces) {
            for (int i : face) {
                Vertex v = vertices.get(i);
                t.func_78377_a(v.x, v.y, v.z);
            }
        }
        t.func_78381_a();
    }
}
