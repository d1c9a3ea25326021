/*
 * Runs a sign's command on a main-hand right-click. SignData.fromSign picks out zSigns signs, and
 * for those the click is cancelled. The sign's permission and, with WorldGuard enabled,
 * WorldGuardHook's region check must both pass. Then the command from resolveCommand, given the
 * player's name, is run by the console or by the player.
 */
package dev.pelbevio.zsigns.listener;

import dev.pelbevio.zsigns.SignData;
import dev.pelbevio.zsigns.hook.WorldGuardHook;
import dev.pelbevio.zsigns.zSigns;

import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Handles sign use: a main-hand right-click on a valid zSigns sign runs its command.
 */
public class SignInteractListener implements Listener {

    private final zSigns plugin;

    public SignInteractListener(zSigns plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // Bukkit fires this event once per hand, so ignoring the off hand keeps one click from
        // running the command twice.
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK || event.getHand() != EquipmentSlot.HAND) return;
        if (!(event.getClickedBlock().getState() instanceof Sign sign)) return;
        SignData data = SignData.fromSign(sign);
        // Anything that is not a zSigns sign returns before cancelling, so normal sign behaviour
        // is left alone.
        if (data == null) return;

        // The sign is used, not edited
        event.setCancelled(true);
        Player player = event.getPlayer();

        // --- Permission from line 2 ---
        if (data.hasPermission() && !player.hasPermission(data.permission)) {
            player.sendMessage(plugin.getMessages().get("no-permission"));
            return;
        }

        // --- WorldGuard flag zsigns-use ---
        if (plugin.isWorldGuardEnabled() && !WorldGuardHook.isAllowed(player, event.getClickedBlock().getLocation())) {
            player.sendMessage(plugin.getMessages().get("region-denied"));
            return;
        }

        // --- Run the command ---
        String command = data.resolveCommand(player.getName());
        // Console commands run with the console's rights, not the player's.
        if (data.execType == SignData.ExecType.CONSOLE) {
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
        } else {
            player.performCommand(command);
        }
    }
}
