package com.evlador.ghosttap.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * ModMenu's entry point: the mod list's config button opens GhostTapConfigScreen over the list.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each create(parent) call builds a new GhostTapConfigScreen over that parent.
        return GhostTapConfigScreen::new;
    }
}
