/*
 * Mixes into EntityLobster and, at the head of registerGoals, adds to f_21345_ an AvoidScareGoal
 * at priority 7 that flees players within 32 at speeds 1.3 and 1.7. It extends WaterAnimal rather
 * than Animal, so its constructor mirrors WaterAnimal's and it has no m_142606_ stub.
 */
package net.selterel.scaredmobs.mixin.common.alexsmobs;

import com.github.alexthe666.alexsmobs.entity.EntityLobster;

import net.selterel.scaredmobs.ai.AvoidScareGoal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EntityLobster.class)
public class LobsterMixin extends WaterAnimal {

    protected LobsterMixin(EntityType<? extends WaterAnimal> type, Level worldIn) {
        super(type, worldIn);
    }

    @Inject(at = @At("HEAD"), method = "registerGoals")
    private void registerFlee(CallbackInfo info) {
        f_21345_.m_25352_(7, new AvoidScareGoal<>(this, Player.class, 32F, 1.3, 1.7));
    }

}
