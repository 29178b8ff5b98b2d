// Stand-in for SpriteSet: the textures that a particle definition lists.
package net.minecraft.client.particle;

import java.util.List;

public record SpriteSet(List<String> textures) {
}
