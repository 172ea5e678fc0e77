// Stand-in for Minecraft 1.20.1's Chicken: its registerGoals adds its own tempt goal at addGoal call
// site 3 (counting from 0).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Minecraft's Chicken adds float, panic and breed goals here, and follow, stroll and look
        // goals after the tempt goal; this stub adds only bare goals.
        f_21345_.m_25352_(0, new Goal());
        f_21345_.m_25352_(1, new Goal());
        f_21345_.m_25352_(2, new Goal());
        f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, Ingredient.m_43929_(Items.f_42405_), false));
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return new Chicken(null, level);
    }
}
