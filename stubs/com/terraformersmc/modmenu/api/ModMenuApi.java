package com.terraformersmc.modmenu.api;

/**
 * Stand-in for ModMenu's ModMenuApi: the type of a mod's "modmenu" entrypoint, which hands the mod
 * list the factory of the mod's settings screen.
 */
public interface ModMenuApi {

    ConfigScreenFactory<?> getModConfigScreenFactory();
}
