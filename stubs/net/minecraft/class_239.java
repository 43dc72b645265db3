// Stand-in for the game's crosshair hit.
package net.minecraft;
public class class_239 {
}
