// Stand-in for EntityArgument: a player's name, looked up when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Optional;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument player() { return new EntityArgument(); }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        // Only exact names resolve here; Minecraft's argument also accepts selectors such as @p.
        return Optional.ofNullable(context.getSource().getServer().players.get(context.getArgument(name, String.class)))
                .orElseThrow(() -> new CommandSyntaxException("No player was found"));
    }
}
