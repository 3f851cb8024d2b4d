/*
 * Defines a custom network payload that carries one integer ability choice, registered under the
 * snowboss namespace with the id choose_ability.
 */
package com.selnofen.icegolem.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record ChooseAbilityPayload(int ability) implements CustomPacketPayload {
    public static final Type<ChooseAbilityPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("snowboss", "choose_ability"));

    /**
     * Encodes the ability as a VarInt, so values 0 to 127 take one byte and negatives take five;
     * decoding rebuilds the record through its constructor.
     */
    public static final StreamCodec<ByteBuf, ChooseAbilityPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT,
                    ChooseAbilityPayload::ability,
                    ChooseAbilityPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
