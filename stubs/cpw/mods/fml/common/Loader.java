/* Stand-in (substituto) do carregador do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Monta a classe @Mod, preenche os @SidedProxy com o lado do cliente (o jogo
 * integrado) e chama os metodos @Mod.EventHandler de cada etapa.
 */
public final class Loader {

    private static final List<Object> MODS = new ArrayList<Object>();

    private Loader() { }

    public static void carregar(String nomeDaClasse) throws Exception {
        Class<?> classe = Class.forName(nomeDaClasse);
        Mod mod = classe.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(nomeDaClasse + " nao tem @Mod");
        for (Field campo : classe.getFields()) {
            SidedProxy lado = campo.getAnnotation(SidedProxy.class);
            if (lado != null) campo.set(null, Class.forName(lado.clientSide()).newInstance());
        }
        MODS.add(classe.newInstance());
        avisar(new FMLPreInitializationEvent());
        avisar(new FMLInitializationEvent());
        System.out.println("[FML] " + mod.name() + " " + mod.version() + " (" + mod.modid() + ") carregado");
    }

    /** Entrega o evento a cada @Mod.EventHandler que o aceita. */
    public static void avisar(Object evento) throws Exception {
        for (Object mod : MODS) {
            for (Method m : mod.getClass().getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class)
                        && m.getParameterTypes()[0].isInstance(evento)) {
                    try {
                        m.invoke(mod, evento);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
                        throw (Error) e.getCause();
                    }
                }
            }
        }
    }
}
