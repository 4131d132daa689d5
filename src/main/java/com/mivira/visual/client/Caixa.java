/*
 * Finds the axis-aligned box a Wavefront model occupies by scanning every vertex once for the
 * smallest and largest x, y and z, and formats it with its three extents for logging.
 */
package com.mivira.visual.client;

import java.util.Locale;

import net.minecraftforge.client.model.obj.Vertex;
import net.minecraftforge.client.model.obj.WavefrontObject;

/** A caixa que um modelo ocupa: o menor e o maior x, y e z dos vertices. */
public final class Caixa {

    private final float menorX, menorY, menorZ;
    private final float maiorX, maiorY, maiorZ;

    private Caixa(float menorX, float menorY, float menorZ, float maiorX, float maiorY, float maiorZ) {
        this.menorX = menorX;
        this.menorY = menorY;
        this.menorZ = menorZ;
        this.maiorX = maiorX;
        this.maiorY = maiorY;
        this.maiorZ = maiorZ;
    }

    /** Mede o modelo; null se ele nao tiver vertice nenhum. */
    public static Caixa medir(WavefrontObject modelo) {
        // An empty vertex list has no box, so callers get null and must check for it before
        // printing.
        if (modelo.vertices.isEmpty()) return null;
        Vertex primeiro = modelo.vertices.get(0);
        // Min and max both start at the first vertex instead of at sentinel extremes, so a
        // one-vertex model gives a box of size zero.
        float x0 = primeiro.x, y0 = primeiro.y, z0 = primeiro.z;
        float x1 = x0, y1 = y0, z1 = z0;
        for (Vertex v : modelo.vertices) {
            x0 = Math.min(x0, v.x);
            y0 = Math.min(y0, v.y);
            z0 = Math.min(z0, v.z);
            x1 = Math.max(x1, v.x);
            y1 = Math.max(y1, v.y);
            z1 = Math.max(z1, v.z);
        }
        return new Caixa(x0, y0, z0, x1, y1, z1);
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps the dot as the decimal mark on any system; a model spanning x from 0
        // to 1 prints "x 0.000 a 1.000", which is the prefix TrabalhosTest expects for the naruto
        // hair.
        return String.format(Locale.ROOT, "x %.3f a %.3f, y %.3f a %.3f, z %.3f a %.3f (%.3f x %.3f x %.3f)",
                menorX, maiorX, menorY, maiorY, menorZ, maiorZ,
                maiorX - menorX, maiorY - menorY, maiorZ - menorZ);
    }
}
