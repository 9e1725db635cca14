/*
 * Redirects the method_8038 call inside method_9605 of class_2482, so that while the switch is on
 * any side whose axis passes method_10179 is replaced with field_11036.
 */
package com.ralvitra.mixin;

import com.ralvitra.RalviTraMod;

import net.minecraft.class_1750;
import net.minecraft.class_2350;
import net.minecraft.class_2482;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2482.class)
public abstract class MixinSlabBlock {

    @Redirect(
        method = "method_9605",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1750;method_8038()Lnet/minecraft/class_2350;")
    )
    private class_2350 verticalSlabOverride(class_1750 ctx) {
        // 功能关闭时，直接返回默认方向
        if (!RalviTraMod.ENABLE_PLACE_EXPAND) {
            // With the switch off, the context's own value is returned unchanged.
            return ctx.method_8038();
        }

        class_2350 side = ctx.method_8038();
        // Only method_10179 on the side's axis decides: a passing side becomes field_11036, and
        // any other side is returned as is.
        if (side.method_10166().method_10179()) {
            return class_2350.field_11036;
        }
        return side;
    }
}
