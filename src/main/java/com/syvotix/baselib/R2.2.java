package com.syvotix.baselib;

/**
 * This file holds one section of the R2 resource-id class. It contains the
 * nested styleable and style classes, which define integer constants for
 * component attributes and theme styles.
 */
public final class R2 {
    /**
     * Every member here is a public static final int set from a literal, so it is a compile-time
     * constant. Any class that compiles against it copies the number into its own bytecode instead
     * of reading the field when it runs. If a value here changes, every dependent class has to be
     * recompiled, or it keeps the old number.
     */
    public static final class style {

        /**
         * The style values rise by exactly one per line in source order, starting here at 3019.
         * Any code that relies on one style id being next to another depends on this ordering
         * staying the same.
         */
        public static final int ActivityTranslucent = 3019;

        public static final int AlertDialog_AppCompat = 3020;

        public static final int AlertDialog_AppCompat_Light = 3021;

        public static final int AndroidThemeColorAccentYellow = 3022;

        public static final int Animation_AppCompat_Dialog = 3023;

        public static final int Animation_AppCompat_DropDownUp = 3024;

        public static final int Animation_AppCompat_Tooltip = 3025;

        public static final int Animation_Design_BottomSheetDialog = 3026;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 3027;

        /**
         * AppTheme and AppThemeFullScreen sit between the AlertDialog, Animation and Base entries
         * with no gap (3028, 3029). Adding a style in the middle of the list would shift every
         * later value unless each existing literal is kept as it is.
         */
        public static final int AppTheme = 3028;

        public static final int AppThemeFullScreen = 3029;

        public static final int Base_AlertDialog_AppCompat = 3030;

        public static final int Base_AlertDialog_AppCompat_Light = 3031;

        public static final int Base_Animation_AppCompat_Dialog = 3032;

        public static final int Base_Animation_AppCompat_DropDownUp = 3033;

        public static final int Base_Animation_AppCompat_Tooltip = 3034;

        public static final int Base_CardView = 3035;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 3036;

        public static final int Base_DialogWindowTitle_AppCompat = 3037;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3038;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3039;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3040;

        public static final int Base_TextAppearance_AppCompat = 3041;

        public static final int Base_TextAppearance_AppCompat_Body1 = 3042;

        public static final int Base_TextAppearance_AppCompat_Body2 = 3043;

        public static final int Base_TextAppearance_AppCompat_Button = 3044;

        public static final int Base_TextAppearance_AppCompat_Caption = 3045;

        public static final int Base_TextAppearance_AppCompat_Display1 = 3046;

        public static final int Base_TextAppearance_AppCompat_Display2 = 3047;

        public static final int Base_TextAppearance_AppCompat_Display3 = 3048;

        public static final int Base_TextAppearance_AppCompat_Display4 = 3049;

        public static final int Base_TextAppearance_AppCompat_Headline = 3050;

        public static final int Base_TextAppearance_AppCompat_Inverse = 3051;

        public static final int Base_TextAppearance_AppCompat_Large = 3052;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3053;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3054;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3055;

        public static final int Base_TextAppearance_AppCompat_Medium = 3056;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3057;

        public static final int Base_TextAppearance_AppCompat_Menu = 3058;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 3059;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3060;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3061;

        public static final int Base_TextAppearance_AppCompat_Small = 3062;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3063;

        public static final int Base_TextAppearance_AppCompat_Subhead = 3064;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3065;

        public static final int Base_TextAppearance_AppCompat_Title = 3066;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3067;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 3068;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3069;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3070;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3071;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3072;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3073;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3074;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3075;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3076;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3077;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3078;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3079;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3080;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3081;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3082;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3083;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3084;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3085;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 3086;

        public static final int Base_TextAppearance_MaterialComponents_Button = 3087;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3088;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3089;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3090;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3091;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3092;

        public static final int Base_ThemeOverlay_AppCompat = 3093;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3094;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 3095;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3096;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3097;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3098;

        public static final int Base_ThemeOverlay_AppCompat_Light = 3099;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3100;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3101;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3102;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3103;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3104;

        /**
         * The Base_Theme_ entries come after all Base_ThemeOverlay_ entries (3093–3104 before
         * 3105). This is the order of the full names, underscore included, not the order of the
         * words a reader might group together.
         */
        public static final int Base_Theme_AppCompat = 3105;

        public static final int Base_Theme_AppCompat_CompactMenu = 3106;

        public static final int Base_Theme_AppCompat_Dialog = 3107;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3108;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 3109;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3110;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3111;

        public static final int Base_Theme_AppCompat_Light = 3112;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3113;

        public static final int Base_Theme_AppCompat_Light_Dialog = 3114;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3115;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3116;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3117;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3118;

        public static final int Base_Theme_MaterialComponents = 3119;

        public static final int Base_Theme_MaterialComponents_Bridge = 3120;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 3121;

        public static final int Base_Theme_MaterialComponents_Dialog = 3122;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3123;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3124;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3125;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3126;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3127;

        public static final int Base_Theme_MaterialComponents_Light = 3128;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3129;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3130;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3131;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3132;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3133;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3134;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3135;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3136;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3137;

        /**
         * The Base_V14_, Base_V21_ up to Base_V28_ and Base_V7_ groups follow the same name
         * ordering. That is why Base_V7_ (3171) comes after Base_V28_ (3169, 3170): the names are
         * compared as text, not as numbers.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3138;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3139;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3140;

        public static final int Base_V14_Theme_MaterialComponents = 3141;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3142;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3143;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3144;

        public static final int Base_V14_Theme_MaterialComponents_Light = 3145;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3146;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3147;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3148;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3149;

        public static final int Base_V14_Widget_Design_AppBarLayout = 3150;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3151;

        public static final int Base_V21_Theme_AppCompat = 3152;

        public static final int Base_V21_Theme_AppCompat_Dialog = 3153;

        public static final int Base_V21_Theme_AppCompat_Light = 3154;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3155;

        public static final int Base_V21_Theme_MaterialComponents = 3156;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 3157;

        public static final int Base_V21_Theme_MaterialComponents_Light = 3158;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3159;

        public static final int Base_V21_Widget_Design_AppBarLayout = 3160;

        public static final int Base_V22_Theme_AppCompat = 3161;

        public static final int Base_V22_Theme_AppCompat_Light = 3162;

        public static final int Base_V23_Theme_AppCompat = 3163;

        public static final int Base_V23_Theme_AppCompat_Light = 3164;

        public static final int Base_V26_Theme_AppCompat = 3165;

        public static final int Base_V26_Theme_AppCompat_Light = 3166;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 3167;

        public static final int Base_V26_Widget_Design_AppBarLayout = 3168;

        public static final int Base_V28_Theme_AppCompat = 3169;

        public static final int Base_V28_Theme_AppCompat_Light = 3170;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3171;

        public static final int Base_V7_Theme_AppCompat = 3172;

        public static final int Base_V7_Theme_AppCompat_Dialog = 3173;

        public static final int Base_V7_Theme_AppCompat_Light = 3174;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3175;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3176;

        public static final int Base_V7_Widget_AppCompat_EditText = 3177;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 3178;

        public static final int Base_Widget_AppCompat_ActionBar = 3179;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3180;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3181;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3182;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3183;

        public static final int Base_Widget_AppCompat_ActionButton = 3184;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3185;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3186;

        public static final int Base_Widget_AppCompat_ActionMode = 3187;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 3188;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3189;

        public static final int Base_Widget_AppCompat_Button = 3190;

        public static final int Base_Widget_AppCompat_ButtonBar = 3191;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3192;

        public static final int Base_Widget_AppCompat_Button_Borderless = 3193;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3194;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3195;

        public static final int Base_Widget_AppCompat_Button_Colored = 3196;

        public static final int Base_Widget_AppCompat_Button_Small = 3197;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3198;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3199;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3200;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3201;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3202;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3203;

        public static final int Base_Widget_AppCompat_EditText = 3204;

        public static final int Base_Widget_AppCompat_ImageButton = 3205;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 3206;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3207;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3208;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3209;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3210;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3211;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3212;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3213;

        public static final int Base_Widget_AppCompat_ListMenuView = 3214;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 3215;

        public static final int Base_Widget_AppCompat_ListView = 3216;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 3217;

        public static final int Base_Widget_AppCompat_ListView_Menu = 3218;

        public static final int Base_Widget_AppCompat_PopupMenu = 3219;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3220;

        public static final int Base_Widget_AppCompat_PopupWindow = 3221;

        public static final int Base_Widget_AppCompat_ProgressBar = 3222;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3223;

        public static final int Base_Widget_AppCompat_RatingBar = 3224;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3225;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 3226;

        public static final int Base_Widget_AppCompat_SearchView = 3227;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3228;

        public static final int Base_Widget_AppCompat_SeekBar = 3229;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3230;

        public static final int Base_Widget_AppCompat_Spinner = 3231;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3232;

        public static final int Base_Widget_AppCompat_TextView = 3233;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3234;

        public static final int Base_Widget_AppCompat_Toolbar = 3235;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3236;

        public static final int Base_Widget_Design_AppBarLayout = 3237;

        public static final int Base_Widget_Design_TabLayout = 3238;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3239;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3240;

        /**
         * This is the last style value: 3019 + 222 = 3241, so the class holds 223 distinct ids
         * with no gaps and no repeats. This range (3019–3241) does not overlap the styleable range
         * below (4731–4804), so a value read from either class cannot be mistaken for one from the
         * other.
         */
        public static final int Base_Widget_MaterialComponents_Chip = 3241;
    }
    /**
     * The styleable values are also plain compile-time int constants. Because they are constants,
     * they can be used as switch case labels and as annotation element values, which a non-final
     * or computed field could not. Renaming this nested class or any constant in it breaks every
     * reference by that name at compile time rather than at run time.
     */
    public static final class styleable {

        /**
         * The styleable values start here at 4731 and run to 4804 with no gap: 74 constants, 74
         * distinct values. Unlike the style class, numeric order here does not follow source
         * order, as the View_ entries further down show.
         */
        public static final int TextInputLayout_placeholderTextColor = 4731;

        public static final int TextInputLayout_prefixText = 4732;

        public static final int TextInputLayout_prefixTextAppearance = 4733;

        public static final int TextInputLayout_prefixTextColor = 4734;

        public static final int TextInputLayout_shapeAppearance = 4735;

        public static final int TextInputLayout_shapeAppearanceOverlay = 4736;

        public static final int TextInputLayout_startIconCheckable = 4737;

        public static final int TextInputLayout_startIconContentDescription = 4738;

        public static final int TextInputLayout_startIconDrawable = 4739;

        public static final int TextInputLayout_startIconTint = 4740;

        public static final int TextInputLayout_startIconTintMode = 4741;

        public static final int TextInputLayout_suffixText = 4742;

        public static final int TextInputLayout_suffixTextAppearance = 4743;

        public static final int TextInputLayout_suffixTextColor = 4744;

        /**
         * ThemeEnforcement_android_textAppearance keeps the android_ part exactly as written. The
         * names with and without android_, such as Tooltip_android_textAppearance and
         * Toolbar_titleTextAppearance, are separate constants with separate values. They must not
         * be merged on the assumption that they mean the same thing.
         */
        public static final int ThemeEnforcement_android_textAppearance = 4745;

        public static final int ThemeEnforcement_enforceMaterialTheme = 4746;

        public static final int ThemeEnforcement_enforceTextAppearance = 4747;

        public static final int Toolbar_android_gravity = 4748;

        public static final int Toolbar_android_minHeight = 4749;

        public static final int Toolbar_buttonGravity = 4750;

        public static final int Toolbar_collapseContentDescription = 4751;

        public static final int Toolbar_collapseIcon = 4752;

        public static final int Toolbar_contentInsetEnd = 4753;

        public static final int Toolbar_contentInsetEndWithActions = 4754;

        public static final int Toolbar_contentInsetLeft = 4755;

        public static final int Toolbar_contentInsetRight = 4756;

        public static final int Toolbar_contentInsetStart = 4757;

        public static final int Toolbar_contentInsetStartWithNavigation = 4758;

        public static final int Toolbar_logo = 4759;

        public static final int Toolbar_logoDescription = 4760;

        public static final int Toolbar_maxButtonHeight = 4761;

        public static final int Toolbar_menu = 4762;

        public static final int Toolbar_navigationContentDescription = 4763;

        public static final int Toolbar_navigationIcon = 4764;

        public static final int Toolbar_popupTheme = 4765;

        public static final int Toolbar_subtitle = 4766;

        public static final int Toolbar_subtitleTextAppearance = 4767;

        public static final int Toolbar_subtitleTextColor = 4768;

        public static final int Toolbar_title = 4769;

        public static final int Toolbar_titleMargin = 4770;

        public static final int Toolbar_titleMarginBottom = 4771;

        public static final int Toolbar_titleMarginEnd = 4772;

        public static final int Toolbar_titleMarginStart = 4773;

        public static final int Toolbar_titleMarginTop = 4774;

        public static final int Toolbar_titleMargins = 4775;

        public static final int Toolbar_titleTextAppearance = 4776;

        public static final int Toolbar_titleTextColor = 4777;

        public static final int Tooltip_android_layout_margin = 4778;

        public static final int Tooltip_android_minHeight = 4779;

        public static final int Tooltip_android_minWidth = 4780;

        public static final int Tooltip_android_padding = 4781;

        public static final int Tooltip_android_text = 4782;

        public static final int Tooltip_android_textAppearance = 4783;

        public static final int Tooltip_backgroundTint = 4784;

        /**
         * VerticalSeekBar_seekBarRotation ends at 4785, yet the next line jumps to 4791. The five
         * values in between (4786–4790) belong to the View_ constants, which appear later in the
         * text.
         */
        public static final int VerticalSeekBar_seekBarRotation = 4785;

        /**
         * ViewBackgroundHelper, ViewPager2 and ViewStubCompat take 4791–4797. They rank after
         * View_ in numbering even though they come before it here. So a new constant cannot safely
         * take the previous line's value plus one.
         */
        public static final int ViewBackgroundHelper_android_background = 4791;

        public static final int ViewBackgroundHelper_backgroundTint = 4792;

        public static final int ViewBackgroundHelper_backgroundTintMode = 4793;

        public static final int ViewPager2_android_orientation = 4794;

        public static final int ViewStubCompat_android_id = 4795;

        public static final int ViewStubCompat_android_inflatedId = 4796;

        public static final int ViewStubCompat_android_layout = 4797;

        /**
         * The View_ entries hold 4786–4790 although they are listed after
         * ViewStubCompat_android_layout (4797). In the textual order the underscore after "View"
         * sorts after the letters of the longer names. The numbering instead puts the shorter
         * prefix View first, ahead of ViewBackgroundHelper. Reordering these lines is harmless,
         * but changing their values would collide with or leave holes among the neighbours.
         */
        public static final int View_android_focusable = 4786;

        public static final int View_android_theme = 4787;

        public static final int View_paddingEnd = 4788;

        public static final int View_paddingStart = 4789;

        public static final int View_theme = 4790;

        /**
         * The lower-case pickerview_wheelview_ entries come last in both text and value, resuming
         * at 4798 right after ViewStubCompat_android_layout (4797). Lower-case names sort after
         * every upper-case name, which is why they sit at the end.
         */
        public static final int pickerview_wheelview_dividerColor = 4798;

        public static final int pickerview_wheelview_dividerWidth = 4799;

        public static final int pickerview_wheelview_gravity = 4800;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 4801;

        public static final int pickerview_wheelview_textColorCenter = 4802;

        public static final int pickerview_wheelview_textColorOut = 4803;

        /**
         * This is the last styleable value: 4731 + 73 = 4804. Together with the style class, no
         * two constants in this file share a number, so any one of them can serve as a unique key
         * in a switch or a map.
         */
        public static final int pickerview_wheelview_textSize = 4804;
    }
}
