package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Player: a name and a set of permissions; messages to the player are printed.
 */
public class Player implements CommandSender {

    private final String name;
    public final Set<String> permissions = new HashSet<>();

    public Player(String name){
        this.name = name;
    }

    @Override
    public String getName(){
        return name;
    }

    @Override
    public void sendMessage(String message){
        System.out.println("[to " + name + "] " + message);
    }

    public boolean hasPermission(String permission){
        return permissions.contains(permission);
    }
}
