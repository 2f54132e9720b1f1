// Stand-in for Bukkit's Command, which the plug-in only names.
package org.bukkit.command;

public class Command {
}
