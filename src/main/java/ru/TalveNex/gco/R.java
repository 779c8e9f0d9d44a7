package ru.TalveNex.gco;

/**
 * Идентификаторы ресурсов приложения.
 *
 * <p>Ветка <code>mipmap</code> хранит иконки:
 * <ul>
 *   <li>{@link mipmap#app_icon} — иконка приложения;</li>
 *   <li>{@link mipmap#app_icon_round} — круглая иконка приложения;</li>
 *   <li>{@link mipmap#ic_launcher_background} — фоновый слой иконки лаунчера;</li>
 *   <li>{@link mipmap#ic_launcher_foreground} — передний слой иконки лаунчера.</li>
 * </ul>
 *
 * <p>Ветка <code>string</code> содержит строки:
 * <ul>
 *   <li>{@link string#app_name} — название приложения.</li>
 * </ul>
 */
public final class R {
    private R() { }

    public static final class mipmap {
        private mipmap() { }

        public static int app_icon = 0x7f0e0000;
        public static int app_icon_round = 0x7f0e0001;
        public static int ic_launcher_background = 0x7f0e0003;
        public static int ic_launcher_foreground = 0x7f0e0004;
    }

    public static final class string {
        private string() { }

        public static int app_name = 0x7f110022;
    }
}
