/*
 * Listens on the game event bus to register the /particals command and to resend a player's stored
 * trail type to their client at login and respawn. Both handlers look up the type in the overworld
 * saved data by the player's UUID.
 */
package com.example.particals;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = ParticalsMod.MODID)
public final class ParticalsModEvents {
    private ParticalsModEvents() {
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        ParticalsCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            TrailType type = PlayerTrailData.get(player.getServer()).getType(player.getUUID());
            // At login, a player without a stored trail gets no sync message.
            if (type != null) {
                PlayerTrailData.sync(player, type);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            TrailType type = PlayerTrailData.get(player.getServer()).getType(player.getUUID());
            // On respawn the sync is sent even when type is null.
            PlayerTrailData.sync(player, type);
        }
    }
}
