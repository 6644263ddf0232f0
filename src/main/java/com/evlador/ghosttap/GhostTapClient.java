/*
 * Runs once at client start: it loads the settings file, then asks the loader whether any mod id
 * from the conflict table is present. If one is, it records the display names and sets a static
 * flag that stays set for the rest of the session. The settings screen reads that state through
 * isDisabledByCompatibility and getCompatibilityWarningText, and isEffectivelyEnabled combines the
 * flag with the user's enabled setting. Loading the config comes first, so GhostTapConfig.INSTANCE
 * is filled before anything reads it.
 */
package com.evlador.ghosttap;

import com.evlador.ghosttap.config.GhostTapConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GhostTapClient implements ClientModInitializer {

    public static final String MOD_ID = "ghosttap";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Keys are mod ids passed to isModLoaded. Values are fallback display names, used only when
     * the loader gives no container for the id. Several ids share one name, so two matching ids
     * can add that name twice.
     */
    private static final Map<String, String> INCOMPATIBLE_MODS = Map.ofEntries(
            Map.entry("clickthrough", "ClickThrough"),
            Map.entry("click_through", "ClickThrough"),
            Map.entry("clickthroughplus", "ClickThrough Plus"),
            Map.entry("clickthrough2", "Clickthrough 2.0"),
            Map.entry("clickthrough_2", "Clickthrough 2.0"),
            Map.entry("clickthrough2_0", "Clickthrough 2.0"),
            Map.entry("clickthroughplus2", "Clickthrough Plus 2.0"),
            Map.entry("clickthroughplus_2", "Clickthrough Plus 2.0")
    );
    /**
     * Each template has exactly one %s, which is filled with the comma-joined mod names. The en_us
     * entry is also the fallback in getCompatibilityWarningText, so it must stay in the table.
     */
    private static final Map<String, String> COMPATIBILITY_WARNING_TRANSLATIONS = Map.ofEntries(
            Map.entry("en_us", "Other mods with similar features are loaded. GhostTap has been disabled to avoid conflicts: %s."),
            Map.entry("ru_ru", "У вас загружены другие моды с подобными функциями. GhostTap отключён, чтобы избежать конфликтов: %s."),
            Map.entry("uk_ua", "У вас завантажені інші моди зі схожими функціями. GhostTap вимкнено, щоб уникнути конфліктів: %s."),
            Map.entry("zh_cn", "已加载具有类似功能的其他模组。为避免冲突，GhostTap 已被禁用：%s。"),
            Map.entry("zh_tw", "已載入具有類似功能的其他模組。為避免衝突，GhostTap 已停用：%s。"),
            Map.entry("ja_jp", "同様の機能を持つ他のModが読み込まれています。競合を避けるため、GhostTapは無効化されました：%s。"),
            Map.entry("ko_kr", "비슷한 기능을 가진 다른 모드가 로드되어 있습니다. 충돌을 방지하기 위해 GhostTap이 비활성화되었습니다: %s."),
            Map.entry("de_de", "Andere Mods mit ähnlichen Funktionen sind geladen. GhostTap wurde deaktiviert, um Konflikte zu vermeiden: %s."),
            Map.entry("fr_fr", "D'autres mods avec des fonctions similaires sont chargés. GhostTap a été désactivé afin d'éviter les conflits : %s."),
            Map.entry("es_es", "Hay otros mods cargados con funciones similares. GhostTap se ha desactivado para evitar conflictos: %s."),
            Map.entry("pt_br", "Outros mods com funções semelhantes estão carregados. O GhostTap foi desativado para evitar conflitos: %s."),
            Map.entry("it_it", "Sono caricati altri mod con funzioni simili. GhostTap è stato disattivato per evitare conflitti: %s."),
            Map.entry("pl_pl", "Załadowano inne mody o podobnych funkcjach. GhostTap został wyłączony, aby uniknąć konfliktów: %s."),
            Map.entry("tr_tr", "Benzer işlevlere sahip başka modlar yüklü. Çakışmaları önlemek için GhostTap devre dışı bırakıldı: %s."),
            Map.entry("ar_sa", "تم تحميل مودات أخرى بميزات مشابهة. تم تعطيل GhostTap لتجنب التعارضات: %s.")
    );
    /**
     * Only checkCompatibility sets this, and nothing in this class clears it, so a conflict found
     * at start keeps the mod off until restart.
     */
    private static boolean disabledByCompatibility = false;
    /**
     * Stays an empty list unless a conflict is found. It then holds an unmodifiable copy of the
     * names in the order the map iteration met them.
     */
    private static List<String> incompatibleModNames = List.of();

    @Override
    public void onInitializeClient() {
        GhostTapConfig.load();
        checkCompatibility();

        // The return only skips the info log. Other code goes by the flag itself, not by whether
        // initialization finished.
        if (disabledByCompatibility) {
            LOGGER.warn("GhostTap disabled because incompatible mods are loaded: {}", String.join(", ", incompatibleModNames));
            return;
        }

        LOGGER.info("GhostTap client loaded.");
    }

    private static void checkCompatibility() {
        FabricLoader loader = FabricLoader.getInstance();
        List<String> foundMods = new ArrayList<>();
        // Map.ofEntries gives no fixed iteration order, so names in the warning may not follow the
        // table's order.
        for (Map.Entry<String, String> entry : INCOMPATIBLE_MODS.entrySet()) {
            String modId = entry.getKey();
            if (loader.isModLoaded(modId)) {
                // The loaded mod's own metadata name wins. The table value is used only if no
                // container is found for the id.
                String modName = loader.getModContainer(modId)
                        .map(container -> container.getMetadata().getName())
                        .orElse(entry.getValue());
                foundMods.add(modName);
            }
        }
        if (!foundMods.isEmpty()) {
            disabledByCompatibility = true;
            incompatibleModNames = List.copyOf(foundMods);
        }
    }

    public static boolean isDisabledByCompatibility() {
        return disabledByCompatibility;
    }

    /**
     * Both must hold. For example, enabled=true with ClickThrough loaded gives false, and
     * enabled=false with no conflict also gives false.
     */
    public static boolean isEffectivelyEnabled() {
        return GhostTapConfig.INSTANCE.enabled && !disabledByCompatibility;
    }

    public static class_2561 getCompatibilityWarningText() {
        // Guards calls made when no conflict was recorded. With two conflicts it yields, for
        // example, "ClickThrough, ClickThrough Plus".
        String mods = incompatibleModNames.isEmpty() ? "unknown mod" : String.join(", ", incompatibleModNames);
        String language = class_310.method_1551().field_1690.field_1883;
        // The value read through field_1883 is the lookup key. A code with no entry, such as
        // "sv_se", gets the en_us template, so template is never null.
        String template = COMPATIBILITY_WARNING_TRANSLATIONS.getOrDefault(language, COMPATIBILITY_WARNING_TRANSLATIONS.get("en_us"));
        // Builds literal text, not a translation key, and styles it with class_124.field_1061, the
        // same style the screen uses for "off" labels.
        return class_2561.method_43470(String.format(template, mods)).method_27692(class_124.field_1061);
    }
}
