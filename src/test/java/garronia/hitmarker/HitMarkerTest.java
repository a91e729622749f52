/*
 * Drives the mod through Main's text commands: a saved config file is written and the client
 * started once, then before each test the file is deleted and MyConfig's static fields reset, and
 * each test issues hits, arrows, ticks, view switches or menu edits and checks the text a frame or
 * the menu prints. In "hit a b" and "shoot a b", a is the world id of the entity struck and b that
 * of the attacker or arrow owner.
 */
package garronia.hitmarker;

import static org.junit.Assert.*;

import com.mojang.blaze3d.systems.RenderSystem;
import java.nio.file.*;
import net.minecraft.client.main.Main;
import org.junit.*;

public class HitMarkerTest {
    /**
     * The start-up and save tests show the mod reads and writes this relative path, under the
     * working directory's config folder.
     */
    static final Path FILE = Path.of("config/bluefoxs_hitmarker.json5");
    static String menuAtStart;

    @BeforeClass
    public static void startWithSavedSettings() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "// saved\n{\"renderTicks\": 25, \"hitTarget\": \"Mob\"}");
        Main.start();
        // Captured once here because this menu is the only view of the settings loaded from the
        // saved file; the @Before method later resets the fields and deletes the file.
        menuAtStart = Main.run("menu");
    }

    @Before
    public void defaults() throws Exception {
        // Each test starts from a missing file and these values, so a filter or a disabled mod set
        // by one test does not leak into the next.
        Files.deleteIfExists(FILE);
        MyConfig.enable = true;
        MyConfig.renderTicks = 10;
        MyConfig.hitTarget = EnumTargets.All;
        MyConfig.hitWeapon = EnumWeapons.Both;
    }

    // From no marker, in first person: does a frame after the commands draw the marker?
    static void marks(boolean marked, String... commands) throws Exception {
        // Thirty ticks outlast the 10-tick render time set in defaults, so a marker left by an
        // earlier call has expired before the commands run.
        Main.run("tick 30");
        Main.run("view first");
        for (String command : commands) Main.run(command);
        // 206,112 equals ((427 - 15) / 2, (240 - 15) / 2) in integer division against the stub
        // screen size, and the blend text is what the RenderSystem stub records while the marker
        // is drawn.
        assertEquals(marked ? "hitmarker:crosshair.png at 206,112, 15 x 15, blend on ONE_MINUS_DST_COLOR ONE_MINUS_SRC_COLOR ONE ZERO" : "nothing drawn", Main.run("frame"));
    }

    @Test
    public void startLoadsSavedSettings() {
        assertTrue(menuAtStart.contains("25 ticks (1.25 seconds)") && menuAtStart.contains("Hit Targets = Mobs"));
        // With the file deleted in defaults, load finds nothing and leaves renderTicks at 10
        // rather than resetting it or failing.
        MyConfig.HANDLER.load();
        assertEquals(10, MyConfig.renderTicks);
    }

    @Test
    public void menuChangesAndSaves() throws Exception {
        assertTrue(Main.run("menu").contains("[General]\nEnable = true  - Enable the mod"));
        // 50 is above the slider's top; the save below shows it clamped to 30, which is 1.5
        // seconds at 20 ticks a second.
        Main.run("Render Time=50");
        assertTrue(Main.run("Hit Targets=Nobody").startsWith("Hit Targets: Nobody refused"));
        // Menu changes stay pending until save, so the field is untouched here.
        assertEquals(10, MyConfig.renderTicks);
        assertTrue(Main.run("save").contains("30 ticks (1.5 seconds)"));
        // The refused enum change left nothing pending, so save keeps All.
        assertEquals(EnumTargets.All, MyConfig.hitTarget);
        assertTrue(Files.readString(FILE).contains("\"renderTicks\": 30"));
    }

    @Test
    public void yourHitIsMarked() throws Exception {
        marks(true, "hit 3 1");
    }

    @Test
    public void yourArrowIsMarked() throws Exception {
        // Owner 1 on an arrow is a separate player object that only shares your UUID, so this
        // passes only if the owner is matched by UUID, not by reference.
        marks(true, "shoot 2 1");
    }

    @Test
    public void markerCountsDownToZero() throws Exception {
        // With renderTicks at 10 the marker is still drawn after 9 ticks and gone after 11.
        marks(true, "hit 3 1", "tick 9");
        marks(false, "hit 3 1", "tick 11");
        // The countdown stops at 0 rather than going negative after extra ticks.
        assertEquals(0, RenderManager.hitTicks);
    }

    @Test
    public void drawnInFirstPersonOnlyThenBlendIsPutBack() throws Exception {
        // "view back" leaves first person, and the frame then draws nothing.
        marks(false, "hit 3 1", "view back");
        marks(true, "hit 3 1");
        assertEquals("off default", RenderSystem.blend());
    }

    @Test
    public void settingsAndOthersHitsFilter() throws Exception {
        // Hits and arrows from another player (2) or from an id with no entity (9) are not marked.
        marks(false, "hit 3 2", "hit 3 9", "shoot 3 2", "shoot 3 9");
        MyConfig.hitWeapon = EnumWeapons.Projectile;
        marks(false, "hit 3 1");
        MyConfig.hitWeapon = EnumWeapons.Hit;
        marks(false, "shoot 3 1");
        MyConfig.hitTarget = EnumTargets.Player;
        marks(false, "hit 3 1");
        // With target Player only the hit on player 2 counts; the same hit on mob 3 was skipped
        // above.
        marks(true, "hit 2 1");
        MyConfig.hitWeapon = EnumWeapons.Both;
        MyConfig.hitTarget = EnumTargets.Mob;
        marks(false, "shoot 2 1");
        marks(true, "shoot 3 1");
        MyConfig.hitTarget = EnumTargets.All;
        marks(true, "hit 4 1");
        // Id 9 has no entity, so the arrow's hit result carries null, yet under All it is still
        // marked.
        marks(true, "shoot 9 1");
        MyConfig.enable = false;
        // Disabling the mod stops marking even a hit that the All and Both filters allow.
        marks(false, "hit 3 1");
    }
}
