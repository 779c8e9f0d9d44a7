package ru.rustore.unitysdk.settings;

/**
 * Строковые ресурсы плагина RuStore Unity SDK с настройками {@code PayClientSettings}:
 * <ul>
 *   <li>{@code consoleApplicationId} — идентификатор приложения в консоли RuStore;</li>
 *   <li>{@code deeplinkScheme} — URI-схема deeplink;</li>
 *   <li>{@code customMainActivityClass} / {@code unityMainActivityClass} /
 *       {@code rustoreDeeplinkActivityClass} / {@code customDeeplinkActivityClass} — имена классов
 *       активити;</li>
 *   <li>{@code internalConfigKey} — внутренний ключ конфигурации;</li>
 *   <li>{@code schemeVersion} — версия схемы настроек.</li>
 * </ul>
 */
public final class R {
    private R() { }

    public static final class string {
        private string() { }

        public static int rustore_PayClientSettings_consoleApplicationId = 0x7f1101b8;
        public static int rustore_PayClientSettings_customDeeplinkActivityClass = 0x7f1101b9;
        public static int rustore_PayClientSettings_customMainActivityClass = 0x7f1101ba;
        public static int rustore_PayClientSettings_deeplinkScheme = 0x7f1101bb;
        public static int rustore_PayClientSettings_internalConfigKey = 0x7f1101bc;
        public static int rustore_PayClientSettings_rustoreDeeplinkActivityClass = 0x7f1101bd;
        public static int rustore_PayClientSettings_schemeVersion = 0x7f1101be;
        public static int rustore_PayClientSettings_unityMainActivityClass = 0x7f1101bf;
    }
}
