// Stand-in for ByteBufCodecs: a string is a 2-byte length and its UTF-8 bytes.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBufUtil;
import net.minecraft.network.FriendlyByteBuf;

public final class ByteBufCodecs {
    public static final StreamCodec<FriendlyByteBuf, Integer> INT = StreamCodec.of((buffer, value) -> buffer.source.writeInt(value), buffer -> buffer.source.readInt());
    public static final StreamCodec<FriendlyByteBuf, Float> FLOAT = StreamCodec.of((buffer, value) -> buffer.source.writeFloat(value), buffer -> buffer.source.readFloat());
    /**
     * Length is two bytes here; Minecraft's STRING_UTF8 writes a VarInt length.
     */
    public static final StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(
            (buffer, value) -> buffer.source.writeShort(ByteBufUtil.utf8Bytes(value)).writeCharSequence(value, UTF_8),
            buffer -> buffer.source.readCharSequence(buffer.source.readUnsignedShort(), UTF_8).toString());
}
