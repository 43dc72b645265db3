/*
 * Client entry point that loads the saved config first, then hooks EntityInfoHud::render into HUD
 * rendering and registers the easyentityinfo client command tree, so both see the already-loaded
 * EasyEntityInfoConfig.INSTANCE.
 */
package belroren.easyentityinfo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class EasyEntityInfo implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EasyEntityInfoConfig.load();

        HudRenderCallback.EVENT.register(EntityInfoHud::render);

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
            EasyEntityInfoCommand.register(dispatcher)
        );
    }
}
