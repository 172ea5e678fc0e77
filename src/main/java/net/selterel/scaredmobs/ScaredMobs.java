/*
 * Marks the mod entry class under the id scared_mobs, and its constructor registers each new
 * instance on the Forge event bus.
 */
package net.selterel.scaredmobs;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(ScaredMobs.MOD_ID)
public class ScaredMobs {
    public static final String MOD_ID = "scared_mobs";

    public ScaredMobs() {
        MinecraftForge.EVENT_BUS.register(this);
    }
}
