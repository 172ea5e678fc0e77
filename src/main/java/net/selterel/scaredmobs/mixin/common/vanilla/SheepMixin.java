/*
 * Redirects one addGoal call in Sheep's registerGoals. In its place it registers a scare-aware
 * tempt goal at 3 and a player avoidance goal at 4. The setup matches CowMixin argument for
 * argument: the same food item, the same ordinal and the same avoid values.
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
import net.minecraft.world.entity.animal.Sheep;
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
 * Extending Animal lets this be passed to both goal constructors, which take the mob they drive.
 */
@Mixin(value = Sheep.class)
public class SheepMixin extends Animal {

    // Replaces the original tempt goal with a scare-aware tempt goal plus a player avoidance goal.
    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 3))
    private void registerTempt(GoalSelector goalSelector, int priority,
            Goal goal) {

        // The discarded goal is whatever the fourth addGoal call (ordinal 3) would have added; the
        // priority parameter is likewise unused.
        goalSelector.m_25352_(3, new TemptScareGoal(this, 1.2D,
                Ingredient.m_43929_(Items.f_42405_)));
        // Added after the tempt goal, at the next priority number.
        goalSelector.m_25352_(4,
                new AvoidScareGoal<>(this, Player.class, 32.0f, 1.5, 1.75));
    }

    /**
     * Exists only to match Animal's constructor; Mixin never calls it.
     */
    protected SheepMixin(EntityType<? extends Animal> entityType, Level level) {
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
        // With silent = true, skipping this method because Sheep already defines it produces no
        // warning.
        return null;
    }
}
