// Stand-in for Minecraft's LootPool and its Builder.
package net.minecraft;

import java.util.*;

public class class_55 {
    public class_44 rolls;
    public final List<class_73> entries = new ArrayList<>();
    public static class_56 method_347() { return new class_56(); }

    public static class class_56 {
        private final class_55 pool = new class_55();
        public class_56 method_352(class_44 rolls) { pool.rolls = rolls; return this; }
        public class_56 method_351(class_73 entry) { pool.entries.add(entry); return this; }
        /**
         * Returns the live pool; Minecraft builds a fresh one.
         */
        public class_55 method_355() { return pool; }
    }
}
