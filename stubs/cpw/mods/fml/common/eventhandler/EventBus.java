/* Stand-in (substituto) do FML para rodar o mod aqui: so o que o mod chama. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Um barramento: chama cada metodo @SubscribeEvent cujo parametro aceita o evento. */
public class EventBus {

    private final List<Object> donos = new ArrayList<Object>();
    private final List<Method> metodos = new ArrayList<Method>();

    /**
     * Registering the same object twice makes its handlers run twice per event, whereas FML's bus
     * ignores a repeated registration.
     */
    public void register(Object dono) {
        for (Method m : dono.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1) {
                donos.add(dono);
                metodos.add(m);
            }
        }
    }

    public void post(Event evento) {
        for (int i = 0; i < metodos.size(); i++) {
            Method m = metodos.get(i);
            if (!m.getParameterTypes()[0].isInstance(evento)) continue;
            try {
                m.invoke(donos.get(i), evento);
            } catch (InvocationTargetException e) {
                Throwable causa = e.getCause();
                if (causa instanceof RuntimeException) throw (RuntimeException) causa;
                if (causa instanceof Error) throw (Error) causa;
                throw new RuntimeException(causa);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
