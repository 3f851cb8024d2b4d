// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private final Item item;

    /**
     * No random starting motion, unlike the game.
     */
    public ItemEntity(Level level, double x, double y, double z, Item item) {
        super(EntityType.ITEM, level);
        this.item = item;
        setPos(x, y, z);
    }

    public Item getItem() { return this.item; }
}
