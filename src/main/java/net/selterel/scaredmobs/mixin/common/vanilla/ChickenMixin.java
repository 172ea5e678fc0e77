/*
 * Gives chickens a scare-aware tempt goal and a player avoidance goal by redirecting one addGoal
 * call in Chicken's registerGoals. The FOOD_ITEMS ingredient is built once when the class loads.
 * Each chicken's tempt goal then reuses that same instance instead of building its own.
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
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = Chicken.class)
public class ChickenMixin extends Animal {

    /**
     * Static, so one Ingredient built from six Items entries is shared. Adding or removing an
     * entry here changes what tempts every chicken.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_,
            Items.f_42578_, Items.f_42577_, Items.f_42733_,
            Items.f_271133_, Items.f_276594_);

    // Replaces the original tempt goal with a scare-aware tempt goal plus a player avoidance goal.
    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V", ordinal = 3))
    private void registerTempt(GoalSelector goalSelector, int priority,
            Goal goal) {

        // The intercepted goal and its priority are discarded. Ordinal 3 selects the fourth
        // addGoal call in registerGoals, so the intended goal is replaced only while that call
        // order holds.
        goalSelector
                .m_25352_(3, new TemptScareGoal(this, 1.2D, FOOD_ITEMS));
        // Avoidance sits at 4, directly after tempting at 3; 1.3 and 1.6 also appear for
        // flamingos, raccoons and turkeys.
        goalSelector.m_25352_(4,
                new AvoidScareGoal<>(this, Player.class, 32.0f, 1.3, 1.6));
    }

    /**
     * Needed only because Animal has no no-argument constructor; Mixin never instantiates this
     * class.
     */
    protected ChickenMixin(EntityType<? extends Animal> entityType, Level level) {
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
        // With silent = true, Mixin skips this method without a warning when Chicken already
        // defines it.
        return null;
    }
}
