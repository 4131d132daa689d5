/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Um mundo: as entidades dele, pelo id. */
public class World {

    private final Map<Integer, Entity> entidades = new LinkedHashMap<Integer, Entity>();

    public Entity func_73045_a(int id) {
        return entidades.get(id);
    }

    public void entrar(Entity entidade) {
        entidades.put(entidade.func_145782_y(), entidade);
    }

    public void tirar(int id) {
        entidades.remove(id);
    }

    public List<Entity> todas() {
        return new ArrayList<Entity>(entidades.values());
    }
}
