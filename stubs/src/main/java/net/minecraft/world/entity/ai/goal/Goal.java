// Stand-in for Minecraft 1.20.1's Goal: a plain goal that never starts by itself.
package net.minecraft.world.entity.ai.goal;

public class Goal {
    public enum Flag {
        MOVE
    }

    /** canUse */
    public boolean m_8036_() {
        // Minecraft's Goal is abstract with an abstract canUse; here canUse returns false.
        return false;
    }
}
