// Stand-in for Minecraft's own class (see README).
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    /**
     * Public and buttons only here; the game's list is private.
     */
    public final List<Button> renderables = new ArrayList<>();
    protected final Component title;
    public int width;
    public int height;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        this.renderables.clear();
        init();
    }

    protected void init() { }

    protected <T extends Button> T addRenderableWidget(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    public void onClose() { Minecraft.getInstance().setScreen(null); }
}
