/*
 * Carries a trail particle's RGB color and scale. It provides a map codec for data-driven forms
 * and a stream codec for network transfer, and both rebuild instances through the constructor.
 * getType ties these options to the registered TRAIL type.
 */
package com.example.particals;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public final class TrailParticleOptions implements ParticleOptions {
    public static final float DEFAULT_SCALE = 1.0F;

    private final int color;
    private final float scale;

    public TrailParticleOptions(int color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    public int color() {
        return color;
    }

    public float scale() {
        return scale;
    }

    public static MapCodec<TrailParticleOptions> codec() {
        // In the map form, color is required, while scale may be omitted and then defaults to 1.0.
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                Codec.INT.fieldOf("color").forGetter(TrailParticleOptions::color),
                Codec.FLOAT.optionalFieldOf("scale", DEFAULT_SCALE).forGetter(TrailParticleOptions::scale)
        ).apply(instance, TrailParticleOptions::new));
    }

    public static StreamCodec<? super RegistryFriendlyByteBuf, TrailParticleOptions> streamCodec() {
        // The byte form always writes color as an int and then scale as a float, in that order,
        // and reads them back the same way.
        return StreamCodec.composite(
                ByteBufCodecs.INT,
                TrailParticleOptions::color,
                ByteBufCodecs.FLOAT,
                TrailParticleOptions::scale,
                TrailParticleOptions::new
        );
    }

    @Override
    public ParticleType<?> getType() {
        return ModParticles.TRAIL.get();
    }
}
