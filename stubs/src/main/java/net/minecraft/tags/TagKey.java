// Stand-in for Minecraft 1.20.1's TagKey: a tag known by identity alone.
package net.minecraft.tags;

/**
 * Here a tag equals only itself; Minecraft's TagKey is a record compared by registry and id.
 */
public final class TagKey<T> {
}
