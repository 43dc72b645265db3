// Stand-in game client: loads the mod through fabric.mod.json, then drives it from standard input.
package net.minecraft.client.main;
import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
public class Main {
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    /**
     * Unlike the game's entry point, which launches the client, this reads script lines from
     * standard input and prints what each returns.
     */
    public static void main(String[] args) throws Exception {
        start();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> System.out.print(run(line)));
    }
    public static void start() throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        System.out.println("Loaded " + mod.get("name").getAsString());
        ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157());
        class_310.method_1551().field_1724 = new class_1297("Player");
        class_310.method_1551().field_1687 = new Object();
    }
    public static String run(String line) {
        String[] w = line.split(" ");
        class_310 client = class_310.method_1551();
        switch (w[0]) {
            case "look" -> client.field_1765 = switch (w[1]) {
                case "mob" -> new class_3966(new class_1309(w[2], f(w[3]), f(w[4]), f(w[5])));
                case "player" -> new class_3966(new class_1657(w[2], f(w[3]), f(w[4]), f(w[5]), new class_1799(w[6], 1), new class_1799(w[7], 1)));
                case "entity" -> new class_3966(new class_1297(w[2]));
                case "block" -> new class_239();
                default -> null;
            };
            case "wait" -> class_156.skippedMs += Long.parseLong(w[1]);
            case "window" -> {
                client.method_22683().width = Integer.parseInt(w[1]);
                client.method_22683().height = Integer.parseInt(w[2]);
            }
            case "frame" -> {
                class_332 context = new class_332();
                HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
                if (context.drawn.isEmpty()) context.drawn.add("nothing drawn");
                return String.join("\n", context.drawn) + "\n";
            }
            default -> {
                try {
                    // A line without a leading slash runs as an empty command and so fails with
                    // the unknown-command message.
                    DISPATCHER.execute(line.startsWith("/") ? line.substring(1) : "", null);
                } catch (CommandSyntaxException e) {
                    return e.getMessage() + "\n";
                }
            }
        }
        return "";
    }
    private static float f(String number) { return Float.parseFloat(number); }
}
