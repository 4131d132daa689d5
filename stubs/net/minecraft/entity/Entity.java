/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {

    private static int proximoId = 1;

    private int id = proximoId++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    protected UUID uuid = UUID.randomUUID();
    private final Map<String, IExtendedEntityProperties> extras = new LinkedHashMap<String, IExtendedEntityProperties>();

    public Entity(World mundo) {
        this.field_70170_p = mundo;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    public int func_145782_y() {
        return id;
    }

    public void func_145769_d(int id) {
        this.id = id;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    /** Nada fica invisivel aqui. */
    public boolean func_82150_aj() {
        return false;
    }

    /**
     * A repeated key replaces the earlier data here, whereas Forge keeps both, appending a number
     * to the new key and returning that key.
     */
    public String registerExtendedProperties(String chave, IExtendedEntityProperties dados) {
        extras.put(chave, dados);
        dados.init(this, field_70170_p);
        return chave;
    }

    public IExtendedEntityProperties getExtendedProperties(String chave) {
        return extras.get(chave);
    }

    /** Grava a entidade; os dados extras vao junto. */
    public void func_70109_d(NBTTagCompound nbt) {
        for (IExtendedEntityProperties dados : extras.values()) dados.saveNBTData(nbt);
    }

    public void func_70020_e(NBTTagCompound nbt) {
        for (IExtendedEntityProperties dados : extras.values()) dados.loadNBTData(nbt);
    }
}
