/*
 * Stores each player's chosen trail type by UUID in saved data attached to the overworld, and
 * pushes changes to that player through NetworkHandler. Types are kept as name strings and turned
 * back into TrailType on read. apply writes and then syncs, while sync alone only sends.
 */
package com.example.particals;

import com.example.particals.network.NetworkHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;

public class PlayerTrailData extends SavedData {
    private static final String DATA_NAME = "particals_trails";
    private static final String KEY_TRAILS = "trails";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_TYPE = "type";

    /**
     * Values are TrailType names, and a name that matches no type reads back as null from getType.
     */
    private final Map<UUID, String> trails = new HashMap<>();

    public static PlayerTrailData get(MinecraftServer server) {
        // Creates empty data on first use, or loads it from the particals_trails file, and later
        // calls get the stored instance.
        return server.overworld().getDataStorage()
                .computeIfAbsent(new SavedData.Factory<>(PlayerTrailData::new, PlayerTrailData::load), DATA_NAME);
    }

    private static PlayerTrailData load(CompoundTag tag, HolderLookup.Provider provider) {
        PlayerTrailData data = new PlayerTrailData();
        // Each list entry is a compound holding uuid and type, and a missing list loads as empty.
        ListTag list = tag.getList(KEY_TRAILS, Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            data.trails.put(entry.getUUID(KEY_UUID), entry.getString(KEY_TYPE));
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        ListTag list = new ListTag();
        trails.forEach((uuid, type) -> {
            CompoundTag entry = new CompoundTag();
            entry.putUUID(KEY_UUID, uuid);
            entry.putString(KEY_TYPE, type);
            list.add(entry);
        });
        tag.put(KEY_TRAILS, list);
        return tag;
    }

    public TrailType getType(UUID uuid) {
        String name = trails.get(uuid);
        return name == null ? null : TrailType.fromId(name);
    }

    public void setType(UUID uuid, TrailType type) {
        if (type == null) {
            trails.remove(uuid);
        } else {
            trails.put(uuid, type.getName());
        }
        // Marking dirty gets the change written at the next save, even when removing a UUID that
        // had no entry.
        setDirty();
    }

    public static void apply(ServerPlayer player, TrailType type) {
        get(player.getServer()).setType(player.getUUID(), type);
        sync(player, type);
    }

    public static void sync(ServerPlayer player, TrailType type) {
        NetworkHandler.sendTrailSync(player, type);
    }
}
