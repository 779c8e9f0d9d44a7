package com.vk.id.multibranding;

public final class R {
    private R() {
    }

    public static final class color {
        public static int vkid_black_alpha12 = 2131035039;
        public static int vkid_steel_gray_400 = 2131035046;
        public static int vkid_text_dark_primary = 2131035047;
        public static int vkid_transparent = 2131035050;
        public static int vkid_white = 2131035053;
        public static int vkid_white_alpha12 = 2131035054;

        private color() {
        }
    }

    public static final class drawable {
        public static int vkid_mail_icon_blue = 2131165913;
        public static int vkid_ok_icon_yellow = 2131165914;
        public static int vkid_vk_icon_blue = 2131165926;

        private drawable() {
        }
    }

    public static final class string {
        public static int vkid_oauth_list_widget_note = 2131821291;
        public static int vkid_oauth_list_widget_title_mail = 2131821292;
        public static int vkid_oauth_list_widget_title_ok = 2131821293;
        public static int vkid_oauth_list_widget_title_vk = 2131821294;

        private string() {
        }
    }
}
