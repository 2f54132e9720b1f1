/*
 * Keeps the worlds listed in the config at a fixed time of day and stops weather in listed worlds
 * from turning to rain. onEnable loads the config, registers this class for weather events, fills
 * noRainWorlds and then reschedules the time task through cancelLockTime. The timelock field is
 * shared by the scheduler task, cancelLockTime and lockTime. The reload command repeats the same
 * map rebuild and reschedule.
 */
package me.Zalvalin.nrad;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Keys come from norain.worlds and every value is null, so only key membership matters; an
     * unloaded world name adds a null key.
     */
    public final HashMap<World, ArrayList<net.minecraft.server.v1_8_R3.Block>> noRainWorlds = new HashMap<>();
    /**
     * Holds the scheduler task id, but cancelLockTime briefly overwrites it with 1 or 0 as an
     * enabled flag before lockTime stores a new id.
     */
    private int timelock;
    /**
     * Seconds between time resets, as last read from alwaysday.refresh.
     */
    private long refreshrate;

    public void onEnable() {
        this.getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        lockTime();
        getServer().getPluginManager().registerEvents(this, this);
        configureHashMap();
        cancelRain(null);
        cancelLockTime();
        refreshTime();
    }

    public void onDisable() {
    }

    public void lockTime() {
        if (this.getConfig().getBoolean("alwaysday.enabled")) {
            // The period is seconds times 20 ticks, so a refresh of 5 repeats every 100 ticks, and
            // the zero delay makes the first run immediate.
            timelock = this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                public void run() {
                    // A timelock of 0 means always-day has been switched off
                    if (timelock != 0) {
                        for (String world : getConfig().getStringList("alwaysday.worlds")) {
                            if (Bukkit.getWorld(world) != null) {
                                // 6000 is midday in the 24000-tick day.
                                Bukkit.getWorld(world).setTime(6000);
                            }
                        }
                    } else {
                        Bukkit.getScheduler().cancelTask(timelock);
                    }
                }
            }, 0L, refreshTime() * 20);
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void cancelRain(WeatherChangeEvent e) {
        // The null check lets onEnable call this with no event and nothing happens.
        if (e != null && !e.isCancelled()) {
            if (getConfig().getBoolean("norain.enabled")) {
                // True means the weather is changing to rain, so only changes to rain can be
                // cancelled.
                if (e.toWeatherState()) {
                    if (this.noRainWorlds.containsKey(e.getWorld())) {
                        e.setCancelled(true);
                    }
                }
            }
        }
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (commandLabel.equalsIgnoreCase("nrad")) {
            if (args.length == 0 || args[0].equalsIgnoreCase("info")) {
                sender.sendMessage(ChatColor.GREEN + "NoRainAlwaysDay: developed by Kestrel.");
                sender.sendMessage(ChatColor.GREEN + "/nrad info" + ChatColor.AQUA + " Shows this message");
                sender.sendMessage(ChatColor.GREEN + "/nrad reload" + ChatColor.AQUA + " Reloads the config file");
                return true;
            } else if (args[0].equalsIgnoreCase("reload")) {
                if (!sender.hasPermission("nrad.reload")) {
                    sender.sendMessage("NoRainAlwaysDay: You do not have permission to do that!");
                } else {
                    // The config is reloaded first so the map rebuild and the reschedule both read
                    // the new values.
                    this.reloadConfig();
                    configureHashMap();
                    cancelLockTime();
                    sender.sendMessage(ChatColor.GREEN + "NoRainAlwaysDay: Config Reloaded!");
                }
                return true;
            }
        }
        return false;
    }

    public void cancelLockTime() {
        // The old task is stopped, and if always-day is now disabled, timelock stays 0 and
        // lockTime schedules nothing.
        Bukkit.getScheduler().cancelTask(timelock);
        if (this.getConfig().getBoolean("alwaysday.enabled")) {
            timelock = 1;
        } else {
            timelock = 0;
        }
        lockTime();
    }

    public long refreshTime() {
        refreshrate = this.getConfig().getLong("alwaysday.refresh");
        return refreshrate;
    }

    public void configureHashMap() {
        this.noRainWorlds.clear();
        for (String world : this.getConfig().getStringList("norain.worlds")) {
            this.noRainWorlds.put(getServer().getWorld(world), null);
        }
    }

}
