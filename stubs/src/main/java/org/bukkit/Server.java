package org.bukkit;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Server: what the plug-in asks of the host.
 */
public interface Server {

    CommandSender getConsoleSender();

    boolean dispatchCommand(CommandSender sender, String commandLine);
}
