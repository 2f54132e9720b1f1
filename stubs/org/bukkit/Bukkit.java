// Stand-in for Bukkit's static way to the server.
package org.bukkit;

public class Bukkit {
    static Server server;

    public static World getWorld(String name) { return server.getWorld(name); }
    public static Server getScheduler() { return server; }
}
