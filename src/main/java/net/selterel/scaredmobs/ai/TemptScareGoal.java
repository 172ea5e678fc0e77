/*
 * Wraps the stock tempt goal with its fourth argument fixed to true, so callers give only the mob,
 * the speed and the ingredient.
 */
package net.selterel.scaredmobs.ai;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptScareGoal extends TemptGoal {

    public TemptScareGoal(final PathfinderMob mobIn, final double speedIn,
        final Ingredient item) {
        super(mobIn, speedIn, item, true);
    }

}
