package com.vk.id.captcha;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771998;
        public static int fade_out = 2130771999;

        private anim() {
        }
    }

    public static final class color {
        public static int vk_background_accent = 2131035026;
        public static int vk_background_modal = 2131035027;
        public static int vk_background_tint = 2131035028;
        public static int vk_text_contrast = 2131035029;
        public static int vk_text_primary = 2131035030;
        public static int vk_text_subhead = 2131035031;

        private color() {
        }
    }

    public static final class drawable {
        public static int antenna = 2131165289;
        public static int logo_vkid = 2131165413;
        public static int vk_button_bg = 2131165905;
        public static int vk_captcha_dialog_bg = 2131165906;
        public static int vk_captcha_dialog_bg_inset = 2131165907;
        public static int vk_captcha_progress_bar = 2131165908;

        private drawable() {
        }
    }

    public static final class id {
        public static int antenna = 2131296355;
        public static int error_description = 2131296561;
        public static int error_title = 2131296563;
        public static int progress_bar = 2131297079;
        public static int retry_btn = 2131297106;
        public static int vkid_logo = 2131297418;
        public static int webview = 2131297420;

        private id() {
        }
    }

    public static final class layout {
        public static int vk_captcha_no_internet_fragment = 2131493194;
        public static int vkcaptcha_activity = 2131493195;

        private layout() {
        }
    }

    public static final class string {
        public static int vk_loading_error = 2131821269;
        public static int vk_loading_error_description = 2131821270;
        public static int vk_retry = 2131821271;

        private string() {
        }
    }

    public static final class style {
        public static int VKCaptchaTheme = 2131886885;

        private style() {
        }
    }
}
