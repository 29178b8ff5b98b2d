// Stand-in for ListTag, kept as JSON.
package net.minecraft.nbt;

import com.google.gson.JsonArray;

public record ListTag(JsonArray json) implements Tag {
    public ListTag() { this(new JsonArray()); }

    public int size() { return json.size(); }

    /**
     * Out-of-range throws; Minecraft returns empty.
     */
    public CompoundTag getCompound(int index) { return new CompoundTag(json.get(index).getAsJsonObject()); }

    public void add(CompoundTag tag) { json.add(tag.json()); }
}
