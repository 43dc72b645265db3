/*
 * Builds the easyentityinfo client command tree: toggle takes no argument, position takes two
 * integers, and each show subcommand takes one boolean. Every executing branch writes fields of
 * the shared EasyEntityInfoConfig.INSTANCE and then calls save, so a change persists at once and
 * the HUD picks it up on its next render. Each branch returns 1 as its Brigadier result.
 */
package belroren.easyentityinfo;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class EasyEntityInfoCommand {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
            ClientCommandManager.literal("easyentityinfo")
                .then(ClientCommandManager.literal("toggle")
                    .executes(ctx -> {
                        // Running toggle twice restores the original state, and save runs after
                        // every flip.
                        EasyEntityInfoConfig.INSTANCE.enabled = !EasyEntityInfoConfig.INSTANCE.enabled;
                        EasyEntityInfoConfig.save();
                        return 1;
                    })
                )
                .then(ClientCommandManager.literal("position")
                    .then(ClientCommandManager.argument("x", IntegerArgumentType.integer())
                        .then(ClientCommandManager.argument("y", IntegerArgumentType.integer())
                            .executes(ctx -> {
                                // IntegerArgumentType.integer() has no bounds, so negative values
                                // are accepted; the HUD treats a negative guiX or guiY as "use the
                                // screen-centred default" for that axis, e.g. position -1 50
                                // centres horizontally but pins y at 50.
                                EasyEntityInfoConfig.INSTANCE.guiX = IntegerArgumentType.getInteger(ctx, "x");
                                EasyEntityInfoConfig.INSTANCE.guiY = IntegerArgumentType.getInteger(ctx, "y");
                                // Saving once after both writes persists the two coordinates
                                // together.
                                EasyEntityInfoConfig.save();
                                return 1;
                            })
                        )
                    )
                )
                .then(ClientCommandManager.literal("showitems")
                    .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                        .executes(ctx -> {
                            // BoolArgumentType only accepts true or false, and the same
                            // write-then-save pattern repeats for the three show options below.
                            EasyEntityInfoConfig.INSTANCE.showItems = BoolArgumentType.getBool(ctx, "value");
                            EasyEntityInfoConfig.save();
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("showplayermodel")
                    .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                        .executes(ctx -> {
                            // The HUD applies this flag only when the target is a class_1657.
                            EasyEntityInfoConfig.INSTANCE.showPlayerModel = BoolArgumentType.getBool(ctx, "value");
                            EasyEntityInfoConfig.save();
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("showhealth")
                    .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                        .executes(ctx -> {
                            // With this off, render returns before drawing any hearts, absorption
                            // included.
                            EasyEntityInfoConfig.INSTANCE.showHealth = BoolArgumentType.getBool(ctx, "value");
                            EasyEntityInfoConfig.save();
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("shownametag")
                    .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                        .executes(ctx -> {
                            // When on, the name line pushes the item row and hearts down by the
                            // font height plus 6 pixels.
                            EasyEntityInfoConfig.INSTANCE.showNameTag = BoolArgumentType.getBool(ctx, "value");
                            EasyEntityInfoConfig.save();
                            return 1;
                        })
                    )
                )
        );
    }
}
