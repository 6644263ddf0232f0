package net.fabricmc.loader.launch;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for Fabric Loader: the fields of a fabric.mod.json that the launcher and
 * FabricLoader read.
 */
public record ModJson(String id, String name, Map<String, List<String>> entrypoints, List<String> mixins) {

    public ModJson {
        entrypoints = entrypoints == null ? Map.of() : entrypoints;
        mixins = mixins == null ? List.of() : mixins;
    }

    /** Every fabric.mod.json that the class loader sees, one for each mod. */
    public static List<ModJson> readAll(ClassLoader classLoader) {
        List<ModJson> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(classLoader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Entrypoints and mixins must be plain strings, though Fabric Loader also
                    // accepts objects.
                    mods.add(new Gson().fromJson(reader, ModJson.class));
                }
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return mods;
    }
}
