/*
 * Mixes into EntityFly to replace one of its goal registrations. The @Redirect catches the addGoal
 * call with ordinal 1 in registerGoals, the second such call counting from zero. registerTempt
 * then runs in its place on the same GoalSelector. If the order of those calls in registerGoals
 * changes, a different goal is the one replaced.
 */
package net.selterel.scaredmobs.mixin.common.alexsmobs;

import com.github.alexthe666.alexsmobs.entity.EntityFly;
import com.github.alexthe666.alexsmobs.misc.AMTagRegistry;

import java.util.stream.Stream;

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

@Mixin(value = EntityFly.class)
public class FlyMixin extends Animal {

    // Replaces the original goal with a tempt goal and a player-avoid goal
    @Redirect(at = @At(value = "INVOKE",
        target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V",
        ordinal = 1),
        method = "registerGoals")
    private void registerTempt(final GoalSelector instance, final int priority, final Goal goal) {
        // The caught call's priority and goal arguments are ignored. That goal object is still
        // built by registerGoals, since Java evaluates arguments before the call, but it is never
        // added. The ingredient here joins two tag values, FLY_BREEDABLES and FLY_FOODSTUFFS, from
        // one stream.
        instance.m_25352_(2, new TemptScareGoal(this, 1.25D,
            Ingredient.m_43938_(Stream.of(
                new Ingredient.TagValue(AMTagRegistry.FLY_BREEDABLES),
                new Ingredient.TagValue(AMTagRegistry.FLY_FOODSTUFFS)))));

        // Flee distance 32 at priority 4, with slower speeds of 1.1 and 1.4 instead of the
        // anteater's 1.3 and 1.7.
        instance.m_25352_(4, new AvoidScareGoal<>(this, Player.class, 32F, 1.1, 1.4));
    }

    /**
     * Only mirrors Animal's constructor so this class can extend Animal.
     */
    protected FlyMixin(EntityType<? extends Animal> type, Level worldIn) {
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
