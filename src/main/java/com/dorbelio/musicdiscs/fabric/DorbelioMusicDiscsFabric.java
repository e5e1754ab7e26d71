/*
 * Registers ten sound events and ten disc items while the class initializes, binds each disc to
 * one sound and a length in seconds, and collects the discs in DISCS. onInitialize then hooks two
 * Fabric events. One inserts the discs into a creative tab after an existing item. The other
 * appends a one-roll pool to four built-in chest loot tables. Static fields initialize in textual
 * order, so the list and the sounds must come before the discs that use them.
 */
package com.dorbelio.musicdiscs.fabric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1813;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_73;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class DorbelioMusicDiscsFabric implements ModInitializer {
    public static final String MODID = "folumxmusicdiscs";

    /**
     * registerDisc fills this list as each disc field initializes. It must stay declared above the
     * disc fields, or it would still be null when the first registerDisc call adds to it. The loot
     * pool reads it, so its order is registration order.
     */
    public static final List<class_1792> DISCS = new ArrayList<>();

    public static final class_3414 SND_AFTERHOURS      = registerSound("afterhours");
    public static final class_3414 SND_BASS            = registerSound("bass");
    public static final class_3414 SND_CITYLITE        = registerSound("citylite");
    public static final class_3414 SND_CITYOFGOLD      = registerSound("cityofgold");
    public static final class_3414 SND_CRAWL           = registerSound("crawl");
    public static final class_3414 SND_FREQUENCY       = registerSound("frequency");
    public static final class_3414 SND_PEACE           = registerSound("peace");
    public static final class_3414 SND_SUMMIT          = registerSound("summit");
    public static final class_3414 SND_THESURGE        = registerSound("thesurge");
    public static final class_3414 SND_TURN_UP_THE_LIGHT = registerSound("turn_up_the_light");

    public static final class_1792 DISC_AFTERHOURS      = registerDisc("music_disc_afterhours", SND_AFTERHOURS, 270);
    public static final class_1792 DISC_BASS            = registerDisc("music_disc_bass", SND_BASS, 180);
    public static final class_1792 DISC_CITYLITE        = registerDisc("music_disc_citylite", SND_CITYLITE, 250);
    public static final class_1792 DISC_CITYOFGOLD      = registerDisc("music_disc_cityofgold", SND_CITYOFGOLD, 300);
    public static final class_1792 DISC_CRAWL           = registerDisc("music_disc_crawl", SND_CRAWL, 330);
    public static final class_1792 DISC_FREQUENCY       = registerDisc("music_disc_frequency", SND_FREQUENCY, 220);
    public static final class_1792 DISC_PEACE           = registerDisc("music_disc_peace", SND_PEACE, 250);
    public static final class_1792 DISC_SUMMIT          = registerDisc("music_disc_summit", SND_SUMMIT, 240);
    public static final class_1792 DISC_THESURGE        = registerDisc("music_disc_thesurge", SND_THESURGE, 280);
    public static final class_1792 DISC_TURN_UP_THE_LIGHT = registerDisc("music_disc_turn_up_the_light", SND_TURN_UP_THE_LIGHT, 240);

    /**
     * Builds the id from MODID and name (for example folumxmusicdiscs:afterhours), creates a sound
     * from that same id, and returns the object the registry call hands back.
     */
    private static class_3414 registerSound(String name) {
        class_2960 id = new class_2960(MODID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Registers the item under MODID and the given id, then appends it to DISCS so the loot pool
     * picks it up without listing it again.
     */
    private static class_1792 registerDisc(String id, class_3414 sound, int lengthSeconds) {
        class_1792 item = new class_1813(
                1,
                sound,
                new class_1792.class_1793()
                        .method_7889(1)
                        .method_7894(class_1814.field_8903),
                lengthSeconds
        );
        class_2378.method_10230(class_7923.field_41178, new class_2960(MODID, id), item);
        DISCS.add(item);
        return item;
    }

    /**
     * Holds the ids of the loot tables to extend. Lookups compare the whole namespace:path id, so
     * any table other than these four is left unchanged.
     */
    private static final Set<class_2960> DUNGEON_TABLES = new HashSet<>();

    static {
        DUNGEON_TABLES.add(new class_2960("minecraft", "chests/simple_dungeon"));
        DUNGEON_TABLES.add(new class_2960("minecraft", "chests/ancient_city"));
        DUNGEON_TABLES.add(new class_2960("minecraft", "chests/buried_treasure"));
        DUNGEON_TABLES.add(new class_2960("minecraft", "chests/woodland_mansion"));
    }

    @Override
    public void onInitialize() {
        // The discs are listed by hand here, so a new disc must be added to this call as well as
        // registered. They appear in the order given, directly after the anchor item.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.addAfter(
                    class_1802.field_23984,
                    DISC_AFTERHOURS, DISC_BASS, DISC_CITYLITE,
                    DISC_CITYOFGOLD, DISC_CRAWL, DISC_FREQUENCY,
                    DISC_PEACE, DISC_SUMMIT, DISC_THESURGE, DISC_TURN_UP_THE_LIGHT
            );
        });

        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Only tables whose source reports built-in are touched, so a table supplied by a data
            // pack is skipped.
            if (!source.isBuiltin()) return;
            if (!DUNGEON_TABLES.contains(id)) return;

            // One roll: an empty entry with weight 50, otherwise one of the discs with weight 1 each
            class_55.class_56 pool = class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_351(
                            class_73.method_401()
                                    .method_437(50)
                    );

            // With ten discs the weights total 60. A roll gives nothing 50 times in 60 and a disc
            // 10 times in 60, so each particular disc has a 1-in-60 chance per chest.
            for (class_1792 disc : DISCS) {
                pool.method_351(
                        class_77.method_411(disc)
                                .method_437(1)
                );
            }

            // The pool is added as an extra pool, so the table's existing pools still roll as
            // before.
            tableBuilder.pool(pool.method_355());
        });
    }
}
