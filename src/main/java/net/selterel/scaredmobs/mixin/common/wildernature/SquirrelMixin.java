/*
 * Redirects the fourth addGoal call (ordinal 3) in SquirrelEntity's registerGoals. It registers a
 * tempt goal built from the SQUIRREL_HOLDABLE tag and a player AvoidScareGoal. The squirrel's
 * avoid values, 1.0 and 1.2, are the lowest of all the species in these files.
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
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.satisfy.wildernature.entity.SquirrelEntity;
import net.satisfy.wildernature.registry.TagsRegistry;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Extends Animal so this matches the mob type the goals take.
 */
@Mixin(value = SquirrelEntity.class)
public class SquirrelMixin extends Animal {

    // Replaces the original tempt goal with a scare-aware tempt goal plus a player avoidance goal.
    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 3))
    private void registerTempt(GoalSelector goalSelector, int priority,
            Goal goal) {

        // The ingredient follows the SQUIRREL_HOLDABLE tag, so the items that tempt depend on that
        // tag's contents. The intercepted goal and priority are unused.
        goalSelector.m_25352_(3, new TemptScareGoal(this, 1.2D,
                Ingredient.m_204132_(TagsRegistry.SQUIRREL_HOLDABLE)));
        // Priority 4, right after the tempt goal at 3.
        goalSelector.m_25352_(4,
                new AvoidScareGoal<>(this, Player.class, 32.0f, 1.0, 1.2));
    }

    /**
     * Present only to satisfy Animal's constructor.
     */
    protected SquirrelMixin(EntityType<? extends Animal> entityType,
            Level level) {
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
        // silent = true keeps Mixin from warning when SquirrelEntity's own method wins.
        return null;
    }
}
