package com.quaviro.theme;

public final class R {

    public static final class color {
        public static final int actionbar_background = 2131034138;
        public static final int bingo_colorAccent = 2131034143;
        public static final int bingo_colorControlActivated = 2131034144;
        public static final int bingo_colorControlNormal = 2131034145;
        public static final int bingo_color_tint = 2131034146;
        public static final int bingo_dialer_theme_color = 2131034147;
        public static final int bingo_dialer_theme_color_dark = 2131034148;
        public static final int bingo_dialer_theme_color_dark_more = 2131034149;
        public static final int bingo_dialog_material_divider;
        public static final int bingo_primary_text_secondary_when_activated_material_inverse = 2131034151;
        public static final int bingo_textColor = 2131034152;
        public static final int bingo_white = 2131034153;
        public static final int btn_colored_text_material = 2131034160;
        public static final int ibingo_base_color = 2131034190;
        public static final int ibingo_base_color_press = 2131034191;
        public static final int ibingo_base_listview_item_bg_press = 2131034192;
        public static final int switch_track_material = 2131034229;
        public static final int white_disabled_material = 2131034233;

        static {
            bingo_dialog_material_divider = 2131034150;
        }
    }


    public static final class drawable {
        public static final int zenlanix_search_bg = 2131165283;
        public static final int zenlanix_search_bgyyy = 2131165284;
        public static final int bingo_actionbar_bg = 2131165285;
        public static final int bingo_btn_default_material = 2131165286;
        public static final int bingo_btn_default_mtrl_shape = 2131165287;
        public static final int bingo_dialog_background_material = 2131165288;
        public static final int bingo_dialog_background_material_fill = 2131165289;
        public static final int bingo_dialog_bottom_top_diver = 2131165290;
        public static final int bingo_fab_ic_ab_search = 2131165291;
        public static final int bingo_ic_close = 2131165292;
        public static final int bingo_ic_close_dk = 2131165293;
        public static final int bingo_ic_menu_moreoverflow_material = 2131165294;
        public static final int bingo_list_divider = 2131165295;
        public static final int bingo_list_divider_left_20 = 2131165296;
        public static final int bingo_navigation_button_material = 2131165297;
        public static final int bingo_search_edittext_background = 2131165298;
        public static final int bingo_searchview_background = 2131165299;
        public static final int bingo_searchview_background_v21 = 2131165300;
        public static final int bingo_seekbar_material = 2131165301;
        public static final int bingo_switch_material = 2131165302;
        public static final int fe_radio_btn_check = 2131165324;
        public static final int fe_radio_btn_check_null = 2131165325;
        public static final int ibingo_dialog_radio_button_bg = 2131165338;
        public static final int ibingo_dividing_line = 2131165339;
        public static final int ibingo_dividing_line_24 = 2131165340;
        public static final int ibingo_ic_setting_next = 2131165341;
        public static final int ibingo_ic_setting_next_unenable = 2131165342;
        public static final int ibingo_menu_search_normal = 2131165343;
        public static final int ibingo_radio_btn_check = 2131165344;
        public static final int ibingo_radio_btn_check_null = 2131165345;
        public static final int ic_launcher = 2131165347;
        public static final int ic_menu_moreoverflow_material_nor = 2131165353;
        public static final int ic_menu_moreoverflow_material_pre = 2131165354;
        public static final int navigation_button_nor = 2131165362;
        public static final int navigation_button_pre = 2131165363;
        public static final int popup_bottom_bright = 2131165377;
        public static final int popup_bottom_dark = 2131165378;
        public static final int popup_bottom_medium = 2131165379;
        public static final int popup_center_bright = 2131165380;
        public static final int popup_center_dark = 2131165381;
        public static final int popup_full_bright = 2131165382;
        public static final int popup_full_dark = 2131165383;
        public static final int popup_top_bright = 2131165384;
        public static final int popup_top_dark = 2131165385;
        public static final int seekbar_default = 2131165387;
        public static final int seekbar_default_up = 2131165388;
        public static final int seekbar_thum = 2131165389;
        public static final int switch_disable = 2131165394;
        public static final int switch_off = 2131165395;
        public static final int switch_on = 2131165396;
        public static final int switch_track_material = 2131165397;
        public static final int swtich_bg = 2131165398;
        public static final int t = 2131165399;
        public static final int tt = 2131165402;
        public static final int widget_progress_bar_color = 2131165403;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099722;
        public static final int activity_vertical_margin = 2131099723;
        public static final int alert_dialog_button_bar_height = 2131099724;
        public static final int alert_dialog_round_padding = 2131099725;
        public static final int alert_dialog_title_height = 2131099726;
        public static final int bingo_action_bar_size = 2131099727;
        public static final int bingo_dialog_material_divider_padding;
        public static final int button_inset_horizontal_material = 2131099729;
        public static final int button_inset_vertical_material = 2131099730;
        public static final int button_padding_horizontal_material = 2131099731;
        public static final int button_padding_vertical_material = 2131099732;
        public static final int control_corner_material = 2131099738;
        public static final int dialog_list_padding_vertical_material = 2131099777;
        public static final int dialog_padding_message_top_material = 2131099778;
        public static final int dialog_padding_top_material = 2131099779;
        public static final int dialog_width = 2131099780;
        public static final int select_dialog_padding_start_material = 2131099824;
        public static final int text_size_title_material = 2131099826;
        public static final int text_size_title_material_toolbar = 2131099827;

        static {
            bingo_dialog_material_divider_padding = 2131099728;
        }
    }

    public static final class string {
        public static final int action_settings = 2131558431;
        public static final int app_name = 2131558432;
        public static final int clearDefaultHintMsg = 2131558438;
        public static final int hello_world = 2131558443;
    }

    public static final class layout {
        public static final int activity_main = 2131361820;
        public static final int alert_dialog = 2131361821;
        public static final int alert_dialog_button_bar_material = 2131361822;
        public static final int alert_dialog_holo = 2131361823;
        public static final int alert_dialog_material = 2131361824;
        public static final int alert_dialog_progress_material = 2131361825;
        public static final int alert_dialog_title_material = 2131361826;
        public static final int always_use_checkbox = 2131361827;
        public static final int progress_dialog_material = 2131361873;
        public static final int search_view = 2131361874;
        public static final int select_dialog = 2131361875;
        public static final int select_dialog_item = 2131361876;
        public static final int select_dialog_item_bingoo_material = 2131361877;
        public static final int select_dialog_material = 2131361879;
        public static final int select_dialog_multichoice = 2131361880;
        public static final int select_dialog_multichoice_material = 2131361881;
        public static final int select_dialog_single_choice_material = 2131361882;
        public static final int select_dialog_singlechoice = 2131361883;
    }

    public static final class id {
        public static final int alertTitle = 2131230748;
        public static final int alwaysUse = 2131230751;
        public static final int body = 2131230760;
        public static final int button1 = 2131230762;
        public static final int button2 = 2131230763;
        public static final int button3 = 2131230764;
        public static final int buttonPanel = 2131230765;
        public static final int clearDefaultHint = 2131230773;
        public static final int contentPanel = 2131230778;
        public static final int custom = 2131230780;
        public static final int customPanel = 2131230781;
        public static final int icon = 2131230819;
        public static final int leftSpacer = 2131230842;
        public static final int message = 2131230850;
        public static final int off = 2131230862;
        public static final int on = 2131230863;
        public static final int parentPanel = 2131230867;
        public static final int progress = 2131230870;
        public static final int progress_number = 2131230873;
        public static final int progress_percent = 2131230874;
        public static final int rightSpacer = 2131230882;
        public static final int scrollView = 2131230894;
        public static final int search_badge = 2131230896;
        public static final int search_bar = 2131230897;
        public static final int search_button = 2131230898;
        public static final int search_close_btn = 2131230899;
        public static final int search_edit_frame = 2131230900;
        public static final int search_go_btn = 2131230901;
        public static final int search_mag_icon = 2131230902;
        public static final int search_plate = 2131230903;
        public static final int search_src_text = 2131230904;
        public static final int search_voice_btn = 2131230905;
        public static final int select_dialog_listview = 2131230906;
        public static final int spacer = 2131230915;
        public static final int submit_area = 2131230925;
        public static final int text1 = 2131230945;
        public static final int textSpacerNoButtons = 2131230947;
        public static final int titleDivider = 2131230954;
        public static final int titleDividerTop = 2131230956;
        public static final int title_template = 2131230957;
        public static final int topPanel = 2131230967;
    }

    public static final class style {
        public static final int ActionBarTitle = 2131623936;
        public static final int AlertDialog = 2131623937;
        public static final int BingoButtonStyle = 2131624111;
        public static final int BingoTextAppearance = 2131624112;
        public static final int BingoalertDialogStyle = 2131624113;
        public static final int BingodialogTheme = 2131624114;
        public static final int BingodialogTheme_Alert = 2131624115;
        public static final int BingodialogTheme_Alert_Fill = 2131624116;
        public static final int BingodialogTheme_Fill = 2131624117;
        public static final int PauseDialogTitle = 2131624118;
        public static final int ThemeOverlay = 2131624254;
        public static final int ThemeOverlay_Material = 2131624262;
        public static final int ThemeOverlay_Material_Dialog = 2131624263;
        public static final int ThemeOverlay_Material_Dialog_Alert = 2131624264;
        public static final int Theme_SettingsBase_bingo = 2131624253;
        public static final int bingActionBarTheme = 2131624350;
        public static final int bingWindowTitleStyle = 2131624351;
        public static final int bingnavigationButtonStyle = 2131624352;
        public static final int bingoActionBarStyle = 2131624353;
        public static final int bingoActionOverflowButtonStyle = 2131624354;
        public static final int bingoSearchViewStyle = 2131624355;
        public static final int bingoSeekBarStyle = 2131624356;
        public static final int bingoSwitchStyle = 2131624357;
        public static final int bingoTitleTextAppearance = 2131624358;
        public static final int bingoToolbarStyle = 2131624359;
        public static final int bingosubtitleTextAppearance = 2131624360;
    }

    public static final class attr {

        public static final int alertDialogCenterButtons = 2130903075;
        public static final int alertDialogStyle = 2130903076;
        public static final int allowStacking = 2130903078;
        public static final int bottomBright = 2130903102;
        public static final int bottomDark = 2130903103;
        public static final int bottomMedium = 2130903104;
        public static final int buttonPanelSideLayout = 2130903113;
        public static final int centerBright = 2130903118;
        public static final int centerDark = 2130903119;
        public static final int centerMedium = 2130903120;
        public static final int fullBright = 2130903200;
        public static final int fullDark = 2130903201;
        public static final int horizontalProgressLayout = 2130903212;
        public static final int layout = 2130903228;
        public static final int listItemLayout = 2130903285;
        public static final int listLayout = 2130903286;
        public static final int multiChoiceItemLayout = 2130903300;
        public static final int needsDefaultBackgrounds = 2130903304;
        public static final int progressLayout = 2130903326;
        public static final int singleChoiceItemLayout = 2130903348;
        public static final int topBright = 2130903427;
        public static final int topDark = 2130903428;
    }

    public static final class styleable {

        public static final int[] AlertDialog = {
                16842994, 2130903102, 2130903103, 2130903104,
                2130903113, 2130903118, 2130903119, 2130903120,
                2130903200, 2130903201, 2130903212, 2130903228,
                2130903285, 2130903286, 2130903300, 2130903304,
                2130903326, 2130903347,
                2130903348, 2130903427, 2130903428
        };
        public static final int AlertDialog_android_layout = 0;
        public static final int AlertDialog_bottomBright = 1;
        public static final int AlertDialog_bottomDark = 2;
        public static final int AlertDialog_bottomMedium = 3;
        public static final int AlertDialog_buttonPanelSideLayout = 4;
        public static final int AlertDialog_centerBright = 5;
        public static final int AlertDialog_centerDark = 6;
        public static final int AlertDialog_centerMedium = 7;
        public static final int AlertDialog_fullBright = 8;
        public static final int AlertDialog_fullDark = 9;
        public static final int AlertDialog_horizontalProgressLayout = 10;
        public static final int AlertDialog_layout = 11;
        public static final int AlertDialog_listItemLayout = 12;
        public static final int AlertDialog_listLayout = 13;
        public static final int AlertDialog_multiChoiceItemLayout = 14;
        public static final int AlertDialog_needsDefaultBackgrounds = 15;
        public static final int AlertDialog_progressLayout = 16;
        public static final int AlertDialog_showTitle = 17;
        public static final int AlertDialog_singleChoiceItemLayout = 18;
        public static final int AlertDialog_topBright = 19;
        public static final int AlertDialog_topDark = 20;
        public static final int[] ButtonBarLayout = {
                2130903078
        };
        public static final int ButtonBarLayout_allowStacking = 0;
    }

}
