package server;

import com.garnorel.RaindropQuests;

import de.studiocode.invui.window.impl.single.SimpleWindow;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stand-in for the Minecraft server that hosts the plug-in: enables it on a data folder, puts the
 * player Steve online and reads typed lines: "/NAME ARGS..." as Steve's command, "click N" on slot N
 * of Steve's open window. Console commands are printed; "lp user NAME parent add GROUP" gives the
 * player the permission group.GROUP, as LuckPerms would.
 */
public class ExampleServer implements Server {

    public final RaindropQuests plugin = new RaindropQuests();
    public final Player steve = new Player("Steve");
    private final CommandSender console = new CommandSender() {
        @Override
        public String getName(){
            return "CONSOLE";
        }

        @Override
        public void sendMessage(String message){
            System.out.println("[to CONSOLE] " + message);
        }
    };

    public ExampleServer(File dataFolder){
        Bukkit.setServer(this);
        plugin.init(dataFolder);
        plugin.onEnable();
    }

    @Override
    public CommandSender getConsoleSender(){
        return console;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine){
        System.out.println("[" + sender.getName() + " runs] " + commandLine);
        String[] words = commandLine.split(" ");
        if (words.length == 6 && commandLine.startsWith("lp user " + steve.getName() + " parent add ")){
            steve.permissions.add("group." + words[5]);
        }
        return true;
    }

    public void type(String line){
        String[] words = line.trim().split("\\s+");
        if (words[0].startsWith("/")){
            String name = words[0].substring(1);
            plugin.onCommand(steve, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
        } else if (words[0].equals("click") && words.length == 2 && SimpleWindow.open.containsKey(steve)){
            SimpleWindow.open.get(steve).click(Integer.parseInt(words[1]));
        }
    }

    public static void main(String[] args) throws IOException {
        ExampleServer server = new ExampleServer(new File(args.length > 0 ? args[0] : "plugins/RaindropQuests"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()){
            server.type(line);
        }
    }
}
