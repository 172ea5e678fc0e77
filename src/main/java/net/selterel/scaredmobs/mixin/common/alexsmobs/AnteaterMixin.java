/*
 * Mixes into EntityAnteater to give it an extra flee goal against players. The injection runs at
 * the head of registerGoals, so the AvoidScareGoal is added to f_21345_ before any goal the mob
 * registers itself. Extending Animal makes inherited fields like f_21345_ reachable from this
 * class. It also requires the mirrored constructor and the m_142606_ stub.
 */
package net.selterel.scaredmobs.mixin.common.alexsmobs;

import com.github.alexthe666.alexsmobs.entity.EntityAnteater;

import net.selterel.scaredmobs.ai.AvoidScareGoal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EntityAnteater.class)
public class AnteaterMixin extends Animal {

    @Inject(at = @At("HEAD"), method = "registerGoals")
    private void registerFlee(CallbackInfo info) {
        // Priority 4, flee distance 32, walk speed 1.3 and sprint speed 1.7, following the
        // AvoidScareGoal parameter order.
        f_21345_.m_25352_(4, new AvoidScareGoal<>(this, Player.class, 32F, 1.3, 1.7));
    }

    /**
     * Only mirrors Animal's constructor so this class can extend Animal.
     */
    protected AnteaterMixin(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Only fills in Animal's abstract method: @Unique drops it, as the mob has its own.
     */
    @Unique(silent = true)
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob otherParent) {
        return null;
    }
}
