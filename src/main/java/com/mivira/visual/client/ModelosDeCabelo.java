package com.mivira.visual.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.obj.WavefrontObject;

import org.lwjgl.opengl.GL11;

/**
 * Guarda cada OBJ de cabelo (cache, pra nao recarregar a cada frame) e a caixa
 * que cada um ocupa, medida uma vez so.
 */
public final class ModelosDeCabelo {
    private ModelosDeCabelo() {
    }

    private static final Map<String, IModelCustom> CACHE        = new HashMap<String, IModelCustom>();
    private static final Map<String, Caixa>        CAIXAS       = new HashMap<String, Caixa>();
    /**
     * Remembers pieces that failed to load so a missing file is not retried every frame. Nothing
     * removes entries, so a failure lasts for the rest of the session.
     */
    private static final Map<String, Boolean>      FALHOU    = new HashMap<String, Boolean>();
    /** lista GL de cada modelo, compilada uma vez. */
    private static final Map<String, Integer> LISTAS = new HashMap<String, Integer>();

    public static IModelCustom pegar(String peca) {
        if (peca == null || FALHOU.containsKey(peca)) return null;
        IModelCustom cacheado = CACHE.get(peca);
        if (cacheado != null) return cacheado;
        try {
            IModelCustom modelo = Cofre.modelo(peca,
                    new ResourceLocation("neweravisual",
                            "models/hair/" + peca + "/" + peca + ".obj"));
            // A null model is turned into an exception so it takes the catch path and gets marked
            // in FALHOU.
            if (modelo == null) throw new Exception("Cofre nao devolveu o modelo");
            if (modelo instanceof WavefrontObject) {
                // Only WavefrontObject models get measured. For any other model, caixaDe returns
                // null.
                Caixa c = Caixa.medir((WavefrontObject) modelo);
                if (c != null) {
                    CAIXAS.put(peca, c);
                    System.out.println("[MiviRaVisual] Cabelo " + peca + ": " + c);
                }
            }
            CACHE.put(peca, modelo);
            return modelo;
        } catch (Throwable erro) {
            // This catches Throwable, so errors are recorded the same way as exceptions.
            FALHOU.put(peca, Boolean.TRUE);
            System.err.println("[MiviRaVisual] Nao carreguei o cabelo '" + peca + "': " + erro);
            return null;
        }
    }

    /**
     * Numero da lista GL do cabelo (0 = sem lista, desenha direto). Compila na
     * primeira vez; so funciona na thread de render.
     */
    public static int listaDe(String peca) {
        if (peca == null) return 0;
        Integer ja = LISTAS.get(peca);
        if (ja != null) return ja.intValue();
        IModelCustom modelo = pegar(peca);
        // This covers non-Wavefront models and failed loads. The 0 is stored so the check is not
        // repeated, and the caller draws the model directly.
        if (!(modelo instanceof WavefrontObject)) {
            LISTAS.put(peca, Integer.valueOf(0));
            return 0;
        }
        int id = 0;
        boolean compilando = false;
        try {
            id = GLAllocation.func_74526_a(1);
            GL11.glNewList(id, GL11.GL_COMPILE);
            // The flag is set only after glNewList, so the catch closes the list only when one was
            // actually opened.
            compilando = true;
            modelo.renderAll();
            GL11.glEndList();
            compilando = false;
        } catch (Throwable erro) {
            if (compilando) {
                try { GL11.glEndList(); } catch (Throwable ignora) {}
            }
            // The failure is stored as 0, so compiling is never retried and the model is drawn
            // directly from then on.
            id = 0;
            System.err.println("[MiviRaVisual] Nao compilei o cabelo '" + peca + "': " + erro);
        }
        LISTAS.put(peca, Integer.valueOf(id));
        return id;
    }

    /** Tamanho medido no OBJ (carrega o modelo se ainda nao estiver no cache). */
    public static Caixa caixaDe(String peca) {
        if (peca == null) return null;
        // This checks CACHE, not CAIXAS. A model with no box would otherwise reload on every call;
        // failed pieces return at once through FALHOU.
        if (!CACHE.containsKey(peca)) pegar(peca);
        return CAIXAS.get(peca);
    }
}
