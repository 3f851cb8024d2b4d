// Stand-in for Minecraft's own class (see README).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final List<ServerPlayer> players = new ArrayList<>();
    private float progress = 1.0F;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { }
    public void setProgress(float progress) { this.progress = progress; }
    public float getProgress() { return this.progress; }

    public void addPlayer(ServerPlayer player) {
        if (!this.players.contains(player)) this.players.add(player);
    }

    public void removePlayer(ServerPlayer player) { this.players.remove(player); }
    public void removeAllPlayers() { this.players.clear(); }
    public List<ServerPlayer> getPlayers() { return List.copyOf(this.players); }
}
