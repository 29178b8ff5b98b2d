/*
 * Client-only entry point that, during mod loading, binds the trail particle type to a provider
 * built from its sprite set, so the client can create and render trail particles.
 */
package com.example.particals;

import com.example.particals.client.TrailParticleProvider;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@Mod(value = ParticalsMod.MODID, dist = Dist.CLIENT)
public class ParticalsModClient {
    public ParticalsModClient(IEventBus modEventBus, ModContainer container) {
        modEventBus.addListener(ParticalsModClient::registerParticleProviders);
    }

    private static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticles.TRAIL.get(), TrailParticleProvider::new);
    }
}
