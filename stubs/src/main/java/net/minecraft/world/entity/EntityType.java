// Stand-in for Minecraft 1.20.1's EntityType: a type known by the id that its builder built it under.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    private final String id;

    private EntityType(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public static class Builder<T extends Entity> {
        /** build */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(id);
        }
    }
}
