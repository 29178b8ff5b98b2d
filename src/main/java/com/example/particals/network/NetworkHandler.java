/*
 * Registers a single server-to-client payload under registrar version "1" and offers sendTrailSync
 * to push a player's trail to that player's own client. The handler is chosen by distribution, so
 * clients route payloads to ClientPayloadHandler and dedicated servers install a handler that does
 * nothing.
 */
package com.example.particals.network;

import com.example.particals.TrailType;
import com.example.particals.client.ClientPayloadHandler;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registers the single payload type for syncing a player's active trail
 * to that player's client.
 */
public final class NetworkHandler {
    private NetworkHandler() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(TrailSyncPayload.TYPE, TrailSyncPayload.STREAM_CODEC, clientHandler());
    }

    /**
     * FMLEnvironment.dist is checked at registration time, so the result is fixed for the process.
     */
    private static IPayloadHandler<TrailSyncPayload> clientHandler() {
        return FMLEnvironment.dist.isClient()
                ? ClientPayloadHandler::handle
                : (payload, context) -> {
                };
    }

    /** Helper: send the player's current trail to that player's client. */
    public static void sendTrailSync(ServerPlayer player, @Nullable TrailType type) {
        // A null type is sent as an empty name, which the payload treats as no trail. The id sent
        // is that of the receiving player.
        PacketDistributor.sendToPlayer(player,
                new TrailSyncPayload(player.getUUID(), type == null ? "" : type.getName()));
    }
}
