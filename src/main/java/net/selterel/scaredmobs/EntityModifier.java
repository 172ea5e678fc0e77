/*
 * Turns an entity type builder and a name into an entity type by handing the name to the builder's
 * m_20712_ call.
 */
package net.selterel.scaredmobs;

import net.minecraft.world.entity.EntityType;

public class EntityModifier {
    public static EntityType registerEntity(EntityType.Builder builder, String entityName) {
        return builder.m_20712_(entityName);
    }
}
