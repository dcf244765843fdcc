package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;

/**
 * Stand-in for Minecraft 1.12.2's I18n: English from the loaded mod's lang file on the classpath,
 * assets/(domain)/lang/en_us.lang; a key with no entry stands for itself, as in the game.
 */
public class I18n {

    private static final Map<String, String> TABLE = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    public static String func_135052_a(String key, Object... args) {
        load(Loader.activeModId);
        String value = TABLE.get(key);
        if (value == null) {
            return key;
        }
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized void load(String domain) {
        if (domain == null || !LOADED.add(domain)) {
            return;
        }
        InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_us.lang");
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) {
                    // Values are stored as written; the game first turns %d and %f codes into %s,
                    // so a string argument for such a code gives the format error text here but
                    // not in the game.
                    TABLE.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
