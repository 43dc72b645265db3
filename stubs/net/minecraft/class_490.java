// Stand-in for the game's inventory screen: records the model it draws.
package net.minecraft;
import org.joml.Quaternionf;
import org.joml.Vector3f;
public class class_490 {
    public static void method_48472(class_332 context, float x, float y, float size, Vector3f translation, Quaternionf rotation,
            Quaternionf cameraRotation, class_1309 entity) { context.record("model " + entity.method_5476() + " size " + size, x, y); }
}
