/*
 * Receives each trail sync payload on the client and overwrites the static
 * ClientTrailState.activeType with the TrailType named in it, so the latest packet always wins.
 */
package com.example.particals.client;

import com.example.particals.TrailType;
import com.example.particals.network.TrailSyncPayload;

import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class ClientPayloadHandler {
    private ClientPayloadHandler() {
    }

    public static void handle(TrailSyncPayload payload, IPayloadContext context) {
        // The empty name matches no TrailType, so it clears the trail.
        ClientTrailState.activeType = TrailType.fromId(payload.typeName());
    }
}
