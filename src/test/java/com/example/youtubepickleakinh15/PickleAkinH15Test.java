/*
 * Runs the mod end to end: each test writes a script of spawn, key, screen, tick and list
 * commands, play runs it in a fresh game process and returns all its output, and assertPrints
 * looks for whole expected lines in it. Presses act only at the next tick, so every press is
 * followed by tick.
 */
package com.example.youtubepickleakinh15;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Each script runs in a JVM of its own: the mod and the game keep static state.
public class PickleAkinH15Test {
    /**
     * With the player at the origin the zombie is 5 blocks away, the cow about 2.83 and the
     * skeleton about 16.97, which is why the skeleton needs a wider enemy radius.
     */
    private static final String MOBS = "monster zombie 3 0 4\nmonster skeleton 12 0 12\nmob cow 2 0 2\n";

    private static String play(String script) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", PickleAkinH15.class.getName()).redirectErrorStream(true).start();
        game.getOutputStream().write(script.getBytes());
        // Closing standard input ends the game's read loop, so the process exits and readAllBytes
        // can return.
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    private static void assertPrints(String out, String... lines) {
        // The trailing newline keeps an expected line from matching the start of a longer one; the
        // order of the lines is not checked.
        for (String line : lines) assertTrue(line + " in:\n" + out, out.contains(line + "\n"));
    }

    @Test
    public void eachKeyAnswersInChat() throws Exception {
        String out = play("press INSERT\ntick\npress PAGE_UP\ntick\npress DELETE\ntick\npress PAGE_DOWN\ntick\n");
        assertPrints(out, "[CHAT] Enemy Mob Names: Enabled", "[CHAT] Enemy Mob Radius: 20.0 blocks",
                "[CHAT] Friendly Mob Names: Enabled", "[CHAT] Friendly Mob Radius: 20.0 blocks");
    }

    @Test
    public void enemyNamesShowWithinRadiusAndClearWhenOff() throws Exception {
        String out = play(MOBS + "monster creeper 15 0 0\npress INSERT\ntick\nlist\npress INSERT\ntick\nlist\n");
        assertPrints(out, "zombie 3.0 0.0 4.0 tag=zombie visible=true", "skeleton 12.0 0.0 12.0 tag=none visible=false",
                "cow 2.0 0.0 2.0 tag=none visible=false",
                "creeper 15.0 0.0 0.0 tag=creeper visible=true", "[CHAT] Enemy Mob Names: Disabled", "zombie 3.0 0.0 4.0 tag=none visible=false");
    }

    @Test
    public void enemyRadiusGrowsAndWraps() throws Exception {
        // The first PAGE_UP gives 20, which reaches the skeleton; seven more climb to 50 and wrap
        // back to 5, and the final INSERT turns enemy names off.
        String out = play(MOBS + "press INSERT\ntick\npress PAGE_UP\ntick\nlist\n"
                + "press PAGE_UP\ntick\n".repeat(7) + "press INSERT\ntick\nlist\n");
        assertPrints(out, "[CHAT] Enemy Mob Radius: 20.0 blocks", "skeleton 12.0 0.0 12.0 tag=skeleton visible=true",
                "[CHAT] Enemy Mob Radius: 50.0 blocks", "[CHAT] Enemy Mob Radius: 5.0 blocks", "skeleton 12.0 0.0 12.0 tag=none visible=false");
    }

    @Test
    public void friendlyNamesSkipMonstersAndKeepTheirOwnRadius() throws Exception {
        String out = play(MOBS + "press DELETE\ntick\nlist\npress PAGE_DOWN\ntick\npress PAGE_UP\ntick\n");
        assertPrints(out, "cow 2.0 0.0 2.0 tag=cow visible=true", "zombie 3.0 0.0 4.0 tag=none visible=false",
                "[CHAT] Friendly Mob Radius: 20.0 blocks", "[CHAT] Enemy Mob Radius: 20.0 blocks");
    }

    @Test
    public void openScreenHoldsPressesAndTags() throws Exception {
        String out = play(MOBS + "screen open\npress INSERT\ntick\nlist\nscreen close\ntick\nlist\n");
        // The first untagged zombie line must come before the Enabled message, showing the press
        // stayed unconsumed while the screen was open.
        int held = out.indexOf("zombie 3.0 0.0 4.0 tag=none visible=false\n");
        assertTrue(out, held >= 0 && held < out.indexOf("[CHAT] Enemy Mob Names: Enabled\n"));
        assertPrints(out, "zombie 3.0 0.0 4.0 tag=zombie visible=true");
    }
}
