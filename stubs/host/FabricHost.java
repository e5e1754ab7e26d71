// Host example for Fabric Loader and the game: loads the mod as Fabric does and prints what it adds.
package host;

import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v2.*;
import net.minecraft.*;

public class FabricHost {
    /** Runs each main entrypoint of fabric.mod.json; returns the mod id. */
    public static String load() throws Exception {
        JsonObject mod = JsonParser.parseString(
                new String(FabricHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject();
        // Each entry must be a plain class-name string here, whereas Fabric Loader also accepts
        // objects with an adapter and a value, which getAsString rejects.
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        return mod.get("id").getAsString();
    }

    public static Object idOf(Map<?, ?> registry, Object value) {
        for (Map.Entry<?, ?> entry : registry.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return "empty";
    }

    public static String describe(class_1792 item) {
        class_1813 disc = (class_1813) item;
        return idOf(class_7923.field_41178, disc) + ": sound " + idOf(class_7923.field_41172, disc.sound) + ", "
                + disc.lengthInTicks + " ticks, stack " + disc.settings.maxCount + ", " + disc.settings.rarity;
    }

    public static List<class_1792> toolsTab() {
        // The tab holds only pigstep before listeners run, unlike the game's full tools tab, so
        // the result shows order relative to pigstep alone.
        FabricItemGroupEntries tab = new FabricItemGroupEntries(new ArrayList<>(List.of(class_1802.field_23984)));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tab);
        return tab.items();
    }

    public static List<String> lootPools(class_2960 id, LootTableSource source) {
        class_52.class_53 table = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, table, source);
        List<String> lines = new ArrayList<>();
        for (class_55 pool : table.pools) {
            lines.add("pool, rolls " + pool.rolls.value());
            pool.entries.forEach(e -> lines.add("  " + idOf(class_7923.field_41178, e.item()) + " " + e.weight()));
        }
        return lines;
    }

    /** Arguments: loot table ids, namespace:path[@SOURCE] (VANILLA by default). */
    public static void main(String[] args) throws Exception {
        String modid = load();
        class_7923.field_41178.forEach((id, item) -> {
            if (id.namespace().equals(modid)) System.out.println(describe(item));
        });
        System.out.println("Tools tab: " + toolsTab().stream().map(item -> idOf(class_7923.field_41178, item)).toList());
        for (String arg : args) {
            String[] table = (arg + "@VANILLA").split("[:@]");
            print(arg, lootPools(new class_2960(table[0], table[1]), LootTableSource.valueOf(table[2])));
        }
    }

    static void print(String table, List<String> lines) {
        System.out.println(table + (lines.isEmpty() ? ": unchanged" : ":\n  " + String.join("\n  ", lines)));
    }
}
