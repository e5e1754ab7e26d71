// Stand-in for Minecraft's LootPool and its Builder.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    public String name;
    public ConstantValue rolls;
    public final List<EmptyLootItem> entries = new ArrayList<>();
    public static Builder m_79043_() { return new Builder(); }

    public static class Builder {
        private final LootPool pool = new LootPool();
        public Builder name(String name) { pool.name = name; return this; }
        public Builder m_165133_(ConstantValue rolls) { pool.rolls = rolls; return this; }
        public Builder m_79076_(EmptyLootItem entry) { pool.entries.add(entry); return this; }
        /**
         * Hands back the same pool each call, where Minecraft builds a new one.
         */
        public LootPool m_79082_() { return pool; }
    }
}
