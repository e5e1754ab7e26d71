// Stand-in for Minecraft's EmptyEntry, here the builder of all loot entries.
package net.minecraft;

public record class_73(class_1792 item, int weight) {
    public static class_73 method_401() { return new class_73(null, 1); }
    public class_73 method_437(int weight) { return new class_73(item, weight); }
}
