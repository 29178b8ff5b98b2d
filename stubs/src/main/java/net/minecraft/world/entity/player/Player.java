// Stand-in for Player: a name, the offline UUID made from it, and a position.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class Player {
    private final String name;
    protected double x, y, z;

    protected Player(String name) { this.name = name; }

    public UUID getUUID() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

    public Component getDisplayName() { return Component.literal(name); }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }
}
