// Stand-in for Component (null args: plain text).
package net.minecraft.network.chat;

import java.util.*;

public record Component(String key, Object... args) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public static Component literal(String text) { return new Component(text, (Object[]) null); }

    /**
     * String.format throws on bad patterns; Minecraft shows the raw key.
     */
    public String getString() {
        return args == null ? key : String.format(LANGUAGE.getOrDefault(key, key),
                Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }
}
