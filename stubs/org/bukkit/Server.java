// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.weather.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, World> worlds = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Integer, Runnable> tasks = new HashMap<>();
    private int lastTask;

    public Server(JavaPlugin plugin, File folder, String... names) {
        Bukkit.server = this;
        for (String name : names) worlds.put(name, new World());
        plugin.server = this;
        plugin.folder = folder;
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public World getWorld(String name) { return worlds.get(name); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Ignores delay and period, unlike Bukkit; tasks run only when tick is called.
     */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(++lastTask, task);
        return lastTask;
    }

    public void cancelTask(int id) { tasks.remove(id); }
    public int tick() { tasks.values().forEach(Runnable::run); return tasks.size(); }

    public boolean startRain(String world) throws Exception {
        WeatherChangeEvent event = new WeatherChangeEvent(getWorld(world), true);
        // Calls every @EventHandler method with this event, unlike Bukkit, which matches handlers
        // by parameter type.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        return !event.isCancelled();
    }
}
