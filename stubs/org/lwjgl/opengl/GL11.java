/* Stand-in (substituto) do LWJGL: nao ha contexto GL aqui; so o giro em volta do eixo vertical e guardado. */
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_COMPILE = 0x1300;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    public static final int GL_CULL_FACE = 0x0B44;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_FLAT = 0x1D00;
    public static final int GL_SMOOTH = 0x1D01;
    public static final int GL_POLYGON_OFFSET_FILL = 0x8037;

    /** O giro (graus) em volta do y de cada matriz da pilha. */
    private static final float[] GIRO = new float[32];
    private static int topo;

    private GL11() { }

    /** Quanto a matriz atual gira em volta do eixo vertical, de 0 a 360 graus. */
    public static float giroY() {
        return (GIRO[topo] % 360 + 360) % 360;
    }

    public static void glEnable(int cap) { }
    public static void glDisable(int cap) { }
    public static void glBlendFunc(int src, int dst) { }
    public static void glShadeModel(int modo) { }
    public static void glColor3f(float r, float g, float b) { }
    public static void glColor4f(float r, float g, float b, float a) { }
    public static void glPolygonOffset(float fator, float unidades) { }
    public static void glPushMatrix() {
        GIRO[topo + 1] = GIRO[topo];
        topo++;
    }

    public static void glPopMatrix() {
        topo--;
    }

    public static void glTranslatef(float x, float y, float z) { }
    public static void glRotatef(float angulo, float x, float y, float z) {
        if (x == 0 && z == 0) GIRO[topo] += angulo * y;
    }

    public static void glScalef(float x, float y, float z) { }
    public static void glNewList(int lista, int modo) { }
    public static void glEndList() { }
    public static void glCallList(int lista) { }
}
