// Stand-in for Minecraft's LootTable and its Builder, with Fabric API's pool.
package net.minecraft;

import java.util.*;

public class class_52 {
    public static class class_53 {
        public final List<class_55> pools = new ArrayList<>();
        public void pool(class_55 pool) { pools.add(pool); }
    }
}
