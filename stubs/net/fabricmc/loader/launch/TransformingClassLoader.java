package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Part of the stand-in for Fabric Loader: loads the game and the mods from the class path itself,
 * passing each class through Mixin. Only the JDK, the libraries that the game shares with its
 * launcher, the test framework and this package come from the host class loader.
 */
final class TransformingClassLoader extends URLClassLoader {

    private static final String[] SHARED_PACKAGES = {
            "org.spongepowered.", "org.objectweb.asm.", "com.google.common.", "com.google.gson.",
            "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.surefire.",
            "net.fabricmc.loader.launch."
    };

    private final IMixinTransformer transformer;

    TransformingClassLoader(URL[] classPath, IMixinTransformer transformer) {
        // The platform class loader as parent: it knows the JDK and nothing of the class path.
        super("game", classPath, ClassLoader.getPlatformClassLoader());
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : SHARED_PACKAGES) {
            if (name.startsWith(prefix)) {
                return Launcher.class.getClassLoader().loadClass(name);
            }
        }
        return super.loadClass(name, resolve);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        try (InputStream input = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (input == null) {
                throw new ClassNotFoundException(name);
            }
            byte[] bytes = transformer.transformClassBytes(name, name, input.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException exception) {
            throw new ClassNotFoundException(name, exception);
        }
    }
}
