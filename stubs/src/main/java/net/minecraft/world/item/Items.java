// Stand-in for Minecraft 1.20.1's Items: the items that the mod names.
package net.minecraft.world.item;

/**
 * Bare new Item objects; Minecraft's are registered item instances.
 */
public final class Items {
    public static final Item f_41864_ = new Item();
    public static final Item f_42404_ = new Item();
    public static final Item f_42405_ = new Item();
    public static final Item f_42406_ = new Item();
    public static final Item f_42577_ = new Item();
    public static final Item f_42578_ = new Item();
    public static final Item f_42733_ = new Item();
    public static final Item f_271133_ = new Item();
    public static final Item f_276594_ = new Item();

    private Items() {
    }
}
