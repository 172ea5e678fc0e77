/*
 * Defines the flee goal that the mob mixins add. It passes its arguments, plus the
 * EntitySelector.f_20406_ test, to the stock avoid-entity goal. It then adds one extra veto to the
 * m_8036_ start check, for sneaking players.
 */
package net.selterel.scaredmobs.ai;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public class AvoidScareGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {

    private final TargetingConditions avoidEntityTargeting;

    public AvoidScareGoal(PathfinderMob animalIn, Class<T> toFlee, float maxDist, double walkSpeed,
        double sprintSpeed) {
        super(animalIn, toFlee, maxDist, walkSpeed, sprintSpeed, EntitySelector.f_20406_::test);
        // Built from the same distance and the same f_20406_ test that are handed to the
        // superclass.
        avoidEntityTargeting = TargetingConditions.m_148352_().m_26883_(maxDist)
            .m_26888_(EntitySelector.f_20406_::test);
    }

    @Override
    public boolean m_8036_() {
        // The superclass check runs first, so the extra rule can only turn a true into false and
        // never starts the goal by itself.
        if (!super.m_8036_()) {
            return false;
        }
        // Sneaking players are ignored beyond a quarter of the flee distance
        if (f_25016_ instanceof Player p) {
            // For example, a value of 32 in f_25017_ gives a cutoff of 8. With that cutoff, a
            // sneaking player 10 away stops the goal from starting, while one 6 away does not. A
            // player who is not sneaking never hits this veto.
            if (p.m_6047_() && p.m_20270_(f_25015_) > f_25017_ / 4) {
                return false;
            }
            return true;
        }
        return true;
    }
}
