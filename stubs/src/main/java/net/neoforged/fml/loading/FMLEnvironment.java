// Stand-in for FMLEnvironment.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Mutable and fixed to CLIENT here; the real loader sets it from the running side.
     */
    public static Dist dist = Dist.CLIENT;
}
