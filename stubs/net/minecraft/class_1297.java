// Stand-in for the game's entity.
package net.minecraft;
public class class_1297 {
    private final class_2561 name;
    public class_1297(String name) { this.name = new class_2561(name); }
    public class_2561 method_5476() { return name; }
}
