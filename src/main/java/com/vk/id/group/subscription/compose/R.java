package com.vk.id.group.subscription.compose;

public final class R {
    private R() {
    }

    public static final class color {
        public static int vkid_azure_300 = 2131035032;
        public static int vkid_background_dark = 2131035034;
        public static int vkid_background_secondary_button_dark = 2131035036;
        public static int vkid_background_secondary_button_light = 2131035037;
        public static int vkid_black = 2131035038;
        public static int vkid_green = 2131035045;
        public static int vkid_text_dark_primary = 2131035047;
        public static int vkid_text_dark_subhead = 2131035048;
        public static int vkid_text_light_subhead = 2131035049;
        public static int vkid_white = 2131035053;

        private color() {
        }
    }

    public static final class drawable {
        public static int vkid_check_circle_outline = 2131165909;
        public static int vkid_group_subscription_close = 2131165910;
        public static int vkid_sheet_error = 2131165918;
        public static int vkid_sheet_spinner = 2131165921;
        public static int vkid_sheet_spinner_white = 2131165922;
        public static int vkid_sheet_vk_logo = 2131165923;
        public static int vkid_verified_20 = 2131165925;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int vkid_group_subscription_friends = 2131689476;
        public static int vkid_group_subscription_subscribers = 2131689477;

        private plurals() {
        }
    }

    public static final class string {
        public static int vkid_group_subscription_fail_description = 2131821280;
        public static int vkid_group_subscription_fail_primary = 2131821281;
        public static int vkid_group_subscription_fail_secondary = 2131821282;
        public static int vkid_group_subscription_fail_title = 2131821283;
        public static int vkid_group_subscription_primary = 2131821284;
        public static int vkid_group_subscription_secondary = 2131821285;
        public static int vkid_group_subscription_snackbar_label = 2131821286;

        private string() {
        }
    }
}
