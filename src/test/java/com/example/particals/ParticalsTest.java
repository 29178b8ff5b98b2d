/*
 * Drives the trail mod end to end through the ParticalsExample console harness. Each test loads
 * the mod for one side and starts a server on a temporary world folder. It then feeds scripted
 * lines and checks the printed lines, the saved file, the client's active trail and its particles.
 * load() resets the shared static client state first, and restart() reopens the same folder to
 * test what survives a save.
 */
package com.example.particals;

import static org.junit.jupiter.api.Assertions.*;

import com.example.particals.client.*;
import com.example.particals.network.TrailSyncPayload;
import example.ParticalsExample;
import io.netty.buffer.Unpooled;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ParticalsTest {
    static final UUID ALICE = UUID.nameUUIDFromBytes("OfflinePlayer:alice".getBytes());
    final Minecraft client = Minecraft.getInstance();
    /**
     * Every printed line, compared whole; it starts empty only because JUnit makes a fresh
     * instance per test.
     */
    final List<String> console = new ArrayList<>();
    @TempDir
    Path world;
    MinecraftServer server;

    @BeforeEach
    void load() throws Exception {
        ParticalsExample.loadMod(Dist.CLIENT);
        // ClientTrailState is static, so a trail from the previous test would otherwise carry
        // over.
        ClientTrailState.activeType = null;
        restart();
    }

    void restart() {
        server = new MinecraftServer(world);
        server.console = console::add;
    }

    void play(String... lines) {
        Arrays.stream(lines).forEach(line -> ParticalsExample.run(server, line));
    }

    @Test
    void loadingRegistersParticleProviderAndCommand() {
        assertInstanceOf(TrailParticleProvider.class, client.providers.get(ModParticles.TRAIL.get()));
        // The root literal has no executor, so the bare command is reported as incomplete.
        play("server /particals");
        assertEquals(List.of("to server, failure: Incomplete command: particals"), console);
    }

    @Test
    void playerAddsAndRemovesOwnTrail() {
        // Type names match case-insensitively: RED is accepted and reported as red.
        play("join alice 2", "alice /particals add RED");
        assertEquals(TrailType.RED, PlayerTrailData.get(server).getType(ALICE));
        play("alice /particals remove", "alice /particals remove");
        assertEquals(List.of("to alice: You now have a red trail", "to alice: Your trail was removed", "to alice: You have no trail"), console);
    }

    @Test
    void commandRules() {
        // Alice has permission level 2, bob 0 and the console 4; bob fails the root requirement,
        // so the dispatcher never finds the particals node.
        play("join alice 2", "join bob 0", "alice /particals add pink", "bob /particals add red", "server /particals add red",
                "server /particals add blue bob", "alice /particals add red alice", "alice /particals remove bob",
                "alice /particals remove carol", "tab alice /particals add ", "tab alice /particals add re");
        assertEquals(List.of("to alice, failure: Unknown trail type", "to bob, failure: Unknown command at: particals",
                "to server, failure: A player is required to run this command here", "to server: Gave a blue trail to bob",
                "to alice: You now have a red trail", "to alice: Removed the trail of bob", "to alice, failure: No player was found",
                "tab: black blue green orange purple red white yellow", "tab: red"), console);
    }

    @Test
    void trailOutlivesRestartAndIsSentAtLogin() throws Exception {
        play("join alice 2", "alice /particals add red");
        server.save();
        restart();
        // Clear the client state so only the login packet can bring RED back.
        ClientTrailState.activeType = null;
        play("join alice 2");
        assertEquals(TrailType.RED, ClientTrailState.activeType);
    }

    @Test
    void syncRules() throws Exception {
        // Seed a save entry for alice whose type, pink, matches no TrailType.
        Path file = Files.createDirectories(world.resolve("data")).resolve("particals_trails.json");
        Files.writeString(file, "{\"trails\":[{\"uuid\":\"" + ALICE + "\",\"type\":\"pink\"}]}");
        restart();
        ClientTrailState.activeType = TrailType.GREEN;
        play("join alice 2", "join bob 2", "bob /particals add red");
        // Alice's unknown stored type sends nothing at login, and bob's new trail does not reach
        // the client, which plays as alice, who joined first.
        assertEquals(TrailType.GREEN, ClientTrailState.activeType, "no trail, no packet at login");
        server.save();
        assertTrue(Files.readString(file).contains("pink"));
        play("respawn alice");
        // The respawn sync for alice resolves to no TrailType, so the client's trail is cleared to
        // null.
        assertNull(ClientTrailState.activeType);
        RegistryFriendlyByteBuf wire = new RegistryFriendlyByteBuf(Unpooled.buffer());
        TrailSyncPayload.STREAM_CODEC.encode(wire, new TrailSyncPayload(ALICE, "red"));
        // The payload writes the UUID as two longs, then the name as a 2-byte length of 3 followed
        // by its UTF-8 bytes.
        assertEquals(ALICE, wire.readUUID());
        assertEquals("\0\3red", wire.source.toString(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    void dedicatedServerBuildsNoClientPart() throws Exception {
        ParticalsExample.loadMod(Dist.DEDICATED_SERVER);
        restart();
        play("join alice 2", "alice /particals add red");
        assertNull(ClientTrailState.activeType);
        assertTrue(client.providers.isEmpty());
    }

    @Test
    void clientTickSpawnsFadingTrailParticlesOnEvenTicks() {
        play("join alice 2", "tick 1", "alice /particals add red", "tick 1", "tick 1", "alice /particals remove");
        // The first tick has no trail yet; in the two ticks with red, gameTime reads 1 and then 2
        // at the event, so only the even one spawns: 14 particles, all #ff3b3b.
        assertEquals(List.of("trail none, 0 particles", "to alice: You now have a red trail", "trail red, 0 particles",
                "trail red, 14 particles #ff3b3b", "to alice: Your trail was removed"), console);
        List<Particle> particles = client.particles;
        Particle first = particles.get(0);
        assertInstanceOf(TrailParticle.class, first);
        assertTrue(first.lifetime >= 18 && first.lifetime <= 25);
        while (particles.contains(first)) {
            client.tick();
            assertTrue(first.alpha >= 0.12F * 0.95F && first.alpha <= 0.95F);
        }
        // Minecraft.tick drops a particle once isAlive fails, when age passes lifetime, so it
        // leaves at age lifetime + 1 with alpha at the floor.
        assertEquals(first.lifetime + 1, first.age);
        assertEquals(0.12F * 0.95F, first.alpha);
        client.player = null;
        ClientTrailState.activeType = TrailType.RED;
        play("tick 2");
        // A particle spawned in these two ticks would be at most age 2, since each tick posts the
        // event before aging particles.
        assertTrue(particles.stream().allMatch(particle -> particle.age > 2), "no player, no particles");
    }

    @Test
    void particleOptionsCodecs() {
        TrailParticleType type = ModParticles.TRAIL.get();
        TrailParticleOptions options = type.codec().decode(Map.of("color", 0xFF3B3B));
        assertEquals(Map.of("color", 0xFF3B3B, "scale", 1.0F), type.codec().encode(options));
        assertThrows(NullPointerException.class, () -> type.codec().decode(Map.of("scale", 2.0F)));
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        type.streamCodec().encode(buffer, new TrailParticleOptions(0x4D7CFF, 2.5F));
        // An int color and a float scale: 4 + 4 = 8 bytes.
        assertEquals(8, buffer.source.readableBytes());
        options = type.streamCodec().decode(buffer);
        assertEquals(List.of(0x4D7CFF, 2.5F), List.of(options.color(), options.scale()));
    }
}
