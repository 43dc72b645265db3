/*
 * Draws a HUD panel for the class_1309 under the crosshair: an optional name line, then for
 * class_1657 targets a model and the stacks from method_6047 and method_6079, then rows of health
 * and absorption hearts. Sections are stacked by advancing one y cursor past each enabled section.
 * The static lastTarget and lastTargetTime carry the target across frames, so the panel stays up
 * for TARGET_TIMEOUT_MS after the crosshair leaves it; only render writes them.
 */
package belroren.easyentityinfo;

import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_490;
import net.minecraft.class_9779;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class EntityInfoHud {

    private static final class_2960 HEART_CONTAINER = class_2960.method_60655("minecraft", "hud/heart/container");
    private static final class_2960 HEART_FULL = class_2960.method_60655("minecraft", "hud/heart/full");
    private static final class_2960 HEART_HALF = class_2960.method_60655("minecraft", "hud/heart/half");
    private static final class_2960 ABSORB_FULL = class_2960.method_60655("easyentityinfo", "textures/gui/heart/full.png");
    private static final class_2960 ABSORB_HALF = class_2960.method_60655("easyentityinfo", "textures/gui/heart/half.png");
    /**
     * Sprites are 9 pixels wide but placed 8 apart, so neighbouring hearts overlap by one pixel;
     * rows sit 10 apart.
     */
    private static final int HEART_SIZE = 9;
    private static final int HEART_SPACING = 8;
    private static final int HEARTS_PER_ROW = 10;
    private static final int ROW_SPACING = 10;

    private static final int MODEL_SIZE = 22;

    private static final long TARGET_TIMEOUT_MS = 2000;
    private static class_1309 lastTarget = null;
    private static long lastTargetTime = 0L;

    /**
     * Rounds up to a half step, and the small nudge lifts exact values too: 7.3 gives
     * ceil(14.6002)/2 = 7.5, 7.5 gives ceil(15.0002)/2 = 8.0, and 0 gives 0.5.
     */
    private static float roundHealthUp(float health) {
        return (float) Math.ceil((health + 0.0001f) * 2) / 2f;
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        EasyEntityInfoConfig cfg = EasyEntityInfoConfig.INSTANCE;

        if (!cfg.enabled) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        long now = class_156.method_658();

        class_239 hit = mc.field_1765;
        class_1309 currentTarget = null;

        // Only an entity hit whose entity is a class_1309 counts, and each such frame refreshes
        // the timestamp.
        if (hit instanceof class_3966 entityHit && entityHit.method_17782() instanceof class_1309 hitTarget) {
            currentTarget = hitTarget;
            lastTarget = hitTarget;
            lastTargetTime = now;
        }

        if (lastTarget == null) return;
        // Keep showing the last target for a short while after the crosshair leaves it
        if (currentTarget == null && now - lastTargetTime > TARGET_TIMEOUT_MS) {
            // Clearing lastTarget keeps the panel hidden until a new hit, instead of re-checking
            // the old timestamp.
            lastTarget = null;
            return;
        }

        // During the grace period this is the remembered entity, while currentTarget is null.
        class_1309 target = lastTarget;
        // Negative coordinates fall back to offsets from the centre: a width of 854 gives baseX
        // 427 - 90 = 337, and a height of 480 gives y 260.
        int baseX = (cfg.guiX >= 0) ? cfg.guiX : mc.method_22683().method_4486() / 2 - 90;
        int y = (cfg.guiY >= 0) ? cfg.guiY : mc.method_22683().method_4502() / 2 + 20;

        if (cfg.showNameTag) {
            context.method_27535(
                mc.field_1772,
                target.method_5476(),
                baseX + MODEL_SIZE + 6,
                y,
                0xFFFFFF
            );
            y += mc.field_1772.field_2000 + 6;
        }

        if (cfg.showPlayerModel && target instanceof class_1657 pTarget) {
            Quaternionf entityRot = new Quaternionf().rotateY((float) Math.toRadians(90)).rotateX((float) Math.toRadians(180));
            Quaternionf cameraRot = new Quaternionf().rotateX((float) Math.toRadians(180));
            // The model sits in the MODEL_SIZE-wide column left of the text and does not move y;
            // the item row shares that y, and only that row advances it.
            class_490.method_48472(context, baseX + MODEL_SIZE / 2f, y + MODEL_SIZE, MODEL_SIZE, new Vector3f(), entityRot, cameraRot, pTarget);
        }

        if (cfg.showItems && target instanceof class_1657 pTarget) {
            class_1799 mainHand = pTarget.method_6047();
            class_1799 offHand = pTarget.method_6079();

            int x = baseX + MODEL_SIZE + 6;

            context.method_51427(mainHand, x, y);
            // Each stack is drawn and then given its overlay, with the off-hand slot 20 pixels to
            // the right.
            context.method_51431(mc.field_1772, mainHand, x, y);

            context.method_51427(offHand, x + 20, y);
            context.method_51431(mc.field_1772, offHand, x + 20, y);

            y += MODEL_SIZE;
        }

        if (!cfg.showHealth) return;

        float health = roundHealthUp(target.method_6032());
        float absorption = roundHealthUp(target.method_6067());
        // Slot count is max health halved and rounded up, so a value of 19 gives 10 slots.
        int maxHearts = (int) Math.ceil(target.method_6063() / 2f);
        // 7.5 splits into 3 full hearts plus a half, and 8.0 into 4 full with no half.
        int fullHearts = (int) (health / 2f);
        boolean halfHeart = (health - fullHearts * 2f) >= 1f;
        int absorbFull = (int) (absorption / 2f);
        boolean absorbHalf = (absorption - absorbFull * 2f) >= 1f;

        for (int i = 0; i < maxHearts; i++) {
            // Slot 13, for example, lands in column 3 of row 1, offset 24 pixels right and 10
            // down.
            int x = baseX + MODEL_SIZE + 6 + (i % HEARTS_PER_ROW) * HEART_SPACING;
            int heartY = y + (i / HEARTS_PER_ROW) * ROW_SPACING;
            context.method_52706(class_1921::method_62277, HEART_CONTAINER, x, heartY, HEART_SIZE, HEART_SIZE);
            // Full and half sprites go over the container; slots past the health keep only the
            // empty container.
            if (i < fullHearts) context.method_52706(class_1921::method_62277, HEART_FULL, x, heartY, HEART_SIZE, HEART_SIZE);
            else if (i == fullHearts && halfHeart) context.method_52706(class_1921::method_62277, HEART_HALF, x, heartY, HEART_SIZE, HEART_SIZE);
        }

        // Absorption hearts continue right after the regular heart slots
        // Absorption starts at slot maxHearts. With 20 max and 4 absorption, slots 10 and 11 start
        // the second row.
        int absorbCount = absorbFull + (absorbHalf ? 1 : 0);
        for (int i = 0; i < absorbCount; i++) {
            int index = maxHearts + i;
            int x = baseX + MODEL_SIZE + 6 + (index % HEARTS_PER_ROW) * HEART_SPACING;
            int heartY = y + ((index / HEARTS_PER_ROW) * ROW_SPACING);
            // Absorption uses the mod's own 9x9 textures drawn with method_25290, with no
            // container behind them.
            context.method_25290(class_1921::method_62277, i < absorbFull ? ABSORB_FULL : ABSORB_HALF, x, heartY, 0f, 0f, HEART_SIZE, HEART_SIZE, HEART_SIZE, HEART_SIZE);
        }
    }
}
