// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public class LootItem {
    public static EmptyLootItem m_79579_(ItemLike item) { return new EmptyLootItem(item, 1); }
}
