package net.fabricmc.loader.api;

/**
 * Stand-in for Fabric Loader's ModContainer: a loaded mod.
 */
public interface ModContainer {

    ModMetadata getMetadata();
}
