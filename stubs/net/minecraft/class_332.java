// Stand-in for the game's draw context: records what it draws.
package net.minecraft;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) { record(String.format("text %s #%06X", text, color), x, y); }
    public void method_51427(class_1799 stack, int x, int y) { record("item " + stack.item(), x, y); }
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) { record("count " + stack.count(), x, y); }
    public void method_52706(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, int width, int height) { record("sprite " + sprite + " " + width + "x" + height, x, y); }
    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
        // Unlike the game, checks the classpath and records missing for an absent texture file.
        boolean found = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        record("texture " + texture + (found ? " " + width + "x" + height : " missing"), x, y);
    }
    void record(String what, Object x, Object y) { drawn.add(what + " at " + x + "," + y); }
}
