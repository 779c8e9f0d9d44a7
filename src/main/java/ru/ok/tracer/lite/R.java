package ru.ok.tracer.lite;

/**
 * Идентификаторы ресурсов OK-Tracer Lite.
 *
 * <p>Единственная категория {@link raw} хранит два файла:
 * <ul>
 *   <li>{@link raw#rootca_ssl_rsa2022} — корневой сертификат;</li>
 *   <li>{@link raw#ru_ok_tracer_keep} — файл keep-ресурса трейсера.</li>
 * </ul>
 */
public final class R {
    private R() { }

    public static final class raw {
        private raw() { }

        public static int rootca_ssl_rsa2022 = 0x7f100011;
        public static int ru_ok_tracer_keep = 0x7f100012;
    }
}
