package com.syvotix.baselib;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant.
 * javac copies the number into any class that reads it. After a value here changes, every user
 * must be recompiled, or it keeps the old number. Being constants, the fields also work as switch
 * case labels and annotation arguments.
 */
public final class R2 {

    /**
     * This class covers 2626 to 2647, which is 22 entries. The next class, layout, starts at 2647
     * + 1 = 2648.
     */
    public static final class integer {
        /**
         * Within each nested class, names are sorted by plain character code and numbered upward
         * by one in that order. So the first name gets the lowest value in its class.
         */
        public static final int abc_config_activityDefaultDur = 2626;
        public static final int abc_config_activityShortDur = 2627;
        public static final int animation_default_duration = 2628;
        public static final int app_bar_elevation_anim_duration = 2629;
        public static final int bottom_sheet_slide_duration = 2630;
        public static final int cancel_button_image_alpha = 2631;
        public static final int config_tooltipAnimTime = 2632;
        public static final int design_snackbar_text_max_lines = 2633;
        public static final int design_tab_indicator_anim_duration_ms = 2634;
        public static final int hide_password_duration = 2635;
        public static final int mtrl_badge_max_character_count = 2636;
        public static final int mtrl_btn_anim_delay_ms = 2637;
        public static final int mtrl_btn_anim_duration_ms = 2638;
        public static final int mtrl_calendar_header_orientation = 2639;
        public static final int mtrl_calendar_selection_text_lines = 2640;
        public static final int mtrl_calendar_year_selector_span = 2641;
        public static final int mtrl_card_anim_delay_ms = 2642;
        public static final int mtrl_card_anim_duration_ms = 2643;
        public static final int mtrl_chip_anim_duration = 2644;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2645;
        public static final int show_password_duration = 2646;
        public static final int status_bar_notification_info_maxnum = 2647;
    }

    /**
     * This class covers 2648 to 2803, which is 156 entries (2803 - 2648 + 1). It is the longest
     * block before string.
     */
    public static final class layout {
        /**
         * Names that start with an underscore come first. '_' is code 0x5F and sorts before the
         * lowercase letters, which start at 0x61. The same rule puts names beginning with "abc_"
         * right after the underscore group.
         */
        public static final int _xpopup_adapter_text = 2648;
        public static final int _xpopup_adapter_text_match = 2649;
        public static final int _xpopup_attach_impl_list = 2650;
        public static final int _xpopup_attach_popup_view = 2651;
        public static final int _xpopup_bottom_impl_list = 2652;
        public static final int _xpopup_bottom_popup_view = 2653;
        public static final int _xpopup_center_impl_confirm = 2654;
        public static final int _xpopup_center_impl_list = 2655;
        public static final int _xpopup_center_impl_loading = 2656;
        public static final int _xpopup_center_popup_view = 2657;
        public static final int _xpopup_divider = 2658;
        public static final int _xpopup_drawer_popup_view = 2659;
        public static final int _xpopup_fullscreen_popup_view = 2660;
        public static final int _xpopup_image_viewer_popup_view = 2661;
        /**
         * This name and the one on the next line differ only by an underscore, and each has its
         * own id (2662 and 2663). '_' sorts before 's', so part_shadow gets the lower number.
         */
        public static final int _xpopup_part_shadow_popup_view = 2662;
        public static final int _xpopup_partshadow_popup_view = 2663;
        public static final int abc_action_bar_title_item = 2664;
        public static final int abc_action_bar_up_container = 2665;
        public static final int abc_action_menu_item_layout = 2666;
        public static final int abc_action_menu_layout = 2667;
        public static final int abc_action_mode_bar = 2668;
        public static final int abc_action_mode_close_item_material = 2669;
        public static final int abc_activity_chooser_view = 2670;
        public static final int abc_activity_chooser_view_list_item = 2671;
        public static final int abc_alert_dialog_button_bar_material = 2672;
        public static final int abc_alert_dialog_material = 2673;
        public static final int abc_alert_dialog_title_material = 2674;
        public static final int abc_cascading_menu_item_layout = 2675;
        public static final int abc_dialog_title_material = 2676;
        public static final int abc_expanded_menu_layout = 2677;
        public static final int abc_list_menu_item_checkbox = 2678;
        public static final int abc_list_menu_item_icon = 2679;
        public static final int abc_list_menu_item_layout = 2680;
        public static final int abc_list_menu_item_radio = 2681;
        public static final int abc_popup_menu_header_item_layout = 2682;
        public static final int abc_popup_menu_item_layout = 2683;
        public static final int abc_screen_content_include = 2684;
        public static final int abc_screen_simple = 2685;
        public static final int abc_screen_simple_overlay_action_mode = 2686;
        public static final int abc_screen_toolbar = 2687;
        public static final int abc_search_dropdown_item_icons_2line = 2688;
        public static final int abc_search_view = 2689;
        public static final int abc_select_dialog_material = 2690;
        public static final int abc_tooltip = 2691;
        public static final int activity_custom_error = 2692;
        public static final int activity_webview = 2693;
        public static final int agentweb_error_page = 2694;
        public static final int bga_banner_item_image = 2695;
        public static final int brvah_quick_view_load_more = 2696;
        public static final int custom_dialog = 2697;
        public static final int customactivityoncrash_default_error_activity = 2698;
        public static final int design_bottom_navigation_item = 2699;
        public static final int design_bottom_sheet_dialog = 2700;
        public static final int design_layout_snackbar = 2701;
        public static final int design_layout_snackbar_include = 2702;
        public static final int design_layout_tab_icon = 2703;
        public static final int design_layout_tab_text = 2704;
        public static final int design_menu_item_action_area = 2705;
        public static final int design_navigation_item = 2706;
        public static final int design_navigation_item_header = 2707;
        public static final int design_navigation_item_separator = 2708;
        public static final int design_navigation_item_subheader = 2709;
        public static final int design_navigation_menu = 2710;
        public static final int design_navigation_menu_item = 2711;
        public static final int design_text_input_end_icon = 2712;
        public static final int design_text_input_password_icon = 2713;
        public static final int design_text_input_start_icon = 2714;
        public static final int dialog_class_ad = 2715;
        public static final int dialog_page = 2716;
        public static final int dialog_show_picture = 2717;
        public static final int dialog_sos_error = 2718;
        public static final int dialog_sos_in_room = 2719;
        public static final int dialog_sos_outer_room = 2720;
        public static final int dialog_sos_outer_room_tag = 2721;
        /**
         * A name that is a prefix of another sorts before it, so dialog_tip gets 2722 and
         * dialog_tip1 gets 2723. The same holds for toast, toast1, toast_custom and toast_pen at
         * the end of this class.
         */
        public static final int dialog_tip = 2722;
        public static final int dialog_tip1 = 2723;
        public static final int error_toast = 2724;
        public static final int image_chat_item = 2725;
        public static final int include_pickerview_topbar = 2726;
        public static final int item_class_test = 2727;
        public static final int layout_basepickerview = 2728;
        public static final int layout_empty_data = 2729;
        public static final int layout_error_network = 2730;
        public static final int layout_material_dialog = 2731;
        public static final int load_dialog = 2732;
        public static final int mtrl_alert_dialog = 2733;
        public static final int mtrl_alert_dialog_actions = 2734;
        public static final int mtrl_alert_dialog_title = 2735;
        public static final int mtrl_alert_select_dialog_item = 2736;
        public static final int mtrl_alert_select_dialog_multichoice = 2737;
        public static final int mtrl_alert_select_dialog_singlechoice = 2738;
        public static final int mtrl_calendar_day = 2739;
        public static final int mtrl_calendar_day_of_week = 2740;
        public static final int mtrl_calendar_days_of_week = 2741;
        public static final int mtrl_calendar_horizontal = 2742;
        public static final int mtrl_calendar_month = 2743;
        public static final int mtrl_calendar_month_labeled = 2744;
        public static final int mtrl_calendar_month_navigation = 2745;
        public static final int mtrl_calendar_months = 2746;
        public static final int mtrl_calendar_vertical = 2747;
        public static final int mtrl_calendar_year = 2748;
        public static final int mtrl_layout_snackbar = 2749;
        public static final int mtrl_layout_snackbar_include = 2750;
        public static final int mtrl_picker_actions = 2751;
        public static final int mtrl_picker_dialog = 2752;
        public static final int mtrl_picker_fullscreen = 2753;
        public static final int mtrl_picker_header_dialog = 2754;
        public static final int mtrl_picker_header_fullscreen = 2755;
        public static final int mtrl_picker_header_selection_text = 2756;
        public static final int mtrl_picker_header_title_text = 2757;
        public static final int mtrl_picker_header_toggle = 2758;
        public static final int mtrl_picker_text_input_date = 2759;
        public static final int mtrl_picker_text_input_date_range = 2760;
        public static final int normal_chat_item = 2761;
        public static final int notification_action = 2762;
        public static final int notification_action_tombstone = 2763;
        public static final int notification_media_action = 2764;
        public static final int notification_media_cancel_action = 2765;
        public static final int notification_template_big_media = 2766;
        public static final int notification_template_big_media_custom = 2767;
        public static final int notification_template_big_media_narrow = 2768;
        public static final int notification_template_big_media_narrow_custom = 2769;
        public static final int notification_template_custom_big = 2770;
        public static final int notification_template_icon_group = 2771;
        public static final int notification_template_lines_media = 2772;
        public static final int notification_template_media = 2773;
        public static final int notification_template_media_custom = 2774;
        public static final int notification_template_part_chronometer = 2775;
        public static final int notification_template_part_time = 2776;
        public static final int pickerview_options = 2777;
        public static final int pickerview_time = 2778;
        public static final int select_dialog_item_material = 2779;
        public static final int select_dialog_multichoice_material = 2780;
        public static final int select_dialog_singlechoice_material = 2781;
        public static final int sensors_analytics_debug_mode_dialog_content = 2782;
        public static final int sensors_analytics_dialog_loading = 2783;
        public static final int support_simple_spinner_dropdown_item = 2784;
        public static final int system_chat_item = 2785;
        public static final int test_action_chip = 2786;
        public static final int test_chip_zero_corner_radius = 2787;
        public static final int test_design_checkbox = 2788;
        public static final int test_design_radiobutton = 2789;
        public static final int test_reflow_chipgroup = 2790;
        public static final int test_toolbar = 2791;
        public static final int test_toolbar_custom_background = 2792;
        public static final int test_toolbar_elevation = 2793;
        public static final int test_toolbar_surface = 2794;
        public static final int text_view_with_line_height_from_appearance = 2795;
        public static final int text_view_with_line_height_from_layout = 2796;
        public static final int text_view_with_line_height_from_style = 2797;
        public static final int text_view_with_theme_line_height = 2798;
        public static final int text_view_without_line_height = 2799;
        public static final int toast = 2800;
        public static final int toast1 = 2801;
        public static final int toast_custom = 2802;
        /**
         * This is the last layout value. The single plurals entry takes the next number, 2804.
         */
        public static final int toast_pen = 2803;
    }

    /**
     * This class has one entry, 2804. It sits between layout's last value (2803) and string's
     * first (2805), so the shared numbering has no gap here.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2804;
    }

    /**
     * This class covers 2805 to 3018, which is 214 entries (3018 - 2805 + 1). It is the last
     * block, so 3018 is the highest value in the file.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 2805;
        public static final int abc_action_bar_up_description = 2806;
        public static final int abc_action_menu_overflow_description = 2807;
        public static final int abc_action_mode_done = 2808;
        public static final int abc_activity_chooser_view_see_all = 2809;
        public static final int abc_activitychooserview_choose_application = 2810;
        /**
         * Sorting is by character code, not by word. So abc_capital_off (2811) comes before
         * abc_capital_on (2812), because 'f' sorts before 'n'.
         */
        public static final int abc_capital_off = 2811;
        public static final int abc_capital_on = 2812;
        public static final int abc_font_family_body_1_material = 2813;
        public static final int abc_font_family_body_2_material = 2814;
        public static final int abc_font_family_button_material = 2815;
        public static final int abc_font_family_caption_material = 2816;
        public static final int abc_font_family_display_1_material = 2817;
        public static final int abc_font_family_display_2_material = 2818;
        public static final int abc_font_family_display_3_material = 2819;
        public static final int abc_font_family_display_4_material = 2820;
        public static final int abc_font_family_headline_material = 2821;
        public static final int abc_font_family_menu_material = 2822;
        public static final int abc_font_family_subhead_material = 2823;
        public static final int abc_font_family_title_material = 2824;
        public static final int abc_menu_alt_shortcut_label = 2825;
        public static final int abc_menu_ctrl_shortcut_label = 2826;
        public static final int abc_menu_delete_shortcut_label = 2827;
        public static final int abc_menu_enter_shortcut_label = 2828;
        public static final int abc_menu_function_shortcut_label = 2829;
        public static final int abc_menu_meta_shortcut_label = 2830;
        public static final int abc_menu_shift_shortcut_label = 2831;
        public static final int abc_menu_space_shortcut_label = 2832;
        public static final int abc_menu_sym_shortcut_label = 2833;
        public static final int abc_prepend_shortcut_label = 2834;
        public static final int abc_search_hint = 2835;
        public static final int abc_searchview_description_clear = 2836;
        public static final int abc_searchview_description_query = 2837;
        public static final int abc_searchview_description_search = 2838;
        public static final int abc_searchview_description_submit = 2839;
        public static final int abc_searchview_description_voice = 2840;
        public static final int abc_shareactionprovider_share_with = 2841;
        public static final int abc_shareactionprovider_share_with_application = 2842;
        public static final int abc_toolbar_collapse_description = 2843;
        public static final int accept_interactive = 2844;
        public static final int agentweb_camera = 2845;
        public static final int agentweb_cancel = 2846;
        public static final int agentweb_click_open = 2847;
        public static final int agentweb_coming_soon_download = 2848;
        public static final int agentweb_current_downloaded_length = 2849;
        public static final int agentweb_current_downloading_progress = 2850;
        public static final int agentweb_default_page_error = 2851;
        public static final int agentweb_download = 2852;
        public static final int agentweb_download_fail = 2853;
        public static final int agentweb_download_task_has_been_exist = 2854;
        public static final int agentweb_file_chooser = 2855;
        public static final int agentweb_file_download = 2856;
        public static final int agentweb_honeycomblow = 2857;
        public static final int agentweb_leave = 2858;
        public static final int agentweb_leave_app_and_go_other_page = 2859;
        public static final int agentweb_loading = 2860;
        public static final int agentweb_max_file_length_limit = 2861;
        public static final int agentweb_tips = 2862;
        public static final int agentweb_trickter = 2863;
        public static final int app_name = 2864;
        public static final int app_upgrade = 2865;
        public static final int appbar_scrolling_view_behavior = 2866;
        public static final int authorize_board = 2867;
        public static final int bottom_sheet_behavior = 2868;
        public static final int brvah_load_complete = 2869;
        public static final int brvah_load_end = 2870;
        public static final int brvah_load_failed = 2871;
        public static final int brvah_loading = 2872;
        public static final int cancel = 2873;
        public static final int character_counter_content_description = 2874;
        public static final int character_counter_overflowed_content_description = 2875;
        public static final int character_counter_pattern = 2876;
        public static final int chat_muting = 2877;
        public static final int chip_text = 2878;
        public static final int clear_text_end_icon_content_description = 2879;
        public static final int color_picker = 2880;
        public static final int configuration_load_failed = 2881;
        public static final int confirm = 2882;
        public static final int confirm_leave_room_content = 2883;
        public static final int copy_success = 2884;
        public static final int customactivityoncrash_error_activity_close_app = 2885;
        public static final int customactivityoncrash_error_activity_error_details = 2886;
        public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2887;
        public static final int customactivityoncrash_error_activity_error_details_close = 2888;
        public static final int customactivityoncrash_error_activity_error_details_copied = 2889;
        public static final int customactivityoncrash_error_activity_error_details_copy = 2890;
        public static final int customactivityoncrash_error_activity_error_details_title = 2891;
        public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2892;
        public static final int customactivityoncrash_error_activity_restart_app = 2893;
        public static final int error_icon_content_description = 2894;
        public static final int exposed_dropdown_menu_content_description = 2895;
        public static final int eye_care_mode = 2896;
        public static final int fab_transformation_scrim_behavior = 2897;
        public static final int fab_transformation_sheet_behavior = 2898;
        public static final int get_channel_attr_failed = 2899;
        public static final int gravity_center = 2900;
        public static final int gravity_left = 2901;
        public static final int gravity_right = 2902;
        public static final int hide_bottom_view_on_scroll_behavior = 2903;
        public static final int hint_im_message = 2904;
        public static final int hint_your_name = 2905;
        public static final int icon_content_description = 2906;
        public static final int item_view_role_description = 2907;
        public static final int join = 2908;
        public static final int later = 2909;
        public static final int loading = 2910;
        public static final int logout_rate = 2911;
        public static final int logout_rated = 2912;
        /**
         * logouts1 comes after logout_rate and logout_rated because '_' (0x5F) sorts before 's'
         * (0x73). Its value, 2913, follows from that position.
         */
        public static final int logouts1 = 2913;
        public static final int material_slider_range_end = 2914;
        public static final int material_slider_range_start = 2915;
        public static final int mtrl_badge_numberless_content_description = 2916;
        public static final int mtrl_chip_close_icon_content_description = 2917;
        public static final int mtrl_exceed_max_badge_number_content_description = 2918;
        public static final int mtrl_exceed_max_badge_number_suffix = 2919;
        public static final int mtrl_picker_a11y_next_month = 2920;
        public static final int mtrl_picker_a11y_prev_month = 2921;
        public static final int mtrl_picker_announce_current_selection = 2922;
        public static final int mtrl_picker_cancel = 2923;
        public static final int mtrl_picker_confirm = 2924;
        public static final int mtrl_picker_date_header_selected = 2925;
        public static final int mtrl_picker_date_header_title = 2926;
        public static final int mtrl_picker_date_header_unselected = 2927;
        public static final int mtrl_picker_day_of_week_column_header = 2928;
        public static final int mtrl_picker_invalid_format = 2929;
        public static final int mtrl_picker_invalid_format_example = 2930;
        public static final int mtrl_picker_invalid_format_use = 2931;
        public static final int mtrl_picker_invalid_range = 2932;
        public static final int mtrl_picker_navigate_to_year_description = 2933;
        public static final int mtrl_picker_out_of_range = 2934;
        public static final int mtrl_picker_range_header_only_end_selected = 2935;
        public static final int mtrl_picker_range_header_only_start_selected = 2936;
        public static final int mtrl_picker_range_header_selected = 2937;
        public static final int mtrl_picker_range_header_title = 2938;
        public static final int mtrl_picker_range_header_unselected = 2939;
        public static final int mtrl_picker_save = 2940;
        public static final int mtrl_picker_text_input_date_hint = 2941;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2942;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2943;
        public static final int mtrl_picker_text_input_day_abbr = 2944;
        public static final int mtrl_picker_text_input_month_abbr = 2945;
        public static final int mtrl_picker_text_input_year_abbr = 2946;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2947;
        public static final int mtrl_picker_toggle_to_day_selection = 2948;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2949;
        public static final int mtrl_picker_toggle_to_year_selection = 2950;
        public static final int neterrplz = 2951;
        public static final int no = 2952;
        public static final int no_enough_permissions = 2953;
        public static final int nodatanow = 2954;
        public static final int password_toggle_content_description = 2955;
        public static final int path_password_eye = 2956;
        public static final int path_password_eye_mask_strike_through = 2957;
        public static final int path_password_eye_mask_visible = 2958;
        public static final int path_password_strike_through = 2959;
        public static final int pickerview_cancel = 2960;
        public static final int pickerview_day = 2961;
        public static final int pickerview_hours = 2962;
        public static final int pickerview_minutes = 2963;
        public static final int pickerview_month = 2964;
        public static final int pickerview_seconds = 2965;
        public static final int pickerview_submit = 2966;
        public static final int pickerview_year = 2967;
        public static final int policy = 2968;
        public static final int policy_agree = 2969;
        public static final int policy_refuse = 2970;
        public static final int policy_tips = 2971;
        public static final int powered_by_agora_io = 2972;
        public static final int rationale_ask = 2973;
        public static final int rationale_ask_again = 2974;
        public static final int reconnect = 2975;
        public static final int reject_interactive = 2976;
        public static final int replay_recording = 2977;
        public static final int revoke_board = 2978;
        public static final int rtm_not_login = 2979;
        public static final int search_menu_title = 2980;
        public static final int setting = 2981;
        /**
         * Mixed-case names are sorted by character code too. The sos entries fall between setting
         * (2981) and status_bar_notification_info_overflow (2996), because "sos" sorts before
         * "sta".
         */
        public static final int sosClassNoBegin = 2982;
        /**
         * Among the sos names, the uppercase letter after the prefix decides the order (C, E, L,
         * N, O, R, S). This gives the run from 2982 to 2995.
         */
        public static final int sosEnterReasonDetail = 2983;
        public static final int sosLess5Word = 2984;
        public static final int sosNoNeedRepeatSubmit = 2985;
        public static final int sosNoUploadPicture = 2986;
        public static final int sosOuterRoomError = 2987;
        public static final int sosOuterRoomErrorRefresh = 2988;
        public static final int sosOuterRoomErrorReport = 2989;
        public static final int sosOuterRoomTitleCut = 2990;
        public static final int sosOuterRoomTitleDescribe = 2991;
        public static final int sosOuterRoomTitleType = 2992;
        public static final int sosReasonLess1 = 2993;
        public static final int sosSubmitFailed = 2994;
        public static final int sosSubmitSucced = 2995;
        public static final int status_bar_notification_info_overflow = 2996;
        public static final int submit = 2997;
        public static final int the_room_is_full = 2998;
        public static final int there_is_no_teacher_in_this_classroom = 2999;
        /**
         * This value, 3000, is only the next number in the run. The name has no link to it.
         */
        public static final int time_default = 3000;
        public static final int time_separator = 3001;
        /**
         * tip1 through tip7 hold the seven values from 3002 to 3008. They are in digit order
         * because '1' through '7' sort in that order as characters.
         */
        public static final int tip1 = 3002;
        public static final int tip2 = 3003;
        public static final int tip3 = 3004;
        public static final int tip4 = 3005;
        public static final int tip5 = 3006;
        public static final int tip6 = 3007;
        public static final int tip7 = 3008;
        public static final int title_chat_room = 3009;
        public static final int title_settings_dialog = 3010;
        public static final int title_student_list = 3011;
        public static final int title_teaching_material = 3012;
        public static final int upgrade = 3013;
        public static final int xpopup_cancel = 3014;
        public static final int xpopup_ok = 3015;
        public static final int xpopup_save = 3016;
        public static final int yes = 3017;
        /**
         * This is the last value in the file. A new entry that sorts after every existing string
         * name would get 3019, and nothing else would move.
         */
        public static final int your_name_should_not_be_empty = 3018;
    }
}
