// Stand-in for Minecraft's ItemEntry.
package net.minecraft;

public class class_77 {
    public static class_73 method_411(class_1792 item) { return new class_73(item, 1); }
}
