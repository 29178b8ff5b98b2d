/*
 * Defines the permission-gated /particals command, whose add and remove branches set or clear a
 * player's trail type in saved data and report the outcome to the sender. Each branch targets the
 * sender unless a player argument is given. Add checks a single word against TrailType names. Both
 * branches compare the sender to the target to choose between the self and other messages.
 */
package com.example.particals;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class ParticalsCommand {
    /**
     * The source must hold this level for the whole tree, since requires is checked on the root
     * literal.
     */
    public static final int PERMISSION_LEVEL = 2;

    /**
     * Suggests the lowercase name of every TrailType, but any word can still be typed, and add
     * validates it.
     */
    private static final SuggestionProvider<CommandSourceStack> TYPE_SUGGESTIONS = (context, builder) ->
            SharedSuggestionProvider.suggest(
                    Arrays.stream(TrailType.values()).map(TrailType::getName).collect(Collectors.toSet()),
                    builder
            );

    private ParticalsCommand() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("particals")
                .requires(source -> source.hasPermission(PERMISSION_LEVEL))
                .then(Commands.literal("add")
                        .then(Commands.argument("type", StringArgumentType.word())
                                .suggests(TYPE_SUGGESTIONS)
                                .executes(ctx -> add(ctx, ctx.getSource().getPlayerOrException()))
                                .then(Commands.argument("target", EntityArgument.player())
                                        .executes(ctx -> add(ctx, EntityArgument.getPlayer(ctx, "target")))))
                        )
                .then(Commands.literal("remove")
                        .executes(ctx -> remove(ctx, ctx.getSource().getPlayerOrException()))
                        .then(Commands.argument("target", EntityArgument.player())
                                .executes(ctx -> remove(ctx, EntityArgument.getPlayer(ctx, "target"))))
                        )
        );
    }

    private static int add(CommandContext<CommandSourceStack> context, ServerPlayer target)
            throws CommandSyntaxException {
        String input = StringArgumentType.getString(context, "type");
        // fromId ignores case, so "RED" and "red" both select RED, and an unknown word yields
        // null.
        TrailType type = TrailType.fromId(input);
        if (type == null) {
            context.getSource().sendFailure(Component.translatable("commands.particals.invalid"));
            // Returning 0 reports failure to the dispatcher, and nothing is stored.
            return 0;
        }
        PlayerTrailData.apply(target, type);
        // Console or command-block sources have no player entity, so self is false and the message
        // names the target.
        boolean self = context.getSource().getEntity() instanceof ServerPlayer sender
                && sender == target;
        if (self) {
            context.getSource().sendSuccess(() -> Component.translatable("commands.particals.added", type.getName()), false);
        } else {
            context.getSource().sendSuccess(() -> Component.translatable("commands.particals.added_other", type.getName(), target.getDisplayName()), false);
        }
        return 1;
    }

    private static int remove(CommandContext<CommandSourceStack> context, ServerPlayer target) {
        // The previous type is read before clearing so the reply can say whether the player
        // actually had a trail.
        TrailType previous = PlayerTrailData.get(context.getSource().getServer()).getType(target.getUUID());
        // Passing null removes the stored entry and still sends a sync for the cleared state to
        // the target.
        PlayerTrailData.apply(target, null);
        boolean self = context.getSource().getEntity() instanceof ServerPlayer sender
                && sender == target;
        if (previous != null) {
            context.getSource().sendSuccess(() -> self
                    ? Component.translatable("commands.particals.removed")
                    : Component.translatable("commands.particals.removed_other", target.getDisplayName()), false);
        } else {
            context.getSource().sendSuccess(() -> self
                    ? Component.translatable("commands.particals.none")
                    : Component.translatable("commands.particals.none_other", target.getDisplayName()), false);
        }
        // Both outcomes count as success, even when there was no trail to remove.
        return 1;
    }
}
