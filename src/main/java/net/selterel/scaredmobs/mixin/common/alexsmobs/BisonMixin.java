/*
 * Mixes into EntityBison and, at the head of registerGoals, adds a player flee goal to f_21345_
 * ahead of the bison's own goals. The class extends Animal only to reach inherited fields, which
 * is why it needs the mirrored constructor and the m_142606_ stub.
 */
package net.selterel.scaredmobs.mixin.common.alexsmobs;

import com.github.alexthe666.alexsmobs.entity.EntityBison;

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

@Mixin(value = EntityBison.class)
public class BisonMixin extends Animal {

    @Inject(at = @At("HEAD"), method = "registerGoals")
    private void registerFlee(CallbackInfo info) {
        // Priority 1 ranks this flee goal above the anteater's, which sits at 4. Distance (32) and
        // speeds (1.3 and 1.7) are the same as the anteater's.
        f_21345_.m_25352_(1, new AvoidScareGoal<>(this, Player.class, 32F, 1.3, 1.7));
    }

    protected BisonMixin(EntityType<? extends Animal> type, Level worldIn) {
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
