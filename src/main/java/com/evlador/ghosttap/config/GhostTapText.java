/*
 * Produces the display labels for the GhostTap settings screen from translation tables held in
 * this class, keyed by language code. text() first checks a fixed set of option keys that are
 * built from the game's own translation keys, and otherwise wraps the result of string(). string()
 * reads the client's current language on every call, picks that language's table, and falls back
 * to the en_us table and then to the key itself. toggle() builds a label of the form "name:
 * ON/OFF" from these two paths. The only shared state is the immutable translation map, so the
 * methods can be called in any order.
 */
package com.evlador.ghosttap.config;

import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * A static helper with no instances. Callers pass string keys such as "option.wall_signs" or
 * "button.save" and receive either a class_2561 or a plain String.
 */
public final class GhostTapText {
	/**
	 * Used at two points in string(): as the table for a language code that is not in
	 * TRANSLATIONS, and as the second place a key is looked up when the selected table lacks it.
	 */
	private static final String FALLBACK_LANGUAGE = "en_us";
	/**
	 * Outer keys are language codes and are matched exactly, so a code such as "en_gb" that is not
	 * listed gets the whole en_us table rather than a close match. Map.ofEntries builds an
	 * immutable map and rejects duplicate keys or null values by throwing while the class
	 * initializes, so a repeated key pasted into a table stops every use of GhostTapText. A table
	 * can leave a key out, because string() then uses the en_us text. Option keys handled in
	 * vanillaOptionText need no entries here, and any entry for them would be ignored because
	 * text() checks that switch first.
	 */
	private static final Map<String, Map<String, String>> TRANSLATIONS = Map.ofEntries(
			Map.entry("en_us", Map.ofEntries(
					Map.entry("config.title", "GhostTap Settings"),
					Map.entry("config.basic.subtitle", "Basic click-through objects."),
					Map.entry("config.special.subtitle", "Special block interactions."),
					Map.entry("config.risky.warning", "These options may affect multiplayer balance."),
					Map.entry("config.risky.singleplayer", "Singleplayer is safe - enable them only if you want."),
					Map.entry("config.risky.default", "They are disabled by default."),
					Map.entry("button.save", "Save"),
					Map.entry("button.cancel", "Cancel"),
					Map.entry("button.reset_defaults", "Reset"),
					Map.entry("nav.basic", "< Basic"),
					Map.entry("nav.special", "< Special"),
					Map.entry("nav.special_next", "Special >"),
					Map.entry("nav.risky_next", "Risky >"),
					Map.entry("option.wall_heads", "Heads"),
					Map.entry("toggle.on", "ON"),
					Map.entry("toggle.off", "OFF"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Special"),
					Map.entry("option.risky_options", "Risky"),
					Map.entry("option.wall_signs", "Signs"),
					Map.entry("option.wall_banners", "Banners")
			)),
			Map.entry("ru_ru", Map.ofEntries(
					Map.entry("config.title", "Настройки GhostTap"),
					Map.entry("config.basic.subtitle", "Основные объекты для клика насквозь."),
					Map.entry("config.special.subtitle", "Особые взаимодействия с блоками."),
					Map.entry("config.risky.warning", "Эти настройки могут влиять на баланс мультиплеера."),
					Map.entry("config.risky.singleplayer", "В одиночной игре безопасно - включайте по желанию."),
					Map.entry("config.risky.default", "По умолчанию они отключены."),
					Map.entry("button.save", "Сохранить"),
					Map.entry("button.cancel", "Отмена"),
					Map.entry("button.reset_defaults", "Сброс"),
					Map.entry("nav.basic", "< Основные"),
					Map.entry("nav.special", "< Особые"),
					Map.entry("nav.special_next", "Особые >"),
					Map.entry("nav.risky_next", "Рискованные >"),
					Map.entry("option.wall_heads", "Головы"),
					Map.entry("toggle.on", "ВКЛ"),
					Map.entry("toggle.off", "ВЫКЛ"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Особые"),
					Map.entry("option.risky_options", "Рискованные"),
					Map.entry("option.wall_signs", "Таблички"),
					Map.entry("option.wall_banners", "Флаги")
			)),
			Map.entry("uk_ua", Map.ofEntries(
					Map.entry("config.title", "Налаштування GhostTap"),
					Map.entry("config.basic.subtitle", "Основні об'єкти для кліку наскрізь."),
					Map.entry("config.special.subtitle", "Особливі взаємодії з блоками."),
					Map.entry("config.risky.warning", "Ці налаштування можуть впливати на баланс мультиплеєра."),
					Map.entry("config.risky.singleplayer", "В одиночній грі безпечно - вмикайте за бажанням."),
					Map.entry("config.risky.default", "Типово вони вимкнені."),
					Map.entry("button.save", "Зберегти"),
					Map.entry("button.cancel", "Скасувати"),
					Map.entry("button.reset_defaults", "Скинути"),
					Map.entry("nav.basic", "< Основні"),
					Map.entry("nav.special", "< Особливі"),
					Map.entry("nav.special_next", "Особливі >"),
					Map.entry("nav.risky_next", "Ризиковані >"),
					Map.entry("option.wall_heads", "Голови"),
					Map.entry("toggle.on", "УВІМК"),
					Map.entry("toggle.off", "ВИМК"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Особливі"),
					Map.entry("option.risky_options", "Ризиковані"),
					Map.entry("option.wall_signs", "Таблички"),
					Map.entry("option.wall_banners", "Прапори")
			)),
			Map.entry("zh_cn", Map.ofEntries(
					Map.entry("config.title", "GhostTap 设置"),
					Map.entry("config.basic.subtitle", "基础穿透点击对象。"),
					Map.entry("config.special.subtitle", "特殊方块交互。"),
					Map.entry("config.risky.warning", "这些选项可能影响多人游戏平衡。"),
					Map.entry("config.risky.singleplayer", "单人游戏中是安全的 - 仅在需要时启用。"),
					Map.entry("config.risky.default", "默认情况下它们是关闭的。"),
					Map.entry("button.save", "保存"),
					Map.entry("button.cancel", "取消"),
					Map.entry("button.reset_defaults", "重置"),
					Map.entry("nav.basic", "< 基础"),
					Map.entry("nav.special", "< 特殊"),
					Map.entry("nav.special_next", "特殊 >"),
					Map.entry("nav.risky_next", "风险 >"),
					Map.entry("option.wall_heads", "头颅"),
					Map.entry("toggle.on", "开"),
					Map.entry("toggle.off", "关"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "特殊"),
					Map.entry("option.risky_options", "风险"),
					Map.entry("option.wall_signs", "告示牌"),
					Map.entry("option.wall_banners", "旗帜")
			)),
			Map.entry("zh_tw", Map.ofEntries(
					Map.entry("config.title", "GhostTap 設定"),
					Map.entry("config.basic.subtitle", "基本穿透點擊物件。"),
					Map.entry("config.special.subtitle", "特殊方塊互動。"),
					Map.entry("config.risky.warning", "這些選項可能影響多人遊戲平衡。"),
					Map.entry("config.risky.singleplayer", "單人遊戲中是安全的 - 只在需要時啟用。"),
					Map.entry("config.risky.default", "預設情況下它們是關閉的。"),
					Map.entry("button.save", "儲存"),
					Map.entry("button.cancel", "取消"),
					Map.entry("button.reset_defaults", "重設"),
					Map.entry("nav.basic", "< 基本"),
					Map.entry("nav.special", "< 特殊"),
					Map.entry("nav.special_next", "特殊 >"),
					Map.entry("nav.risky_next", "風險 >"),
					Map.entry("option.wall_heads", "頭顱"),
					Map.entry("toggle.on", "開"),
					Map.entry("toggle.off", "關"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "特殊"),
					Map.entry("option.risky_options", "風險"),
					Map.entry("option.wall_signs", "告示牌"),
					Map.entry("option.wall_banners", "旗幟")
			)),
			Map.entry("ja_jp", Map.ofEntries(
					Map.entry("config.title", "GhostTap 設定"),
					Map.entry("config.basic.subtitle", "基本的なすり抜けクリック対象。"),
					Map.entry("config.special.subtitle", "特殊なブロック操作。"),
					Map.entry("config.risky.warning", "これらの設定はマルチプレイのバランスに影響する可能性があります。"),
					Map.entry("config.risky.singleplayer", "シングルプレイでは安全です - 必要な場合のみ有効にしてください。"),
					Map.entry("config.risky.default", "初期設定では無効です。"),
					Map.entry("button.save", "保存"),
					Map.entry("button.cancel", "キャンセル"),
					Map.entry("button.reset_defaults", "リセット"),
					Map.entry("nav.basic", "< 基本"),
					Map.entry("nav.special", "< 特殊"),
					Map.entry("nav.special_next", "特殊 >"),
					Map.entry("nav.risky_next", "危険 >"),
					Map.entry("option.wall_heads", "頭"),
					Map.entry("toggle.on", "オン"),
					Map.entry("toggle.off", "オフ"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "特殊"),
					Map.entry("option.risky_options", "危険"),
					Map.entry("option.wall_signs", "看板"),
					Map.entry("option.wall_banners", "旗")
			)),
			Map.entry("ko_kr", Map.ofEntries(
					Map.entry("config.title", "GhostTap 설정"),
					Map.entry("config.basic.subtitle", "기본 통과 클릭 대상입니다."),
					Map.entry("config.special.subtitle", "특수 블록 상호작용입니다."),
					Map.entry("config.risky.warning", "이 옵션은 멀티플레이어 밸런스에 영향을 줄 수 있습니다."),
					Map.entry("config.risky.singleplayer", "싱글플레이에서는 안전합니다 - 원할 때만 켜세요."),
					Map.entry("config.risky.default", "기본값은 꺼짐입니다."),
					Map.entry("button.save", "저장"),
					Map.entry("button.cancel", "취소"),
					Map.entry("button.reset_defaults", "초기화"),
					Map.entry("nav.basic", "< 기본"),
					Map.entry("nav.special", "< 특수"),
					Map.entry("nav.special_next", "특수 >"),
					Map.entry("nav.risky_next", "위험 >"),
					Map.entry("option.wall_heads", "머리"),
					Map.entry("toggle.on", "켜짐"),
					Map.entry("toggle.off", "꺼짐"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "특수"),
					Map.entry("option.risky_options", "위험"),
					Map.entry("option.wall_signs", "표지판"),
					Map.entry("option.wall_banners", "현수막")
			)),
			Map.entry("de_de", Map.ofEntries(
					Map.entry("config.title", "GhostTap-Einstellungen"),
					Map.entry("config.basic.subtitle", "Grundlegende Objekte zum Durchklicken."),
					Map.entry("config.special.subtitle", "Besondere Blockinteraktionen."),
					Map.entry("config.risky.warning", "Diese Optionen können die Balance im Mehrspieler beeinflussen."),
					Map.entry("config.risky.singleplayer", "Im Einzelspieler sicher - nur bei Bedarf aktivieren."),
					Map.entry("config.risky.default", "Standardmäßig sind sie deaktiviert."),
					Map.entry("button.save", "Speichern"),
					Map.entry("button.cancel", "Abbrechen"),
					Map.entry("button.reset_defaults", "Zurücksetzen"),
					Map.entry("nav.basic", "< Basis"),
					Map.entry("nav.special", "< Spezial"),
					Map.entry("nav.special_next", "Spezial >"),
					Map.entry("nav.risky_next", "Riskant >"),
					Map.entry("option.wall_heads", "Köpfe"),
					Map.entry("toggle.on", "AN"),
					Map.entry("toggle.off", "AUS"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Spezial"),
					Map.entry("option.risky_options", "Riskant"),
					Map.entry("option.wall_signs", "Schilder"),
					Map.entry("option.wall_banners", "Banner")
			)),
			Map.entry("fr_fr", Map.ofEntries(
					Map.entry("config.title", "Paramètres de GhostTap"),
					Map.entry("config.basic.subtitle", "Objets de base pour cliquer à travers."),
					Map.entry("config.special.subtitle", "Interactions spéciales avec les blocs."),
					Map.entry("config.risky.warning", "Ces options peuvent affecter l'équilibre multijoueur."),
					Map.entry("config.risky.singleplayer", "Sans danger en solo - activez-les seulement si nécessaire."),
					Map.entry("config.risky.default", "Elles sont désactivées par défaut."),
					Map.entry("button.save", "Enregistrer"),
					Map.entry("button.cancel", "Annuler"),
					Map.entry("button.reset_defaults", "Réinitialiser"),
					Map.entry("nav.basic", "< Basique"),
					Map.entry("nav.special", "< Spécial"),
					Map.entry("nav.special_next", "Spécial >"),
					Map.entry("nav.risky_next", "Risqué >"),
					Map.entry("option.wall_heads", "Têtes"),
					Map.entry("toggle.on", "ACTIVÉ"),
					Map.entry("toggle.off", "DÉSACTIVÉ"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Spécial"),
					Map.entry("option.risky_options", "Risqué"),
					Map.entry("option.wall_signs", "Panneaux"),
					Map.entry("option.wall_banners", "Bannières")
			)),
			Map.entry("es_es", Map.ofEntries(
					Map.entry("config.title", "Ajustes de GhostTap"),
					Map.entry("config.basic.subtitle", "Objetos básicos para hacer clic a través."),
					Map.entry("config.special.subtitle", "Interacciones especiales con bloques."),
					Map.entry("config.risky.warning", "Estas opciones pueden afectar al equilibrio multijugador."),
					Map.entry("config.risky.singleplayer", "En un jugador es seguro - actívalas solo si quieres."),
					Map.entry("config.risky.default", "Están desactivadas por defecto."),
					Map.entry("button.save", "Guardar"),
					Map.entry("button.cancel", "Cancelar"),
					Map.entry("button.reset_defaults", "Restablecer"),
					Map.entry("nav.basic", "< Básico"),
					Map.entry("nav.special", "< Especial"),
					Map.entry("nav.special_next", "Especial >"),
					Map.entry("nav.risky_next", "Arriesgado >"),
					Map.entry("option.wall_heads", "Cabezas"),
					Map.entry("toggle.on", "SÍ"),
					Map.entry("toggle.off", "NO"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Especial"),
					Map.entry("option.risky_options", "Arriesgado"),
					Map.entry("option.wall_signs", "Carteles"),
					Map.entry("option.wall_banners", "Estandartes")
			)),
			Map.entry("pt_br", Map.ofEntries(
					Map.entry("config.title", "Configurações do GhostTap"),
					Map.entry("config.basic.subtitle", "Objetos básicos para clicar através."),
					Map.entry("config.special.subtitle", "Interações especiais com blocos."),
					Map.entry("config.risky.warning", "Estas opções podem afetar o equilíbrio no multijogador."),
					Map.entry("config.risky.singleplayer", "No um jogador é seguro - ative apenas se quiser."),
					Map.entry("config.risky.default", "Elas ficam desativadas por padrão."),
					Map.entry("button.save", "Salvar"),
					Map.entry("button.cancel", "Cancelar"),
					Map.entry("button.reset_defaults", "Redefinir"),
					Map.entry("nav.basic", "< Básico"),
					Map.entry("nav.special", "< Especial"),
					Map.entry("nav.special_next", "Especial >"),
					Map.entry("nav.risky_next", "Arriscado >"),
					Map.entry("option.wall_heads", "Cabeças"),
					Map.entry("toggle.on", "LIGADO"),
					Map.entry("toggle.off", "DESLIGADO"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Especial"),
					Map.entry("option.risky_options", "Arriscado"),
					Map.entry("option.wall_signs", "Placas"),
					Map.entry("option.wall_banners", "Estandartes")
			)),
			Map.entry("it_it", Map.ofEntries(
					Map.entry("config.title", "Impostazioni di GhostTap"),
					Map.entry("config.basic.subtitle", "Oggetti base per cliccare attraverso."),
					Map.entry("config.special.subtitle", "Interazioni speciali con i blocchi."),
					Map.entry("config.risky.warning", "Queste opzioni possono influire sul bilanciamento multigiocatore."),
					Map.entry("config.risky.singleplayer", "In giocatore singolo è sicuro - attivale solo se vuoi."),
					Map.entry("config.risky.default", "Sono disattivate per impostazione predefinita."),
					Map.entry("button.save", "Salva"),
					Map.entry("button.cancel", "Annulla"),
					Map.entry("button.reset_defaults", "Ripristina"),
					Map.entry("nav.basic", "< Base"),
					Map.entry("nav.special", "< Speciale"),
					Map.entry("nav.special_next", "Speciale >"),
					Map.entry("nav.risky_next", "Rischiose >"),
					Map.entry("option.wall_heads", "Teste"),
					Map.entry("toggle.on", "ON"),
					Map.entry("toggle.off", "OFF"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Speciale"),
					Map.entry("option.risky_options", "Rischiose"),
					Map.entry("option.wall_signs", "Cartelli"),
					Map.entry("option.wall_banners", "Stendardi")
			)),
			Map.entry("pl_pl", Map.ofEntries(
					Map.entry("config.title", "Ustawienia GhostTap"),
					Map.entry("config.basic.subtitle", "Podstawowe obiekty do klikania przez nie."),
					Map.entry("config.special.subtitle", "Specjalne interakcje z blokami."),
					Map.entry("config.risky.warning", "Te opcje mogą wpływać na balans gry wieloosobowej."),
					Map.entry("config.risky.singleplayer", "W trybie jednoosobowym są bezpieczne - włączaj tylko, jeśli chcesz."),
					Map.entry("config.risky.default", "Domyślnie są wyłączone."),
					Map.entry("button.save", "Zapisz"),
					Map.entry("button.cancel", "Anuluj"),
					Map.entry("button.reset_defaults", "Resetuj"),
					Map.entry("nav.basic", "< Podstawowe"),
					Map.entry("nav.special", "< Specjalne"),
					Map.entry("nav.special_next", "Specjalne >"),
					Map.entry("nav.risky_next", "Ryzykowne >"),
					Map.entry("option.wall_heads", "Głowy"),
					Map.entry("toggle.on", "WŁ."),
					Map.entry("toggle.off", "WYŁ."),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Specjalne"),
					Map.entry("option.risky_options", "Ryzykowne"),
					Map.entry("option.wall_signs", "Tabliczki"),
					Map.entry("option.wall_banners", "Sztandary")
			)),
			Map.entry("tr_tr", Map.ofEntries(
					Map.entry("config.title", "GhostTap Ayarları"),
					Map.entry("config.basic.subtitle", "Temel içinden tıklama nesneleri."),
					Map.entry("config.special.subtitle", "Özel blok etkileşimleri."),
					Map.entry("config.risky.warning", "Bu seçenekler çok oyunculu dengeyi etkileyebilir."),
					Map.entry("config.risky.singleplayer", "Tek oyunculuda güvenlidir - yalnızca istersen etkinleştir."),
					Map.entry("config.risky.default", "Varsayılan olarak kapalıdır."),
					Map.entry("button.save", "Kaydet"),
					Map.entry("button.cancel", "İptal"),
					Map.entry("button.reset_defaults", "Sıfırla"),
					Map.entry("nav.basic", "< Temel"),
					Map.entry("nav.special", "< Özel"),
					Map.entry("nav.special_next", "Özel >"),
					Map.entry("nav.risky_next", "Riskli >"),
					Map.entry("option.wall_heads", "Kafalar"),
					Map.entry("toggle.on", "AÇIK"),
					Map.entry("toggle.off", "KAPALI"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "Özel"),
					Map.entry("option.risky_options", "Riskli"),
					Map.entry("option.wall_signs", "Tabelalar"),
					Map.entry("option.wall_banners", "Sancaklar")
			)),
			Map.entry("ar_sa", Map.ofEntries(
					Map.entry("config.title", "إعدادات GhostTap"),
					Map.entry("config.basic.subtitle", "عناصر أساسية للنقر من خلالها."),
					Map.entry("config.special.subtitle", "تفاعلات خاصة مع الكتل."),
					Map.entry("config.risky.warning", "قد تؤثر هذه الخيارات على توازن اللعب الجماعي."),
					Map.entry("config.risky.singleplayer", "آمنة في اللعب الفردي - فعّلها فقط إذا أردت."),
					Map.entry("config.risky.default", "إنها معطلة افتراضيًا."),
					Map.entry("button.save", "حفظ"),
					Map.entry("button.cancel", "إلغاء"),
					Map.entry("button.reset_defaults", "إعادة ضبط"),
					Map.entry("nav.basic", "< أساسي"),
					Map.entry("nav.special", "< خاص"),
					Map.entry("nav.special_next", "خاص >"),
					Map.entry("nav.risky_next", "خطر >"),
					Map.entry("option.wall_heads", "رؤوس"),
					Map.entry("toggle.on", "تشغيل"),
					Map.entry("toggle.off", "إيقاف"),
					Map.entry("option.ghosttap", "GhostTap"),
					Map.entry("option.special_interactions", "خاص"),
					Map.entry("option.risky_options", "خطر"),
					Map.entry("option.wall_signs", "لافتات"),
					Map.entry("option.wall_banners", "رايات")
			))
	);

	/**
	 * Private and empty so the class cannot be instantiated; all access goes through the static
	 * methods.
	 */
	private GhostTapText() {
	}

	/**
	 * Returns a component for the key. Options named after game objects come from
	 * vanillaOptionText. Every other key falls through to string() and is wrapped with
	 * method_43470, so keys missing from every table still produce a visible label showing the raw
	 * key.
	 */
	public static class_2561 text(String key) {
		// A null result means the key is not one of the game-object options. That makes the
		// translation lookup below the fallback path.
		class_2561 vanilla = vanillaOptionText(key);
		// Wrapping here resolves the language once, at build time. A component already built keeps
		// its text if the game language changes later, so a screen has to be rebuilt to show the
		// new language.
		return vanilla != null ? vanilla : class_2561.method_43470(string(key));
	}

	/**
	 * Joins the option label, the literal ": " and the localized state word, starting from the
	 * component returned by method_43473. For example, with nameKey "option.wall_signs", value
	 * true and language "de_de", the result is "Schilder: AN". With "option.bells" and false in
	 * en_us, the label comes from the game's "block.minecraft.bell" key and the text reads "<bell
	 * name>: OFF".
	 */
	public static class_2561 toggle(String nameKey, boolean value) {
		// The name goes through text() rather than string(), so game-object options keep the
		// game's own names inside toggle labels too.
		return class_2561.method_43473().method_10852(text(nameKey))
				.method_27693(": ")
				.method_10852(class_2561.method_43470(string(value ? "toggle.on" : "toggle.off")));
	}

	/**
	 * Returns plain text for the key, never null, because the final fallback is the key itself.
	 */
	public static String string(String key) {
		// The code is read from the client options on each call and not cached. A language change
		// in the game therefore takes effect on the next lookup without any reload step here.
		String language = class_310.method_1551().field_1690.field_1883;
		// When the language code has no table, the en_us table is used instead. The default
		// argument is evaluated on every call even when it is not needed, which is only a map
		// read.
		Map<String, String> selected = TRANSLATIONS.getOrDefault(language, TRANSLATIONS.get(FALLBACK_LANGUAGE));
		// This is a three-step fallback. For example, language "ru_ru" and key "button.save" gives
		// "Сохранить". Language "xx_yy" and the same key gives "Save" through the en_us table. An
		// unknown key such as "option.foo" is returned unchanged as "option.foo". When the
		// selected table is already en_us, the inner lookup simply repeats the same search.
		return selected.getOrDefault(key, TRANSLATIONS.get(FALLBACK_LANGUAGE).getOrDefault(key, key));
	}

	// Options named after vanilla objects reuse the game's own translation keys.
	private static class_2561 vanillaOptionText(String key) {
		// Switching on a String throws NullPointerException for a null key, so text(null) and
		// toggle(null, ...) fail here before any fallback is reached. Keys must match exactly,
		// including case.
		return switch (key) {
			// Item frames, glow item frames and paintings use "item.minecraft." keys, while the
			// other cases use "block.minecraft." keys. Changing a prefix to one the game does not
			// define would show the raw key on screen.
			case "option.item_frames" -> class_2561.method_43471("item.minecraft.item_frame");
			case "option.glow_item_frames" -> class_2561.method_43471("item.minecraft.glow_item_frame");
			// The option key says wall torches, but the label uses the torch block's key.
			case "option.wall_torches" -> class_2561.method_43471("block.minecraft.torch");
			case "option.cauldrons" -> class_2561.method_43471("block.minecraft.cauldron");
			case "option.composters" -> class_2561.method_43471("block.minecraft.composter");
			// One option covers two game objects. Its label joins the beehive and bee nest names
			// with " / ", giving for example "Beehive / Bee Nest" in English, each part translated
			// by the game.
			case "option.bee_blocks" -> class_2561.method_43473()
					.method_10852(class_2561.method_43471("block.minecraft.beehive"))
					.method_27693(" / ")
					.method_10852(class_2561.method_43471("block.minecraft.bee_nest"));
			case "option.jukeboxes" -> class_2561.method_43471("block.minecraft.jukebox");
			case "option.decorated_pots" -> class_2561.method_43471("block.minecraft.decorated_pot");
			case "option.respawn_anchors" -> class_2561.method_43471("block.minecraft.respawn_anchor");
			case "option.note_blocks" -> class_2561.method_43471("block.minecraft.note_block");
			case "option.campfires" -> class_2561.method_43471("block.minecraft.campfire");
			case "option.bells" -> class_2561.method_43471("block.minecraft.bell");
			case "option.paintings" -> class_2561.method_43471("item.minecraft.painting");
			case "option.ladders" -> class_2561.method_43471("block.minecraft.ladder");
			case "option.vines" -> class_2561.method_43471("block.minecraft.vine");
			case "option.glow_lichen" -> class_2561.method_43471("block.minecraft.glow_lichen");
			// Returning null, rather than throwing, is how text() learns that the key should be
			// looked up in TRANSLATIONS. A new option named after a game object needs a case here
			// to take the game-key path; otherwise it needs entries in the tables above.
			default -> null;
		};
	}
}
