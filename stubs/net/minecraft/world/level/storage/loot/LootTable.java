// Stand-in for Minecraft's LootTable, with Forge's addPool.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();
    public void addPool(LootPool pool) { pools.add(pool); }
}
