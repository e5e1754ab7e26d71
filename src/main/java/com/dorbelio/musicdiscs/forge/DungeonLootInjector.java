/*
 * Adds a loot pool to four vanilla chest loot tables as they load. The pool holds an EmptyLootItem
 * entry carrying 50 and one LootItem entry carrying 1 for each resolved disc in
 * DorbelioMusicDiscsForge.DISCS. It is built with ConstantValue 1.0 and added only when at least
 * one disc entry was included.
 */
package com.dorbelio.musicdiscs.forge;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryObject;

public class DungeonLootInjector {

    /**
     * Matched by ResourceLocation equality; any table outside these four is left unchanged.
     */
    private static final Set<ResourceLocation> DUNGEON_TABLES = new HashSet<>();

    static {
        DUNGEON_TABLES.add(new ResourceLocation("minecraft", "chests/simple_dungeon"));
        DUNGEON_TABLES.add(new ResourceLocation("minecraft", "chests/ancient_city"));
        DUNGEON_TABLES.add(new ResourceLocation("minecraft", "chests/buried_treasure"));
        DUNGEON_TABLES.add(new ResourceLocation("minecraft", "chests/woodland_mansion"));
    }

    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event) {
        if (!DUNGEON_TABLES.contains(event.getName())) return;

        // The name is prefixed with the mod id so it stays distinct from other pools in the same
        // table.
        LootPool.Builder pool = LootPool.m_79043_()
                .name("folumxmusicdiscs_dungeon_discs")
                .m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79076_(EmptyLootItem.m_79533_().m_79707_(50));

        boolean added = false;
        for (RegistryObject<Item> reg : DorbelioMusicDiscsForge.DISCS) {
            // A handle with no registered item is skipped rather than calling get on it.
            if (!reg.isPresent()) continue;
            pool.m_79076_(LootItem.m_79579_(reg.get()).m_79707_(1));
            added = true;
        }

        // Without any disc, the pool would hold only the empty entry, so nothing is added.
        if (added) {
            event.getTable().addPool(pool.m_79082_());
        }
    }
}
