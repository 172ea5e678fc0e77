// Stand-in for the wildernature mod's TagsRegistry: the item tag that the mod reads.
package net.satisfy.wildernature.registry;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class TagsRegistry {
    public static final TagKey<Item> SQUIRREL_HOLDABLE = new TagKey<>();

    private TagsRegistry() {
    }
}
