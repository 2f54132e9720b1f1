// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two colours, unlike Bukkit's full set.
     */
    GREEN('a'), AQUA('b');

    private final char code;

    ChatColor(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
}
