/*
 * Common mod entry point that, when constructed, registers the particle types on the mod event bus
 * and adds NetworkHandler.register as a listener there, so both run during mod loading.
 */
package com.example.particals;

import com.example.particals.network.NetworkHandler;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(ParticalsMod.MODID)
public class ParticalsMod {
    public static final String MODID = "particals";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ParticalsMod(IEventBus modEventBus, ModContainer modContainer) {
        ModParticles.register(modEventBus);
        modEventBus.addListener(NetworkHandler::register);
    }
}
