// Stand-in for Minecraft 1.20.1's Entity: a position in a level and a sneak key, under the
// run-time names that the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private boolean shiftKeyDown;

    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** isCrouching */
    public boolean m_6047_() {
        // This follows the sneak key at once; Minecraft's isCrouching reads the crouching pose
        // instead.
        return shiftKeyDown;
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
