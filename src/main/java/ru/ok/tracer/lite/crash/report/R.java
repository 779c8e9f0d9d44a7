package ru.ok.tracer.lite.crash.report;

/**
 * Идентификаторы ресурсов Crash Report-модуля OK-Tracer Lite.
 *
 * <p>Ветка {@link raw} хранит корневой сертификат и файл keep-ресурса трейсера.
 */
public final class R {
    private R() { }

    public static final class raw {
        private raw() { }
        public static int rootca_ssl_rsa2022 = 0x7f100011;
        public static int ru_ok_tracer_keep = 0x7f100012;
    }
}
