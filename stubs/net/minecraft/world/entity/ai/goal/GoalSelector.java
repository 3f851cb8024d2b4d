// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) { this.goals.add(goal); }
}
