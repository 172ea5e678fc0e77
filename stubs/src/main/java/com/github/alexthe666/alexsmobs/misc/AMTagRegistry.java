// Stand-in for the alexsmobs mod's AMTagRegistry: the item tags that the mod reads.
package com.github.alexthe666.alexsmobs.misc;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class AMTagRegistry {
    public static final TagKey<Item> FLY_BREEDABLES = new TagKey<>();
    public static final TagKey<Item> FLY_FOODSTUFFS = new TagKey<>();
    public static final TagKey<Item> GAZELLE_BREEDABLES = new TagKey<>();
    public static final TagKey<Item> POTOO_BREEDABLES = new TagKey<>();
    public static final TagKey<Item> TERRAPIN_BREEDABLES = new TagKey<>();

    private AMTagRegistry() {
    }
}
