/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

    /** Giro do corpo e da cabeca (agora e no quadro anterior). */
    public float field_70761_aq, field_70759_as, field_70758_at;

    public EntityLivingBase(World mundo) {
        super(mundo);
    }
}
