// Stand-in for the game's player.
package net.minecraft;
public class class_1657 extends class_1309 {
    private final class_1799 mainHand;
    private final class_1799 offHand;
    /**
     * Null hands pass through here, where the game gives empty stacks.
     */
    public class_1657(String name, float health, float maxHealth, float absorption, class_1799 mainHand, class_1799 offHand) {
        super(name, health, maxHealth, absorption);
        this.mainHand = mainHand;
        this.offHand = offHand;
    }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
}
