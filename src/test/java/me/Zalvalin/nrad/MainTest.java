/*
 * Drives Main through the stub Server, whose constructor enables the plugin, whose tick runs every
 * scheduled task and whose startRain reports false when a listener cancels the rain. The first
 * test uses the jar's config.yml, which is read because the temporary folder has none. The second
 * test sends /nrad first as a non-op, then as an op after writing a config.yml into that folder.
 */
package me.Zalvalin.nrad;

import static org.junit.Assert.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void keepsDayAndStopsRainInTheConfiguredWorldsOnly() throws Exception {
        Server server = new Server(new Main(), folder.getRoot(), "world", "world_nether");
        // One tick sets world to 6000, while world_nether stays at 0.
        server.tick();
        assertEquals(6000, server.getWorld("world").getTime());
        assertEquals(0, server.getWorld("world_nether").getTime());
        assertFalse(server.startRain("world"));
        assertTrue(server.startRain("world_nether"));
    }

    @Test
    public void answersInfoAndReloadsForAnOperatorOnly() throws Exception {
        Main main = new Main();
        Server server = new Server(main, folder.getRoot(), "world", "world_nether");
        CommandSender sender = new CommandSender();
        main.onCommand(sender, null, "nrad", new String[0]);
        assertEquals(3, sender.messages.size());
        assertTrue(sender.messages.get(2).contains("/nrad reload"));
        Files.writeString(folder.newFile("config.yml").toPath(), "norain: {enabled: true, worlds: [world_nether]}\nalwaysday: {enabled: true, worlds: [nowhere, world_nether]}");
        String[] reload = {"reload"};
        main.onCommand(sender, null, "nrad", reload);
        // Messages 0 to 2 are the reply to the bare /nrad, so message 3 answers the non-op reload.
        assertTrue(sender.messages.get(3).contains("permission"));
        assertFalse(server.startRain("world"));
        sender.op = true;
        main.onCommand(sender, null, "nrad", reload);
        assertTrue(sender.messages.get(4).endsWith("Config Reloaded!"));
        // tick returns the count of tasks still scheduled after the reload.
        assertEquals(1, server.tick());
        assertEquals(0, server.getWorld("world").getTime());
        assertEquals(6000, server.getWorld("world_nether").getTime());
        assertTrue(server.startRain("world"));
        assertFalse(server.startRain("world_nether"));
    }
}
