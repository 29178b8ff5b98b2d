/*
 * Lists the selectable trail colors, each with the lowercase name used by commands and saved data
 * and a packed 0xRRGGBB color.
 */
package com.example.particals;

public enum TrailType {
    RED("red", 0xFF3B3B),
    YELLOW("yellow", 0xFFF066),
    ORANGE("orange", 0xFF8A1E),
    PURPLE("purple", 0xC45BFF),
    WHITE("white", 0xFFFFFF),
    BLACK("black", 0x1A1A22),
    GREEN("green", 0x45FF6A),
    BLUE("blue", 0x4D7CFF);

    private final String name;
    private final int color;

    TrailType(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    /**
     * Returns the first type whose name equals id ignoring case, so "Blue" gives BLUE, while null
     * or unknown input gives null.
     */
    public static TrailType fromId(String id) {
        if (id == null) {
            return null;
        }
        for (TrailType type : values()) {
            if (type.name.equalsIgnoreCase(id)) {
                return type;
            }
        }
        return null;
    }
}
