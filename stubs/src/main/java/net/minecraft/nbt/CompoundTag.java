// Stand-in for CompoundTag, kept as JSON.
package net.minecraft.nbt;

import com.google.gson.*;
import java.util.UUID;

public record CompoundTag(JsonObject json) implements Tag {
    public CompoundTag() { this(new JsonObject()); }

    public void put(String key, ListTag list) { json.add(key, list.json()); }

    public void putString(String key, String value) { json.addProperty(key, value); }

    /**
     * Kept as text here; Minecraft stores a UUID tag as four ints.
     */
    public void putUUID(String key, UUID value) { putString(key, value.toString()); }

    public String getString(String key) { return json.get(key) instanceof JsonPrimitive value ? value.getAsString() : ""; }

    public UUID getUUID(String key) { return UUID.fromString(getString(key)); }

    public ListTag getList(String key, int type) {
        return type == TAG_COMPOUND && json.get(key) instanceof JsonArray array && array.asList().stream().allMatch(JsonElement::isJsonObject)
                ? new ListTag(array) : new ListTag();
    }
}
