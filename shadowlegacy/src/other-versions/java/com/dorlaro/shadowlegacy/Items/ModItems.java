/*
 * Creates every item of the mod and declares one static field per item, which Forge's ObjectHolder
 * mechanism fills from the item registry. init() starts a fresh toRegister list and then
 * constructs the book, eight dust, eight seed and eight crystal items, a blank plate, seven arcane
 * plates, a staff and a bow. It keeps no reference to any of them. Each ID constant is both passed
 * to an item constructor and used as the registry path of an annotated field, so one string ties
 * an item to the field that later receives it.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Items.Book.BookItem;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The class-level value supplies the namespace, so a field annotated with dust_water resolves to
 * shadowlegacy:dust_water. Every Item field stays null until Forge injects the registered object.
 */
@ObjectHolder("shadowlegacy")
public class ModItems
{
    /**
     * Holds null until init runs, then a new empty LinkedList. init itself never adds to it, so
     * any entries must be put there by other code.
     */
    public static List<Item> toRegister;

    /**
     * Must run before anything reads toRegister. A second call replaces the list but does not
     * reset SeedItem's static counter, so the seeds would then get indices 8 to 15.
     */
    public static void init() {
        toRegister = new LinkedList<>();

        // The result of each new is discarded here, so an item survives only through whatever its
        // constructor does with it.
        new BookItem(ARCANA_MYSTERIUM_ID);

        new DustItem(DUST_BASIC_ID);
        new DustItem(DUST_WATER_ID);
        new DustItem(DUST_EARTH_ID);
        new DustItem(DUST_FIRE_ID);
        new DustItem(DUST_AIR_ID);
        new DustItem(DUST_LIGHT_ID);
        new DustItem(DUST_DARK_ID);
        new DustItem(DUST_PURE_ID);

        // Construction order sets each seed's element index through SeedItem's counter: seed_basic
        // gets 0, seed_water 1, seed_earth 2 and so on, up to seed_pure at 7. Reordering these
        // lines changes the indices.
        new SeedItem(SEED_BASIC_ID);
        new SeedItem(SEED_WATER_ID);
        new SeedItem(SEED_EARTH_ID);
        new SeedItem(SEED_FIRE_ID);
        new SeedItem(SEED_AIR_ID);
        new SeedItem(SEED_LIGHT_ID);
        new SeedItem(SEED_DARK_ID);
        new SeedItem(SEED_PURE_ID);

        new CrystalItem(CRYSTAL_BASIC_ID);
        new CrystalItem(CRYSTAL_WATER_ID);
        new CrystalItem(CRYSTAL_EARTH_ID);
        new CrystalItem(CRYSTAL_FIRE_ID);
        new CrystalItem(CRYSTAL_AIR_ID);
        new CrystalItem(CRYSTAL_LIGHT_ID);
        new CrystalItem(CRYSTAL_DARK_ID);
        new CrystalItem(CRYSTAL_PURE_ID);

        // The blank plate is a plain BasicItem, unlike the seven plates after it, which are
        // ArcanePlate.
        new BasicItem(PLATE_BLANK_ID, 1, 0);
        new ArcanePlate(PLATE_HEAL_ID);
        new ArcanePlate(PLATE_DEFENCE_ID);
        new ArcanePlate(PLATE_COMBAT_ID);
        new ArcanePlate(PLATE_AGILITY_ID);
        new ArcanePlate(PLATE_PURIFY_ID);
        new ArcanePlate(PLATE_TELEPORT_ID);
        new ArcanePlate(PLATE_CHANGE_ID);

        new StaffItem(TEST_STAFF_ID);
        new ArcaneBow(TEST_BOW_ID);
    }

    /**
     * The IDs are compile-time constants, so annotations can use them. init can read them even
     * though they are declared below it, because constants are inlined.
     */
    private static final String ARCANA_MYSTERIUM_ID = "arcana_mysterium";
    /**
     * The annotation's string, not the field name, picks the registry entry. If no item has that
     * path, the field stays null.
     */
    @ObjectHolder(ARCANA_MYSTERIUM_ID)
    public static Item ARCANA_MYSTERIUM;

    private static final String TEST_STAFF_ID = "test_staff";
    @ObjectHolder(TEST_STAFF_ID)
    public static Item TEST_STAFF;

    private static final String TEST_BOW_ID = "test_bow";
    @ObjectHolder(TEST_BOW_ID)
    public static Item TEST_BOW;

    private static final String DUST_BASIC_ID = "dust_basic";
    private static final String DUST_WATER_ID = "dust_water";
    private static final String DUST_EARTH_ID = "dust_earth";
    private static final String DUST_FIRE_ID = "dust_fire";
    private static final String DUST_AIR_ID = "dust_air";
    private static final String DUST_LIGHT_ID = "dust_light";
    private static final String DUST_DARK_ID = "dust_dark";
    private static final String DUST_PURE_ID = "dust_pure";

    @ObjectHolder(DUST_BASIC_ID)
    public static Item DUST_BASIC;
    @ObjectHolder(DUST_WATER_ID)
    public static Item DUST_WATER;
    @ObjectHolder(DUST_EARTH_ID)
    public static Item DUST_EARTH;
    @ObjectHolder(DUST_FIRE_ID)
    public static Item DUST_FIRE;
    @ObjectHolder(DUST_AIR_ID)
    public static Item DUST_AIR;
    @ObjectHolder(DUST_LIGHT_ID)
    public static Item DUST_LIGHT;
    @ObjectHolder(DUST_DARK_ID)
    public static Item DUST_DARK;
    @ObjectHolder(DUST_PURE_ID)
    public static Item DUST_PURE;

    private static final String SEED_BASIC_ID = "seed_basic";
    private static final String SEED_WATER_ID = "seed_water";
    private static final String SEED_EARTH_ID = "seed_earth";
    private static final String SEED_FIRE_ID = "seed_fire";
    private static final String SEED_AIR_ID = "seed_air";
    private static final String SEED_LIGHT_ID = "seed_light";
    private static final String SEED_DARK_ID = "seed_dark";
    private static final String SEED_PURE_ID = "seed_pure";

    @ObjectHolder(SEED_BASIC_ID)
    public static Item SEED_BASIC;
    @ObjectHolder(SEED_WATER_ID)
    public static Item SEED_WATER;
    @ObjectHolder(SEED_EARTH_ID)
    public static Item SEED_EARTH;
    @ObjectHolder(SEED_FIRE_ID)
    public static Item SEED_FIRE;
    @ObjectHolder(SEED_AIR_ID)
    public static Item SEED_AIR;
    @ObjectHolder(SEED_LIGHT_ID)
    public static Item SEED_LIGHT;
    @ObjectHolder(SEED_DARK_ID)
    public static Item SEED_DARK;
    @ObjectHolder(SEED_PURE_ID)
    public static Item SEED_PURE;

    private static final String CRYSTAL_BASIC_ID = "crystal_basic";
    private static final String CRYSTAL_WATER_ID = "crystal_water";
    private static final String CRYSTAL_EARTH_ID = "crystal_earth";
    private static final String CRYSTAL_FIRE_ID = "crystal_fire";
    private static final String CRYSTAL_AIR_ID = "crystal_air";
    private static final String CRYSTAL_LIGHT_ID = "crystal_light";
    private static final String CRYSTAL_DARK_ID = "crystal_dark";
    private static final String CRYSTAL_PURE_ID = "crystal_pure";

    @ObjectHolder(CRYSTAL_BASIC_ID)
    public static Item CRYSTAL_BASIC;
    @ObjectHolder(CRYSTAL_WATER_ID)
    public static Item CRYSTAL_WATER;
    @ObjectHolder(CRYSTAL_EARTH_ID)
    public static Item CRYSTAL_EARTH;
    @ObjectHolder(CRYSTAL_FIRE_ID)
    public static Item CRYSTAL_FIRE;
    @ObjectHolder(CRYSTAL_AIR_ID)
    public static Item CRYSTAL_AIR;
    @ObjectHolder(CRYSTAL_LIGHT_ID)
    public static Item CRYSTAL_LIGHT;
    @ObjectHolder(CRYSTAL_DARK_ID)
    public static Item CRYSTAL_DARK;
    @ObjectHolder(CRYSTAL_PURE_ID)
    public static Item CRYSTAL_PURE;

    private static final String PLATE_BLANK_ID = "plate_blank";
    private static final String PLATE_HEAL_ID = "plate_heal";
    private static final String PLATE_DEFENCE_ID = "plate_defence";
    private static final String PLATE_COMBAT_ID = "plate_combat";
    private static final String PLATE_AGILITY_ID = "plate_agility";
    private static final String PLATE_PURIFY_ID = "plate_purify";
    private static final String PLATE_TELEPORT_ID = "plate_teleport";
    private static final String PLATE_CHANGE_ID = "plate_change";

    @ObjectHolder(PLATE_BLANK_ID)
    public static Item PLATE_BLANK;
    @ObjectHolder(PLATE_HEAL_ID)
    public static Item PLATE_HEAL;
    @ObjectHolder(PLATE_DEFENCE_ID)
    public static Item PLATE_DEFENCE;
    @ObjectHolder(PLATE_COMBAT_ID)
    public static Item PLATE_COMBAT;
    @ObjectHolder(PLATE_AGILITY_ID)
    public static Item PLATE_AGILITY;
    @ObjectHolder(PLATE_PURIFY_ID)
    public static Item PLATE_PURIFY;
    @ObjectHolder(PLATE_TELEPORT_ID)
    public static Item PLATE_TELEPORT;
    @ObjectHolder(PLATE_CHANGE_ID)
    public static Item PLATE_CHANGE;
}
