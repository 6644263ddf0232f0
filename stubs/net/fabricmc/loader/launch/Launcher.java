package net.fabricmc.loader.launch;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.util.Arrays;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Stand-in for Fabric Loader's launcher: it adds the mixin configs of every mod it sees to the real
 * Mixin library, then runs a main class through a class loader that applies them. Usage:
 * {@code Launcher <main class> [arguments]}.
 */
public final class Launcher {

    private static ClassLoader gameClassLoader;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        ClassLoader classLoader = gameClassLoader();
        Thread.currentThread().setContextClassLoader(classLoader);
        Class.forName(args[0], true, classLoader)
                .getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    /** The class loader that the game and the mods run in, made once with the mixins set up. */
    public static synchronized ClassLoader gameClassLoader() throws Exception {
        if (gameClassLoader == null) {
            MixinBootstrap.init();
            // Every fabric.mod.json found counts as a mod, and unlike Fabric Loader, no
            // dependencies are checked.
            for (ModJson mod : ModJson.readAll(Launcher.class.getClassLoader())) {
                mod.mixins().forEach(Mixins::addConfiguration);
            }
            // As Fabric Loader does: without these phases Mixin applies nothing.
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            gameClassLoader = new TransformingClassLoader(classPath(), LaunchMixinService.createTransformer());
        }
        return gameClassLoader;
    }

    private static URL[] classPath() throws MalformedURLException {
        String[] entries = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[entries.length];
        for (int i = 0; i < entries.length; i++) {
            urls[i] = Path.of(entries[i]).toUri().toURL();
        }
        return urls;
    }
}
