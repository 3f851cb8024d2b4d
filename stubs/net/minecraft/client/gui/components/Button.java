// Stand-in for Minecraft's own class (see README).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public record Button(Component getMessage, OnPress action) {
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void onPress() { this.action.onPress(this); }

    public interface OnPress {
        void onPress(Button button);
    }

    /** Where a button is drawn is the renderer's business, which is not rebuilt. */
    public record Builder(Button build) {
        public Builder bounds(int x, int y, int width, int height) { return this; }
    }
}
