/*
 * Redirects one addGoal call in Cow's registerGoals so that a TemptScareGoal and a player
 * AvoidScareGoal are registered instead of the goal that call would have added. Both goals receive
 * this cow as their mob.
 */
package net.selterel.scaredmobs.mixin.common.vanilla;

import net.selterel.scaredmobs.ai.AvoidScareGoal;
import net.selterel.scaredmobs.ai.TemptScareGoal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Extends Animal only so the this references type-check against the goal constructors.
 */
@Mixin(value = Cow.class)
public class CowMixin extends Animal {

    // Replaces the original tempt goal with a scare-aware tempt goal plus a player avoidance goal.
    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 3))
    private void registerTempt(GoalSelector goalSelector, int priority,
            Goal goal) {

        // Ignores goal and priority, so whatever goal the fourth addGoal call (ordinal 3) carries
        // is dropped. The Ingredient is built anew on each call, so each cow gets its own
        // instance.
        goalSelector.m_25352_(3, new TemptScareGoal(this, 1.2D,
                Ingredient.m_43929_(Items.f_42405_)));
        // Its last two arguments, 1.5 and 1.75, match the sheep's values and are higher than the
        // chicken's 1.3 and 1.6.
        goalSelector.m_25352_(4,
                new AvoidScareGoal<>(this, Player.class, 32.0f, 1.5, 1.75));
    }

    /**
     * Never run; it only satisfies Animal's two-argument constructor.
     */
    protected CowMixin(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Only fills in Animal's abstract method: @Unique drops it, as the mob has its own.
     */
    @Unique(silent = true)
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level,
            AgeableMob otherParent) {
        return null;
    }
}
