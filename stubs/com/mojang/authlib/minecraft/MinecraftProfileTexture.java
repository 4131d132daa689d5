/* Stand-in (substituto) do authlib para rodar o mod aqui: so o que o mod chama. */
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE }
}
