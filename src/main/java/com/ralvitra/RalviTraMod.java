/*
 * Holds the mod identifier, a logger named after it, and the public mutable switch
 * ENABLE_PLACE_EXPAND that every placement mixin reads on each call; initialization only logs a
 * load message.
 */
package com.ralvitra;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RalviTraMod implements ModInitializer {

    public static final String MOD_ID = "ralvitra";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 功能开关，默认开启（true=开启功能，false=关闭功能）
    public static boolean ENABLE_PLACE_EXPAND = true;

    @Override
    public void onInitialize() {
        LOGGER.info("方块放置拓展模组已加载");
    }
}
