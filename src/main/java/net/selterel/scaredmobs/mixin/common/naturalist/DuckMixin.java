/*
 * Swaps one goal that the Duck registers for two goals from this mod. The redirect intercepts a
 * single addGoal call inside registerGoals. In its place it registers a TemptScareGoal fed by the
 * DUCK_FOOD_ITEMS tag and an AvoidScareGoal aimed at Player. Nothing else about the duck is
 * touched.
 */
package net.selterel.scaredmobs.mixin.common.naturalist;

import com.starfish_studios.naturalist.common.entity.Duck;
import com.starfish_studios.naturalist.core.registry.NaturalistTags;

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

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Extends Animal so that this can be handed to both goal constructors as the mob they drive; the
 * constructor and m_142606_ below exist only so the class compiles against Animal.
 */
@Mixin(value = Duck.class)
public class DuckMixin extends Animal {

    // Replaces the original tempt goal with a scare-aware tempt goal plus a player avoidance goal.
    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 3))
    private void registerTempt(GoalSelector goalSelector, int priority,
            Goal goal) {

        // The goal and priority passed in are ignored, so the intercepted goal is never added.
        // Ordinal 3 means the fourth matching addGoal call in registerGoals; if that call order
        // changed, a different goal would be dropped.
        goalSelector.m_25352_(3, new TemptScareGoal(this, 1.2D,
                Ingredient.m_204132_(NaturalistTags.ItemTags.DUCK_FOOD_ITEMS)));
        // Goes in at 4, one step after the tempt goal. Its last two numbers (1.1, 1.4) are lower
        // than those given to cows (1.5, 1.75).
        goalSelector.m_25352_(4,
                new AvoidScareGoal<>(this, Player.class, 32.0f, 1.1, 1.4));
    }

    protected DuckMixin(EntityType<? extends Animal> entityType, Level level) {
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
