// Host example for Forge and the game: loads the mod as Forge does and prints what it adds.
package host;

import static host.FabricHost.idOf;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHost {
    static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    /** Constructs the class if its @Mod value is the modId in mods.toml. */
    public static void load(String className) throws Exception {
        String toml = new String(ForgeHost.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        Class<?> modClass = Class.forName(className);
        Mod mod = modClass.getAnnotation(Mod.class);
        // Unlike Forge, which finds @Mod classes itself, this host needs the caller to name the
        // class, and the mods.toml check is only a text search for modId="value".
        if (mod == null || !toml.contains("modId=\"" + mod.value() + "\"")) throw new IllegalArgumentException(className);
        modClass.getConstructor().newInstance();
    }

    public static void register() {
        MOD_BUS.post(ForgeRegistries.SOUND_EVENTS);
        MOD_BUS.post(ForgeRegistries.ITEMS);
    }

    public static String describe(Item item) {
        RecordItem disc = (RecordItem) item;
        return idOf(ForgeRegistries.ITEMS, disc) + ": sound " + idOf(ForgeRegistries.SOUND_EVENTS, disc.sound.get())
                + ", " + disc.lengthInTicks + " ticks, stack " + disc.properties.stackSize + ", " + disc.properties.rarity;
    }

    public static List<?> tab(ResourceLocation key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, new ArrayList<>());
        MOD_BUS.post(event);
        return event.items();
    }

    public static List<String> lootPools(ResourceLocation id) {
        // The table starts empty instead of being loaded from game data, so the result lists only
        // the pools that listeners added.
        LootTable table = new LootTable();
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
        List<String> lines = new ArrayList<>();
        for (LootPool pool : table.pools) {
            lines.add("pool " + pool.name + ", rolls " + pool.rolls.value());
            pool.entries.forEach(e -> lines.add("  " + idOf(ForgeRegistries.ITEMS, e.item()) + " " + e.weight()));
        }
        return lines;
    }

    /** Arguments: the mod class, then loot table ids, namespace:path. */
    public static void main(String[] args) throws Exception {
        load(args[0]);
        register();
        ForgeRegistries.ITEMS.values().forEach(item -> System.out.println(describe(item)));
        for (ResourceLocation key : List.of(CreativeModeTabs.f_256869_, new ResourceLocation("minecraft", "combat"))) {
            System.out.println("tab " + key + ": " + tab(key).stream().map(item -> idOf(ForgeRegistries.ITEMS, item)).toList());
        }
        for (int i = 1; i < args.length; i++) {
            String[] id = args[i].split(":");
            FabricHost.print(args[i], lootPools(new ResourceLocation(id[0], id[1])));
        }
    }
}
