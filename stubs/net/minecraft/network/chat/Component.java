// Stand-in for Minecraft's own class (see README).
package net.minecraft.network.chat;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class Component {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
    private final String key;

    private Component(String key) { this.key = key; }
    public static Component translatable(String key) { return new Component(key); }

    @SuppressWarnings("unchecked")
    public String getString() {
        String[] parts = this.key.split("\\.");
        // Loads only en_us for the key's second segment; the game uses the selected language.
        Map<String, String> lang = LANGS.computeIfAbsent(parts.length > 1 ? parts[1] : "", ns -> {
            InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        });
        return lang.getOrDefault(this.key, this.key);
    }
}
