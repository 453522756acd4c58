package com.syvotix.baselib;

/**
 * Every field in this class is a compile-time constant, so javac copies each value into any class
 * that reads it. Changing a number here has no effect on callers compiled earlier until they are
 * rebuilt too.
 */
public final class R2 {

    /**
     * This class holds only int constants, with no methods and no state. Each name is the
     * attribute group name, an underscore, then the attribute name, and callers refer to it by
     * that exact spelling.
     */
    public static final class styleable {
        /**
         * No two constants share a value. If two did, and both were used as case labels in one
         * switch, the compiler would reject it as a duplicate label, so keep new values distinct.
         */
        public static final int MaterialAlertDialog_backgroundInsetStart = 4368;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4369;

        /**
         * Values are unique but not contiguous across the table. Here 4369 is followed by 4375, so
         * code must not work out one constant from another by adding an offset.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 4375;

        /**
         * Within the MaterialButton group the values run one apart, from 4376 to 4396, which is 21
         * entries (4396 - 4376 + 1). Even so, address each attribute by its own name rather than
         * by position.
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
         * MaterialButtonToggleGroup starts with the letters MaterialButton, yet its constants are
         * a separate group that follows straight after. Sorting is by the full name, so the longer
         * group name comes after every MaterialButton_ entry.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4397;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4398;
        public static final int MaterialButtonToggleGroup_singleSelection = 4399;
        public static final int MaterialCalendar_android_windowFullscreen = 4400;
        public static final int MaterialCalendar_dayInvalidStyle = 4401;
        public static final int MaterialCalendar_daySelectedStyle = 4402;
        public static final int MaterialCalendar_dayStyle = 4403;
        public static final int MaterialCalendar_dayTodayStyle = 4404;
        public static final int MaterialCalendar_rangeFillColor = 4405;
        public static final int MaterialCalendar_yearSelectedStyle = 4406;
        public static final int MaterialCalendar_yearStyle = 4407;
        public static final int MaterialCalendar_yearTodayStyle = 4408;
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
         * The MaterialCardView group begins at 4419, one past the last MaterialCalendarItem value
         * of 4418. Numbering carries on across group boundaries here, with no gap.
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
        public static final int MaterialCheckBox_buttonTint = 4429;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4430;
        public static final int MaterialRadioButton_buttonTint = 4431;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4432;
        /**
         * MaterialShape lists only the two shape attributes, 4433 and 4434. Similar names exist
         * under MaterialButton, MaterialCardView and ShapeableImageView, but they are separate
         * constants with different values and cannot be swapped for one another.
         */
        public static final int MaterialShape_shapeAppearance = 4433;
        public static final int MaterialShape_shapeAppearanceOverlay = 4434;
        public static final int MaterialTextAppearance_android_lineHeight = 4435;
        public static final int MaterialTextAppearance_lineHeight = 4436;
        public static final int MaterialTextView_android_lineHeight = 4437;
        public static final int MaterialTextView_android_textAppearance = 4438;
        public static final int MaterialTextView_lineHeight = 4439;
        public static final int MenuGroup_android_checkableBehavior = 4440;
        public static final int MenuGroup_android_enabled = 4441;
        public static final int MenuGroup_android_id = 4442;
        public static final int MenuGroup_android_menuCategory = 4443;
        public static final int MenuGroup_android_orderInCategory = 4444;
        public static final int MenuGroup_android_visible = 4445;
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
        public static final int MenuView_android_headerBackground = 4469;
        public static final int MenuView_android_horizontalDivider = 4470;
        public static final int MenuView_android_itemBackground = 4471;
        public static final int MenuView_android_itemIconDisabledAlpha = 4472;
        public static final int MenuView_android_itemTextAppearance = 4473;
        public static final int MenuView_android_verticalDivider = 4474;
        public static final int MenuView_android_windowAnimationStyle = 4475;
        public static final int MenuView_preserveIconSpacing = 4476;
        public static final int MenuView_subMenuArrow = 4477;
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
        public static final int PopupWindow_android_popupAnimationStyle = 4499;
        public static final int PopupWindow_android_popupBackground = 4500;
        public static final int PopupWindow_overlapAnchor = 4501;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4502;
        /**
         * Every ProgressWheel name carries the matProg_ segment after the group name. Refer to
         * these constants with that segment included.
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
        public static final int RecycleListView_paddingBottomNoButtons = 4514;
        public static final int RecycleListView_paddingTopNoTitle = 4515;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 4528;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4529;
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
         * Every ShadowLayout name carries the hl_ segment. The 18 entries here run from 4547 to
         * 4564 (4564 - 4547 + 1).
         */
        public static final int ShadowLayout_hl_bottomShow = 4547;
        public static final int ShadowLayout_hl_cornerRadius = 4548;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 4549;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 4550;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 4551;
        /**
         * This name is spelled rigthTop, unlike its three sibling corner names. Callers must use
         * the spelling as it stands, and renaming the field would break every reference to it at
         * compile time.
         */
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
         * ShapeAppearance has one overall cornerFamily and cornerSize, plus one of each for each
         * of the four corners. That gives ten constants, from 4565 to 4574.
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
        public static final int ShapeableImageView_shapeAppearance = 4575;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4576;
        public static final int ShapeableImageView_strokeColor = 4577;
        public static final int ShapeableImageView_strokeWidth = 4578;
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
        public static final int Spinner_android_dropDownWidth = 4609;
        public static final int Spinner_android_entries = 4610;
        public static final int Spinner_android_popupBackground = 4611;
        public static final int Spinner_android_prompt = 4612;
        public static final int Spinner_popupTheme = 4613;
        public static final int StateListDrawable_android_constantSize = 4614;
        public static final int StateListDrawable_android_dither = 4615;
        public static final int StateListDrawable_android_enterFadeDuration = 4616;
        public static final int StateListDrawable_android_exitFadeDuration = 4617;
        public static final int StateListDrawable_android_variablePadding = 4618;
        public static final int StateListDrawable_android_visible = 4619;
        public static final int StateListDrawableItem_android_drawable = 4620;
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
        public static final int SwitchMaterial_useMaterialThemeColors = 4635;
        public static final int TabItem_android_icon = 4636;
        public static final int TabItem_android_layout = 4637;
        public static final int TabItem_android_text = 4638;
        /**
         * The TabLayout names all start with tab, so they follow tabBackground in plain
         * alphabetical order. For example, tabIndicatorAnimationDuration (4645) comes before
         * tabIndicatorColor (4646).
         */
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
         * TagFlowLayout names use underscores inside the attribute part, as in max_select. The
         * underscore after the group name is therefore not the only one in the identifier, so code
         * must not split these names on the first underscore alone.
         */
        public static final int TagFlowLayout_max_select = 4664;
        public static final int TagFlowLayout_tag_gravity = 4665;
        /**
         * TextAppearance lists both android_fontFamily (4666) and fontFamily (4678). They are two
         * separate constants with different values.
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4682;
        /**
         * TextInputLayout is the largest group shown, with 48 entries from 4683 to 4730 (4730 -
         * 4683 + 1).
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
        /**
         * This is the highest value in the table. A new entry whose name sorts after this one
         * would take 4731 if the table keeps rising by one.
         */
        public static final int TextInputLayout_placeholderTextAppearance = 4730;
    }
}
