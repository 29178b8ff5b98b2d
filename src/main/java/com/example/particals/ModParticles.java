/*
 * Registers the mod's one custom particle type, the trail, through a deferred register keyed by
 * the mod id. Entries are created only after register is given the mod event bus.
 */
package com.example.particals;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModParticles {
    private static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, ParticalsMod.MODID);

    /**
     * Other code reads this holder with get(), which resolves only once registration has run.
     */
    public static final DeferredHolder<ParticleType<?>, TrailParticleType> TRAIL =
            PARTICLES.register("trail", TrailParticleType::new);

    private ModParticles() {
    }

    public static void register(IEventBus modEventBus) {
        PARTICLES.register(modEventBus);
    }
}
