/*
 * Holds 1382 compile-time int constants in nine static nested classes named after Android resource
 * kinds, so a caller writes R2.layout.toast and gets 2800. There are no methods, instances or
 * mutable state: every member is static final with a literal initializer, which makes it a Java
 * constant variable that the compiler copies into each class that reads it. Each group takes its
 * own ascending number block, from anim at 1 up to styleable ending at 4804, and no value appears
 * twice in the whole class, so constants from different groups can share one switch without a
 * duplicate-label compile error.
 */
package com.syvotix.baselib;

/**
 * Final and made only of nested classes, so nothing extends it and it holds no data of its own.
 * Because the constants are inlined at compile time, changing a value, say toast from 2800 to
 * 2900, leaves already compiled callers on 2800 until they are rebuilt. The same inlining lets
 * every name here serve as a switch case label or an annotation argument.
 */
public final class R2 {

  /**
   * Thirty-five entries numbered 1 through 35, each value equal to its position in the list, so
   * abc_fade_in is 1 and pickerview_slide_out_bottom is 35. Keeping that pattern means an
   * insertion renumbers every entry after it.
   */
  public static final class anim {
    /**
     * Smallest value in R2; no constant anywhere in the class is zero or negative.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    /**
     * Six btn_checkbox_ names take 13 through 18 and six btn_radio_ names follow at 19 through 24,
     * ordered by character code so _checked_ sorts before _unchecked_ and _off_ before _on_.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
    /**
     * The four design_ entries hold 25 to 28 and the three mtrl_ entries 29 to 31;
     * mtrl_bottom_sheet_slide_in (29) and design_bottom_sheet_slide_in (25) are separate
     * constants, so one cannot stand in for the other.
     */
    public static final int design_bottom_sheet_slide_in = 25;
    public static final int design_bottom_sheet_slide_out = 26;
    public static final int design_snackbar_in = 27;
    public static final int design_snackbar_out = 28;
    public static final int mtrl_bottom_sheet_slide_in = 29;
    public static final int mtrl_bottom_sheet_slide_out = 30;
    public static final int mtrl_card_lowers_interpolator = 31;
    /**
     * The four pickerview_ entries close the group at 32 through 35. A new anim entry numbered 36
     * would reuse the value of array.mycolors, and two case labels of 36 in one switch would then
     * fail to compile.
     */
    public static final int pickerview_dialog_scale_in = 32;
    public static final int pickerview_dialog_scale_out = 33;
    public static final int pickerview_slide_in_bottom = 34;
    public static final int pickerview_slide_out_bottom = 35;
  }

  /**
   * One entry whose value 36 follows straight on from the last anim value 35; attr starts at 513,
   * so no constant here holds 37 to 512.
   */
  public static final class array {
    public static final int mycolors = 36;
  }

  /**
   * 298 entries from 513 to 810 with no gaps: the nth name from the top holds 512 plus n, so
   * listChoiceBackgroundIndicator is 513 and yearTodayStyle, the 298th, is 810. Names run in
   * character-code order, where capitals precede lowercase letters and the underscore falls
   * between the two.
   */
  public static final class attr {
    /**
     * Many attr names also appear after a prefix in styleable with an unrelated number, for
     * example strokeColor 667 here and MaterialButton_strokeColor 4395 there, so a value read from
     * the wrong class points at a different entry.
     */
    public static final int listChoiceBackgroundIndicator = 513;
    public static final int listChoiceIndicatorMultipleAnimated = 514;
    public static final int listChoiceIndicatorSingleAnimated = 515;
    public static final int listDividerAlertDialog = 516;
    public static final int listItemLayout = 517;
    public static final int listLayout = 518;
    public static final int listMenuViewStyle = 519;
    public static final int listPopupWindowStyle = 520;
    public static final int listPreferredItemHeight = 521;
    public static final int listPreferredItemHeightLarge = 522;
    public static final int listPreferredItemHeightSmall = 523;
    public static final int listPreferredItemPaddingEnd = 524;
    public static final int listPreferredItemPaddingLeft = 525;
    public static final int listPreferredItemPaddingRight = 526;
    public static final int listPreferredItemPaddingStart = 527;
    /**
     * logo at 528 and logoDescription at 529 match Toolbar_logo 4759 and Toolbar_logoDescription
     * 4760 in styleable only by name; each pair is 4231 apart.
     */
    public static final int logo = 528;
    public static final int logoDescription = 529;
    public static final int loopCount = 530;
    /**
     * The ten matProg_ names fill 531 to 540 and come before materialAlertDialogBodyTextStyle at
     * 541 because capital P sorts ahead of lowercase e. The same ten names reappear in the same
     * order as ProgressWheel_matProg_ at 4503 to 4512, a steady offset of 3972.
     */
    public static final int matProg_barColor = 531;
    public static final int matProg_barSpinCycleTime = 532;
    public static final int matProg_barWidth = 533;
    public static final int matProg_circleRadius = 534;
    public static final int matProg_fillRadius = 535;
    public static final int matProg_linearProgress = 536;
    public static final int matProg_progressIndeterminate = 537;
    public static final int matProg_rimColor = 538;
    public static final int matProg_rimWidth = 539;
    public static final int matProg_spinSpeed = 540;
    /**
     * Twenty material-prefixed names hold 541 through 560, ending with materialThemeOverlay; the
     * materialCalendar names at 549 to 558 sit inside that run rather than in a block of their
     * own.
     */
    public static final int materialAlertDialogBodyTextStyle = 541;
    public static final int materialAlertDialogTheme = 542;
    public static final int materialAlertDialogTitleIconStyle = 543;
    public static final int materialAlertDialogTitlePanelStyle = 544;
    public static final int materialAlertDialogTitleTextStyle = 545;
    public static final int materialButtonOutlinedStyle = 546;
    public static final int materialButtonStyle = 547;
    public static final int materialButtonToggleGroupStyle = 548;
    public static final int materialCalendarDay = 549;
    public static final int materialCalendarFullscreenTheme = 550;
    public static final int materialCalendarHeaderConfirmButton = 551;
    public static final int materialCalendarHeaderDivider = 552;
    public static final int materialCalendarHeaderLayout = 553;
    public static final int materialCalendarHeaderSelection = 554;
    public static final int materialCalendarHeaderTitle = 555;
    public static final int materialCalendarHeaderToggleButton = 556;
    public static final int materialCalendarStyle = 557;
    public static final int materialCalendarTheme = 558;
    public static final int materialCardViewStyle = 559;
    public static final int materialThemeOverlay = 560;
    public static final int maxActionInlineWidth = 561;
    public static final int maxButtonHeight = 562;
    public static final int maxCharacterCount = 563;
    public static final int maxImageSize = 564;
    public static final int maxLines = 565;
    /**
     * max_select is 566, after maxLines at 565 because the underscore follows capital L in
     * character order, and before measureWithLargestChild at 567. Its styleable twin
     * TagFlowLayout_max_select is 4664.
     */
    public static final int max_select = 566;
    public static final int measureWithLargestChild = 567;
    public static final int menu = 568;
    public static final int minTouchTargetSize = 569;
    public static final int multiChoiceItemLayout = 570;
    public static final int navigationContentDescription = 571;
    public static final int navigationIcon = 572;
    public static final int navigationMode = 573;
    public static final int navigationViewStyle = 574;
    public static final int number = 575;
    public static final int numericModifiers = 576;
    public static final int overlapAnchor = 577;
    /**
     * Seven padding names occupy 578 to 584; paddingEnd 580 and paddingStart 583 match
     * View_paddingEnd 4788 and View_paddingStart 4789 by name only.
     */
    public static final int paddingBottomNoButtons = 578;
    public static final int paddingBottomSystemWindowInsets = 579;
    public static final int paddingEnd = 580;
    public static final int paddingLeftSystemWindowInsets = 581;
    public static final int paddingRightSystemWindowInsets = 582;
    public static final int paddingStart = 583;
    public static final int paddingTopNoTitle = 584;
    public static final int panelBackground = 585;
    public static final int panelMenuListTheme = 586;
    public static final int panelMenuListWidth = 587;
    /**
     * The five passwordToggle names at 588 to 592 and the three placeholderText names at 593 to
     * 595 line up with TextInputLayout_ entries 4724 to 4731 at a steady offset of 4136.
     */
    public static final int passwordToggleContentDescription = 588;
    public static final int passwordToggleDrawable = 589;
    public static final int passwordToggleEnabled = 590;
    public static final int passwordToggleTint = 591;
    public static final int passwordToggleTintMode = 592;
    public static final int placeholderText = 593;
    public static final int placeholderTextAppearance = 594;
    public static final int placeholderTextColor = 595;
    public static final int popupMenuBackground = 596;
    public static final int popupMenuStyle = 597;
    public static final int popupTheme = 598;
    public static final int popupWindowStyle = 599;
    /**
     * prefixText through prefixTextColor take 600 to 602 while their TextInputLayout_ twins are
     * 4732 to 4734, an offset of 4132 rather than 4136, because the four popup names at 596 to 599
     * lie between them here and have no counterpart in that styleable run.
     */
    public static final int prefixText = 600;
    public static final int prefixTextAppearance = 601;
    public static final int prefixTextColor = 602;
    public static final int preserveIconSpacing = 603;
    public static final int pressedTranslationZ = 604;
    public static final int progressBarPadding = 605;
    public static final int progressBarStyle = 606;
    /**
     * queryBackground 607 and queryHint 608 pair with SearchView_queryBackground 4540 and
     * SearchView_queryHint 4541, an offset of 3933.
     */
    public static final int queryBackground = 607;
    public static final int queryHint = 608;
    public static final int radioButtonStyle = 609;
    public static final int rangeFillColor = 610;
    public static final int ratingBarStyle = 611;
    public static final int ratingBarStyleIndicator = 612;
    public static final int ratingBarStyleSmall = 613;
    public static final int recyclerViewStyle = 614;
    public static final int reverseLayout = 615;
    /**
     * One attr value, 616, while styleable has separately numbered MaterialButton_rippleColor
     * 4392, MaterialCardView_rippleColor 4423 and TabLayout_tabRippleColor 4659; each styleable
     * number belongs to its prefix alone.
     */
    public static final int rippleColor = 616;
    public static final int scrimAnimationDuration = 617;
    public static final int scrimBackground = 618;
    public static final int scrimVisibleHeightTrigger = 619;
    public static final int searchHintIcon = 620;
    public static final int searchIcon = 621;
    public static final int searchViewStyle = 622;
    public static final int seekBarRotation = 623;
    public static final int seekBarStyle = 624;
    public static final int selectableItemBackground = 625;
    public static final int selectableItemBackgroundBorderless = 626;
    public static final int selectionRequired = 627;
    /**
     * shapeAppearance is 628 and shapeAppearanceOverlay 631, with LargeComponent 629 and
     * MediumComponent 630 between them and SmallComponent 632 after, since L and M sort before O
     * and S after it.
     */
    public static final int shapeAppearance = 628;
    public static final int shapeAppearanceLargeComponent = 629;
    public static final int shapeAppearanceMediumComponent = 630;
    public static final int shapeAppearanceOverlay = 631;
    public static final int shapeAppearanceSmallComponent = 632;
    /**
     * showAsAction 633 pairs by name with MenuItem_showAsAction 4467, an offset of 3834.
     */
    public static final int showAsAction = 633;
    public static final int showDividers = 634;
    public static final int showMotionSpec = 635;
    public static final int showText = 636;
    public static final int showTitle = 637;
    public static final int shrinkMotionSpec = 638;
    public static final int singleChoiceItemLayout = 639;
    public static final int singleLine = 640;
    public static final int singleSelection = 641;
    public static final int sliderStyle = 642;
    public static final int snackbarButtonStyle = 643;
    public static final int snackbarStyle = 644;
    public static final int snackbarTextViewStyle = 645;
    public static final int spanCount = 646;
    public static final int spinBars = 647;
    public static final int spinnerDropDownItemStyle = 648;
    public static final int spinnerStyle = 649;
    public static final int splitTrack = 650;
    public static final int srcCompat = 651;
    public static final int stackFromEnd = 652;
    /**
     * The five startIcon names at 653 to 657 match TextInputLayout_startIconCheckable through
     * TextInputLayout_startIconTintMode at 4737 to 4741, an offset of 4084.
     */
    public static final int startIconCheckable = 653;
    public static final int startIconContentDescription = 654;
    public static final int startIconDrawable = 655;
    public static final int startIconTint = 656;
    public static final int startIconTintMode = 657;
    /**
     * Six state_ names take 658 to 663; only state_above_anchor and state_dragged have styleable
     * twins, PopupWindowBackgroundState_state_above_anchor 4502 and MaterialCardView_state_dragged
     * 4426.
     */
    public static final int state_above_anchor = 658;
    public static final int state_collapsed = 659;
    public static final int state_collapsible = 660;
    public static final int state_dragged = 661;
    public static final int state_liftable = 662;
    public static final int state_lifted = 663;
    public static final int statusBarBackground = 664;
    public static final int statusBarForeground = 665;
    public static final int statusBarScrim = 666;
    /**
     * strokeColor 667 and strokeWidth 668 each map to three styleable pairs: MaterialButton_ 4395
     * and 4396, MaterialCardView_ 4427 and 4428, and ShapeableImageView_ 4577 and 4578.
     */
    public static final int strokeColor = 667;
    public static final int strokeWidth = 668;
    public static final int subMenuArrow = 669;
    public static final int submitBackground = 670;
    public static final int subtitle = 671;
    public static final int subtitleTextAppearance = 672;
    public static final int subtitleTextColor = 673;
    public static final int subtitleTextStyle = 674;
    /**
     * suffixText through suffixTextColor take 675 to 677, matching TextInputLayout_suffixText
     * through TextInputLayout_suffixTextColor at 4742 to 4744, an offset of 4067.
     */
    public static final int suffixText = 675;
    public static final int suffixTextAppearance = 676;
    public static final int suffixTextColor = 677;
    public static final int suggestionRowLayout = 678;
    /**
     * switchMinWidth 679, switchPadding 680 and switchTextAppearance 682 have SwitchCompat_ twins
     * at 4626, 4627 and 4628; switchStyle at 681 has none.
     */
    public static final int switchMinWidth = 679;
    public static final int switchPadding = 680;
    public static final int switchStyle = 681;
    public static final int switchTextAppearance = 682;
    /**
     * Twenty-six tab names fill 683 to 708. TabLayout_ repeats twenty-five of them at 4639 to
     * 4663; tabStyle at 705 has no TabLayout_ entry, so the offset is 3956 up to
     * tabSelectedTextColor (704 to 4660) and 3955 from tabTextAppearance on (706 to 4661).
     */
    public static final int tabBackground = 683;
    public static final int tabContentStart = 684;
    public static final int tabGravity = 685;
    public static final int tabIconTint = 686;
    public static final int tabIconTintMode = 687;
    public static final int tabIndicator = 688;
    public static final int tabIndicatorAnimationDuration = 689;
    public static final int tabIndicatorColor = 690;
    public static final int tabIndicatorFullWidth = 691;
    public static final int tabIndicatorGravity = 692;
    public static final int tabIndicatorHeight = 693;
    public static final int tabInlineLabel = 694;
    public static final int tabMaxWidth = 695;
    public static final int tabMinWidth = 696;
    public static final int tabMode = 697;
    public static final int tabPadding = 698;
    public static final int tabPaddingBottom = 699;
    public static final int tabPaddingEnd = 700;
    public static final int tabPaddingStart = 701;
    public static final int tabPaddingTop = 702;
    public static final int tabRippleColor = 703;
    public static final int tabSelectedTextColor = 704;
    public static final int tabStyle = 705;
    public static final int tabTextAppearance = 706;
    public static final int tabTextColor = 707;
    public static final int tabUnboundedRipple = 708;
    /**
     * tag_gravity 709 follows tabUnboundedRipple 708 because b sorts before g; its twin
     * TagFlowLayout_tag_gravity is 4665, directly after TagFlowLayout_max_select 4664.
     */
    public static final int tag_gravity = 709;
    public static final int textAllCaps = 710;
    /**
     * textAppearanceBody1 through textAppearanceSubtitle2 fill 711 to 732, twenty-two names, with
     * Headline1 to Headline6 taking 715 to 720 in a row.
     */
    public static final int textAppearanceBody1 = 711;
    public static final int textAppearanceBody2 = 712;
    public static final int textAppearanceButton = 713;
    public static final int textAppearanceCaption = 714;
    public static final int textAppearanceHeadline1 = 715;
    public static final int textAppearanceHeadline2 = 716;
    public static final int textAppearanceHeadline3 = 717;
    public static final int textAppearanceHeadline4 = 718;
    public static final int textAppearanceHeadline5 = 719;
    public static final int textAppearanceHeadline6 = 720;
    public static final int textAppearanceLargePopupMenu = 721;
    public static final int textAppearanceLineHeightEnabled = 722;
    public static final int textAppearanceListItem = 723;
    public static final int textAppearanceListItemSecondary = 724;
    public static final int textAppearanceListItemSmall = 725;
    public static final int textAppearanceOverline = 726;
    public static final int textAppearancePopupMenuHeader = 727;
    public static final int textAppearanceSearchResultSubtitle = 728;
    public static final int textAppearanceSearchResultTitle = 729;
    public static final int textAppearanceSmallPopupMenu = 730;
    public static final int textAppearanceSubtitle1 = 731;
    public static final int textAppearanceSubtitle2 = 732;
    public static final int textColorAlertDialogListItem = 733;
    /**
     * textColorError is 734; no styleable entry in R2 carries that name.
     */
    public static final int textColorError = 734;
    public static final int textColorSearchUrl = 735;
    public static final int textEndPadding = 736;
    public static final int textInputLayoutFocusedRectEnabled = 737;
    public static final int textInputStyle = 738;
    public static final int textLocale = 739;
    public static final int textStartPadding = 740;
    /**
     * theme 741 has two styleable namesakes, View_theme 4790 and View_android_theme 4787, and they
     * differ from each other as well as from it.
     */
    public static final int theme = 741;
    public static final int themeLineHeight = 742;
    public static final int thickness = 743;
    /**
     * thumbColor, thumbElevation and thumbRadius at 744 to 746 match Slider_ entries 4588 to 4590
     * (offset 3844), while thumbTextPadding, thumbTint and thumbTintMode at 747 to 749 match
     * SwitchCompat_ entries 4629 to 4631 (offset 3882).
     */
    public static final int thumbColor = 744;
    public static final int thumbElevation = 745;
    public static final int thumbRadius = 746;
    public static final int thumbTextPadding = 747;
    public static final int thumbTint = 748;
    public static final int thumbTintMode = 749;
    /**
     * Six tick names take 750 to 755; only the three tickColor names have twins, Slider_tickColor
     * through Slider_tickColorInactive at 4591 to 4593.
     */
    public static final int tickColor = 750;
    public static final int tickColorActive = 751;
    public static final int tickColorInactive = 752;
    public static final int tickMark = 753;
    public static final int tickMarkTint = 754;
    public static final int tickMarkTintMode = 755;
    public static final int tint = 756;
    public static final int tintMode = 757;
    /**
     * title names hold 758 to 768. Toolbar_title is 4769 (offset 4011), but titleMargin 760 maps
     * to 4770 (offset 4010) because titleEnabled at 759 has no Toolbar_ twin; titleTextStyle at
     * 768 has none either.
     */
    public static final int title = 758;
    public static final int titleEnabled = 759;
    public static final int titleMargin = 760;
    public static final int titleMarginBottom = 761;
    public static final int titleMarginEnd = 762;
    public static final int titleMarginStart = 763;
    public static final int titleMarginTop = 764;
    public static final int titleMargins = 765;
    public static final int titleTextAppearance = 766;
    public static final int titleTextColor = 767;
    public static final int titleTextStyle = 768;
    public static final int toolbarId = 769;
    public static final int toolbarNavigationButtonStyle = 770;
    public static final int toolbarStyle = 771;
    /**
     * The four tooltip names hold 772 to 775; only tooltipText has a styleable twin,
     * MenuItem_tooltipText 4468.
     */
    public static final int tooltipForegroundColor = 772;
    public static final int tooltipFrameBackground = 773;
    public static final int tooltipStyle = 774;
    public static final int tooltipText = 775;
    /**
     * track names map to two styleables: track 776 to SwitchCompat_track 4632, trackColor through
     * trackHeight at 777 to 780 to Slider_ 4594 to 4597, and trackTint and trackTintMode at 781
     * and 782 to SwitchCompat_ 4633 and 4634.
     */
    public static final int track = 776;
    public static final int trackColor = 777;
    public static final int trackColorActive = 778;
    public static final int trackColorInactive = 779;
    public static final int trackHeight = 780;
    public static final int trackTint = 781;
    public static final int trackTintMode = 782;
    public static final int transitionShapeAppearance = 783;
    public static final int ttcIndex = 784;
    public static final int useCompatPadding = 785;
    public static final int useMaterialThemeColors = 786;
    /**
     * values 787 pairs by name with RangeSlider_values 4513.
     */
    public static final int values = 787;
    public static final int verticalOffset = 788;
    public static final int viewInflaterClass = 789;
    public static final int voiceIcon = 790;
    /**
     * Seven wheelview_ names hold 791 to 797; styleable repeats them after a pickerview_ prefix at
     * 4798 to 4804, so adding 4007 gives the twin, for example wheelview_textSize 797 to
     * pickerview_wheelview_textSize 4804.
     */
    public static final int wheelview_dividerColor = 791;
    public static final int wheelview_dividerWidth = 792;
    public static final int wheelview_gravity = 793;
    public static final int wheelview_lineSpacingMultiplier = 794;
    public static final int wheelview_textColorCenter = 795;
    public static final int wheelview_textColorOut = 796;
    public static final int wheelview_textSize = 797;
    /**
     * windowActionBar 798 precedes windowActionBarOverlay 799 because a name that is a prefix of
     * another sorts first; the ten window names end at windowNoTitle 807.
     */
    public static final int windowActionBar = 798;
    public static final int windowActionBarOverlay = 799;
    public static final int windowActionModeOverlay = 800;
    public static final int windowFixedHeightMajor = 801;
    public static final int windowFixedHeightMinor = 802;
    public static final int windowFixedWidthMajor = 803;
    public static final int windowFixedWidthMinor = 804;
    public static final int windowMinWidthMajor = 805;
    public static final int windowMinWidthMinor = 806;
    public static final int windowNoTitle = 807;
    /**
     * The three year names at 808 to 810 close attr. MaterialCalendar_ holds the same three at
     * 4406 to 4408, an offset of 3598, and integer begins at 2626, so no constant here holds 811
     * to 2625.
     */
    public static final int yearSelectedStyle = 808;
    public static final int yearStyle = 809;
    public static final int yearTodayStyle = 810;
  }

    /**
     * Twenty-two entries from 2626 to 2647; the nth holds 2625 plus n. The names mention
     * durations, counts and alpha, but each constant holds only its sequence number, for instance
     * show_password_duration is 2646.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur 2626 and abc_config_activityShortDur 2627 sort by the
         * first differing letter, D before S.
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
        /**
         * Ten mtrl_ entries run from mtrl_badge_max_character_count 2636 to
         * mtrl_tab_indicator_anim_duration_ms 2645; design_tab_indicator_anim_duration_ms at 2634
         * is a separate constant despite the shared ending.
         */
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
        /**
         * Last integer value, 2647, directly below layout's first value 2648, so a new integer
         * entry numbered 2648 would clash with _xpopup_adapter_text.
         */
        public static final int status_bar_notification_info_maxnum = 2647;
    }

    /**
     * 156 entries from 2648 to 2803 with no gaps: the nth holds 2647 plus n, so toast_pen, the
     * 156th, is 2803.
     */
    public static final class layout {
        /**
         * The sixteen _xpopup_ names come first, 2648 to 2663, because a leading underscore sorts
         * before every lowercase letter; abc_ begins right after at 2664.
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
         * _xpopup_part_shadow_popup_view 2662 and _xpopup_partshadow_popup_view 2663 differ by one
         * underscore yet are distinct constants, so a reference must spell the exact name to get
         * the intended value.
         */
        public static final int _xpopup_part_shadow_popup_view = 2662;
        public static final int _xpopup_partshadow_popup_view = 2663;
        /**
         * Twenty-eight abc_ layout names fill 2664 to 2691, from abc_action_bar_title_item to
         * abc_tooltip.
         */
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
        /**
         * activity_custom_error 2692 and activity_webview 2693 follow abc_ because c sorts after
         * b; agentweb_error_page 2694 shares only a prefix with the agentweb_ strings at 2845 to
         * 2863.
         */
        public static final int activity_custom_error = 2692;
        public static final int activity_webview = 2693;
        public static final int agentweb_error_page = 2694;
        /**
         * bga_banner_item_image 2695 and brvah_quick_view_load_more 2696 are single layout
         * entries; the brvah_ strings at 2869 to 2872 are numbered independently.
         */
        public static final int bga_banner_item_image = 2695;
        public static final int brvah_quick_view_load_more = 2696;
        public static final int custom_dialog = 2697;
        /**
         * customactivityoncrash_default_error_activity 2698 is the only layout entry with this
         * prefix; nine strings share it at 2885 to 2893.
         */
        public static final int customactivityoncrash_default_error_activity = 2698;
        /**
         * Sixteen design_ entries take 2699 to 2714, with design_navigation_ names at 2706 to 2711
         * and the three design_text_input_ icon names at 2712 to 2714.
         */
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
        /**
         * Nine dialog_ names hold 2715 to 2723, including four dialog_sos_ names at 2718 to 2721,
         * which match the sos-prefixed strings only by name.
         */
        public static final int dialog_class_ad = 2715;
        public static final int dialog_page = 2716;
        public static final int dialog_show_picture = 2717;
        public static final int dialog_sos_error = 2718;
        public static final int dialog_sos_in_room = 2719;
        public static final int dialog_sos_outer_room = 2720;
        public static final int dialog_sos_outer_room_tag = 2721;
        /**
         * dialog_tip 2722 precedes dialog_tip1 2723 because a name that is a prefix of another
         * sorts first.
         */
        public static final int dialog_tip = 2722;
        public static final int dialog_tip1 = 2723;
        public static final int error_toast = 2724;
        /**
         * image_chat_item 2725, normal_chat_item 2761 and system_chat_item 2785 share an ending
         * but sit far apart, as position follows the first letter only.
         */
        public static final int image_chat_item = 2725;
        public static final int include_pickerview_topbar = 2726;
        public static final int item_class_test = 2727;
        /**
         * Four layout_ names hold 2728 to 2731, from layout_basepickerview to
         * layout_material_dialog.
         */
        public static final int layout_basepickerview = 2728;
        public static final int layout_empty_data = 2729;
        public static final int layout_error_network = 2730;
        public static final int layout_material_dialog = 2731;
        public static final int load_dialog = 2732;
        /**
         * Twenty-eight mtrl_ names run 2733 to 2760: six mtrl_alert_ names, ten mtrl_calendar_
         * names, two mtrl_layout_snackbar names and ten mtrl_picker_ names.
         */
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
        /**
         * mtrl_layout_snackbar 2749 and its _include partner 2750 are separate from
         * design_layout_snackbar 2701 and design_layout_snackbar_include 2702.
         */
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
        /**
         * Fifteen notification_ names fill 2762 to 2776, eleven of them notification_template_
         * names at 2766 to 2776.
         */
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
        /**
         * pickerview_options 2777 and pickerview_time 2778 share a prefix with four anim entries
         * (32 to 35), eight strings (2960 to 2967) and seven styleable entries (4798 to 4804),
         * each block numbered on its own.
         */
        public static final int pickerview_options = 2777;
        public static final int pickerview_time = 2778;
        /**
         * The three select_dialog_ names hold 2779 to 2781, sorted item, multichoice,
         * singlechoice.
         */
        public static final int select_dialog_item_material = 2779;
        public static final int select_dialog_multichoice_material = 2780;
        public static final int select_dialog_singlechoice_material = 2781;
        public static final int sensors_analytics_debug_mode_dialog_content = 2782;
        public static final int sensors_analytics_dialog_loading = 2783;
        public static final int support_simple_spinner_dropdown_item = 2784;
        public static final int system_chat_item = 2785;
        /**
         * Nine test_ names take 2786 to 2794, the last four being test_toolbar variants at 2791 to
         * 2794.
         */
        public static final int test_action_chip = 2786;
        public static final int test_chip_zero_corner_radius = 2787;
        public static final int test_design_checkbox = 2788;
        public static final int test_design_radiobutton = 2789;
        public static final int test_reflow_chipgroup = 2790;
        public static final int test_toolbar = 2791;
        public static final int test_toolbar_custom_background = 2792;
        public static final int test_toolbar_elevation = 2793;
        public static final int test_toolbar_surface = 2794;
        /**
         * Five text_view_ names take 2795 to 2799; text_view_without_line_height comes last
         * because the underscore after with sorts before the letter o.
         */
        public static final int text_view_with_line_height_from_appearance = 2795;
        public static final int text_view_with_line_height_from_layout = 2796;
        public static final int text_view_with_line_height_from_style = 2797;
        public static final int text_view_with_theme_line_height = 2798;
        public static final int text_view_without_line_height = 2799;
        /**
         * Four toast names end layout, toast 2800, toast1 2801, toast_custom 2802 and toast_pen
         * 2803, the digit 1 sorting before the underscore; 2804 belongs to plurals.
         */
        public static final int toast = 2800;
        public static final int toast1 = 2801;
        public static final int toast_custom = 2802;
        public static final int toast_pen = 2803;
    }

    /**
     * One entry, 2804, between layout's 2803 and string's 2805, so neither neighbour can take one
     * more value without colliding with it.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2804;
    }

    /**
     * 214 entries from 2805 to 3018 with no gaps: the nth holds 2804 plus n. As in integer, each
     * constant is a sequence number, not the text its name suggests.
     */
    public static final class string {
        /**
         * Thirty-nine abc_ strings hold 2805 to 2843, twelve of them abc_font_family_ names at
         * 2813 to 2824.
         */
        public static final int abc_action_bar_home_description = 2805;
        public static final int abc_action_bar_up_description = 2806;
        public static final int abc_action_menu_overflow_description = 2807;
        public static final int abc_action_mode_done = 2808;
        public static final int abc_activity_chooser_view_see_all = 2809;
        public static final int abc_activitychooserview_choose_application = 2810;
        /**
         * abc_capital_off 2811 sorts before abc_capital_on 2812 because f precedes n.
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
        /**
         * Nine abc_menu_ shortcut labels take 2825 to 2833, and abc_prepend_shortcut_label follows
         * at 2834.
         */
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
        /**
         * accept_interactive 2844 and reject_interactive 2976 are paired by name but far apart,
         * since each is placed by its first letter.
         */
        public static final int accept_interactive = 2844;
        /**
         * Nineteen agentweb_ strings take 2845 to 2863, from agentweb_camera to agentweb_trickter.
         */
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
        /**
         * app_name 2864 and app_upgrade 2865 precede appbar_scrolling_view_behavior 2866 because
         * the underscore sorts before b.
         */
        public static final int app_name = 2864;
        public static final int app_upgrade = 2865;
        public static final int appbar_scrolling_view_behavior = 2866;
        public static final int authorize_board = 2867;
        public static final int bottom_sheet_behavior = 2868;
        /**
         * The four brvah_ strings hold 2869 to 2872 in the order complete, end, failed, loading.
         */
        public static final int brvah_load_complete = 2869;
        public static final int brvah_load_end = 2870;
        public static final int brvah_load_failed = 2871;
        public static final int brvah_loading = 2872;
        /**
         * cancel 2873 is one of five cancel-named strings; agentweb_cancel 2846,
         * mtrl_picker_cancel 2923, pickerview_cancel 2960 and xpopup_cancel 3014 are each distinct
         * values.
         */
        public static final int cancel = 2873;
        /**
         * The three character_counter_ names take 2874 to 2876.
         */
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
        /**
         * Nine customactivityoncrash_ strings hold 2885 to 2893, seven of them
         * error_details-related at 2886 to 2892.
         */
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
        /**
         * gravity_center 2900, gravity_left 2901 and gravity_right 2902 sort c, l, r.
         */
        public static final int gravity_center = 2900;
        public static final int gravity_left = 2901;
        public static final int gravity_right = 2902;
        public static final int hide_bottom_view_on_scroll_behavior = 2903;
        /**
         * hint_im_message 2904 and hint_your_name 2905 sort by i before y;
         * your_name_should_not_be_empty sits at 3018.
         */
        public static final int hint_im_message = 2904;
        public static final int hint_your_name = 2905;
        public static final int icon_content_description = 2906;
        public static final int item_view_role_description = 2907;
        public static final int join = 2908;
        public static final int later = 2909;
        public static final int loading = 2910;
        /**
         * logout_rate 2911 comes before logout_rated 2912 as a prefix of it, and both precede
         * logouts1 2913 because the underscore sorts before s.
         */
        public static final int logout_rate = 2911;
        public static final int logout_rated = 2912;
        public static final int logouts1 = 2913;
        /**
         * material_slider_range_end 2914 precedes material_slider_range_start 2915 since e sorts
         * before s.
         */
        public static final int material_slider_range_end = 2914;
        public static final int material_slider_range_start = 2915;
        /**
         * Thirty-five mtrl_ strings run 2916 to 2950, led by
         * mtrl_badge_numberless_content_description and followed by the mtrl_chip_ and
         * mtrl_exceed_ names.
         */
        public static final int mtrl_badge_numberless_content_description = 2916;
        public static final int mtrl_chip_close_icon_content_description = 2917;
        public static final int mtrl_exceed_max_badge_number_content_description = 2918;
        public static final int mtrl_exceed_max_badge_number_suffix = 2919;
        /**
         * Thirty-one mtrl_picker_ strings fill 2920 to 2950, ending with
         * mtrl_picker_toggle_to_year_selection.
         */
        public static final int mtrl_picker_a11y_next_month = 2920;
        public static final int mtrl_picker_a11y_prev_month = 2921;
        public static final int mtrl_picker_announce_current_selection = 2922;
        public static final int mtrl_picker_cancel = 2923;
        public static final int mtrl_picker_confirm = 2924;
        public static final int mtrl_picker_date_header_selected = 2925;
        public static final int mtrl_picker_date_header_title = 2926;
        public static final int mtrl_picker_date_header_unselected = 2927;
        public static final int mtrl_picker_day_of_week_column_header = 2928;
        /**
         * mtrl_picker_invalid_format 2929 precedes its _example 2930 and _use 2931 variants as
         * their shared prefix, with mtrl_picker_invalid_range at 2932.
         */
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
        /**
         * neterrplz 2951, no 2952, no_enough_permissions 2953 and nodatanow 2954 follow character
         * order, the underscore sorting before d.
         */
        public static final int neterrplz = 2951;
        public static final int no = 2952;
        public static final int no_enough_permissions = 2953;
        public static final int nodatanow = 2954;
        public static final int password_toggle_content_description = 2955;
        /**
         * The four path_password_ names hold 2956 to 2959.
         */
        public static final int path_password_eye = 2956;
        public static final int path_password_eye_mask_strike_through = 2957;
        public static final int path_password_eye_mask_visible = 2958;
        public static final int path_password_strike_through = 2959;
        /**
         * Eight pickerview_ strings hold 2960 to 2967, sorted cancel, day, hours, minutes, month,
         * seconds, submit, year.
         */
        public static final int pickerview_cancel = 2960;
        public static final int pickerview_day = 2961;
        public static final int pickerview_hours = 2962;
        public static final int pickerview_minutes = 2963;
        public static final int pickerview_month = 2964;
        public static final int pickerview_seconds = 2965;
        public static final int pickerview_submit = 2966;
        public static final int pickerview_year = 2967;
        /**
         * policy 2968 precedes policy_agree 2969, policy_refuse 2970 and policy_tips 2971 as their
         * shared prefix.
         */
        public static final int policy = 2968;
        public static final int policy_agree = 2969;
        public static final int policy_refuse = 2970;
        public static final int policy_tips = 2971;
        public static final int powered_by_agora_io = 2972;
        /**
         * rationale_ask 2973 precedes rationale_ask_again 2974 for the same prefix reason.
         */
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
         * Fourteen sos-prefixed strings take 2982 to 2995, sorted by the capital after sos:
         * ClassNoBegin, EnterReasonDetail, Less5Word, two No names, six OuterRoom names at 2987 to
         * 2992, ReasonLess1, then the two Submit names.
         */
        public static final int sosClassNoBegin = 2982;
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
        /**
         * sosSubmitFailed 2994 and sosSubmitSucced 2995 must be referenced with these exact
         * spellings.
         */
        public static final int sosSubmitFailed = 2994;
        public static final int sosSubmitSucced = 2995;
        public static final int status_bar_notification_info_overflow = 2996;
        public static final int submit = 2997;
        public static final int the_room_is_full = 2998;
        public static final int there_is_no_teacher_in_this_classroom = 2999;
        /**
         * time_default 3000 and time_separator 3001 sort d before s.
         */
        public static final int time_default = 3000;
        public static final int time_separator = 3001;
        /**
         * tip1 to tip7 hold 3002 to 3008, so tipN is 3001 plus N; a tip8 after tip7 could take
         * 3009 only by renumbering title_chat_room and every later string.
         */
        public static final int tip1 = 3002;
        public static final int tip2 = 3003;
        public static final int tip3 = 3004;
        public static final int tip4 = 3005;
        public static final int tip5 = 3006;
        public static final int tip6 = 3007;
        public static final int tip7 = 3008;
        /**
         * The four title_ strings hold 3009 to 3012.
         */
        public static final int title_chat_room = 3009;
        public static final int title_settings_dialog = 3010;
        public static final int title_student_list = 3011;
        public static final int title_teaching_material = 3012;
        /**
         * upgrade 3013 is a separate value from app_upgrade 2865.
         */
        public static final int upgrade = 3013;
        /**
         * xpopup_cancel, xpopup_ok and xpopup_save take 3014 to 3016, a different prefix from
         * layout's leading-underscore _xpopup_ names.
         */
        public static final int xpopup_cancel = 3014;
        public static final int xpopup_ok = 3015;
        public static final int xpopup_save = 3016;
        public static final int yes = 3017;
        /**
         * Last string value, 3018, directly below style's first value 3019.
         */
        public static final int your_name_should_not_be_empty = 3018;
    }
    /**
     * 223 entries from 3019 to 3241 with no gaps: the nth holds 3018 plus n. Blank lines between
     * entries do not affect numbering.
     */
    public static final class style {

        public static final int ActivityTranslucent = 3019;

        /**
         * AlertDialog_AppCompat 3020 precedes AlertDialog_AppCompat_Light 3021 as its prefix.
         */
        public static final int AlertDialog_AppCompat = 3020;

        public static final int AlertDialog_AppCompat_Light = 3021;

        /**
         * AndroidThemeColorAccentYellow 3022 sorts before Animation_ 3023 because d precedes i.
         */
        public static final int AndroidThemeColorAccentYellow = 3022;

        /**
         * The five Animation_ styles hold 3023 to 3027.
         */
        public static final int Animation_AppCompat_Dialog = 3023;

        public static final int Animation_AppCompat_DropDownUp = 3024;

        public static final int Animation_AppCompat_Tooltip = 3025;

        public static final int Animation_Design_BottomSheetDialog = 3026;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 3027;

        /**
         * AppTheme 3028 precedes AppThemeFullScreen 3029 as a prefix of it.
         */
        public static final int AppTheme = 3028;

        public static final int AppThemeFullScreen = 3029;

        /**
         * The Base_ styles span 3030 to 3241, 212 entries, so every style after AppThemeFullScreen
         * begins with Base_.
         */
        public static final int Base_AlertDialog_AppCompat = 3030;

        public static final int Base_AlertDialog_AppCompat_Light = 3031;

        public static final int Base_Animation_AppCompat_Dialog = 3032;

        public static final int Base_Animation_AppCompat_DropDownUp = 3033;

        public static final int Base_Animation_AppCompat_Tooltip = 3034;

        public static final int Base_CardView = 3035;

        /**
         * Base_DialogWindowTitleBackground_AppCompat 3036 precedes
         * Base_DialogWindowTitle_AppCompat 3037 because capital B sorts before the underscore.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3036;

        public static final int Base_DialogWindowTitle_AppCompat = 3037;

        /**
         * The three Base_MaterialAlertDialog_MaterialComponents_Title_ styles hold 3038 to 3040,
         * sorted Icon, Panel, Text.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3038;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3039;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3040;

        /**
         * Base_TextAppearance_AppCompat names fill 3041 to 3085, forty-five entries, before the
         * Base_TextAppearance_MaterialComponents ones.
         */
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

        /**
         * Four Base_TextAppearance_MaterialComponents_ styles take 3086 to 3089, then three
         * Base_TextAppearance_Widget_AppCompat_ styles 3090 to 3092.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3086;

        public static final int Base_TextAppearance_MaterialComponents_Button = 3087;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3088;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3089;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3090;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3091;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3092;

        /**
         * Twelve Base_ThemeOverlay_ styles hold 3093 to 3104 and sort ahead of Base_Theme_ because
         * capital O precedes the underscore.
         */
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
         * Base_Theme_AppCompat styles hold 3105 to 3118 (fourteen) and
         * Base_Theme_MaterialComponents styles 3119 to 3137 (nineteen).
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
         * Thirteen Base_V14_ styles take 3138 to 3150.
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

        /**
         * Ten Base_V21_ styles take 3151 to 3160.
         */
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

        /**
         * Base_V22_ holds 3161 and 3162, Base_V23_ 3163 and 3164, Base_V26_ 3165 to 3168,
         * Base_V28_ 3169 and 3170.
         */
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

        /**
         * Base_V7_ styles, 3171 to 3178, come after Base_V28_ because the digit 7 sorts after 2 in
         * character order.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3171;

        public static final int Base_V7_Theme_AppCompat = 3172;

        public static final int Base_V7_Theme_AppCompat_Dialog = 3173;

        public static final int Base_V7_Theme_AppCompat_Light = 3174;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3175;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3176;

        public static final int Base_V7_Widget_AppCompat_EditText = 3177;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 3178;

        /**
         * Fifty-eight Base_Widget_AppCompat_ styles run 3179 to 3236.
         */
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

        /**
         * Base_Widget_Design_ takes 3237 and 3238, and Base_Widget_MaterialComponents_ 3239 to
         * 3241.
         */
        public static final int Base_Widget_Design_AppBarLayout = 3237;

        public static final int Base_Widget_Design_TabLayout = 3238;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3239;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3240;

        /**
         * Highest style value, 3241; styleable starts at 4368, so no constant here holds 3242 to
         * 4367.
         */
        public static final int Base_Widget_MaterialComponents_Chip = 3241;
    }

    /**
     * 432 entries between 4368 and 4804, ordered by the part before the first underscore and then
     * the rest, so MaterialButton_strokeWidth 4396 precedes
     * MaterialButtonToggleGroup_checkedButton 4397 though T sorts before the underscore. No
     * constant holds 4370 to 4374.
     */
    public static final class styleable {
        /**
         * MaterialAlertDialog_backgroundInsetStart 4368 and MaterialAlertDialog_backgroundInsetTop
         * 4369 are the lowest styleable values.
         */
        public static final int MaterialAlertDialog_backgroundInsetStart = 4368;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4369;

        /**
         * MaterialAutoCompleteTextView_android_inputType 4375 is distinct from
         * SearchView_android_inputType 4532.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 4375;

        /**
         * Twenty-one MaterialButton_ entries hold 4376 to 4396, the six android_ names first since
         * a sorts before b.
         */
        public static final int MaterialButton_android_background = 4376;
        public static final int MaterialButton_android_checkable = 4377;
        public static final int MaterialButton_android_insetBottom = 4378;
        public static final int MaterialButton_android_insetLeft = 4379;
        public static final int MaterialButton_android_insetRight = 4380;
        public static final int MaterialButton_android_insetTop = 4381;
        public static final int MaterialButton_backgroundTint = 4382;
        public static final int MaterialButton_backgroundTintMode = 4383;
        public static final int MaterialButton_cornerRadius = 4384;
        public static final int MaterialButton_elevation = 4385;
        public static final int MaterialButton_icon = 4386;
        public static final int MaterialButton_iconGravity = 4387;
        public static final int MaterialButton_iconPadding = 4388;
        public static final int MaterialButton_iconSize = 4389;
        public static final int MaterialButton_iconTint = 4390;
        public static final int MaterialButton_iconTintMode = 4391;
        public static final int MaterialButton_rippleColor = 4392;
        public static final int MaterialButton_shapeAppearance = 4393;
        public static final int MaterialButton_shapeAppearanceOverlay = 4394;
        public static final int MaterialButton_strokeColor = 4395;
        public static final int MaterialButton_strokeWidth = 4396;
        /**
         * The three MaterialButtonToggleGroup_ entries hold 4397 to 4399; attr has
         * selectionRequired 627 and singleSelection 641.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4397;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4398;
        public static final int MaterialButtonToggleGroup_singleSelection = 4399;
        /**
         * Nine MaterialCalendar_ entries hold 4400 to 4408, led by
         * MaterialCalendar_android_windowFullscreen.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 4400;
        public static final int MaterialCalendar_dayInvalidStyle = 4401;
        public static final int MaterialCalendar_daySelectedStyle = 4402;
        public static final int MaterialCalendar_dayStyle = 4403;
        public static final int MaterialCalendar_dayTodayStyle = 4404;
        public static final int MaterialCalendar_rangeFillColor = 4405;
        public static final int MaterialCalendar_yearSelectedStyle = 4406;
        public static final int MaterialCalendar_yearStyle = 4407;
        public static final int MaterialCalendar_yearTodayStyle = 4408;
        /**
         * Ten MaterialCalendarItem_ entries take 4409 to 4418, after MaterialCalendar_ because its
         * prefix is shorter.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 4409;
        public static final int MaterialCalendarItem_android_insetLeft = 4410;
        public static final int MaterialCalendarItem_android_insetRight = 4411;
        public static final int MaterialCalendarItem_android_insetTop = 4412;
        public static final int MaterialCalendarItem_itemFillColor = 4413;
        public static final int MaterialCalendarItem_itemShapeAppearance = 4414;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4415;
        public static final int MaterialCalendarItem_itemStrokeColor = 4416;
        public static final int MaterialCalendarItem_itemStrokeWidth = 4417;
        public static final int MaterialCalendarItem_itemTextColor = 4418;

        /**
         * Ten MaterialCardView_ entries take 4419 to 4428.
         */
        public static final int MaterialCardView_android_checkable = 4419;
        public static final int MaterialCardView_cardForegroundColor = 4420;
        public static final int MaterialCardView_checkedIcon = 4421;
        public static final int MaterialCardView_checkedIconTint = 4422;
        public static final int MaterialCardView_rippleColor = 4423;
        public static final int MaterialCardView_shapeAppearance = 4424;
        public static final int MaterialCardView_shapeAppearanceOverlay = 4425;
        public static final int MaterialCardView_state_dragged = 4426;
        public static final int MaterialCardView_strokeColor = 4427;
        public static final int MaterialCardView_strokeWidth = 4428;
        /**
         * MaterialCheckBox_ holds 4429 and 4430 and MaterialRadioButton_ 4431 and 4432; their
         * useMaterialThemeColors entries differ from attr useMaterialThemeColors 786 and
         * SwitchMaterial_useMaterialThemeColors 4635.
         */
        public static final int MaterialCheckBox_buttonTint = 4429;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4430;
        public static final int MaterialRadioButton_buttonTint = 4431;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4432;
        /**
         * MaterialShape_shapeAppearance 4433 and its overlay 4434 are separate from attr
         * shapeAppearance 628.
         */
        public static final int MaterialShape_shapeAppearance = 4433;
        public static final int MaterialShape_shapeAppearanceOverlay = 4434;
        /**
         * MaterialTextAppearance_ takes 4435 and 4436, MaterialTextView_ 4437 to 4439, and
         * android_lineHeight precedes lineHeight in each since a sorts before l.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 4435;
        public static final int MaterialTextAppearance_lineHeight = 4436;
        public static final int MaterialTextView_android_lineHeight = 4437;
        public static final int MaterialTextView_android_textAppearance = 4438;
        public static final int MaterialTextView_lineHeight = 4439;
        /**
         * Six MenuGroup_ entries hold 4440 to 4445, all android_ names.
         */
        public static final int MenuGroup_android_checkableBehavior = 4440;
        public static final int MenuGroup_android_enabled = 4441;
        public static final int MenuGroup_android_id = 4442;
        public static final int MenuGroup_android_menuCategory = 4443;
        public static final int MenuGroup_android_orderInCategory = 4444;
        public static final int MenuGroup_android_visible = 4445;
        /**
         * Twenty-three MenuItem_ entries hold 4446 to 4468.
         */
        public static final int MenuItem_actionLayout = 4446;
        public static final int MenuItem_actionProviderClass = 4447;
        public static final int MenuItem_actionViewClass = 4448;
        public static final int MenuItem_alphabeticModifiers = 4449;
        public static final int MenuItem_android_alphabeticShortcut = 4450;
        public static final int MenuItem_android_checkable = 4451;
        public static final int MenuItem_android_checked = 4452;
        public static final int MenuItem_android_enabled = 4453;
        public static final int MenuItem_android_icon = 4454;
        public static final int MenuItem_android_id = 4455;
        public static final int MenuItem_android_menuCategory = 4456;
        public static final int MenuItem_android_numericShortcut = 4457;
        public static final int MenuItem_android_onClick = 4458;
        public static final int MenuItem_android_orderInCategory = 4459;
        public static final int MenuItem_android_title = 4460;
        public static final int MenuItem_android_titleCondensed = 4461;
        public static final int MenuItem_android_visible = 4462;
        public static final int MenuItem_contentDescription = 4463;
        public static final int MenuItem_iconTint = 4464;
        public static final int MenuItem_iconTintMode = 4465;
        public static final int MenuItem_numericModifiers = 4466;
        public static final int MenuItem_showAsAction = 4467;
        public static final int MenuItem_tooltipText = 4468;
        /**
         * Nine MenuView_ entries hold 4469 to 4477.
         */
        public static final int MenuView_android_headerBackground = 4469;
        public static final int MenuView_android_horizontalDivider = 4470;
        public static final int MenuView_android_itemBackground = 4471;
        public static final int MenuView_android_itemIconDisabledAlpha = 4472;
        public static final int MenuView_android_itemTextAppearance = 4473;
        public static final int MenuView_android_verticalDivider = 4474;
        public static final int MenuView_android_windowAnimationStyle = 4475;
        public static final int MenuView_preserveIconSpacing = 4476;
        public static final int MenuView_subMenuArrow = 4477;
        /**
         * Twenty-one NavigationView_ entries hold 4478 to 4498.
         */
        public static final int NavigationView_android_background = 4478;
        public static final int NavigationView_android_fitsSystemWindows = 4479;
        public static final int NavigationView_android_maxWidth = 4480;
        public static final int NavigationView_elevation = 4481;
        public static final int NavigationView_headerLayout = 4482;
        public static final int NavigationView_itemBackground = 4483;
        public static final int NavigationView_itemHorizontalPadding = 4484;
        public static final int NavigationView_itemIconPadding = 4485;
        public static final int NavigationView_itemIconSize = 4486;
        public static final int NavigationView_itemIconTint = 4487;
        public static final int NavigationView_itemMaxLines = 4488;
        public static final int NavigationView_itemShapeAppearance = 4489;
        public static final int NavigationView_itemShapeAppearanceOverlay = 4490;
        public static final int NavigationView_itemShapeFillColor = 4491;
        public static final int NavigationView_itemShapeInsetBottom = 4492;
        public static final int NavigationView_itemShapeInsetEnd = 4493;
        public static final int NavigationView_itemShapeInsetStart = 4494;
        public static final int NavigationView_itemShapeInsetTop = 4495;
        public static final int NavigationView_itemTextAppearance = 4496;
        public static final int NavigationView_itemTextColor = 4497;
        public static final int NavigationView_menu = 4498;
        /**
         * PopupWindow_ takes 4499 to 4501 and PopupWindowBackgroundState_state_above_anchor 4502.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4499;
        public static final int PopupWindow_android_popupBackground = 4500;
        public static final int PopupWindow_overlapAnchor = 4501;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4502;
        /**
         * The ten ProgressWheel_ entries end at 4512, and RangeSlider_values follows at 4513.
         */
        public static final int ProgressWheel_matProg_barColor = 4503;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 4504;
        public static final int ProgressWheel_matProg_barWidth = 4505;
        public static final int ProgressWheel_matProg_circleRadius = 4506;
        public static final int ProgressWheel_matProg_fillRadius = 4507;
        public static final int ProgressWheel_matProg_linearProgress = 4508;
        public static final int ProgressWheel_matProg_progressIndeterminate = 4509;
        public static final int ProgressWheel_matProg_rimColor = 4510;
        public static final int ProgressWheel_matProg_rimWidth = 4511;
        public static final int ProgressWheel_matProg_spinSpeed = 4512;
        public static final int RangeSlider_values = 4513;
        /**
         * RecycleListView_ at 4514 and 4515 precedes RecyclerView_ because capital L sorts before
         * lowercase r.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4514;
        public static final int RecycleListView_paddingTopNoTitle = 4515;
        /**
         * Twelve RecyclerView_ entries hold 4516 to 4527; RecyclerView_reverseLayout 4525,
         * RecyclerView_spanCount 4526 and RecyclerView_stackFromEnd 4527 pair with attr 615, 646
         * and 652.
         */
        public static final int RecyclerView_android_clipToPadding = 4516;
        public static final int RecyclerView_android_descendantFocusability = 4517;
        public static final int RecyclerView_android_orientation = 4518;
        public static final int RecyclerView_fastScrollEnabled = 4519;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4520;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4521;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4522;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4523;
        public static final int RecyclerView_layoutManager = 4524;
        public static final int RecyclerView_reverseLayout = 4525;
        public static final int RecyclerView_spanCount = 4526;
        public static final int RecyclerView_stackFromEnd = 4527;
        /**
         * ScrimInsetsFrameLayout_insetForeground 4528 and
         * ScrollingViewBehavior_Layout_behavior_overlapTop 4529 are single entries.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4528;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4529;
        /**
         * Seventeen SearchView_ entries hold 4530 to 4546.
         */
        public static final int SearchView_android_focusable = 4530;
        public static final int SearchView_android_imeOptions = 4531;
        public static final int SearchView_android_inputType = 4532;
        public static final int SearchView_android_maxWidth = 4533;
        public static final int SearchView_closeIcon = 4534;
        public static final int SearchView_commitIcon = 4535;
        public static final int SearchView_defaultQueryHint = 4536;
        public static final int SearchView_goIcon = 4537;
        public static final int SearchView_iconifiedByDefault = 4538;
        public static final int SearchView_layout = 4539;
        public static final int SearchView_queryBackground = 4540;
        public static final int SearchView_queryHint = 4541;
        public static final int SearchView_searchHintIcon = 4542;
        public static final int SearchView_searchIcon = 4543;
        public static final int SearchView_submitBackground = 4544;
        public static final int SearchView_suggestionRowLayout = 4545;
        public static final int SearchView_voiceIcon = 4546;
        /**
         * Eighteen ShadowLayout_hl_ entries hold 4547 to 4564; the four cornerRadius_ corner names
         * take 4549 to 4552, and ShadowLayout_hl_cornerRadius_rigthTop must be referenced with
         * exactly that spelling.
         */
        public static final int ShadowLayout_hl_bottomShow = 4547;
        public static final int ShadowLayout_hl_cornerRadius = 4548;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 4549;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 4550;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 4551;
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 4552;
        public static final int ShadowLayout_hl_dx = 4553;
        public static final int ShadowLayout_hl_dy = 4554;
        public static final int ShadowLayout_hl_isShowShadow = 4555;
        public static final int ShadowLayout_hl_isSym = 4556;
        public static final int ShadowLayout_hl_leftShow = 4557;
        public static final int ShadowLayout_hl_rightShow = 4558;
        public static final int ShadowLayout_hl_selectorMode = 4559;
        public static final int ShadowLayout_hl_shadowBackColor = 4560;
        public static final int ShadowLayout_hl_shadowBackColorClicked = 4561;
        public static final int ShadowLayout_hl_shadowColor = 4562;
        public static final int ShadowLayout_hl_shadowLimit = 4563;
        public static final int ShadowLayout_hl_topShow = 4564;
        /**
         * Ten ShapeAppearance_ entries hold 4565 to 4574, the five cornerFamily names before the
         * five cornerSize names.
         */
        public static final int ShapeAppearance_cornerFamily = 4565;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4566;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4567;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4568;
        public static final int ShapeAppearance_cornerFamilyTopRight = 4569;
        public static final int ShapeAppearance_cornerSize = 4570;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4571;
        public static final int ShapeAppearance_cornerSizeBottomRight = 4572;
        public static final int ShapeAppearance_cornerSizeTopLeft = 4573;
        public static final int ShapeAppearance_cornerSizeTopRight = 4574;
        /**
         * Four ShapeableImageView_ entries take 4575 to 4578.
         */
        public static final int ShapeableImageView_shapeAppearance = 4575;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4576;
        public static final int ShapeableImageView_strokeColor = 4577;
        public static final int ShapeableImageView_strokeWidth = 4578;
        /**
         * Nineteen Slider_ entries take 4579 to 4597, the five android_ names first.
         */
        public static final int Slider_android_enabled = 4579;
        public static final int Slider_android_stepSize = 4580;
        public static final int Slider_android_value = 4581;
        public static final int Slider_android_valueFrom = 4582;
        public static final int Slider_android_valueTo = 4583;
        public static final int Slider_haloColor = 4584;
        public static final int Slider_haloRadius = 4585;
        public static final int Slider_labelBehavior = 4586;
        public static final int Slider_labelStyle = 4587;
        public static final int Slider_thumbColor = 4588;
        public static final int Slider_thumbElevation = 4589;
        public static final int Slider_thumbRadius = 4590;
        public static final int Slider_tickColor = 4591;
        public static final int Slider_tickColorActive = 4592;
        public static final int Slider_tickColorInactive = 4593;
        public static final int Slider_trackColor = 4594;
        public static final int Slider_trackColorActive = 4595;
        public static final int Slider_trackColorInactive = 4596;
        public static final int Slider_trackHeight = 4597;
        /**
         * Snackbar_ holds 4598 to 4600 and SnackbarLayout_ 4601 to 4608, the shorter prefix first.
         */
        public static final int Snackbar_snackbarButtonStyle = 4598;
        public static final int Snackbar_snackbarStyle = 4599;
        public static final int Snackbar_snackbarTextViewStyle = 4600;
        public static final int SnackbarLayout_actionTextColorAlpha = 4601;
        public static final int SnackbarLayout_android_maxWidth = 4602;
        public static final int SnackbarLayout_animationMode = 4603;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4604;
        public static final int SnackbarLayout_backgroundTint = 4605;
        public static final int SnackbarLayout_backgroundTintMode = 4606;
        public static final int SnackbarLayout_elevation = 4607;
        public static final int SnackbarLayout_maxActionInlineWidth = 4608;
        /**
         * Five Spinner_ entries take 4609 to 4613.
         */
        public static final int Spinner_android_dropDownWidth = 4609;
        public static final int Spinner_android_entries = 4610;
        public static final int Spinner_android_popupBackground = 4611;
        public static final int Spinner_android_prompt = 4612;
        public static final int Spinner_popupTheme = 4613;
        /**
         * StateListDrawable_ holds 4614 to 4619 and StateListDrawableItem_android_drawable 4620.
         */
        public static final int StateListDrawable_android_constantSize = 4614;
        public static final int StateListDrawable_android_dither = 4615;
        public static final int StateListDrawable_android_enterFadeDuration = 4616;
        public static final int StateListDrawable_android_exitFadeDuration = 4617;
        public static final int StateListDrawable_android_variablePadding = 4618;
        public static final int StateListDrawable_android_visible = 4619;
        public static final int StateListDrawableItem_android_drawable = 4620;
        /**
         * Fourteen SwitchCompat_ entries take 4621 to 4634.
         */
        public static final int SwitchCompat_android_textOff = 4621;
        public static final int SwitchCompat_android_textOn = 4622;
        public static final int SwitchCompat_android_thumb = 4623;
        public static final int SwitchCompat_showText = 4624;
        public static final int SwitchCompat_splitTrack = 4625;
        public static final int SwitchCompat_switchMinWidth = 4626;
        public static final int SwitchCompat_switchPadding = 4627;
        public static final int SwitchCompat_switchTextAppearance = 4628;
        public static final int SwitchCompat_thumbTextPadding = 4629;
        public static final int SwitchCompat_thumbTint = 4630;
        public static final int SwitchCompat_thumbTintMode = 4631;
        public static final int SwitchCompat_track = 4632;
        public static final int SwitchCompat_trackTint = 4633;
        public static final int SwitchCompat_trackTintMode = 4634;
        /**
         * SwitchMaterial_useMaterialThemeColors 4635 precedes TabItem_ because w sorts before a in
         * the second word only after S and T differ.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 4635;
        /**
         * Three TabItem_ entries take 4636 to 4638, just ahead of TabLayout_ at 4639.
         */
        public static final int TabItem_android_icon = 4636;
        public static final int TabItem_android_layout = 4637;
        public static final int TabItem_android_text = 4638;
        public static final int TabLayout_tabBackground = 4639;
        public static final int TabLayout_tabContentStart = 4640;
        public static final int TabLayout_tabGravity = 4641;
        public static final int TabLayout_tabIconTint = 4642;
        public static final int TabLayout_tabIconTintMode = 4643;
        public static final int TabLayout_tabIndicator = 4644;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4645;
        public static final int TabLayout_tabIndicatorColor = 4646;
        public static final int TabLayout_tabIndicatorFullWidth = 4647;
        public static final int TabLayout_tabIndicatorGravity = 4648;
        public static final int TabLayout_tabIndicatorHeight = 4649;
        public static final int TabLayout_tabInlineLabel = 4650;
        public static final int TabLayout_tabMaxWidth = 4651;
        public static final int TabLayout_tabMinWidth = 4652;
        public static final int TabLayout_tabMode = 4653;
        public static final int TabLayout_tabPadding = 4654;
        public static final int TabLayout_tabPaddingBottom = 4655;
        public static final int TabLayout_tabPaddingEnd = 4656;
        public static final int TabLayout_tabPaddingStart = 4657;
        public static final int TabLayout_tabPaddingTop = 4658;
        public static final int TabLayout_tabRippleColor = 4659;
        public static final int TabLayout_tabSelectedTextColor = 4660;
        public static final int TabLayout_tabTextAppearance = 4661;
        public static final int TabLayout_tabTextColor = 4662;
        public static final int TabLayout_tabUnboundedRipple = 4663;
        /**
         * TagFlowLayout_max_select 4664 and TagFlowLayout_tag_gravity 4665 sort m before t.
         */
        public static final int TagFlowLayout_max_select = 4664;
        public static final int TagFlowLayout_tag_gravity = 4665;
        /**
         * Sixteen TextAppearance_ entries take 4666 to 4681; TextAppearance_android_fontFamily
         * 4666 and TextAppearance_fontFamily 4678 are separate values.
         */
        public static final int TextAppearance_android_fontFamily = 4666;
        public static final int TextAppearance_android_shadowColor = 4667;
        public static final int TextAppearance_android_shadowDx = 4668;
        public static final int TextAppearance_android_shadowDy = 4669;
        public static final int TextAppearance_android_shadowRadius = 4670;
        public static final int TextAppearance_android_textColor = 4671;
        public static final int TextAppearance_android_textColorHint = 4672;
        public static final int TextAppearance_android_textColorLink = 4673;
        public static final int TextAppearance_android_textFontWeight = 4674;
        public static final int TextAppearance_android_textSize = 4675;
        public static final int TextAppearance_android_textStyle = 4676;
        public static final int TextAppearance_android_typeface = 4677;
        public static final int TextAppearance_fontFamily = 4678;
        public static final int TextAppearance_fontVariationSettings = 4679;
        public static final int TextAppearance_textAllCaps = 4680;
        public static final int TextAppearance_textLocale = 4681;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled 4682 precedes TextInputLayout_ as E
         * sorts before L.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4682;
        /**
         * Sixty-two TextInputLayout_ entries run 4683 to 4744, the three android_ names first.
         */
        public static final int TextInputLayout_android_enabled = 4683;
        public static final int TextInputLayout_android_hint = 4684;
        public static final int TextInputLayout_android_textColorHint = 4685;
        public static final int TextInputLayout_boxBackgroundColor = 4686;
        public static final int TextInputLayout_boxBackgroundMode = 4687;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4688;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4689;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4690;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4691;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4692;
        public static final int TextInputLayout_boxStrokeColor = 4693;
        public static final int TextInputLayout_boxStrokeErrorColor = 4694;
        public static final int TextInputLayout_boxStrokeWidth = 4695;
        public static final int TextInputLayout_boxStrokeWidthFocused = 4696;
        public static final int TextInputLayout_counterEnabled = 4697;
        public static final int TextInputLayout_counterMaxLength = 4698;
        public static final int TextInputLayout_counterOverflowTextAppearance = 4699;
        public static final int TextInputLayout_counterOverflowTextColor = 4700;
        public static final int TextInputLayout_counterTextAppearance = 4701;
        public static final int TextInputLayout_counterTextColor = 4702;
        public static final int TextInputLayout_endIconCheckable = 4703;
        public static final int TextInputLayout_endIconContentDescription = 4704;
        public static final int TextInputLayout_endIconDrawable = 4705;
        public static final int TextInputLayout_endIconMode = 4706;
        public static final int TextInputLayout_endIconTint = 4707;
        public static final int TextInputLayout_endIconTintMode = 4708;
        public static final int TextInputLayout_errorContentDescription = 4709;
        public static final int TextInputLayout_errorEnabled = 4710;
        public static final int TextInputLayout_errorIconDrawable = 4711;
        public static final int TextInputLayout_errorIconTint = 4712;
        public static final int TextInputLayout_errorIconTintMode = 4713;
        public static final int TextInputLayout_errorTextAppearance = 4714;
        public static final int TextInputLayout_errorTextColor = 4715;
        public static final int TextInputLayout_helperText = 4716;
        public static final int TextInputLayout_helperTextEnabled = 4717;
        public static final int TextInputLayout_helperTextTextAppearance = 4718;
        public static final int TextInputLayout_helperTextTextColor = 4719;
        public static final int TextInputLayout_hintAnimationEnabled = 4720;
        public static final int TextInputLayout_hintEnabled = 4721;
        public static final int TextInputLayout_hintTextAppearance = 4722;
        public static final int TextInputLayout_hintTextColor = 4723;
        public static final int TextInputLayout_passwordToggleContentDescription = 4724;
        public static final int TextInputLayout_passwordToggleDrawable = 4725;
        public static final int TextInputLayout_passwordToggleEnabled = 4726;
        public static final int TextInputLayout_passwordToggleTint = 4727;
        public static final int TextInputLayout_passwordToggleTintMode = 4728;
        public static final int TextInputLayout_placeholderText = 4729;
        public static final int TextInputLayout_placeholderTextAppearance = 4730;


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
         * Three ThemeEnforcement_ entries take 4745 to 4747.
         */
        public static final int ThemeEnforcement_android_textAppearance = 4745;

        public static final int ThemeEnforcement_enforceMaterialTheme = 4746;

        public static final int ThemeEnforcement_enforceTextAppearance = 4747;

        /**
         * Thirty Toolbar_ entries run 4748 to 4777.
         */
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

        /**
         * Seven Tooltip_ entries take 4778 to 4784.
         */
        public static final int Tooltip_android_layout_margin = 4778;

        public static final int Tooltip_android_minHeight = 4779;

        public static final int Tooltip_android_minWidth = 4780;

        public static final int Tooltip_android_padding = 4781;

        public static final int Tooltip_android_text = 4782;

        public static final int Tooltip_android_textAppearance = 4783;

        public static final int Tooltip_backgroundTint = 4784;

        /**
         * VerticalSeekBar_seekBarRotation 4785 pairs by name with attr seekBarRotation 623.
         */
        public static final int VerticalSeekBar_seekBarRotation = 4785;

        /**
         * ViewBackgroundHelper_ entries take 4791 to 4793, jumping past 4786 to 4790, which the
         * View_ entries below hold.
         */
        public static final int ViewBackgroundHelper_android_background = 4791;

        public static final int ViewBackgroundHelper_backgroundTint = 4792;

        public static final int ViewBackgroundHelper_backgroundTintMode = 4793;

        /**
         * ViewPager2_android_orientation 4794 is distinct from RecyclerView_android_orientation
         * 4518.
         */
        public static final int ViewPager2_android_orientation = 4794;

        /**
         * The three ViewStubCompat_ entries take 4795 to 4797.
         */
        public static final int ViewStubCompat_android_id = 4795;

        public static final int ViewStubCompat_android_inflatedId = 4796;

        public static final int ViewStubCompat_android_layout = 4797;

        /**
         * The five View_ entries, 4786 to 4790, are written after ViewStubCompat_ but numbered
         * between VerticalSeekBar_ 4785 and ViewBackgroundHelper_ 4791, because the bare prefix
         * View sorts before any longer one; text order and value order differ only here.
         */
        public static final int View_android_focusable = 4786;

        public static final int View_android_theme = 4787;

        public static final int View_paddingEnd = 4788;

        public static final int View_paddingStart = 4789;

        public static final int View_theme = 4790;

        /**
         * Seven pickerview_wheelview_ entries take 4798 to 4804 and come last, since lowercase p
         * sorts after every capital.
         */
        public static final int pickerview_wheelview_dividerColor = 4798;

        public static final int pickerview_wheelview_dividerWidth = 4799;

        public static final int pickerview_wheelview_gravity = 4800;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 4801;

        public static final int pickerview_wheelview_textColorCenter = 4802;

        public static final int pickerview_wheelview_textColorOut = 4803;

        /**
         * Highest value in R2, 4804.
         */
        public static final int pickerview_wheelview_textSize = 4804;
    }
}
