// Stand-in for Minecraft 1.20.1's Player: an entity in a level with a creative or spectator mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private boolean creative;
    private boolean spectator;

    public Player(Level level) {
        super(null, level);
    }

    /**
     * Settable here; abstract in Minecraft's Player.
     */
    public boolean isCreative() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }
}
