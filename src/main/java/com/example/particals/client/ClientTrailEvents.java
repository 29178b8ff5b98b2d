/*
 * Spawns small colored particle bursts around the local player's feet on the client. onClientTick
 * reads the trail type from the shared static ClientTrailState.activeType and returns early if
 * there is no type, player or level. It also skips every tick whose game time is not a multiple of
 * SPAWN_INTERVAL, and otherwise hands off to spawnBurst.
 */
package com.example.particals.client;

import com.example.particals.ParticalsMod;
import com.example.particals.TrailParticleOptions;
import com.example.particals.TrailType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Each client tick: if we know a trail type for the local player, spawn a small
 * cluster of particles around their feet with the trail's color.
 */
@EventBusSubscriber(modid = ParticalsMod.MODID, value = Dist.CLIENT)
public final class ClientTrailEvents {
    /** How often (ticks) we emit a burst of particles. */
    private static final int SPAWN_INTERVAL = 2;
    /** Particles per burst. */
    private static final int PARTICLES_PER_BURST = 14;
    /** Cluster width (blocks) around the player. */
    private static final float CLUSTER_WIDTH = 1.1f;

    private ClientTrailEvents() {
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        TrailType type = ClientTrailState.activeType;
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        ClientLevel level = mc.level;
        // A null type means no trail, and the player and level are null while no world is loaded.
        if (type == null || player == null || level == null) {
            return;
        }
        // This keys off world game time rather than a local counter, so with an interval of 2 a
        // game time of 100 spawns and 101 skips.
        if (level.getGameTime() % SPAWN_INTERVAL != 0L) {
            return;
        }
        spawnBurst(level, player, type);
    }

    private static void spawnBurst(ClientLevel level, Player player, TrailType type) {
        RandomSource random = level.random;
        double baseX = player.getX();
        // Particles start 0.25 above the feet, and oy adds between 0 and 0.6, so they land between
        // 0.25 and 0.85 blocks up.
        double baseY = player.getY() + 0.25D;
        double baseZ = player.getZ();

        for (int i = 0; i < PARTICLES_PER_BURST; i++) {
            // nextDouble is in [0,1), so subtracting 0.5 and multiplying by 1.1 gives an offset in
            // [-0.55,0.55), centering the cluster on the player.
            double ox = (random.nextDouble() - 0.5D) * CLUSTER_WIDTH;
            double oy = random.nextDouble() * 0.6D;
            double oz = (random.nextDouble() - 0.5D) * CLUSTER_WIDTH;
            // Each particle gets new options with the trail's color and the default scale, and it
            // has zero velocity.
            level.addAlwaysVisibleParticle(
                    new TrailParticleOptions(type.getColor(), TrailParticleOptions.DEFAULT_SCALE),
                    baseX + ox,
                    baseY + oy,
                    baseZ + oz,
                    0.0D,
                    0.0D,
                    0.0D);
        }
    }
}
