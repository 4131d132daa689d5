package com.mivira.visual.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

/**
 * {@code /customizar}, do lado do cliente: abre a tela do personagem.
 *
 * <p>O comando so faz o pedido; quem abre e o {@link Abrir}, no fim do proximo
 * tique, porque o chat fecha logo depois de rodar o comando.</p>
 */
public class ComandoCustomizar extends CommandBase {

    private static boolean pedido;

    @Override
    public String func_71517_b() {
        return "customizar";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/customizar";
    }

    /** Qualquer um pode usar. */
    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        pedido = true;
    }

    /** Abre a GuiVisual no fim do tique seguinte ao pedido. */
    public static class Abrir {
        @SubscribeEvent
        public void aoTicar(TickEvent.ClientTickEvent e) {
            if (!pedido || e.phase != TickEvent.Phase.END) return;
            pedido = false;
            Minecraft.func_71410_x().func_147108_a(new GuiVisual());
        }
    }
}
