package com.syvotix.baselib;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the value into every class that reads it, and the constants can serve as switch case
 * labels and annotation arguments. Changing a value here does not reach callers that are already
 * compiled until they are recompiled as well.
 */
public final class R2 {

  /**
   * Values run from 1 to 35, one apart, in the ASCII order of the names. Inserting or removing a
   * name in the middle shifts every later value, including the array constant that follows.
   */
  public static final class anim {
    /**
     * No constant in this file uses 0; the lowest value is 1.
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
    public static final int design_bottom_sheet_slide_in = 25;
    public static final int design_bottom_sheet_slide_out = 26;
    public static final int design_snackbar_in = 27;
    public static final int design_snackbar_out = 28;
    public static final int mtrl_bottom_sheet_slide_in = 29;
    public static final int mtrl_bottom_sheet_slide_out = 30;
    public static final int mtrl_card_lowers_interpolator = 31;
    public static final int pickerview_dialog_scale_in = 32;
    public static final int pickerview_dialog_scale_out = 33;
    public static final int pickerview_slide_in_bottom = 34;
    public static final int pickerview_slide_out_bottom = 35;
  }

  /**
   * 36 continues straight on from the last anim value, 35. Across the whole file no two constants
   * share a value, which matters wherever two of them appear as case labels in one switch, since
   * duplicate labels do not compile.
   */
  public static final class array {
    public static final int mycolors = 36;
  }

  /**
   * This run starts at 513, not 37, so no constant in this file uses the values 37 to 512. Within
   * the class the values go from 513 to 810, one apart, in ASCII name order: 298 entries in all.
   */
  public static final class attr {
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
    public static final int logo = 528;
    public static final int logoDescription = 529;
    public static final int loopCount = 530;
    /**
     * The matProg_ names come before the material names because uppercase 'P' sorts before
     * lowercase 'e' in ASCII. Any renumbering that keeps the name-order rule has to keep this
     * placement.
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
     * max_select follows maxLines because 'L' sorts before '_' in ASCII. A case-insensitive or
     * underscore-first sort would swap these two and shift the values between them.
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
    public static final int prefixText = 600;
    public static final int prefixTextAppearance = 601;
    public static final int prefixTextColor = 602;
    public static final int preserveIconSpacing = 603;
    public static final int pressedTranslationZ = 604;
    public static final int progressBarPadding = 605;
    public static final int progressBarStyle = 606;
    public static final int queryBackground = 607;
    public static final int queryHint = 608;
    public static final int radioButtonStyle = 609;
    public static final int rangeFillColor = 610;
    public static final int ratingBarStyle = 611;
    public static final int ratingBarStyleIndicator = 612;
    public static final int ratingBarStyleSmall = 613;
    public static final int recyclerViewStyle = 614;
    public static final int reverseLayout = 615;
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
    public static final int shapeAppearance = 628;
    public static final int shapeAppearanceLargeComponent = 629;
    public static final int shapeAppearanceMediumComponent = 630;
    public static final int shapeAppearanceOverlay = 631;
    public static final int shapeAppearanceSmallComponent = 632;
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
    public static final int startIconCheckable = 653;
    public static final int startIconContentDescription = 654;
    public static final int startIconDrawable = 655;
    public static final int startIconTint = 656;
    public static final int startIconTintMode = 657;
    public static final int state_above_anchor = 658;
    public static final int state_collapsed = 659;
    public static final int state_collapsible = 660;
    public static final int state_dragged = 661;
    public static final int state_liftable = 662;
    public static final int state_lifted = 663;
    public static final int statusBarBackground = 664;
    public static final int statusBarForeground = 665;
    public static final int statusBarScrim = 666;
    public static final int strokeColor = 667;
    public static final int strokeWidth = 668;
    public static final int subMenuArrow = 669;
    public static final int submitBackground = 670;
    public static final int subtitle = 671;
    public static final int subtitleTextAppearance = 672;
    public static final int subtitleTextColor = 673;
    public static final int subtitleTextStyle = 674;
    public static final int suffixText = 675;
    public static final int suffixTextAppearance = 676;
    public static final int suffixTextColor = 677;
    public static final int suggestionRowLayout = 678;
    public static final int switchMinWidth = 679;
    public static final int switchPadding = 680;
    public static final int switchStyle = 681;
    public static final int switchTextAppearance = 682;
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
    public static final int tag_gravity = 709;
    public static final int textAllCaps = 710;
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
    public static final int textColorError = 734;
    public static final int textColorSearchUrl = 735;
    public static final int textEndPadding = 736;
    public static final int textInputLayoutFocusedRectEnabled = 737;
    public static final int textInputStyle = 738;
    public static final int textLocale = 739;
    public static final int textStartPadding = 740;
    public static final int theme = 741;
    public static final int themeLineHeight = 742;
    public static final int thickness = 743;
    public static final int thumbColor = 744;
    public static final int thumbElevation = 745;
    public static final int thumbRadius = 746;
    public static final int thumbTextPadding = 747;
    public static final int thumbTint = 748;
    public static final int thumbTintMode = 749;
    public static final int tickColor = 750;
    public static final int tickColorActive = 751;
    public static final int tickColorInactive = 752;
    public static final int tickMark = 753;
    public static final int tickMarkTint = 754;
    public static final int tickMarkTintMode = 755;
    public static final int tint = 756;
    public static final int tintMode = 757;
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
    public static final int tooltipForegroundColor = 772;
    public static final int tooltipFrameBackground = 773;
    public static final int tooltipStyle = 774;
    public static final int tooltipText = 775;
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
    public static final int values = 787;
    public static final int verticalOffset = 788;
    public static final int viewInflaterClass = 789;
    public static final int voiceIcon = 790;
    public static final int wheelview_dividerColor = 791;
    public static final int wheelview_dividerWidth = 792;
    public static final int wheelview_gravity = 793;
    public static final int wheelview_lineSpacingMultiplier = 794;
    public static final int wheelview_textColorCenter = 795;
    public static final int wheelview_textColorOut = 796;
    public static final int wheelview_textSize = 797;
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
    public static final int yearSelectedStyle = 808;
    public static final int yearStyle = 809;
    /**
     * 810 is the highest value in the file. A new attr name that sorts after this one would take
     * 811, and one that sorts earlier would move every later value up by one.
     */
    public static final int yearTodayStyle = 810;
  }
}
