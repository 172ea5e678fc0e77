// Stand-in for Minecraft 1.20.1's Item: an item known by identity alone.
package net.minecraft.world.item;

public class Item {
}
