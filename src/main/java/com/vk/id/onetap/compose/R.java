package com.vk.id.onetap.compose;

public final class R {
    private R() {
    }

    public static final class color {
        public static int vkid_azure_300 = 2131035032;
        public static int vkid_azure_A100 = 2131035033;
        public static int vkid_background_modal_inverse = 2131035035;
        public static int vkid_black = 2131035038;
        public static int vkid_black_alpha12 = 2131035039;
        public static int vkid_gray900 = 2131035040;
        public static int vkid_gray900_alpha50 = 2131035041;
        public static int vkid_gray_100 = 2131035042;
        public static int vkid_gray_subhead = 2131035043;
        public static int vkid_gray_subhead_dark = 2131035044;
        public static int vkid_transparent = 2131035050;
        public static int vkid_ui_background_secondary_alpha = 2131035051;
        public static int vkid_ui_dark_background_secondary_alpha = 2131035052;
        public static int vkid_white = 2131035053;
        public static int vkid_white_alpha12 = 2131035054;

        private color() {
        }
    }

    public static final class drawable {
        public static int vkid_icon_blue = 2131165911;
        public static int vkid_icon_white = 2131165912;
        public static int vkid_onetap_bottomsheet_close = 2131165915;
        public static int vkid_sheet_content_error = 2131165916;
        public static int vkid_sheet_content_success = 2131165917;
        public static int vkid_sheet_logo_dark = 2131165919;
        public static int vkid_sheet_logo_light = 2131165920;
        public static int vkid_sheet_spinner = 2131165921;
        public static int vkid_spinner = 2131165924;

        private drawable() {
        }
    }

    public static final class string {
        public static int vkid_auth_use_another_account = 2131821272;
        public static int vkid_auth_use_another_account_short = 2131821273;
        public static int vkid_calculate = 2131821274;
        public static int vkid_calculate_as = 2131821275;
        public static int vkid_calculate_with_vkid = 2131821276;
        public static int vkid_get = 2131821277;
        public static int vkid_get_as = 2131821278;
        public static int vkid_get_with_vkid = 2131821279;
        public static int vkid_log_in = 2131821287;
        public static int vkid_log_in_as = 2131821288;
        public static int vkid_log_in_with_vkid = 2131821289;
        public static int vkid_log_in_with_vkid_short = 2131821290;
        public static int vkid_open = 2131821295;
        public static int vkid_open_as = 2131821296;
        public static int vkid_open_with_vkid = 2131821297;
        public static int vkid_order = 2131821298;
        public static int vkid_order_as = 2131821299;
        public static int vkid_order_with_vkid = 2131821300;
        public static int vkid_participate = 2131821301;
        public static int vkid_participate_as = 2131821302;
        public static int vkid_participate_with_vkid = 2131821303;
        public static int vkid_place_order = 2131821304;
        public static int vkid_place_order_as = 2131821305;
        public static int vkid_place_order_with_vkid = 2131821306;
        public static int vkid_scenario_common_description = 2131821307;
        public static int vkid_schenario_application_title = 2131821308;
        public static int vkid_schenario_application_vkid_button_text_no_user = 2131821309;
        public static int vkid_schenario_application_vkid_button_text_user_found = 2131821310;
        public static int vkid_schenario_enter_service_title = 2131821311;
        public static int vkid_schenario_enter_service_vkid_button_text_no_user = 2131821312;
        public static int vkid_schenario_enter_service_vkid_button_text_user_found = 2131821313;
        public static int vkid_schenario_enter_to_account_title = 2131821314;
        public static int vkid_schenario_enter_to_account_vkid_button_text_no_user = 2131821315;
        public static int vkid_schenario_enter_to_account_vkid_button_text_user_found = 2131821316;
        public static int vkid_schenario_order_in_service_title = 2131821317;
        public static int vkid_schenario_order_in_service_vkid_button_text_no_user = 2131821318;
        public static int vkid_schenario_order_in_service_vkid_button_text_user_found = 2131821319;
        public static int vkid_schenario_order_title = 2131821320;
        public static int vkid_schenario_order_vkid_button_text_no_user = 2131821321;
        public static int vkid_schenario_order_vkid_button_text_user_found = 2131821322;
        public static int vkid_schenario_registration_for_the_event_title = 2131821323;
        public static int vkid_schenario_registration_for_the_event_vkid_button_text_no_user = 2131821324;
        public static int vkid_schenario_registration_for_the_event_vkid_button_text_user_found = 2131821325;
        public static int vkid_send_request = 2131821326;
        public static int vkid_send_request_as = 2131821327;
        public static int vkid_send_request_with_vkid = 2131821328;
        public static int vkid_sheet_state_auth_failed = 2131821329;
        public static int vkid_sheet_state_auth_failed_retry = 2131821330;
        public static int vkid_sheet_state_auth_success = 2131821331;
        public static int vkid_sign_up = 2131821332;
        public static int vkid_sign_up_as = 2131821333;
        public static int vkid_sign_up_with_vkid = 2131821334;

        private string() {
        }
    }
}
