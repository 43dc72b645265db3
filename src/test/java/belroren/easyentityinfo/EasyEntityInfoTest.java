/*
 * Drives the stub client through Main.run script lines and checks the recorded draw lines and the
 * settings JSON. The client starts once per class, after any saved config is deleted. Before each
 * test the settings go back to defaults, the crosshair is cleared, the clock moves on 2001 ms, one
 * frame is drawn and the panel is placed at 0,0 by command.
 */
package belroren.easyentityinfo;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.nio.file.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class EasyEntityInfoTest {
    /**
     * EasyEntityInfoConfig resolves the same path, because the stub loader's config dir is config/
     * in the working directory.
     */
    static final Path CONFIG = Path.of("config/easyentityinfo.json");
    /**
     * Main.run returns this for a frame in which nothing was recorded.
     */
    static final String NOTHING = "nothing drawn\n";

    @BeforeAll
    static void start() throws Exception {
        // Removes any file from an earlier run before the mod starts.
        Files.deleteIfExists(CONFIG);
        Main.start();
    }

    @BeforeEach
    void reset() {
        EasyEntityInfoConfig.INSTANCE = new EasyEntityInfoConfig();
        run("look none", "wait 2001", "frame", "/easyentityinfo position 0 0");
    }

    /**
     * Only the last line's output is returned, so errors or frames from earlier lines are dropped.
     */
    static String run(String... lines) {
        String out = "";
        for (String line : lines) out = Main.run(line);
        return out;
    }

    static void has(String out, String... drawn) {
        // The expected line is the failure message.
        for (String line : drawn) assertTrue(out.contains(line), line);
    }

    static String settings() {
        // JSON lets two snapshots compare every field at once.
        return new Gson().toJson(EasyEntityInfoConfig.INSTANCE);
    }

    @Test
    void startRegistersTheHudAndTheCommand() {
        // With the panel at 0,0, the name is drawn 28 pixels to the right.
        has(run("look mob Zombie 20 20 0", "frame"), "text Zombie #FFFFFF at 28,0");
    }

    @Test
    void everySubcommandSavesAndARestartLoadsIt() throws Exception {
        for (String command : "toggle,position 5 7,showitems false,showplayermodel false,showhealth false,shownametag false".split(",")) {
            // Files.delete throws if the file is absent. It exists here because reset's position
            // command and each earlier pass have saved it, so the check below proves this
            // subcommand wrote it again.
            Files.delete(CONFIG);
            run("/easyentityinfo " + command);
            assertTrue(Files.exists(CONFIG), command);
        }
        String saved = settings();
        // Nulling INSTANCE makes the compared values come from load reading the file, not from the
        // object in memory.
        EasyEntityInfoConfig.INSTANCE = null;
        EasyEntityInfoConfig.load();
        assertEquals(saved, settings());
        Files.delete(CONFIG);
        // With the file gone, load falls back to a fresh default object.
        EasyEntityInfoConfig.load();
        assertEquals(new Gson().toJson(new EasyEntityInfoConfig()), settings());
    }

    @Test
    void toggleHidesAndShowsThePanel() {
        // toggle runs after look and before frame, so the empty output shows a present target
        // hidden by the switch.
        assertEquals(NOTHING, run("look mob Zombie 20 20 0", "/easyentityinfo toggle", "frame"));
        assertNotEquals(NOTHING, run("/easyentityinfo toggle", "frame"));
    }

    @Test
    void positionMovesThePanelAndANegativeAxisFollowsTheWindow() {
        // The x is 40 plus the 28 offset, giving 68. The y of -1 follows the 100-high window and
        // gives 70.
        has(run("look mob Zombie 20 20 0", "window 200 100", "/easyentityinfo position 40 -1", "frame"), "text Zombie #FFFFFF at 68,70");
        has(run("/easyentityinfo position -5 8", "frame"), "text Zombie #FFFFFF at 38,8");
    }

    @Test
    void rejectedCommandsLeaveTheSettings() {
        String before = settings();
        // Each bad argument makes run return the dispatcher's error text, so a non-empty result
        // means the command was rejected.
        assertFalse(run("/easyentityinfo position 5 a").isEmpty() || run("/easyentityinfo showitems maybe").isEmpty());
        assertEquals(before, settings());
    }

    @Test
    void showSwitchesHideTheirSectionAndMoveTheOnesBelowUp() {
        String out = run("look player Steve 20 20 0 sword shield", "/easyentityinfo shownametag false", "frame");
        assertFalse(out.contains("text"));
        // Compared with the full layout in the hearts test, hiding the name moves the items from y
        // 15 to 0.
        has(out, "model Steve size 22.0 at 11.0,22.0", "item sword at 28,0", "container 9x9 at 28,22");
        out = run("/easyentityinfo showitems false", "frame");
        assertFalse(out.contains("item"));
        has(out, "container 9x9 at 28,0");
        assertFalse(run("/easyentityinfo showhealth false", "frame").contains("heart"));
        // Name, items and health are already off, so turning the model off leaves nothing to draw.
        assertEquals(NOTHING, run("/easyentityinfo showplayermodel false", "frame"));
    }

    @Test
    void targetStaysTwoSecondsAndOnlyALivingHitRefreshesIt() {
        // Arrow is built as a plain entity, not a living one, so looking at it keeps the Zombie
        // shown 1900 ms later.
        assertNotEquals(NOTHING, run("look mob Zombie 20 20 0", "frame", "look entity Arrow", "wait 1900", "frame"));
        // That is 2100 ms after the Zombie hit, and the panel is empty.
        assertEquals(NOTHING, run("wait 200", "frame"));
    }

    @Test
    void panelShowsHeartsInRowsOfTenWithAbsorptionAfterTheLastSlot() {
        // 13 health is six full hearts and a half, so the last full heart is at 28+5*8=68 and the
        // half at 76. 21 max needs 11 slots, so the 11th starts a row at y 47, and 4 absorption
        // adds two hearts at 36 and 44.
        has(run("look player Steve 13 21 4 sword shield", "frame"), "text Steve", "model Steve size 22.0 at 11.0,37.0", "item sword at 28,15", "count 1 at 28,15",
            "item shield at 48,15", "full 9x9 at 68,37", "half 9x9 at 76,37", "container 9x9 at 28,47", "full.png 9x9 at 36,47", "full.png 9x9 at 44,47\n");
    }

    @Test
    void healthRoundsToHalfHeartsAndOnlyPlayersGetModelAndItems() {
        String out = run("look mob Zombie 7 20 1", "frame");
        // 7 health gives three full hearts and a half, at 28+3*8=52. 20 max fills one row, so the
        // absorption half heart starts the next row at 28,25.
        has(out, "half 9x9 at 52,15", "half.png 9x9 at 28,25");
        assertFalse(out.contains("model") || out.contains("item"));
        // 7.6 rounds to 8, which is four whole hearts. The space after half keeps half.png from
        // matching.
        assertFalse(run("look mob Zombie 7.6 20 0", "frame").contains("half "));
        assertFalse(run("look mob Zombie 20 22 0", "frame").contains("half "));
    }
}
