// The example: plays the game's part at a console (lines in README.md).
package example;

import com.example.particals.*;
import com.example.particals.client.*;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ParticalsExample {
    public static void main(String[] args) throws Exception {
        loadMod(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run/world"));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> run(server, line));
        server.save();
    }

    public static void loadMod(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        // Only checks that the raw text contains the mod id line, whereas FML parses the TOML
        // file.
        if (!resource("META-INF/neoforge.mods.toml").contains("modId = \"" + ParticalsMod.MODID + "\"")) {
            throw new IllegalStateException("mods.toml lacks the mod id");
        }
        JsonParser.parseString(resource("assets/particals/lang/en_us.json")).getAsJsonObject()
                .entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        IEventBus modBus = BusBuilder.builder().build();
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        Minecraft client = Minecraft.getInstance();
        client.player = null;
        client.providers.clear();
        client.particles.clear();
        // Builds each mod whose dist matches by reflection, in this fixed order, instead of
        // through FML's annotation scan.
        for (Class<?> mod : List.of(ParticalsMod.class, ParticalsModClient.class)) {
            if (List.of(mod.getAnnotation(Mod.class).dist()).contains(dist)) {
                mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
            }
        }
        for (Class<?> subscriber : List.of(ParticalsModEvents.class, ClientTrailEvents.class)) {
            if (List.of(subscriber.getAnnotation(EventBusSubscriber.class).value()).contains(dist)) {
                NeoForge.EVENT_BUS.register(subscriber);
            }
        }
        // Of the loading events, only these two are posted, after all constructors have run.
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterParticleProvidersEvent());
    }

    public static void run(MinecraftServer server, String line) {
        String[] words = line.split(" ");
        Minecraft client = Minecraft.getInstance();
        if (words[0].equals("join")) {
            ServerPlayer player = new ServerPlayer(server, words[1], Integer.parseInt(words[2]));
            server.players.put(words[1], player);
            if (client.player == null) {
                client.player = new LocalPlayer(words[1]);
                client.level = new ClientLevel();
            }
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        } else if (words[0].equals("respawn")) {
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(server.players.get(words[1])));
        } else if (words[0].equals("tick")) {
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                client.tick();
            }
            server.console.accept("trail " + (ClientTrailState.activeType == null ? "none" : ClientTrailState.activeType.getName()) + ", " + client.particles.size()
                    + " particles" + client.particles.stream().map(particle -> String.format(" #%02x%02x%02x", Math.round(particle.rCol * 255),
                    Math.round(particle.gCol * 255), Math.round(particle.bCol * 255))).distinct().sorted().collect(Collectors.joining()));
        } else if (line.contains(" /")) {
            String name = words[words[0].equals("tab") ? 1 : 0];
            String command = line.substring(line.indexOf(" /") + 2);
            ServerPlayer player = server.players.get(name);
            CommandSourceStack source = new CommandSourceStack(server, player, name.equals("server") ? 4 : player.permissionLevel);
            try {
                if (words[0].equals("tab")) {
                    server.console.accept("tab: " + String.join(" ", server.dispatcher.getCompletionSuggestions(command, source)));
                } else {
                    server.dispatcher.execute(command, source);
                }
            } catch (CommandSyntaxException e) {
                source.sendFailure(Component.literal(e.getMessage()));
            }
        }
    }

    private static String resource(String path) throws IOException {
        return new String(ParticalsExample.class.getResourceAsStream("/" + path).readAllBytes());
    }
}
