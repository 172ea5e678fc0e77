// Stand-in for Minecraft 1.20.1's TargetingConditions: keeps the range and selector it is given.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0D;
    private Predicate<LivingEntity> selector;

    /** forCombat */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    /** range */
    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** selector */
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }
}
