/*
 * Keeps the panel's on/off switch, position and section switches in one static INSTANCE. load
 * replaces it from easyentityinfo.json in the Fabric config directory, and save writes it back as
 * Gson JSON. IO errors other than a missing file are rethrown unchecked.
 */
package belroren.easyentityinfo;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;

import net.fabricmc.loader.api.FabricLoader;

public class EasyEntityInfoConfig {

    private static final Gson GSON = new Gson();

    public static EasyEntityInfoConfig INSTANCE = new EasyEntityInfoConfig();

    public boolean enabled = true;
    // A negative value places the panel relative to the window on that axis.
    public int guiX = -1;
    public int guiY = -1;
    public boolean showItems = true;
    public boolean showPlayerModel = true;
    public boolean showHealth = true;
    public boolean showNameTag = true;

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("easyentityinfo.json");
    }

    public static void load() {
        try (Reader reader = Files.newBufferedReader(file())) {
            // Gson fills an object made by the no-argument constructor, so keys absent from the
            // file keep the defaults above.
            INSTANCE = GSON.fromJson(reader, EasyEntityInfoConfig.class);
        } catch (NoSuchFileException e) {
            // A missing file gives defaults but creates no file; only save writes one.
            INSTANCE = new EasyEntityInfoConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            // Creates the config directory first in case it does not exist yet.
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(INSTANCE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
