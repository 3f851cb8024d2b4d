package com.selnofen.icegolem.client;

import com.selnofen.icegolem.BossAbility;
import com.selnofen.icegolem.network.ChooseAbilityPayload;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

/** Lists the abilities; the one pressed is sent to the server, which summons the boss. */
public class AbilityScreen extends Screen {

    public AbilityScreen() {
        super(Component.translatable("screen.snowboss.choose_ability"));
    }

    @Override
    protected void init() {
        BossAbility[] abilities = BossAbility.values();
        // One 20-high button per ability with 4 between, the stack centred in the window.
        int top = this.height / 2 - abilities.length * 12;
        for (BossAbility ability : abilities) {
            addRenderableWidget(Button.builder(ability.displayName(), button -> {
                PacketDistributor.sendToServer(new ChooseAbilityPayload(ability.ordinal()));
                onClose();
            }).bounds(this.width / 2 - 75, top + ability.ordinal() * 24, 150, 20).build());
        }
    }
}
