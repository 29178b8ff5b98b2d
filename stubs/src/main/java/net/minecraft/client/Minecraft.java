// Stand-in for Minecraft (the client), with its ParticleEngine folded in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public LocalPlayer player;
    public ClientLevel level;

    public static Minecraft getInstance() { return INSTANCE; }

    public void tick() {
        // Posts the tick event before ticking particles; Minecraft fires ClientTickEvent.Post
        // after its particle engine ticks.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        particles.forEach(Particle::tick);
        particles.removeIf(particle -> !particle.isAlive());
        if (level != null) {
            level.gameTime++;
        }
    }
}
