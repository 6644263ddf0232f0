package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.launch.ModJson;

/**
 * Stand-in for Fabric Loader's FabricLoader. The mods are those of every fabric.mod.json that its
 * class loader sees; the game directory is the working directory.
 */
public final class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    private final ClassLoader classLoader = FabricLoader.class.getClassLoader();
    /**
     * These are read once. Unlike Fabric Loader, this stub checks no dependencies, and for a
     * duplicate id the first mod wins.
     */
    private final List<ModJson> mods = ModJson.readAll(classLoader);

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    public boolean isModLoaded(String id) {
        return getModContainer(id).isPresent();
    }

    public Optional<ModContainer> getModContainer(String id) {
        return mods.stream()
                .filter(mod -> mod.id().equals(id))
                .findFirst()
                .map(mod -> () -> mod::name);
    }

    /** Creates the classes that the mods list under this entrypoint key, in the mods' order. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (ModJson mod : mods) {
            for (String className : mod.entrypoints().getOrDefault(key, List.of())) {
                try {
                    entrypoints.add(type.cast(Class.forName(className, true, classLoader).getConstructor().newInstance()));
                } catch (ReflectiveOperationException exception) {
                    throw new IllegalStateException("Cannot create entrypoint " + className + " of mod " + mod.id(), exception);
                }
            }
        }
        return entrypoints;
    }
}
