// Stand-in for Minecraft 1.20.1's ItemTags: the tag that the mod names.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13156_ = new TagKey<>();

    private ItemTags() {
    }
}
