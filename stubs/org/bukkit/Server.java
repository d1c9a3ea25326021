// Bukkit API stand-in: the server, and the start.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;
    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Echoes each dispatch, which Bukkit does not.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println(sender.getName() + " issued: " + commandLine);
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    /**
     * Not in Bukkit: a driver that loads plugin.yml's main class beside a WorldGuard whose region
     * sets no flags. It then runs stdin lines as Steve: a command, tab completion, deny, or a sign
     * to edit and right-click.
     */
    public static void main(String[] permissions) throws Exception {
        Server server = Bukkit.server = new Server();
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        server.pluginManager.loadPlugin(new WorldGuardPlugin(new RegionContainer(new HashMap<>())));
        server.pluginManager.loadPlugin(server.plugin);
        server.pluginManager.enablePlugin(server.plugin);
        Player steve = new Player("Steve", Set.of(permissions));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            if (line.startsWith("/")) steve.performCommand(line.substring(1));
            else if (line.startsWith("tab /")) {
                String[] words = line.substring(5).split(" ", -1);
                System.out.println(server.plugin.getCommand(words[0]).tabComplete(steve, words[0], Arrays.copyOfRange(words, 1, words.length)));
            } else if (line.equals("deny")) WorldGuardPlugin.inst().getRegionContainer().region().put("zsigns-use", StateFlag.State.DENY);
            else {
                String[] lines = Arrays.copyOf((line + "|||").split("\\|", -1), 4);
                server.pluginManager.callEvent(new SignChangeEvent(steve, lines));
                System.out.println("sign: " + String.join("|", lines));
                Block block = new Block(new Location(0, 64, 0), new Sign(lines));
                server.pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, block, EquipmentSlot.HAND));
            }
        }
    }
}
