// Stand-in for Minecraft 1.20.1's AvoidEntityGoal: finds what the mob would flee from; no pathing.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    /** mob */
    protected final PathfinderMob f_25015_;
    /** toAvoid */
    protected T f_25016_;
    /** maxDist */
    protected final float f_25017_;
    private final Class<T> avoidClass;
    private final Predicate<LivingEntity> predicateOnAvoidEntity;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist,
        double walkSpeedModifier, double sprintSpeedModifier,
        Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.f_25015_ = mob;
        this.avoidClass = avoidClass;
        this.f_25017_ = maxDist;
        this.predicateOnAvoidEntity = predicateOnAvoidEntity;
    }

    /** canUse: the nearest entity to avoid within maxDist, kept in toAvoid. */
    @Override
    public boolean m_8036_() {
        // Minecraft's canUse searches a box reaching maxDist sideways and 3 blocks up and down,
        // and also needs a flee position and a path. This stub checks straight-line distance only.
        f_25016_ = f_25015_.level().entities().stream()
            .filter(avoidClass::isInstance).map(avoidClass::cast)
            .filter(entity -> entity != f_25015_ && entity.m_20270_(f_25015_) <= f_25017_
                && predicateOnAvoidEntity.test(entity))
            .min(Comparator.comparingDouble(entity -> entity.m_20270_(f_25015_)))
            .orElse(null);
        return f_25016_ != null;
    }
}
