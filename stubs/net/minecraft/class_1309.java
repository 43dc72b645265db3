// Stand-in for the game's living entity.
package net.minecraft;
public class class_1309 extends class_1297 {
    private final float health;
    private final float maxHealth;
    private final float absorption;
    /**
     * Health is not clamped to 0..maxHealth here, unlike the game.
     */
    public class_1309(String name, float health, float maxHealth, float absorption) {
        super(name);
        this.health = health;
        this.maxHealth = maxHealth;
        this.absorption = absorption;
    }
    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public float method_6067() { return absorption; }
}
