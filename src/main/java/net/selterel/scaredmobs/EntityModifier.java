package net.selterel.scaredmobs;

import net.minecraft.world.entity.EntityType;

public class EntityModifier {
    public static EntityType registerEntity(EntityType.Builder sizes, String entityName) {
        // The builder's build call produces the type under the given name; nothing is registered
        // here beyond that.
        EntityType t = sizes.m_20712_(entityName);
        return t;
    }
}
