// Stand-in for Minecraft 1.20.1's Level: the entities spawned in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    private final List<Entity> entities = new ArrayList<>();

    /**
     * Void; Minecraft's returns boolean.
     */
    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> entities() {
        return entities;
    }
}
