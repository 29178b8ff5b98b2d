package com.example.particals.client;

import com.example.particals.TrailParticleOptions;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * A small colored sprite that fades out, tinted with the color baked into
 * {@link TrailParticleOptions}.
 */
public class TrailParticle extends TextureSheetParticle {

    protected TrailParticle(ClientLevel level, double x, double y, double z,
                            TrailParticleOptions options, SpriteSet sprites) {
        super(level, x, y, z);

        // Lives 18 to 25 ticks.
        this.lifetime = 18 + this.random.nextInt(8);
        this.gravity = 0.0f;
        this.pickSprite(sprites);

        int rgb = options.color();
        // Reads the color as 0xRRGGBB and ignores any alpha byte, e.g. 0xFF8000 gives r=1.0,
        // g≈0.502, b=0.
        float r = ((rgb >> 16) & 0xFF) / 255f;
        float g = ((rgb >> 8) & 0xFF) / 255f;
        float b = (rgb & 0xFF) / 255f;
        this.setColor(r, g, b);

        // Start almost opaque.
        this.setAlpha(0.95f);
        // Random size, multiplied by the options' scale.
        this.scale((0.7f + this.random.nextFloat()) * options.scale());
    }

    @Override
    public ParticleRenderType getRenderType() {
        // Translucent rendering is needed for the per-tick alpha changes to show.
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    @Override
    public void tick() {
        super.tick();
        // Fade out toward the end of the lifetime, never below a small minimum.
        float life = 1.0f - (float) this.age / this.lifetime;
        // Alpha stays at 0.95 until about 59% of the lifetime is left. It never drops below 0.12 *
        // 0.95 ≈ 0.114.
        this.setAlpha(Math.max(0.12f, Math.min(1.0f, life * 1.7f)) * 0.95f);
    }
}
