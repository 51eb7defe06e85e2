package org.bukkit;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's static entry: hands each call to the server set by the host.
 */
public final class Bukkit {

    private static Server server;

    public static void setServer(Server server){
        Bukkit.server = server;
    }

    public static CommandSender getConsoleSender(){
        return server.getConsoleSender();
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine){
        return server.dispatchCommand(sender, commandLine);
    }
}
