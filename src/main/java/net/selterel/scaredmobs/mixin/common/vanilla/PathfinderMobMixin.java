/*
 * Hooks the end of PathfinderMob.tickLeash so that, for every pathfinding mob, Goal.Flag.MOVE is
 * passed to m_25374_ on f_21345_ whenever m_21524_() returns null.
 */
package net.selterel.scaredmobs.mixin.common.vanilla;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PathfinderMob.class)
public class PathfinderMobMixin extends Mob {

    protected PathfinderMobMixin(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
    }

    // Re-enables movement goals once the mob has no leash holder.
    @Inject(method = "tickLeash", at = @At("TAIL"))
    private void onLeashTick(CallbackInfo ci) {
        // Injected at TAIL, this check runs after tickLeash's own body on every call, so nothing
        // later in that method can override it.
        if (m_21524_() == null) {
            this.f_21345_.m_25374_(Goal.Flag.MOVE);
        }
    }
}
