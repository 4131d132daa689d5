/* Stand-in (substituto) do Minecraft 1.7.10 para rodar o mod aqui: so o que o mod chama. */
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** O mundo como o cliente o ve. */
public class WorldClient extends World {
}
