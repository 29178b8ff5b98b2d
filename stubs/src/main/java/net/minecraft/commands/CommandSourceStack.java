// Stand-in for CommandSourceStack: a null player is the server console.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        return Optional.ofNullable(player).orElseThrow(() -> new CommandSyntaxException("A player is required to run this command here"));
    }

    public Player getEntity() { return player; }

    public MinecraftServer getServer() { return server; }

    /**
     * broadcastToAdmins is ignored here; Minecraft also relays the message to other operators when
     * it is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { server.console.accept("to " + name() + ": " + message.get().getString()); }

    public void sendFailure(Component message) { server.console.accept("to " + name() + ", failure: " + message.getString()); }

    private String name() { return player == null ? "server" : player.getDisplayName().getString(); }
}
