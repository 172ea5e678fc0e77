// Stand-in for Minecraft 1.20.1's TemptGoal: keeps what it was made with.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public final PathfinderMob mob;
    public final double speedModifier;
    public final Ingredient items;
    public final boolean canScare;

    /**
     * Minecraft's TemptGoal keeps these private and moves the mob; this one only stores them.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
    }
}
