// Stand-in for Minecraft 1.20.1's EntitySelector.
package net.minecraft.world.entity;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;

public final class EntitySelector {
    /** NO_CREATIVE_OR_SPECTATOR */
    public static final Predicate<Entity> f_20406_ = entity -> !(entity instanceof Player player)
        || !player.isCreative() && !player.isSpectator();

    private EntitySelector() {
    }
}
