// Stand-in for Minecraft's GoalSelector: runs goals by priority, one goal per flag at a time.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private record Entry(int priority, Goal goal, boolean[] running) {}
    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal, new boolean[1]));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public List<Goal> running() { return goals.stream().filter(entry -> entry.running[0]).map(Entry::goal).toList(); }

    public void m_25373_() {
        for (Entry entry : goals) {
            if (entry.running[0] && !entry.goal.m_8045_()) {
                entry.running[0] = false;
                entry.goal.m_8041_();
            }
        }
        EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
        for (Entry entry : goals) { if (entry.running[0]) taken.addAll(entry.goal.m_7684_()); }
        for (Entry entry : goals) {
            // A taken flag always blocks a goal here; vanilla lets a higher-priority goal take the
            // flag from an interruptable running goal and stops that goal.
            if (entry.running[0] || entry.goal.m_7684_().stream().anyMatch(taken::contains) || !entry.goal.m_8036_()) continue;
            entry.running[0] = true;
            taken.addAll(entry.goal.m_7684_());
            entry.goal.m_8056_();
        }
        for (Entry entry : goals) { if (entry.running[0]) entry.goal.m_8037_(); }
    }
}
