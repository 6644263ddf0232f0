package net.fabricmc.loader.api;

/**
 * Stand-in for Fabric Loader's ModMetadata: what a mod's fabric.mod.json says of it.
 */
public interface ModMetadata {

    String getName();
}
