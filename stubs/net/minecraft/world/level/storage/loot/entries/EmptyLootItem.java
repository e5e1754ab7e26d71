// Stand-in for Minecraft's EmptyLootItem, here the builder of all loot entries.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public record EmptyLootItem(ItemLike item, int weight) {
    public static EmptyLootItem m_79533_() { return new EmptyLootItem(null, 1); }
    public EmptyLootItem m_79707_(int weight) { return new EmptyLootItem(item, weight); }
}
