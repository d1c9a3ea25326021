/*
 * Reads messages.<key> from the current config with & codes coloured; a missing key returns the
 * key itself.
 */
package dev.pelbevio.zsigns;

/**
 * The coloured {@code messages} of config.yml.
 */
public class MessageConfig {

    private final zSigns plugin;

    public MessageConfig(zSigns plugin) {
        this.plugin = plugin;
    }

    public String get(String key) {
        return ColorUtil.colorize(plugin.getConfig().getString("messages." + key, key));
    }
}
