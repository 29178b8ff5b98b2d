/*
 * A record carrying a player UUID and a trail type name, plus the TYPE id and STREAM_CODEC that
 * the network layer uses to identify and serialize it. The codec writes the UUID and then the name
 * as UTF-8, and it reads them in the same order to rebuild the record through its canonical
 * constructor.
 */
package com.example.particals.network;

import com.example.particals.ParticalsMod;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Carries a player's id and active trail type name to the client.
 * An empty type name means no trail.
 */
public record TrailSyncPayload(UUID playerId, String typeName) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<TrailSyncPayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath(ParticalsMod.MODID, "trail_sync"));

    /**
     * This delegates to FriendlyByteBuf's readUUID and writeUUID, which store the UUID as two
     * longs.
     */
    private static final StreamCodec<FriendlyByteBuf, UUID> UUID_CODEC = new StreamCodec<>() {
        @Override
        public UUID decode(FriendlyByteBuf buffer) {
            return buffer.readUUID();
        }

        @Override
        public void encode(FriendlyByteBuf buffer, UUID value) {
            buffer.writeUUID(value);
        }
    };

    /**
     * The field order given here sets the wire order, so both sides must agree on it.
     */
    public static final StreamCodec<FriendlyByteBuf, TrailSyncPayload> STREAM_CODEC = StreamCodec.composite(
            UUID_CODEC, TrailSyncPayload::playerId,
            ByteBufCodecs.STRING_UTF8, TrailSyncPayload::typeName,
            TrailSyncPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // This returns the shared TYPE so the payload matches the handler registered for it.
        return TYPE;
    }
}
