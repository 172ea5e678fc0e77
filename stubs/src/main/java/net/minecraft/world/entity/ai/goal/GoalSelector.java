// Stand-in for Minecraft 1.20.1's GoalSelector: the goals added, in order, with their priorities,
// and the control flags that are disabled.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    public record Entry(int priority, Goal goal) {
    }

    public final List<Entry> goals = new ArrayList<>();
    public final Set<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
    }

    /** enableControlFlag */
    public void m_25374_(Goal.Flag flag) {
        disabledFlags.remove(flag);
    }

    public void disableControlFlag(Goal.Flag flag) {
        disabledFlags.add(flag);
    }
}
