/*
 * Registers ten sound events and ten record items through two Forge deferred registers under the
 * MODID namespace, and lists the discs in one creative tab. Each registerSound call queues a
 * SoundEvent supplier named MODID:name. Each registerDisc call converts seconds to ticks, queues a
 * RecordItem supplier bound to its sound handle, and appends the handle to DISCS. Static fields
 * initialize in textual order, so the registers and DISCS are declared before the fields that use
 * them. The constructor attaches both registers to the mod bus, hooks creative tab building, and
 * registers DungeonLootInjector on the game bus, which reads DISCS.
 */
package com.dorbelio.musicdiscs.forge;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(DorbelioMusicDiscsForge.MODID)
public class DorbelioMusicDiscsForge {

    public static final String MODID = "folumxmusicdiscs";

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * Holds registry handles rather than items, filled in declaration order by registerDisc and
     * read by the creative tab listener and DungeonLootInjector; a handle resolves only after its
     * registry has been populated.
     */
    public static final List<RegistryObject<Item>> DISCS = new ArrayList<>();

    /**
     * The sound fields must stay above the disc fields, because each disc initializer reads its
     * sound field and would get null if that field were not yet initialized.
     */
    public static final RegistryObject<SoundEvent> SND_AFTERHOURS      = registerSound("afterhours");
    public static final RegistryObject<SoundEvent> SND_BASS            = registerSound("bass");
    public static final RegistryObject<SoundEvent> SND_CITYLITE        = registerSound("citylite");
    public static final RegistryObject<SoundEvent> SND_CITYOFGOLD      = registerSound("cityofgold");
    public static final RegistryObject<SoundEvent> SND_CRAWL           = registerSound("crawl");
    public static final RegistryObject<SoundEvent> SND_FREQUENCY       = registerSound("frequency");
    public static final RegistryObject<SoundEvent> SND_PEACE           = registerSound("peace");
    public static final RegistryObject<SoundEvent> SND_SUMMIT          = registerSound("summit");
    public static final RegistryObject<SoundEvent> SND_THESURGE        = registerSound("thesurge");
    public static final RegistryObject<SoundEvent> SND_TURN_UP_THE_LIGHT = registerSound("turn_up_the_light");

    /**
     * Lengths are in seconds; for example, 270 becomes 5400 ticks in registerDisc.
     */
    public static final RegistryObject<Item> DISC_AFTERHOURS = registerDisc("music_disc_afterhours",
            SND_AFTERHOURS,  270);
    public static final RegistryObject<Item> DISC_BASS = registerDisc("music_disc_bass",
            SND_BASS,  180);
    public static final RegistryObject<Item> DISC_CITYLITE = registerDisc("music_disc_citylite",
            SND_CITYLITE,  250);
    public static final RegistryObject<Item> DISC_CITYOFGOLD = registerDisc("music_disc_cityofgold",
            SND_CITYOFGOLD,  300);
    public static final RegistryObject<Item> DISC_CRAWL = registerDisc("music_disc_crawl",
            SND_CRAWL,  330);
    public static final RegistryObject<Item> DISC_FREQUENCY = registerDisc("music_disc_frequency",
            SND_FREQUENCY,  220);
    public static final RegistryObject<Item> DISC_PEACE = registerDisc("music_disc_peace",
            SND_PEACE,  250);
    public static final RegistryObject<Item> DISC_SUMMIT = registerDisc("music_disc_summit",
            SND_SUMMIT,  240);
    public static final RegistryObject<Item> DISC_THESURGE = registerDisc("music_disc_thesurge",
            SND_THESURGE,  280);
    public static final RegistryObject<Item> DISC_TURN_UP_THE_LIGHT = registerDisc("music_disc_turn_up_the_light",
            SND_TURN_UP_THE_LIGHT,  240);

    private static RegistryObject<SoundEvent> registerSound(String name) {
        // The lambda runs when the registry is populated, not at class load, so the SoundEvent is
        // created later than its handle.
        return SOUND_EVENTS.register(name, () ->
                SoundEvent.m_262824_(new ResourceLocation(MODID, name)));
    }

    private static RegistryObject<Item> registerDisc(String id, RegistryObject<SoundEvent> sound, int lengthSeconds) {
        // At 20 ticks per second, 180 seconds gives 3600 ticks.
        int lengthInTicks = lengthSeconds * 20;
        // The sound handle is passed as-is, so the item reaches the SoundEvent through it instead
        // of needing it to exist at this point.
        RegistryObject<Item> disc = ITEMS.register(id, () -> new RecordItem(
                1, sound, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), lengthInTicks));
        // Insertion order here sets the order of discs in the creative tab and in the injected
        // loot pool.
        DISCS.add(disc);
        return disc;
    }

    public DorbelioMusicDiscsForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Both registers must be attached to the mod bus here, during mod construction, or their
        // queued entries are never created.
        SOUND_EVENTS.register(modBus);
        ITEMS.register(modBus);
        modBus.addListener(this::onBuildCreativeTabs);
        // The injector goes on the game event bus, not the mod bus, because LootTableLoadEvent is
        // posted there.
        MinecraftForge.EVENT_BUS.register(new DungeonLootInjector());
    }

    private void onBuildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key matches this constant receives the discs; other tabs pass through
        // untouched.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            for (RegistryObject<Item> disc : DISCS) event.accept(disc);
        }
    }
}
