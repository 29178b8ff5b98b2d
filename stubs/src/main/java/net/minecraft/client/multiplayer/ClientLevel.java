// Stand-in for ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class ClientLevel {
    public final RandomSource random = new RandomSource();
    public long gameTime;

    public long getGameTime() { return gameTime; }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> void addAlwaysVisibleParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Minecraft client = Minecraft.getInstance();
        // An unregistered particle type throws here; Minecraft's particle engine just creates no
        // particle.
        client.particles.add(((ParticleProvider<T>) client.providers.get(options.getType())).createParticle(options, this, x, y, z, xSpeed, ySpeed, zSpeed));
    }
}
