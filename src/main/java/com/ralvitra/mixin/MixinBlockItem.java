/*
 * Makes method_7709 of class_1747 return true at its start whenever the block at belowPos is a
 * class_2482 whose field_12485 value is field_12681 and the shared switch is on.
 */
package com.ralvitra.mixin;

import com.ralvitra.RalviTraMod;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class MixinBlockItem {

    @Inject(
        method = "method_7709",
        at = @At("HEAD"),
        cancellable = true
    )
    private void injectAllowBottomSlabPlace(
        class_1750 ctx,
        class_2680 state,
        CallbackInfoReturnable<Boolean> cir
    ) {
        // 功能关闭时，直接执行原逻辑
        if (!RalviTraMod.ENABLE_PLACE_EXPAND) {
            // Leaving cir untouched lets the original method run and decide the result.
            return;
        }

        class_2338 pos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        // belowPos comes from the context's position through method_10074, and its state is read
        // from the context's world.
        class_2338 belowPos = pos.method_10074();
        class_2680 belowState = world.method_8320(belowPos);

        // The instanceof test runs first, so field_12485 is read only from class_2482 states.
        if (belowState.method_26204() instanceof class_2482 && belowState.method_11654(class_2741.field_12485) == class_2771.field_12681) {
            // With the return value set and the call cancelled, the rest of method_7709 is
            // skipped, so its own checks never run for this placement.
            cir.setReturnValue(true);
            cir.cancel();
        }
    }
}
