package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2551;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Stand-in for the game itself, and the example: run through the launcher, it starts the client as
 * the game does (the mods' "client" entrypoints), hangs a wall sign on a chest, right-clicks the
 * sign and prints where the click ended; then it opens the mod's settings screen as ModMenu's config
 * button does and prints its title and buttons.
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) {
        // Unlike the game's Main, this ignores its arguments and opens no window.
        class_310 client = class_310.method_1551();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);

        class_638 world = new class_638();
        class_636 interactionManager = new class_636();
        client.field_1687 = world;
        client.field_1761 = interactionManager;

        class_2338 chestPos = new class_2338(0, 64, 0);
        class_2338 signPos = chestPos.method_10093(class_2350.field_11035);
        world.setBlockState(chestPos, class_2246.field_10034.defaultState());
        world.addBlockEntity(chestPos, new class_2595());
        world.setBlockState(signPos, new class_2551().defaultState().with(class_2551.field_11726, class_2350.field_11035));
        class_746 player = new class_746(signPos.method_10093(class_2350.field_11035), class_2350.field_11043);

        System.out.println("Right-click on the wall sign at " + signPos + ", hung on a chest at " + chestPos);
        interactionManager.method_2896(player, class_1268.field_5808,
                new class_3965(class_243.method_24953(signPos), class_2350.field_11035, signPos, false));
        for (class_636.Click click : interactionManager.clicks) {
            class_3965 hit = (class_3965) click.target();
            System.out.println("The interaction manager received: " + hit.blockPos() + ", face " + hit.side());
        }

        class_437 modList = new class_437(class_2561.method_43470("Mods")) {
        };
        for (ModMenuApi modMenuEntrypoint : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            client.method_1507(modMenuEntrypoint.getModConfigScreenFactory().create(modList));
            System.out.println("Settings screen: " + client.field_1755.method_25440().method_10851());
            for (class_339 button : client.field_1755.children()) {
                System.out.println("  [" + button.method_25369().method_10851() + "]");
            }
        }
    }
}
