/*
 * Runs the mod's mixin handlers by reflection with no game loaded and checks them against the
 * static ENABLE_PLACE_EXPAND flag. The tests turn that flag off and the After method turns it back
 * on. One more test reads the load message that starting the entrypoints writes to standard error.
 */
package com.ralvitra;

import static org.junit.Assert.*;

import com.ralvitra.mixin.*;
import java.io.*;
import java.util.Map;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class RalviTraModTest {
    /**
     * Without this reset, a test that ends with the flag off would change the results of the next
     * test.
     */
    @After
    public void switchOn() {
        RalviTraMod.ENABLE_PLACE_EXPAND = true;
    }

    @Test
    public void startLogsLoaded() throws Exception {
        var err = System.err;
        var out = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setErr(new PrintStream(out, true, "UTF-8"));
        Knot.main(null);
        System.setErr(err);
        assertTrue(out.toString("UTF-8").contains("方块放置拓展模组已加载"));
    }

    @Test
    public void blockGoesOnBottomSlab() throws Exception {
        assertTrue(place(new class_2482(), class_2771.field_12681).getReturnValue());
        assertFalse(place(new class_2482(), class_2771.field_12679).isCancelled());
        assertFalse(place(new class_2248(), class_2771.field_12681).isCancelled());
        RalviTraMod.ENABLE_PLACE_EXPAND = false;
        // With the flag off, even the matching slab leaves the callback untouched.
        assertFalse(place(new class_2482(), class_2771.field_12681).isCancelled());
    }

    @Test
    public void sideReadsAsUp() throws Exception {
        var north = new class_1750(null, null, class_2350.field_11043);
        var down = new class_1750(null, null, class_2350.field_11033);
        // These are anonymous subclasses, so getSuperclass in call lands on the mixin class
        // itself.
        for (Object mixin : new Object[] {new MixinSlabBlock() {}, new MixinStairsBlock() {}}) {
            // The flag is set on each pass because the pass before ends with it off.
            RalviTraMod.ENABLE_PLACE_EXPAND = true;
            assertEquals(class_2350.field_11036, call(mixin, north));
            assertEquals(class_2350.field_11033, call(mixin, down));
            RalviTraMod.ENABLE_PLACE_EXPAND = false;
            assertEquals(class_2350.field_11043, call(mixin, north));
        }
    }

    private static CallbackInfoReturnable<Boolean> place(class_2248 below, class_2771 type) throws Exception {
        var state = new class_2680(below, Map.of(class_2741.field_12485, type));
        // Only (0,-1,0) is filled, which is the block below the placement at the origin.
        var world = new class_1937(Map.of(new class_2338(0, -1, 0), state));
        var cir = new CallbackInfoReturnable<Boolean>("method_7709", true);
        call(new MixinBlockItem() {}, new class_1750(world, new class_2338(0, 0, 0), null), null, cir);
        return cir;
    }

    // Nothing weaves here: call the mixin's one handler as written.
    private static Object call(Object mixin, Object... args) throws Exception {
        // Index 0 is right only while the class declares a single method, since reflection returns
        // methods in no set order.
        var handler = mixin.getClass().getSuperclass().getDeclaredMethods()[0];
        handler.setAccessible(true);
        return handler.invoke(mixin, args);
    }
}
