// Stand-in for Minecraft's own class (see README).
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private float progress = 1.0F;

    /**
     * Name, color and overlay are ignored; the game's bar keeps them.
     */
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { }
    public void setProgress(float progress) { this.progress = progress; }
    public float getProgress() { return this.progress; }
    public void addPlayer(ServerPlayer player) { this.players.add(player); }
    public void removePlayer(ServerPlayer player) { this.players.remove(player); }
    public void removeAllPlayers() { this.players.clear(); }
    public List<ServerPlayer> getPlayers() { return List.copyOf(this.players); }
}
