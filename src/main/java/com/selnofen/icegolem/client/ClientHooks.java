package com.selnofen.icegolem.client;

import net.minecraft.client.Minecraft;

/** Client-only hooks. */
public class ClientHooks {

    /**
     * Client only; Minecraft and the screen exist only on the client.
     */
    public static void openAbilityMenu() {
        Minecraft.getInstance().setScreen(new AbilityScreen());
    }
}
