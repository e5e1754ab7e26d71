// Stand-in for Minecraft's Item and its Properties.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }

    public static class Properties {
        /**
         * Starts at 0, unlike Forge's default of 64.
         */
        public int stackSize;
        public Rarity rarity;
        public Properties m_41487_(int stackSize) { this.stackSize = stackSize; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
