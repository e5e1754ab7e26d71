/*
 * Loads the mod once through both hosts and checks what each side adds: ten rare discs with their
 * sounds, their order in the tools tab, and a disc pool on only some loot tables. The order of
 * steps in loadMod matters, because the Forge pool snapshot is taken after the mod is constructed
 * but before ForgeHost.register posts the registries, and the last Forge test compares against
 * that snapshot.
 */
package com.dorbelio.musicdiscs;

import static net.fabricmc.fabric.api.loot.v2.LootTableSource.*;
import static org.junit.Assert.assertEquals;

import java.util.*;

import org.junit.*;

import com.dorbelio.musicdiscs.fabric.DorbelioMusicDiscsFabric;
import com.dorbelio.musicdiscs.forge.DorbelioMusicDiscsForge;
import host.*;
import net.minecraft.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;

public class DorbelioMusicDiscsTest {
    private static List<String> forgePoolsBeforeRegistration;

    @BeforeClass
    public static void loadMod() throws Exception {
        FabricHost.load();
        ForgeHost.load(DorbelioMusicDiscsForge.class.getName());
        // This is taken before register(), so no disc item exists yet, and the last test expects
        // this list to be empty.
        forgePoolsBeforeRegistration = ForgeHost.lootPools(new ResourceLocation("minecraft", "chests/simple_dungeon"));
        ForgeHost.register();
    }

    @Test
    public void fabricRegistersTenRareDiscsWithTheirSounds() {
        assertEquals(10, DorbelioMusicDiscsFabric.DISCS.size());
        // Fabric's disc takes its length in seconds and multiplies it by 20, so 5400 ticks means
        // the mod passed 270 seconds; the rarity prints as lowercase rare.
        assertEquals("folumxmusicdiscs:music_disc_afterhours: sound folumxmusicdiscs:afterhours, 5400 ticks, stack 1, rare",
                FabricHost.describe(DorbelioMusicDiscsFabric.DISC_AFTERHOURS));
    }

    @Test
    public void fabricToolsTabHasTheDiscsRightAfterPigstep() {
        List<Object> tab = new ArrayList<>(List.of(class_1802.field_23984));
        tab.addAll(DorbelioMusicDiscsFabric.DISCS);
        assertEquals(tab, FabricHost.toolsTab());
    }

    @Test
    public void fabricOnlyListedBuiltinTablesGainTheDiscPool() {
        // The pool has one roll over an empty entry of weight 50 plus each disc at weight 1, so in
        // the game the ten discs share 10 of the 60 total weight.
        List<String> pool = new ArrayList<>(List.of("pool, rolls 1.0", "  empty 50"));
        DorbelioMusicDiscsFabric.DISCS.forEach(disc -> pool.add("  " + FabricHost.idOf(class_7923.field_41178, disc) + " 1"));
        assertEquals(pool, FabricHost.lootPools(new class_2960("minecraft", "chests/simple_dungeon"), VANILLA));
        assertEquals(List.of(), FabricHost.lootPools(new class_2960("minecraft", "chests/igloo_chest"), VANILLA));
        assertEquals(List.of(), FabricHost.lootPools(new class_2960("minecraft", "chests/ancient_city"), DATA_PACK));
    }

    @Test
    public void forgeRegistersTenRareDiscsWithTheirSounds() {
        assertEquals(10, ForgeRegistries.ITEMS.size());
        // Forge's RecordItem stores its length in ticks as given, and Rarity prints its enum name,
        // which is why the expected text says RARE.
        assertEquals("folumxmusicdiscs:music_disc_afterhours: sound folumxmusicdiscs:afterhours, 5400 ticks, stack 1, RARE",
                ForgeHost.describe(DorbelioMusicDiscsForge.DISC_AFTERHOURS.get()));
    }

    @Test
    public void forgeOnlyTheToolsTabGetsTheDiscsInOrder() {
        // ITEMS holds only what the mod registered, so the tools tab must list exactly those
        // items, in registration order.
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.values()), ForgeHost.tab(CreativeModeTabs.f_256869_));
        assertEquals(List.of(), ForgeHost.tab(new ResourceLocation("minecraft", "combat")));
    }

    @Test
    public void forgeOnlyListedTablesGainTheNamedDiscPoolOnceDiscsArePresent() {
        List<String> pool = new ArrayList<>(List.of("pool folumxmusicdiscs_dungeon_discs, rolls 1.0", "  empty 50"));
        DorbelioMusicDiscsForge.DISCS.forEach(disc -> pool.add("  " + disc.id() + " 1"));
        assertEquals(pool, ForgeHost.lootPools(new ResourceLocation("minecraft", "chests/simple_dungeon")));
        assertEquals(List.of(), ForgeHost.lootPools(new ResourceLocation("minecraft", "chests/igloo_chest")));
        assertEquals(List.of(), forgePoolsBeforeRegistration);
    }
}
