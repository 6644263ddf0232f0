package net.fabricmc.loader.launch;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Makes the tests load through the launcher's class loader, so that they see the mixins applied.
 */
public class LaunchSessionListener implements LauncherSessionListener {

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // Set when the session opens, since JUnit loads test classes through the context class
            // loader; classes loaded before this would miss the mixins.
            Thread.currentThread().setContextClassLoader(Launcher.gameClassLoader());
        } catch (Exception exception) {
            throw new IllegalStateException("The launcher could not set up the game's class loader", exception);
        }
    }
}
