// Stand-in for Bukkit's ChatColor: the two colours the plug-in sends.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), AQUA('b');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
