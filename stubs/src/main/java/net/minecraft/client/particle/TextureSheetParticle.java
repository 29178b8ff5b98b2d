// Stand-in for TextureSheetParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    /**
     * Fixed here; Minecraft starts quadSize at a random value from 0.1 to 0.2.
     */
    public float quadSize = 0.1F;
    public String sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    protected void pickSprite(SpriteSet sprites) { sprite = sprites.textures().get(random.nextInt(sprites.textures().size())); }

    public Particle scale(float scale) {
        quadSize *= scale;
        return this;
    }
}
