/*
 * Mixes into EntityMoose and, rather than a flee goal, gives it a goal aimed at players. The goal
 * is injected at the head of registerGoals, before the moose's own registrations.
 */
package net.selterel.scaredmobs.mixin.common.alexsmobs;

import com.github.alexthe666.alexsmobs.entity.EntityMoose;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EntityMoose.class)
public class MooseMixin extends Animal {

    protected MooseMixin(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    @Inject(at = @At("HEAD"), method = "registerGoals")
    private void registerPlayerTarget(CallbackInfo info) {
        // This goes to f_21346_, not the f_21345_ that the flee mixins use. Priority 1 comes first
        // there, and the third argument, true, is passed straight to NearestAttackableTargetGoal.
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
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
