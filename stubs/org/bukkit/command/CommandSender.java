// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    public boolean op;

    public void sendMessage(String message) { messages.add(message); }
    /**
     * Returns op for any name, unlike Bukkit, which checks the named permission.
     */
    public boolean hasPermission(String permission) { return op; }
}
