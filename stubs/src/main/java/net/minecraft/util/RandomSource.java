// Stand-in for RandomSource.
package net.minecraft.util;

/**
 * A class over java.util.Random, whereas Minecraft's RandomSource is an interface.
 */
public class RandomSource extends java.util.Random {
}
