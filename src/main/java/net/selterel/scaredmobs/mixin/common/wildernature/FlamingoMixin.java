/*
 * Redirects the second addGoal call (ordinal 1) in FlamingoEntity's registerGoals, adding a
 * TemptScareGoal at 2 and a player AvoidScareGoal at 3 in its place. It is the only file here with
 * priorities below 3 and 4. It is also the only one whose food ingredient comes from the ItemTags
 * class.
 */
package net.selterel.scaredmobs.mixin.common.wildernature;

import net.selterel.scaredmobs.ai.AvoidScareGoal;
import net.selterel.scaredmobs.ai.TemptScareGoal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.satisfy.wildernature.entity.FlamingoEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The Animal supertype gives this the type both goals take.
 */
@Mixin(value = FlamingoEntity.class)
public class FlamingoMixin extends Animal {

    // Replaces the original tempt goal with a scare-aware tempt goal plus a player avoidance goal.
    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 1))
    private void registerTempt(GoalSelector goalSelector, int priority,
            Goal goal) {

        // The ingredient comes from ItemTags.f_13156_, so the tempting items follow that tag's
        // contents. The redirected goal and priority are unused.
        goalSelector.m_25352_(2, new TemptScareGoal(this, 1.2D,
                Ingredient.m_204132_(ItemTags.f_13156_)));
        // Avoidance sits at 3, one after the tempt goal's 2.
        goalSelector.m_25352_(3,
                new AvoidScareGoal<>(this, Player.class, 32.0f, 1.3, 1.6));
    }

    /**
     * Exists only to satisfy Animal's constructor.
     */
    protected FlamingoMixin(EntityType<? extends Animal> entityType,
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
        // silent = true suppresses the warning when this method is skipped.
        return null;
    }
}
