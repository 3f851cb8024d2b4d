/*
 * Defines a field-less network payload registered as snowboss:open_menu, whose arrival is itself
 * the whole message.
 */
package com.selnofen.icegolem.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record OpenMenuPayload() implements CustomPacketPayload {
    public static final Type<OpenMenuPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("snowboss", "open_menu"));
    /**
     * The unit codec writes no bytes and decodes to this one shared instance.
     */
    public static final StreamCodec<ByteBuf, OpenMenuPayload> STREAM_CODEC =
            StreamCodec.unit(new OpenMenuPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
