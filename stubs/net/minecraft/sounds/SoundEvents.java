// Stand-in for Minecraft's own class (see README).
package net.minecraft.sounds;

/**
 * Only eight of the game's sounds, as bare names, with none registered.
 */
public class SoundEvents {
    public static final SoundEvent ANVIL_LAND = new SoundEvent("block.anvil.land");
    public static final SoundEvent BEACON_ACTIVATE = new SoundEvent("block.beacon.activate");
    public static final SoundEvent ENDERMAN_TELEPORT = new SoundEvent("entity.enderman.teleport");
    public static final SoundEvent FIREWORK_ROCKET_BLAST = new SoundEvent("entity.firework_rocket.blast");
    public static final SoundEvent SNOW_GOLEM_AMBIENT = new SoundEvent("entity.snow_golem.ambient");
    public static final SoundEvent SNOW_GOLEM_DEATH = new SoundEvent("entity.snow_golem.death");
    public static final SoundEvent SNOW_GOLEM_HURT = new SoundEvent("entity.snow_golem.hurt");
    public static final SoundEvent SNOW_GOLEM_SHOOT = new SoundEvent("entity.snow_golem.shoot");
}
