// Stand-in for the alexsmobs mod's EntityBison: its registerGoals adds one goal of its own.
package com.github.alexthe666.alexsmobs.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class EntityBison extends Animal {
    public EntityBison(EntityType<? extends EntityBison> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new Goal());
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // These stubs ignore the null type; Minecraft's Entity constructor reads it.
        return new EntityBison(null, level);
    }
}
