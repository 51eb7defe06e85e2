package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandSender: a name and messages.
 */
public interface CommandSender {

    String getName();

    void sendMessage(String message);
}
