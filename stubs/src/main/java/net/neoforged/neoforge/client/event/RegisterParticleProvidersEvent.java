// Stand-in for RegisterParticleProvidersEvent (a Function for SpriteParticleRegistration).
package net.neoforged.neoforge.client.event;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.List;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
        ResourceLocation id = Registries.PARTICLE_TYPE.entrySet().stream().filter(entry -> entry.getValue() == type).findFirst().orElseThrow().getKey();
        String path = "/assets/" + id.namespace() + "/particles/" + id.path() + ".json";
        // The particle JSON is read from the classpath at once; the real event loads sprites
        // later, during resource reload.
        List<String> textures = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(path)))
                .getAsJsonObject().getAsJsonArray("textures").asList().stream().map(JsonElement::getAsString).toList();
        Minecraft.getInstance().providers.put(type, registration.apply(new SpriteSet(textures)));
    }
}
