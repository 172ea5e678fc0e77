// Stand-in for the naturalist mod's NaturalistTags: the item tag that the mod reads.
package com.starfish_studios.naturalist.core.registry;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class NaturalistTags {
    private NaturalistTags() {
    }

    public static final class ItemTags {
        public static final TagKey<Item> DUCK_FOOD_ITEMS = new TagKey<>();

        private ItemTags() {
        }
    }
}
