// Stand-in for Particle, its fields public for the renderer.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource random = new RandomSource();
    public int age, lifetime = 20;
    public float gravity, rCol = 1.0F, gCol = 1.0F, bCol = 1.0F, alpha = 1.0F;

    protected Particle(ClientLevel level, double x, double y, double z) {
    }

    public void tick() { age++; }

    public void setColor(float r, float g, float b) {
        rCol = r;
        gCol = g;
        bCol = b;
    }

    protected void setAlpha(float alpha) { this.alpha = alpha; }

    /**
     * Minecraft's isAlive instead reports a removed flag, which its tick sets when age reaches
     * lifetime.
     */
    public boolean isAlive() { return age <= lifetime; }

    public abstract ParticleRenderType getRenderType();
}
