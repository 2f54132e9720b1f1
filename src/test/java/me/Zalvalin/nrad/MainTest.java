package me.Zalvalin.nrad;

import static org.junit.Assert.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void keepsDayAndStopsRainInTheConfiguredWorldsOnly() throws Exception {
        Server server = new Server(new Main(), folder.getRoot(), "world", "world_nether");
        server.tick();
        assertEquals(6000, server.getWorld("world").getTime());
        assertEquals(0, server.getWorld("world_nether").getTime());
        assertFalse(server.startRain("world"));
        assertTrue(server.startRain("world_nether"));
    }
}
