/*
 * Mixes into EntityPotoo and swaps the second addGoal call in registerGoals (ordinal 1, counting
 * from zero) for a tempt goal and a player flee goal. The priority and goal that call carried are
 * ignored, so that goal is never added. Every other registration is left as it is. A change in the
 * order of those calls would move the redirect onto a different goal.
 */
package net.selterel.scaredmobs.mixin.common.alexsmobs;

import com.github.alexthe666.alexsmobs.entity.EntityPotoo;
import com.github.alexthe666.alexsmobs.misc.AMTagRegistry;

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

@Mixin(value = EntityPotoo.class)
public class PotooMixin extends Animal {

    // Replaces the original goal with a tempt goal and a player-avoid goal
    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 1),
            method = "registerGoals"
    )
    private void registerTempt(final GoalSelector instance, final int priority, final Goal goal) {
        // Tempt goal at priority 1, ranked above the flee goal's 4, at speed 1.1 toward items in
        // the POTOO_BREEDABLES tag.
        instance.m_25352_(1, new TemptScareGoal(this, 1.1D, Ingredient.m_204132_(AMTagRegistry.POTOO_BREEDABLES)));
        // Flee distance 32 with speeds 1.3 and 1.6, the same as the gazelle's.
        instance.m_25352_(4, new AvoidScareGoal<>(this, Player.class, 32F, 1.3, 1.6));
    }

    protected PotooMixin(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Only fills in Animal's abstract method: @Unique drops it, as the mob has its own.
     */
    @Unique(silent = true)
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob otherParent) {
        return null;
    }
}
