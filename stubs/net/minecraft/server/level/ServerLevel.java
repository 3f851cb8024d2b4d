// Stand-in for Minecraft's own class (see README).
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<ParticleOptions> particles = new ArrayList<>();

    public int sendParticles(ParticleOptions type, double x, double y, double z, int count,
                             double dx, double dy, double dz, double speed) {
        this.particles.add(type);
        return count;
    }

    public void tick() {
        for (Entity e : List.copyOf(this.entities)) {
            // An entity removed earlier in this tick is not ticked.
            if (!e.isRemoved()) e.tick();
        }
    }
}
