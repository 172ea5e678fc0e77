// Stand-in for the alexsmobs mod's EntityLobster: its registerGoals adds one goal of its own.
package com.github.alexthe666.alexsmobs.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;

public class EntityLobster extends WaterAnimal {
    public EntityLobster(EntityType<? extends EntityLobster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new Goal());
    }
}
