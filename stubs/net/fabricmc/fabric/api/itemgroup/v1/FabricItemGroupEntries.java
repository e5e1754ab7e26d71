// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;

public record FabricItemGroupEntries(List<class_1792> items) {
    public void addAfter(class_1792 after, class_1792... added) {
        int at = items.indexOf(after);
        items.addAll(at < 0 ? items.size() : at + 1, List.of(added));
    }
}
