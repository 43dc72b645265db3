// Stand-in for the game's util: a clock in ms that the host can move on.
package net.minecraft;
public class class_156 {
    public static long skippedMs;
    public static long method_658() { return System.nanoTime() / 1_000_000 + skippedMs; }
}
