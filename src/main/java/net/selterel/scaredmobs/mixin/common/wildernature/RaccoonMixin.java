/*
 * Redirects the seventh addGoal call (ordinal 6) in RaccoonEntity's registerGoals. It registers a
 * TemptScareGoal at 7 and a player AvoidScareGoal at 8 instead. The raccoon has the highest
 * ordinal and priority numbers in these files, but uses the chicken's avoid values 1.3 and 1.6.
 */
package net.selterel.scaredmobs.mixin.common.wildernature;

import net.selterel.scaredmobs.ai.AvoidScareGoal;
import net.selterel.scaredmobs.ai.TemptScareGoal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.satisfy.wildernature.entity.RaccoonEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The Animal supertype lets this be passed as the mob both goals drive.
 */
@Mixin(value = RaccoonEntity.class)
public class RaccoonMixin extends Animal {

    // Replaces the original tempt goal with a scare-aware tempt goal plus a player avoidance goal.
    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 6))
    private void registerTempt(GoalSelector goalSelector, int priority,
            Goal goal) {

        // Ordinal 6 counts the matching addGoal calls from zero, so the seventh one is
        // intercepted; its goal and priority are ignored.
        goalSelector.m_25352_(7, new TemptScareGoal(this, 1.2D,
                Ingredient.m_43929_(Items.f_42405_)));
        // Placed at 8, one step after the tempt goal at 7.
        goalSelector.m_25352_(8,
                new AvoidScareGoal<>(this, Player.class, 32.0f, 1.3, 1.6));
    }

    /**
     * Only satisfies Animal's constructor; Mixin never calls it.
     */
    protected RaccoonMixin(EntityType<? extends Animal> entityType, Level level) {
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
        // silent = true avoids a warning when this method is dropped.
        return null;
    }
}
