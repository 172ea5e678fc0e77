// Stand-in for Minecraft 1.20.1's Ingredient: the items and tags that it was made of.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Ingredient {
    public interface Value {
    }

    public record ItemValue(Item item) implements Value {
    }

    public record TagValue(TagKey<Item> tag) implements Value {
    }

    public final List<Value> values;

    private Ingredient(List<Value> values) {
        this.values = values;
    }

    /** fromValues */
    public static Ingredient m_43938_(Stream<? extends Value> values) {
        // Empty gives a new Ingredient; Minecraft returns EMPTY.
        return new Ingredient(List.copyOf(values.toList()));
    }

    /** of items */
    public static Ingredient m_43929_(Item... items) {
        return m_43938_(Arrays.stream(items).map(ItemValue::new));
    }

    /** of a tag */
    public static Ingredient m_204132_(TagKey<Item> tag) {
        return m_43938_(Stream.of(new TagValue(tag)));
    }
}
