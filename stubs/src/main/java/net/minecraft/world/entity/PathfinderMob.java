// Stand-in for Minecraft 1.20.1's PathfinderMob, which overrides tickLeash as the game's does.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /** tickLeash */
    @Override
    public void m_6119_() {
        // This only defers to Mob; Minecraft's version also moves the mob and sets the MOVE flag.
        super.m_6119_();
    }
}
