// Stand-in for ServerLevel, with its DimensionDataStorage (JSON files) folded in.
package net.minecraft.server.level;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class ServerLevel {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Path folder;

    public ServerLevel(Path folder) { this.folder = folder; }

    public ServerLevel getDataStorage() { return this; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            try {
                // Null is passed as the HolderLookup.Provider, unlike the real storage, which
                // passes the level's registry access.
                return factory.deserializer().apply(new CompoundTag(JsonParser.parseString(Files.readString(folder.resolve(key + ".json"))).getAsJsonObject()), null);
            } catch (IOException e) {
                return factory.constructor().get();
            }
        });
    }

    public void save() throws IOException {
        Files.createDirectories(folder);
        for (String name : cache.keySet()) {
            SavedData data = cache.get(name);
            if (data.isDirty()) {
                Files.writeString(folder.resolve(name + ".json"), data.save(new CompoundTag(), null).json().toString());
                data.setDirty(false);
            }
        }
    }
}
