/*
 * Particle type for trail particles whose map codec and stream codec both come from
 * TrailParticleOptions.
 */
package com.example.particals;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class TrailParticleType extends ParticleType<TrailParticleOptions> {
    public TrailParticleType() {
        // Passing false means these particles do not bypass the client's particle limit.
        super(false);
    }

    @Override
    public MapCodec<TrailParticleOptions> codec() {
        return TrailParticleOptions.codec();
    }

    @Override
    public StreamCodec<? super RegistryFriendlyByteBuf, TrailParticleOptions> streamCodec() {
        return TrailParticleOptions.streamCodec();
    }
}
