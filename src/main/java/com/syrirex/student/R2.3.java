package com.syrirex.student;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Such a value can serve as a switch case label or an annotation argument. Any class
 * that reads it gets the number copied in when that class is compiled. Changing a value here does
 * not reach those classes until they are compiled again.
 */
public final class R2 {

    /**
     * Fields are listed sorted by name, but the numbers follow a different order.
     * StateListDrawableItem_android_drawable is listed before
     * StateListDrawable_android_constantSize, yet it holds the higher value: 0x2c3f against
     * 0x2c3c. Do not infer one entry's value from its neighbour in the listing.
     */
    public static final class styleable {

        /**
         * Each name is a group prefix plus an attribute, and the value belongs to that pair, not
         * to the attribute alone. Spinner_popupTheme is 0x2c36 and Toolbar_popupTheme is 0x2d54.
         * Look a value up by its full name.
         */
        public static final int Spinner_popupTheme = 0x00002c36;
        public static final int StateListDrawableItem_android_drawable = 0x00002c3f;
        public static final int StateListDrawable_android_constantSize = 0x00002c3c;
        public static final int StateListDrawable_android_dither = 0x00002c39;
        public static final int StateListDrawable_android_enterFadeDuration = 0x00002c3d;
        public static final int StateListDrawable_android_exitFadeDuration = 0x00002c3e;
        public static final int StateListDrawable_android_variablePadding = 0x00002c3b;
        public static final int StateListDrawable_android_visible = 0x00002c3a;
        public static final int StateSet_defaultState = 0x00002c40;
        /**
         * State_android_id (0x2c37) and State_constraints (0x2c38) come before the
         * StateListDrawable group's values, which start at 0x2c39. They are still listed after
         * that group, because names are compared character by character.
         */
        public static final int State_android_id = 0x00002c37;
        public static final int State_constraints = 0x00002c38;
        /**
         * The StyledPlayerControlView and StyledPlayerView groups share many attribute names but
         * never a value. For example, ad_marker_color is 0x2c41 in the first group and 0x2c5d in
         * the second. Using the wrong prefix gives a valid-looking number for the other group.
         */
        public static final int StyledPlayerControlView_ad_marker_color = 0x00002c41;
        public static final int StyledPlayerControlView_ad_marker_width = 0x00002c42;
        public static final int StyledPlayerControlView_animation_enabled = 0x00002c43;
        public static final int StyledPlayerControlView_bar_gravity = 0x00002c44;
        public static final int StyledPlayerControlView_bar_height = 0x00002c45;
        public static final int StyledPlayerControlView_buffered_color = 0x00002c46;
        public static final int StyledPlayerControlView_controller_layout_id = 0x00002c47;
        public static final int StyledPlayerControlView_fastforward_increment = 0x00002c48;
        public static final int StyledPlayerControlView_played_ad_marker_color = 0x00002c49;
        public static final int StyledPlayerControlView_played_color = 0x00002c4a;
        public static final int StyledPlayerControlView_repeat_toggle_modes = 0x00002c4b;
        public static final int StyledPlayerControlView_rewind_increment = 0x00002c4c;
        public static final int StyledPlayerControlView_scrubber_color = 0x00002c4d;
        public static final int StyledPlayerControlView_scrubber_disabled_size = 0x00002c4e;
        public static final int StyledPlayerControlView_scrubber_dragged_size = 0x00002c4f;
        public static final int StyledPlayerControlView_scrubber_drawable = 0x00002c50;
        public static final int StyledPlayerControlView_scrubber_enabled_size = 0x00002c51;
        public static final int StyledPlayerControlView_show_fastforward_button = 0x00002c52;
        public static final int StyledPlayerControlView_show_next_button = 0x00002c53;
        public static final int StyledPlayerControlView_show_previous_button = 0x00002c54;
        public static final int StyledPlayerControlView_show_rewind_button = 0x00002c55;
        public static final int StyledPlayerControlView_show_shuffle_button = 0x00002c56;
        public static final int StyledPlayerControlView_show_subtitle_button = 0x00002c57;
        public static final int StyledPlayerControlView_show_timeout = 0x00002c58;
        public static final int StyledPlayerControlView_show_vr_button = 0x00002c59;
        public static final int StyledPlayerControlView_time_bar_min_update_interval = 0x00002c5a;
        public static final int StyledPlayerControlView_touch_target_height = 0x00002c5b;
        public static final int StyledPlayerControlView_unplayed_color = 0x00002c5c;
        public static final int StyledPlayerView_ad_marker_color = 0x00002c5d;
        public static final int StyledPlayerView_ad_marker_width = 0x00002c5e;
        public static final int StyledPlayerView_animation_enabled = 0x00002c5f;
        public static final int StyledPlayerView_auto_show = 0x00002c60;
        public static final int StyledPlayerView_bar_gravity = 0x00002c61;
        public static final int StyledPlayerView_bar_height = 0x00002c62;
        public static final int StyledPlayerView_buffered_color = 0x00002c63;
        public static final int StyledPlayerView_controller_layout_id = 0x00002c64;
        public static final int StyledPlayerView_default_artwork = 0x00002c65;
        public static final int StyledPlayerView_fastforward_increment = 0x00002c66;
        public static final int StyledPlayerView_hide_during_ads = 0x00002c67;
        public static final int StyledPlayerView_hide_on_touch = 0x00002c68;
        public static final int StyledPlayerView_keep_content_on_player_reset = 0x00002c69;
        public static final int StyledPlayerView_played_ad_marker_color = 0x00002c6a;
        public static final int StyledPlayerView_played_color = 0x00002c6b;
        public static final int StyledPlayerView_player_layout_id = 0x00002c6c;
        public static final int StyledPlayerView_repeat_toggle_modes = 0x00002c6d;
        public static final int StyledPlayerView_resize_mode = 0x00002c6e;
        public static final int StyledPlayerView_rewind_increment = 0x00002c6f;
        public static final int StyledPlayerView_scrubber_color = 0x00002c70;
        public static final int StyledPlayerView_scrubber_disabled_size = 0x00002c71;
        public static final int StyledPlayerView_scrubber_dragged_size = 0x00002c72;
        public static final int StyledPlayerView_scrubber_drawable = 0x00002c73;
        public static final int StyledPlayerView_scrubber_enabled_size = 0x00002c74;
        public static final int StyledPlayerView_show_buffering = 0x00002c75;
        public static final int StyledPlayerView_show_shuffle_button = 0x00002c76;
        public static final int StyledPlayerView_show_subtitle_button = 0x00002c77;
        public static final int StyledPlayerView_show_timeout = 0x00002c78;
        public static final int StyledPlayerView_show_vr_button = 0x00002c79;
        public static final int StyledPlayerView_shutter_background_color = 0x00002c7a;
        public static final int StyledPlayerView_surface_type = 0x00002c7b;
        public static final int StyledPlayerView_time_bar_min_update_interval = 0x00002c7c;
        public static final int StyledPlayerView_touch_target_height = 0x00002c7d;
        public static final int StyledPlayerView_unplayed_color = 0x00002c7e;
        public static final int StyledPlayerView_use_artwork = 0x00002c7f;
        public static final int StyledPlayerView_use_controller = 0x00002c80;
        public static final int StyledPlayerView_use_sensor_rotation = 0x00002c81;
        public static final int SubsamplingScaleImageView_assetName = 0x00002c82;
        public static final int SubsamplingScaleImageView_panEnabled = 0x00002c83;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x00002c84;
        public static final int SubsamplingScaleImageView_src = 0x00002c85;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x00002c86;
        public static final int SubsamplingScaleImageView_zoomEnabled = 0x00002c87;
        public static final int SwipeBackLayout_edge_flag = 0x00002c88;
        public static final int SwipeBackLayout_edge_size = 0x00002c89;
        public static final int SwipeBackLayout_shadow_bottom = 0x00002c8a;
        public static final int SwipeBackLayout_shadow_left = 0x00002c8b;
        public static final int SwipeBackLayout_shadow_right = 0x00002c8c;
        /**
         * In this group the numeric order is not the name order. textOn is 0x2c8d and textOff is
         * 0x2c8e, so the android_ entries cannot be re-sorted by value to match their names.
         */
        public static final int SwitchCompat_android_textOff = 0x00002c8e;
        public static final int SwitchCompat_android_textOn = 0x00002c8d;
        public static final int SwitchCompat_android_thumb = 0x00002c8f;
        public static final int SwitchCompat_showText = 0x00002c90;
        public static final int SwitchCompat_splitTrack = 0x00002c91;
        public static final int SwitchCompat_switchMinWidth = 0x00002c92;
        public static final int SwitchCompat_switchPadding = 0x00002c93;
        public static final int SwitchCompat_switchTextAppearance = 0x00002c94;
        public static final int SwitchCompat_thumbTextPadding = 0x00002c95;
        public static final int SwitchCompat_thumbTint = 0x00002c96;
        public static final int SwitchCompat_thumbTintMode = 0x00002c97;
        public static final int SwitchCompat_track = 0x00002c98;
        public static final int SwitchCompat_trackTint = 0x00002c99;
        public static final int SwitchCompat_trackTintMode = 0x00002c9a;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x00002c9b;
        public static final int TabItem_android_icon = 0x00002c9c;
        public static final int TabItem_android_layout = 0x00002c9d;
        public static final int TabItem_android_text = 0x00002c9e;
        public static final int TabLayout_tabBackground = 0x00002c9f;
        public static final int TabLayout_tabContentStart = 0x00002ca0;
        public static final int TabLayout_tabGravity = 0x00002ca1;
        public static final int TabLayout_tabIconTint = 0x00002ca2;
        public static final int TabLayout_tabIconTintMode = 0x00002ca3;
        public static final int TabLayout_tabIndicator = 0x00002ca4;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x00002ca5;
        public static final int TabLayout_tabIndicatorColor = 0x00002ca6;
        public static final int TabLayout_tabIndicatorFullWidth = 0x00002ca7;
        public static final int TabLayout_tabIndicatorGravity = 0x00002ca8;
        public static final int TabLayout_tabIndicatorHeight = 0x00002ca9;
        public static final int TabLayout_tabInlineLabel = 0x00002caa;
        public static final int TabLayout_tabMaxWidth = 0x00002cab;
        public static final int TabLayout_tabMinWidth = 0x00002cac;
        public static final int TabLayout_tabMode = 0x00002cad;
        public static final int TabLayout_tabPadding = 0x00002cae;
        public static final int TabLayout_tabPaddingBottom = 0x00002caf;
        public static final int TabLayout_tabPaddingEnd = 0x00002cb0;
        public static final int TabLayout_tabPaddingStart = 0x00002cb1;
        public static final int TabLayout_tabPaddingTop = 0x00002cb2;
        public static final int TabLayout_tabRippleColor = 0x00002cb3;
        public static final int TabLayout_tabSelectedTextColor = 0x00002cb4;
        public static final int TabLayout_tabTextAppearance = 0x00002cb5;
        public static final int TabLayout_tabTextColor = 0x00002cb6;
        public static final int TabLayout_tabUnboundedRipple = 0x00002cb7;
        public static final int TasksCompletedView_circleColor = 0x00002cb8;
        public static final int TasksCompletedView_progressBgColor = 0x00002cb9;
        public static final int TasksCompletedView_progressColor = 0x00002cba;
        public static final int TasksCompletedView_progressText = 0x00002cbb;
        public static final int TasksCompletedView_progressTextColor = 0x00002cbc;
        public static final int TasksCompletedView_progressTextSize = 0x00002cbd;
        public static final int TasksCompletedView_progressWidth = 0x00002cbe;
        public static final int TasksCompletedView_radius = 0x00002cbf;
        /**
         * The android_ entries of this group hold the lowest values, 0x2cc0 to 0x2ccb, and they
         * are not in name order. textSize is 0x2cc0, typeface 0x2cc1, textStyle 0x2cc2, fontFamily
         * 0x2cca and textFontWeight 0x2ccb. The entries without the android_ prefix follow at
         * 0x2ccc to 0x2ccf.
         */
        public static final int TextAppearance_android_fontFamily = 0x00002cca;
        public static final int TextAppearance_android_shadowColor = 0x00002cc6;
        public static final int TextAppearance_android_shadowDx = 0x00002cc7;
        public static final int TextAppearance_android_shadowDy = 0x00002cc8;
        public static final int TextAppearance_android_shadowRadius = 0x00002cc9;
        public static final int TextAppearance_android_textColor = 0x00002cc3;
        public static final int TextAppearance_android_textColorHint = 0x00002cc4;
        public static final int TextAppearance_android_textColorLink = 0x00002cc5;
        public static final int TextAppearance_android_textFontWeight = 0x00002ccb;
        public static final int TextAppearance_android_textSize = 0x00002cc0;
        public static final int TextAppearance_android_textStyle = 0x00002cc2;
        public static final int TextAppearance_android_typeface = 0x00002cc1;
        public static final int TextAppearance_fontFamily = 0x00002ccc;
        public static final int TextAppearance_fontVariationSettings = 0x00002ccd;
        public static final int TextAppearance_textAllCaps = 0x00002cce;
        public static final int TextAppearance_textLocale = 0x00002ccf;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x00002cd0;
        /**
         * As in the other groups, the android_ entries take the first values here. The order is
         * enabled 0x2cd1, textColorHint 0x2cd2, hint 0x2cd3, so hint is numbered after
         * textColorHint even though it sorts first by name. boxBackgroundColor starts the rest at
         * 0x2cd4.
         */
        public static final int TextInputLayout_android_enabled = 0x00002cd1;
        public static final int TextInputLayout_android_hint = 0x00002cd3;
        public static final int TextInputLayout_android_textColorHint = 0x00002cd2;
        public static final int TextInputLayout_boxBackgroundColor = 0x00002cd4;
        public static final int TextInputLayout_boxBackgroundMode = 0x00002cd5;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00002cd6;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00002cd7;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00002cd8;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00002cd9;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00002cda;
        public static final int TextInputLayout_boxStrokeColor = 0x00002cdb;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x00002cdc;
        public static final int TextInputLayout_boxStrokeWidth = 0x00002cdd;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x00002cde;
        public static final int TextInputLayout_counterEnabled = 0x00002cdf;
        public static final int TextInputLayout_counterMaxLength = 0x00002ce0;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x00002ce1;
        public static final int TextInputLayout_counterOverflowTextColor = 0x00002ce2;
        public static final int TextInputLayout_counterTextAppearance = 0x00002ce3;
        public static final int TextInputLayout_counterTextColor = 0x00002ce4;
        public static final int TextInputLayout_endIconCheckable = 0x00002ce5;
        public static final int TextInputLayout_endIconContentDescription = 0x00002ce6;
        public static final int TextInputLayout_endIconDrawable = 0x00002ce7;
        public static final int TextInputLayout_endIconMode = 0x00002ce8;
        public static final int TextInputLayout_endIconTint = 0x00002ce9;
        public static final int TextInputLayout_endIconTintMode = 0x00002cea;
        public static final int TextInputLayout_errorContentDescription = 0x00002ceb;
        public static final int TextInputLayout_errorEnabled = 0x00002cec;
        public static final int TextInputLayout_errorIconDrawable = 0x00002ced;
        public static final int TextInputLayout_errorIconTint = 0x00002cee;
        public static final int TextInputLayout_errorIconTintMode = 0x00002cef;
        public static final int TextInputLayout_errorTextAppearance = 0x00002cf0;
        public static final int TextInputLayout_errorTextColor = 0x00002cf1;
        public static final int TextInputLayout_helperText = 0x00002cf2;
        public static final int TextInputLayout_helperTextEnabled = 0x00002cf3;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00002cf4;
        public static final int TextInputLayout_helperTextTextColor = 0x00002cf5;
        public static final int TextInputLayout_hintAnimationEnabled = 0x00002cf6;
        public static final int TextInputLayout_hintEnabled = 0x00002cf7;
        public static final int TextInputLayout_hintTextAppearance = 0x00002cf8;
        public static final int TextInputLayout_hintTextColor = 0x00002cf9;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x00002cfa;
        public static final int TextInputLayout_passwordToggleDrawable = 0x00002cfb;
        public static final int TextInputLayout_passwordToggleEnabled = 0x00002cfc;
        public static final int TextInputLayout_passwordToggleTint = 0x00002cfd;
        public static final int TextInputLayout_passwordToggleTintMode = 0x00002cfe;
        public static final int TextInputLayout_placeholderText = 0x00002cff;
        public static final int TextInputLayout_placeholderTextAppearance = 0x00002d00;
        public static final int TextInputLayout_placeholderTextColor = 0x00002d01;
        public static final int TextInputLayout_prefixText = 0x00002d02;
        public static final int TextInputLayout_prefixTextAppearance = 0x00002d03;
        public static final int TextInputLayout_prefixTextColor = 0x00002d04;
        public static final int TextInputLayout_shapeAppearance = 0x00002d05;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x00002d06;
        public static final int TextInputLayout_startIconCheckable = 0x00002d07;
        public static final int TextInputLayout_startIconContentDescription = 0x00002d08;
        public static final int TextInputLayout_startIconDrawable = 0x00002d09;
        public static final int TextInputLayout_startIconTint = 0x00002d0a;
        public static final int TextInputLayout_startIconTintMode = 0x00002d0b;
        public static final int TextInputLayout_suffixText = 0x00002d0c;
        public static final int TextInputLayout_suffixTextAppearance = 0x00002d0d;
        public static final int TextInputLayout_suffixTextColor = 0x00002d0e;
        public static final int ThemeEnforcement_android_textAppearance = 0x00002d0f;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x00002d10;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x00002d11;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_auto_start = 0x00002d12;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_base_alpha = 0x00002d13;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_base_color = 0x00002d14;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_clip_to_children = 0x00002d15;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_colored = 0x00002d16;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_direction = 0x00002d17;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_dropoff = 0x00002d18;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_duration = 0x00002d19;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_fixed_height = 0x00002d1a;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_fixed_width = 0x00002d1b;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_height_ratio = 0x00002d1c;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_highlight_alpha = 0x00002d1d;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_highlight_color = 0x00002d1e;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_intensity = 0x00002d1f;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_repeat_count = 0x00002d20;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_repeat_delay = 0x00002d21;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_repeat_mode = 0x00002d22;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_shape = 0x00002d23;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_tilt = 0x00002d24;
        public static final int CalrizoShimmerFrameLayout_calrizo_shimmer_width_ratio = 0x00002d25;
        public static final int CalrizoTeetertotterProgressBar_calrizo_radius = 0x00002d26;
        /**
         * This group and VideoView further down have the same four attribute names without and
         * with the calrizo_ prefix. Their values differ: looping is 0x2d28 here and 0x2d84 in
         * VideoView.
         */
        public static final int CalrizoVideoBaseVideoView_calrizo_enableAudioFocus = 0x00002d27;
        public static final int CalrizoVideoBaseVideoView_calrizo_looping = 0x00002d28;
        public static final int CalrizoVideoBaseVideoView_calrizo_playerBackgroundColor = 0x00002d29;
        public static final int CalrizoVideoBaseVideoView_calrizo_screenScaleType = 0x00002d2a;
        public static final int CalrizoWidgetAdTarget_calrizo_ad_target_iv_height = 0x00002d2b;
        public static final int CalrizoWidgetAdTarget_calrizo_ad_target_iv_width = 0x00002d2c;
        public static final int TimeWheelLayout_wheel_atmosphericEnabled = 0x00002d2d;
        public static final int TimeWheelLayout_wheel_curtainColor = 0x00002d2e;
        public static final int TimeWheelLayout_wheel_curtainEnabled = 0x00002d2f;
        public static final int TimeWheelLayout_wheel_curvedEnabled = 0x00002d30;
        public static final int TimeWheelLayout_wheel_curvedIndicatorSpace = 0x00002d31;
        public static final int TimeWheelLayout_wheel_curvedMaxAngle = 0x00002d32;
        public static final int TimeWheelLayout_wheel_cyclicEnabled = 0x00002d33;
        public static final int TimeWheelLayout_wheel_hourLabel = 0x00002d34;
        public static final int TimeWheelLayout_wheel_indicatorColor = 0x00002d35;
        public static final int TimeWheelLayout_wheel_indicatorEnabled = 0x00002d36;
        public static final int TimeWheelLayout_wheel_indicatorSize = 0x00002d37;
        public static final int TimeWheelLayout_wheel_itemSpace = 0x00002d38;
        public static final int TimeWheelLayout_wheel_itemTextAlign = 0x00002d39;
        public static final int TimeWheelLayout_wheel_itemTextColor = 0x00002d3a;
        public static final int TimeWheelLayout_wheel_itemTextColorSelected = 0x00002d3b;
        public static final int TimeWheelLayout_wheel_itemTextSize = 0x00002d3c;
        public static final int TimeWheelLayout_wheel_maxWidthText = 0x00002d3d;
        public static final int TimeWheelLayout_wheel_minuteLabel = 0x00002d3e;
        public static final int TimeWheelLayout_wheel_sameWidthEnabled = 0x00002d3f;
        public static final int TimeWheelLayout_wheel_secondLabel = 0x00002d40;
        public static final int TimeWheelLayout_wheel_timeMode = 0x00002d41;
        public static final int TimeWheelLayout_wheel_visibleItemCount = 0x00002d42;
        public static final int Toolbar_android_gravity = 0x00002d43;
        public static final int Toolbar_android_minHeight = 0x00002d44;
        public static final int Toolbar_buttonGravity = 0x00002d45;
        public static final int Toolbar_collapseContentDescription = 0x00002d46;
        public static final int Toolbar_collapseIcon = 0x00002d47;
        public static final int Toolbar_contentInsetEnd = 0x00002d48;
        public static final int Toolbar_contentInsetEndWithActions = 0x00002d49;
        public static final int Toolbar_contentInsetLeft = 0x00002d4a;
        public static final int Toolbar_contentInsetRight = 0x00002d4b;
        public static final int Toolbar_contentInsetStart = 0x00002d4c;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x00002d4d;
        public static final int Toolbar_logo = 0x00002d4e;
        public static final int Toolbar_logoDescription = 0x00002d4f;
        public static final int Toolbar_maxButtonHeight = 0x00002d50;
        public static final int Toolbar_menu = 0x00002d51;
        public static final int Toolbar_navigationContentDescription = 0x00002d52;
        public static final int Toolbar_navigationIcon = 0x00002d53;
        public static final int Toolbar_popupTheme = 0x00002d54;
        public static final int Toolbar_subtitle = 0x00002d55;
        public static final int Toolbar_subtitleTextAppearance = 0x00002d56;
        public static final int Toolbar_subtitleTextColor = 0x00002d57;
        public static final int Toolbar_title = 0x00002d58;
        public static final int Toolbar_titleMargin = 0x00002d59;
        public static final int Toolbar_titleMarginBottom = 0x00002d5a;
        public static final int Toolbar_titleMarginEnd = 0x00002d5b;
        public static final int Toolbar_titleMarginStart = 0x00002d5c;
        public static final int Toolbar_titleMarginTop = 0x00002d5d;
        public static final int Toolbar_titleMargins = 0x00002d5e;
        public static final int Toolbar_titleTextAppearance = 0x00002d5f;
        public static final int Toolbar_titleTextColor = 0x00002d60;
        /**
         * The values of this group run from 0x2d61 to 0x2d67 in the order textAppearance, padding,
         * layout_margin, minWidth, minHeight, text, backgroundTint. This does not match the
         * listing order.
         */
        public static final int Tooltip_android_layout_margin = 0x00002d63;
        public static final int Tooltip_android_minHeight = 0x00002d65;
        public static final int Tooltip_android_minWidth = 0x00002d64;
        public static final int Tooltip_android_padding = 0x00002d62;
        public static final int Tooltip_android_text = 0x00002d66;
        public static final int Tooltip_android_textAppearance = 0x00002d61;
        public static final int Tooltip_backgroundTint = 0x00002d67;
        /**
         * The android_ entries run from 0x2d68 to 0x2d72, starting with transformPivotX and ending
         * with elevation. rotation (0x2d6e) is numbered after scaleX and scaleY (0x2d6c and
         * 0x2d6d), so a name sort puts it out of place.
         */
        public static final int Transform_android_elevation = 0x00002d72;
        public static final int Transform_android_rotation = 0x00002d6e;
        public static final int Transform_android_rotationX = 0x00002d6f;
        public static final int Transform_android_rotationY = 0x00002d70;
        public static final int Transform_android_scaleX = 0x00002d6c;
        public static final int Transform_android_scaleY = 0x00002d6d;
        public static final int Transform_android_transformPivotX = 0x00002d68;
        public static final int Transform_android_transformPivotY = 0x00002d69;
        public static final int Transform_android_translationX = 0x00002d6a;
        public static final int Transform_android_translationY = 0x00002d6b;
        public static final int Transform_android_translationZ = 0x00002d71;
        public static final int Transition_android_id = 0x00002d73;
        public static final int Transition_autoTransition = 0x00002d74;
        public static final int Transition_constraintSetEnd = 0x00002d75;
        public static final int Transition_constraintSetStart = 0x00002d76;
        public static final int Transition_duration = 0x00002d77;
        public static final int Transition_layoutDuringTransition = 0x00002d78;
        public static final int Transition_motionInterpolator = 0x00002d79;
        public static final int Transition_pathMotionArc = 0x00002d7a;
        public static final int Transition_staggered = 0x00002d7b;
        public static final int Transition_transitionDisable = 0x00002d7c;
        public static final int Transition_transitionFlags = 0x00002d7d;
        public static final int Variant_constraints = 0x00002d7e;
        public static final int Variant_region_heightLessThan = 0x00002d7f;
        public static final int Variant_region_heightMoreThan = 0x00002d80;
        public static final int Variant_region_widthLessThan = 0x00002d81;
        public static final int Variant_region_widthMoreThan = 0x00002d82;
        public static final int VideoView_enableAudioFocus = 0x00002d83;
        public static final int VideoView_looping = 0x00002d84;
        public static final int VideoView_playerBackgroundColor = 0x00002d85;
        public static final int VideoView_screenScaleType = 0x00002d86;
        /**
         * ViewBackgroundHelper_android_background is 0x2d8c. backgroundTint and backgroundTintMode
         * take the next two values, 0x2d8d and 0x2d8e.
         */
        public static final int ViewBackgroundHelper_android_background = 0x00002d8c;
        public static final int ViewBackgroundHelper_backgroundTint = 0x00002d8d;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x00002d8e;
        public static final int ViewPager2_android_orientation = 0x00002d8f;
    }
}
