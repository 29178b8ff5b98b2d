/*
 * Creates the client particle for each trail particle request: the spawn position, the options
 * (color and scale) and the sprite set kept since registration all go to a new TrailParticle.
 */
package com.example.particals.client;

import com.example.particals.TrailParticleOptions;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;

public class TrailParticleProvider implements ParticleProvider<TrailParticleOptions> {
    private final SpriteSet sprites;

    public TrailParticleProvider(SpriteSet sprites) {
        this.sprites = sprites;
    }

    @Override
    public Particle createParticle(TrailParticleOptions type, ClientLevel level, double x, double y, double z,
                                   double xSpeed, double ySpeed, double zSpeed) {
        // The three speed arguments are not passed on.
        return new TrailParticle(level, x, y, z, type, sprites);
    }
}
