// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    public Plugin getPlugin(String name) { return plugins.get(name); }
    public void enablePlugin(Plugin plugin) { plugin.onEnable(); }
    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public void loadPlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); plugin.onLoad(); }
    /**
     * Ignores priority and ignoreCancelled, unlike Bukkit's dispatch.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
    }
}
