// Stand-in for Minecraft 1.20.1's Mob: goal and target selectors filled by registerGoals from the
// constructor, as the game does, and a leash holder.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    /** goalSelector */
    public final GoalSelector f_21345_ = new GoalSelector();
    /** targetSelector */
    public final GoalSelector f_21346_ = new GoalSelector();
    private Entity leashHolder;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** tickLeash */
    public void m_6119_() {
    }

    /** getLeashHolder */
    public Entity m_21524_() {
        return leashHolder;
    }

    public void setLeashHolder(Entity leashHolder) {
        this.leashHolder = leashHolder;
    }
}
