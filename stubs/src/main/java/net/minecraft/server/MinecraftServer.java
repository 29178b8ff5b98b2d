// Stand-in for MinecraftServer: an integrated server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    public final Map<String, ServerPlayer> players = new HashMap<>();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public Consumer<String> console = System.out::println;
    private final ServerLevel overworld;

    public MinecraftServer(Path world) {
        overworld = new ServerLevel(world.resolve("data"));
        // Commands are registered once, at construction; the real server fires
        // RegisterCommandsEvent whenever it rebuilds its command tree, reloads included.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public ServerLevel overworld() { return overworld; }

    public void save() throws IOException { overworld.save(); }
}
