// Stand-in for Registries, as the particle type registry itself.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public final class Registries {
    public static final Map<ResourceLocation, ParticleType<?>> PARTICLE_TYPE = new HashMap<>();
}
