/*
 * Maps resource names to int values in eight nested classes: anim, array, attr, bool, color, id,
 * style and styleable. There are no methods and no mutable state. Each field is public static
 * final int with a literal initializer, which makes it a compile-time constant. javac copies the
 * number into every class that reads it, reading it does not start initialisation of the nested
 * class, and it can serve as a switch label or an annotation value. A changed number reaches a
 * reader only after that reader is recompiled. In declaration order the classes take disjoint,
 * rising ranges, from anim at 1 to styleable ending at 11879.
 */
package com.syrirex.student;

// Resource index constants, one nested class per kind of resource.
public final class R2 {
	/**
	 * Animation constants. They are numbered without a gap from 1 to 97, one per declaration, in
	 * declaration order: 97 names give exactly these 97 values. The next kind, array, starts at
	 * 98, so anim and array share one count. An entry added here by name would need every later
	 * value, in this class and in the classes after it, renumbered to keep that property.
	 */
	public static final class anim {

		/**
		 * Declaration order is ascending character-code order of the names, and the values follow
		 * it. abc_ (1 to 12) comes before adsuyi_ (13 to 18) because 'b' is below 'd'. btn_ (19 to
		 * 30) comes before bullet_bottom_dialog_enter (31) because 't' is below 'u'. To find a new
		 * name's slot, compare byte by byte: digits come first, then capitals, then '_', then
		 * lowercase letters.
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
		 * adsuyi_alpha_enter and adsuyi_alpha_exit (13, 14) come before the adsuyi_gdt_ entries
		 * (15 to 18) because 'a' is below 'g'. The gdt pair ending in slide_right_in and slide_up
		 * (17, 18) shares its suffixes with two calrizo_ entries (87, 88). The numbers are
		 * unrelated, so changing one pair leaves the other alone.
		 */
		public static final int adsuyi_alpha_enter = 13;
		public static final int adsuyi_alpha_exit = 14;
		public static final int adsuyi_gdt_alpha_enter = 15;
		public static final int adsuyi_gdt_alpha_exit = 16;
		public static final int adsuyi_gdt_download_confirm_dialog_slide_right_in = 17;
		public static final int adsuyi_gdt_download_confirm_dialog_slide_up = 18;
		/**
		 * The checkbox and radio entries come in runs of three with a common stem.
		 * btn_checkbox_to_checked_* takes 19 to 21, btn_checkbox_to_unchecked_* 22 to 24,
		 * btn_radio_to_off_mtrl_* 25 to 27 and btn_radio_to_on_mtrl_* 28 to 30. Inside each run
		 * the suffix decides the order: box_inner (19), then box_outer (20), then icon_null (21).
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
		public static final int btn_checkbox_to_checked_icon_null_animation = 21;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
		/**
		 * The pair takes 31 and 32. The style class has Bullet_Bottom_Dialog_Animation at 8972.
		 * Shared words link nothing in the numbering, because each kind keeps its own count.
		 */
		public static final int bullet_bottom_dialog_enter = 31;
		public static final int bullet_bottom_dialog_exit = 32;
		/**
		 * The eleven cj_pay_ entries run from 33 to 43. cj_pay_expo_easeout_interpolator (37) and
		 * cj_pay_quadratic_easein_interpolator (40) sit among the activity and fragment entries
		 * only because of their spelling. 'e' falls between 'activity' and 'fragment', and 'q'
		 * falls between 'fragment' and 'slide'.
		 */
		public static final int cj_pay_activity_add_in_animation = 33;
		public static final int cj_pay_activity_fade_in_animation = 34;
		public static final int cj_pay_activity_fade_out_animation = 35;
		public static final int cj_pay_activity_remove_out_animation = 36;
		public static final int cj_pay_expo_easeout_interpolator = 37;
		public static final int cj_pay_fragment_down_out_animation = 38;
		public static final int cj_pay_fragment_up_in_animation = 39;
		public static final int cj_pay_quadratic_easein_interpolator = 40;
		public static final int cj_pay_slide_in_from_bottom_with_bezier = 41;
		public static final int cj_pay_slide_out_to_bottom_with_bezier = 42;
		public static final int cj_pay_slide_right_in = 43;
		/**
		 * design_bottom_sheet_slide_in and _out (44, 45) come before design_snackbar_in and _out
		 * (46, 47). mtrl_bottom_sheet_slide_in and _out repeat the same suffix at 78 and 79, with
		 * no arithmetic link between the two pairs.
		 */
		public static final int design_bottom_sheet_slide_in = 44;
		public static final int design_bottom_sheet_slide_out = 45;
		public static final int design_snackbar_in = 46;
		public static final int design_snackbar_out = 47;
		public static final int dialog_enter = 48;
		public static final int dialog_exit = 49;
		/**
		 * Each ec_ stem gets one consecutive block, ordered by the stem's letters: ec_alpha_ (50,
		 * 51), ec_base_ (52, 53), ec_bottom_ (54, 55), ec_commerce_ (56 to 58), ec_pop_ (59 to
		 * 62), ec_slide_ (63, 64) and ec_zoom_ (65, 66). That makes seventeen values with no
		 * holes.
		 */
		public static final int ec_alpha_in = 50;
		public static final int ec_alpha_out = 51;
		public static final int ec_base_enter = 52;
		public static final int ec_base_exit = 53;
		public static final int ec_bottom_in = 54;
		public static final int ec_bottom_out = 55;
		public static final int ec_commerce_activity_in = 56;
		public static final int ec_commerce_activity_out = 57;
		public static final int ec_commerce_pre_out = 58;
		public static final int ec_pop_bottom_in = 59;
		public static final int ec_pop_bottom_out = 60;
		public static final int ec_pop_slide_in = 61;
		public static final int ec_pop_slide_out = 62;
		public static final int ec_slide_in = 63;
		public static final int ec_slide_out = 64;
		public static final int ec_zoom_in = 65;
		public static final int ec_zoom_out = 66;
		/**
		 * fade_in (67) and fade_out (68) are independent of abc_fade_in (1) and abc_fade_out (2).
		 * A shared suffix never implies a shared or related number, here or across classes.
		 */
		public static final int fade_in = 67;
		public static final int fade_out = 68;
		/**
		 * fragment_ entries take 69 to 75. fragment_fast_out_extra_slow_in (73) falls between
		 * fragment_fade_exit (72) and fragment_open_enter (74): 'fad' sorts before 'fas' because
		 * 'd' is below 's'.
		 */
		public static final int fragment_close_enter = 69;
		public static final int fragment_close_exit = 70;
		public static final int fragment_fade_enter = 71;
		public static final int fragment_fade_exit = 72;
		public static final int fragment_fast_out_extra_slow_in = 73;
		public static final int fragment_open_enter = 74;
		public static final int fragment_open_exit = 75;
		/**
		 * The blank line below carries no value. Numbering continues at 77 with
		 * ksad_host_slide_out_to_bottom, so blank lines in this class do not stand for reserved
		 * slots.
		 */
		public static final int ksad_host_slide_in_from_bottom = 76;

		public static final int ksad_host_slide_out_to_bottom = 77;
		/**
		 * mtrl_bottom_sheet_slide_in, mtrl_bottom_sheet_slide_out and
		 * mtrl_card_lowers_interpolator take 78 to 80. The mtrl_ prefix comes back in color from
		 * 1709, where it has a separate count.
		 */
		public static final int mtrl_bottom_sheet_slide_in = 78;
		public static final int mtrl_bottom_sheet_slide_out = 79;
		public static final int mtrl_card_lowers_interpolator = 80;
		public static final int shopping_popup_fade_in = 81;
		public static final int shopping_popup_fade_out = 82;
		/**
		 * Seven constants in this class end in slide_right_in or slide_up: 17, 18, 43, 83, 84, 87
		 * and 88. A search by that ending finds all of them, each with its own unrelated number.
		 */
		public static final int slide_right_in = 83;
		public static final int slide_up = 84;
		/**
		 * calrizo_alpha_enter to calrizo_download_confirm_dialog_slide_up take 85 to 88, between
		 * slide_up (84) and top_in (89). By character code a name starting with 'c' would sit near
		 * cj_pay_ (33 to 43), so these four break the name order of this class. The same placement
		 * appears in attr (between thumbTintMode 1306 and tickColor 1334), in color (between
		 * theme_blue 1833 and tooltip_background_dark 1841) and in styleable (between
		 * ThemeEnforcement and TimeWheelLayout). Read calrizo_ values as written; don't infer them
		 * from an alphabetical slot.
		 */
		public static final int calrizo_alpha_enter = 85;
		public static final int calrizo_alpha_exit = 86;
		public static final int calrizo_download_confirm_dialog_slide_right_in = 87;
		public static final int calrizo_download_confirm_dialog_slide_up = 88;
		/**
		 * top_in and top_out (89, 90) take up name order again right after the calrizo_ block.
		 * translate_pop_in and translate_pop_out (91, 92) and then the tt_ entries follow, because
		 * 'o' is below 'r' and 'r' is below 't'. anim.top_in is unrelated to id.top (6791).
		 */
		public static final int top_in = 89;
		public static final int top_out = 90;
		public static final int translate_pop_in = 91;
		public static final int translate_pop_out = 92;
		/**
		 * tt_text_animation_x_in (93) comes before the two y entries ('x' is below 'y'), and y_in
		 * (94) comes before y_out (95) because 'i' is below 'o'.
		 */
		public static final int tt_text_animation_x_in = 93;
		public static final int tt_text_animation_y_in = 94;
		public static final int tt_text_animation_y_out = 95;
		/**
		 * The two ucrop_ entries close the class at 96 and 97. The same prefix opens blocks in
		 * attr (1382), color (1920) and styleable (11864), and each block is numbered on its own.
		 */
		public static final int ucrop_loader_circle_path = 96;
		public static final int ucrop_loader_circle_scale = 97;

	}
	/**
	 * Two array constants, 98 and 99. They follow directly on anim's last value (97) and sit
	 * directly before attr's first (100). Both share the exo_ prefix with the color entries
	 * exo_black_opacity_60 to exo_white_opacity_70 (1614 to 1621), but the numbers are unrelated.
	 */
	public static final class array {
		public static final int exo_playback_speeds = 98;
		public static final int exo_speed_multiplied_by_100 = 99;
	}
	/**
	 * Attribute constants in two unbroken runs. The first is 100 to 150, SpinKitViewStyle to
	 * alignContent, which is 51 names. The second is 1124 to 1464, snackbarButtonStyle to
	 * zoomSize, which is 341 names. Names keep character-code order across both runs, so no value
	 * can be computed from a neighbour's position once the jump is crossed. Read each value as
	 * written.
	 */
	public static final class attr {
		/**
		 * Every capitalised name (SpinKitViewStyle 100 to WheelStyle 104) comes before
		 * actionBarDivider (105), because capitals sort below lowercase letters. Inside that group
		 * SpinKitViewStyle (100) comes before SpinKit_Color (101) because 'V' (0x56) is below '_'
		 * (0x5F). This is plain byte order, not case-insensitive order.
		 */
		public static final int SpinKitViewStyle = 100;
		public static final int SpinKit_Color = 101;
		public static final int SpinKit_Style = 102;
		public static final int SwipeBackLayoutStyle = 103;
		public static final int WheelStyle = 104;

		/**
		 * actionBarDivider to actionViewClass take 105 to 138. Within that block the actionMode*
		 * names (121 to 133) sort by the word after actionMode: actionModeBackground (121) comes
		 * first and actionModeWebSearchDrawable (133) comes last.
		 */
		public static final int actionBarDivider = 105;
		public static final int actionBarItemBackground = 106;
		public static final int actionBarPopupTheme = 107;
		public static final int actionBarSize = 108;
		public static final int actionBarSplitStyle = 109;
		public static final int actionBarStyle = 110;
		public static final int actionBarTabBarStyle = 111;
		public static final int actionBarTabStyle = 112;
		public static final int actionBarTabTextStyle = 113;
		public static final int actionBarTheme = 114;
		public static final int actionBarWidgetTheme = 115;
		public static final int actionButtonStyle = 116;
		public static final int actionDropDownStyle = 117;
		public static final int actionLayout = 118;
		public static final int actionMenuTextAppearance = 119;
		public static final int actionMenuTextColor = 120;
		public static final int actionModeBackground = 121;
		public static final int actionModeCloseButtonStyle = 122;
		public static final int actionModeCloseDrawable = 123;
		public static final int actionModeCopyDrawable = 124;
		public static final int actionModeCutDrawable = 125;
		public static final int actionModeFindDrawable = 126;
		public static final int actionModePasteDrawable = 127;
		public static final int actionModePopupWindowStyle = 128;
		public static final int actionModeSelectAllDrawable = 129;
		public static final int actionModeShareDrawable = 130;
		public static final int actionModeSplitBackground = 131;
		public static final int actionModeStyle = 132;
		public static final int actionModeWebSearchDrawable = 133;
		public static final int actionOverflowButtonStyle = 134;
		public static final int actionOverflowMenuStyle = 135;
		public static final int actionProviderClass = 136;
		public static final int actionTextColorAlpha = 137;
		public static final int actionViewClass = 138;
		public static final int activityChooserViewStyle = 139;
		/**
		 * ad_marker_color (140) comes before adsuyi_bg_color (142) because '_' (0x5F) is below 's'
		 * (0x73). The same attribute name appears in styleable as
		 * StyledPlayerControlView_ad_marker_color, 0x2c41 (11329), and
		 * StyledPlayerView_ad_marker_color, 0x2c5d (11357). These are three separate values for
		 * one name.
		 */
		public static final int ad_marker_color = 140;
		public static final int ad_marker_width = 141;
		/**
		 * The four adsuyi_ attributes (142 to 145) appear again, in the same name order, as
		 * adsuyi_ring_countdown_view_adsuyi_* in styleable at 11694 to 11697. That gives a fixed
		 * difference of 11552 for these four only. No such difference holds across the two classes
		 * in general.
		 */
		public static final int adsuyi_bg_color = 142;
		public static final int adsuyi_color = 143;
		public static final int adsuyi_corner_radius = 144;
		public static final int adsuyi_width = 145;
		public static final int alertDialogButtonGroupStyle = 146;
		public static final int alertDialogCenterButtons = 147;
		public static final int alertDialogStyle = 148;
		public static final int alertDialogTheme = 149;
		/**
		 * alignContent is the last value of the first run. The next declaration,
		 * snackbarButtonStyle, is 1124, so this step is 974, while every other step in the class
		 * is 1.
		 */
		public static final int alignContent = 150;
		/**
		 * The second run starts here. From this line to zoomSize each declaration adds exactly
		 * one: 1124 + 340 = 1464 over 341 declarations.
		 */
		public static final int snackbarButtonStyle = 1124;
		public static final int snackbarStyle = 1125;
		public static final int snackbarTextViewStyle = 1126;
		public static final int spanCount = 1127;
		public static final int spinBars = 1128;
		public static final int spinnerDropDownItemStyle = 1129;
		public static final int spinnerStyle = 1130;
		public static final int splitTrack = 1131;
		public static final int src = 1132;
		public static final int srcCompat = 1133;
		/**
		 * The srl* attributes run from 1134 to 1195, 62 names. Several of them also appear under
		 * styleable groups with other values. srlAccentColor is 1134 here, 10066 as
		 * ClassicsFooter_srlAccentColor and 10084 as ClassicsHeader_srlAccentColor.
		 */
		public static final int srlAccentColor = 1134;
		public static final int srlClassicsSpinnerStyle = 1135;
		public static final int srlDisableContentWhenLoading = 1136;
		public static final int srlDisableContentWhenRefresh = 1137;
		public static final int srlDragRate = 1138;
		public static final int srlDrawableArrow = 1139;
		public static final int srlDrawableArrowSize = 1140;
		public static final int srlDrawableMarginRight = 1141;
		public static final int srlDrawableProgress = 1142;
		public static final int srlDrawableProgressSize = 1143;
		public static final int srlDrawableSize = 1144;
		public static final int srlEnableAutoLoadMore = 1145;
		public static final int srlEnableClipFooterWhenFixedBehind = 1146;
		public static final int srlEnableClipHeaderWhenFixedBehind = 1147;
		public static final int srlEnableFooterFollowWhenLoadFinished = 1148;
		public static final int srlEnableFooterFollowWhenNoMoreData = 1149;
		public static final int srlEnableFooterTranslationContent = 1150;
		public static final int srlEnableHeaderTranslationContent = 1151;
		public static final int srlEnableHorizontalDrag = 1152;
		public static final int srlEnableLastTime = 1153;
		public static final int srlEnableLoadMore = 1154;
		public static final int srlEnableLoadMoreWhenContentNotFull = 1155;
		public static final int srlEnableNestedScrolling = 1156;
		public static final int srlEnableOverScrollBounce = 1157;
		public static final int srlEnableOverScrollDrag = 1158;
		public static final int srlEnablePreviewInEditMode = 1159;
		public static final int srlEnablePureScrollMode = 1160;
		public static final int srlEnableRefresh = 1161;
		public static final int srlEnableScrollContentWhenLoaded = 1162;
		public static final int srlEnableScrollContentWhenRefreshed = 1163;
		/**
		 * srlFinishDuration is 1164 here, 10074 under ClassicsFooter_ and 10093 under
		 * ClassicsHeader_. The footer-to-header gap (19) differs from the gap for srlAccentColor
		 * (18), because the header group has extra names before this one.
		 */
		public static final int srlFinishDuration = 1164;
		public static final int srlFixedFooterViewId = 1165;
		public static final int srlFixedHeaderViewId = 1166;
		public static final int srlFooterHeight = 1167;
		public static final int srlFooterInsetStart = 1168;
		public static final int srlFooterMaxDragRate = 1169;
		public static final int srlFooterTranslationViewId = 1170;
		public static final int srlFooterTriggerRate = 1171;
		public static final int srlHeaderHeight = 1172;
		public static final int srlHeaderInsetStart = 1173;
		public static final int srlHeaderMaxDragRate = 1174;
		public static final int srlHeaderTranslationViewId = 1175;
		public static final int srlHeaderTriggerRate = 1176;
		/**
		 * One name with four values: srlPrimaryColor is 1177 here, ClassicsFooter_ 10075,
		 * ClassicsHeader_ 10094 and MaterialHeader_ 10900.
		 */
		public static final int srlPrimaryColor = 1177;
		public static final int srlReboundDuration = 1178;
		public static final int srlScrollableWhenRefreshing = 1179;
		public static final int srlShadowColor = 1180;
		public static final int srlShadowRadius = 1181;
		public static final int srlShowBezierWave = 1182;
		public static final int srlStyle = 1183;
		public static final int srlTextFailed = 1184;
		public static final int srlTextFinish = 1185;
		public static final int srlTextLoading = 1186;
		public static final int srlTextNothing = 1187;
		public static final int srlTextPulling = 1188;
		public static final int srlTextRefreshing = 1189;
		public static final int srlTextRelease = 1190;
		public static final int srlTextSecondary = 1191;
		public static final int srlTextSizeTime = 1192;
		public static final int srlTextSizeTitle = 1193;
		public static final int srlTextTimeMarginTop = 1194;
		public static final int srlTextUpdate = 1195;
		/**
		 * stackFromEnd (1196) and staggered (1197) follow srlTextUpdate (1195). The third letter
		 * decides first ('r' is below 't'), then the fourth ('c' is below 'g').
		 */
		public static final int stackFromEnd = 1196;
		public static final int staggered = 1197;
		public static final int starCount = 1198;
		public static final int starEmpty = 1199;
		public static final int starFill = 1200;
		public static final int starHalf = 1201;
		public static final int starImageHeight = 1202;
		public static final int starImagePadding = 1203;
		public static final int starImageSize = 1204;
		public static final int starImageWidth = 1205;
		public static final int starNum = 1206;
		/**
		 * The five startIcon* attributes (1207 to 1211) match TextInputLayout_startIcon* at 0x2d07
		 * to 0x2d0b (11527 to 11531), a difference of 10320 each. The suffixText* trio (1229 to
		 * 1231) matches TextInputLayout_suffixText* at 0x2d0c to 0x2d0e (11532 to 11534), a
		 * difference of 10303. Even inside one styleable group the difference changes.
		 */
		public static final int startIconCheckable = 1207;
		public static final int startIconContentDescription = 1208;
		public static final int startIconDrawable = 1209;
		public static final int startIconTint = 1210;
		public static final int startIconTintMode = 1211;
		/**
		 * state_* take 1212 to 1217. statusBarBackground (1218) follows state_lifted because 'e'
		 * is below 'u' in 'state' against 'statu'. MaterialCardView_state_dragged in styleable is
		 * a separate constant, 10890.
		 */
		public static final int state_above_anchor = 1212;
		public static final int state_collapsed = 1213;
		public static final int state_collapsible = 1214;
		public static final int state_dragged = 1215;
		public static final int state_liftable = 1216;
		public static final int state_lifted = 1217;
		public static final int statusBarBackground = 1218;
		public static final int statusBarForeground = 1219;
		public static final int statusBarScrim = 1220;
		/**
		 * strokeColor and strokeWidth (1221, 1222) have unrelated twins in styleable:
		 * MaterialButton_strokeColor 10859, MaterialCardView_strokeColor 10891 and
		 * ksad_KSCouponLabelTextView_ksad_strokeColor 11750.
		 */
		public static final int strokeColor = 1221;
		public static final int strokeWidth = 1222;
		public static final int subMenuArrow = 1223;
		public static final int submitBackground = 1224;
		public static final int subtitle = 1225;
		public static final int subtitleTextAppearance = 1226;
		public static final int subtitleTextColor = 1227;
		public static final int subtitleTextStyle = 1228;
		public static final int suffixText = 1229;
		public static final int suffixTextAppearance = 1230;
		public static final int suffixTextColor = 1231;
		public static final int suggestionRowLayout = 1232;
		/**
		 * surface_type is 1233. StyledPlayerView_surface_type in styleable is 0x2c7b, that is
		 * 2*4096 + 12*256 + 7*16 + 11 = 11387.
		 */
		public static final int surface_type = 1233;
		public static final int switchMinWidth = 1234;
		public static final int switchPadding = 1235;
		public static final int switchStyle = 1236;
		public static final int switchTextAppearance = 1237;
		/**
		 * The tab* attributes run from tabBackground (1238) to tabUnboundedRipple (1263), 26
		 * names. Their styleable twins under TabLayout_ are 25 names, so the two lists do not line
		 * up one for one.
		 */
		public static final int tabBackground = 1238;
		public static final int tabContentStart = 1239;
		public static final int tabGravity = 1240;
		public static final int tabIconTint = 1241;
		public static final int tabIconTintMode = 1242;
		public static final int tabIndicator = 1243;
		public static final int tabIndicatorAnimationDuration = 1244;
		public static final int tabIndicatorColor = 1245;
		public static final int tabIndicatorFullWidth = 1246;
		public static final int tabIndicatorGravity = 1247;
		public static final int tabIndicatorHeight = 1248;
		public static final int tabInlineLabel = 1249;
		public static final int tabMaxWidth = 1250;
		public static final int tabMinWidth = 1251;
		public static final int tabMode = 1252;
		public static final int tabPadding = 1253;
		public static final int tabPaddingBottom = 1254;
		public static final int tabPaddingEnd = 1255;
		public static final int tabPaddingStart = 1256;
		public static final int tabPaddingTop = 1257;
		public static final int tabRippleColor = 1258;
		public static final int tabSelectedTextColor = 1259;
		/**
		 * The TabLayout_ group in styleable lists no tabStyle, so past this entry the
		 * attr-to-styleable difference drops by one. tabBackground 1238 pairs with
		 * TabLayout_tabBackground 0x2c9f (11423), a difference of 10185. tabTextAppearance 1261
		 * pairs with 0x2cb5 (11445), a difference of 10184.
		 */
		public static final int tabStyle = 1260;
		public static final int tabTextAppearance = 1261;
		public static final int tabTextColor = 1262;
		public static final int tabUnboundedRipple = 1263;
		public static final int targetId = 1264;
		/**
		 * telltales_tailColor, telltales_tailScale and telltales_velocityMode (1265 to 1267) recur
		 * as MotionTelltales_* at 10974 to 10976, a difference of 9709 for these three.
		 */
		public static final int telltales_tailColor = 1265;
		public static final int telltales_tailScale = 1266;
		public static final int telltales_velocityMode = 1267;
		/**
		 * textAllCaps is 1268. TextAppearance_textAllCaps in styleable is 0x2cce (11470), and
		 * ksad_PagerSlidingTabStrip_ksad_pstsTextAllCaps is 11827. All three are distinct
		 * constants.
		 */
		public static final int textAllCaps = 1268;
		/**
		 * The 22 textAppearance* names take 1269 to 1290 in one block. Digits sort below capitals,
		 * which is why textAppearanceBody1 and Body2 (1269, 1270) come first and Headline1 to
		 * Headline6 follow at 1273 to 1278.
		 */
		public static final int textAppearanceBody1 = 1269;
		public static final int textAppearanceBody2 = 1270;
		public static final int textAppearanceButton = 1271;
		public static final int textAppearanceCaption = 1272;
		public static final int textAppearanceHeadline1 = 1273;
		public static final int textAppearanceHeadline2 = 1274;
		public static final int textAppearanceHeadline3 = 1275;
		public static final int textAppearanceHeadline4 = 1276;
		public static final int textAppearanceHeadline5 = 1277;
		public static final int textAppearanceHeadline6 = 1278;
		public static final int textAppearanceLargePopupMenu = 1279;
		public static final int textAppearanceLineHeightEnabled = 1280;
		/**
		 * A shorter name that is a prefix of a longer one always takes the lower value.
		 * textAppearanceListItem (1281) comes before textAppearanceListItemSecondary (1282), which
		 * comes before textAppearanceListItemSmall (1283) because 'e' is below 'm'.
		 */
		public static final int textAppearanceListItem = 1281;
		public static final int textAppearanceListItemSecondary = 1282;
		public static final int textAppearanceListItemSmall = 1283;
		public static final int textAppearanceOverline = 1284;
		public static final int textAppearancePopupMenuHeader = 1285;
		public static final int textAppearanceSearchResultSubtitle = 1286;
		public static final int textAppearanceSearchResultTitle = 1287;
		public static final int textAppearanceSmallPopupMenu = 1288;
		public static final int textAppearanceSubtitle1 = 1289;
		public static final int textAppearanceSubtitle2 = 1290;
		public static final int textColorAlertDialogListItem = 1291;
		public static final int textColorSearchUrl = 1292;
		public static final int textEndPadding = 1293;
		public static final int textInputLayoutFocusedRectEnabled = 1294;
		public static final int textInputStyle = 1295;
		public static final int textLocale = 1296;
		public static final int textStartPadding = 1297;
		/**
		 * theme is 1298. styleable has View_theme (11659) and View_android_theme (11655). These
		 * are two distinct constants there and unrelated to this one.
		 */
		public static final int theme = 1298;
		public static final int themeLineHeight = 1299;
		public static final int thickness = 1300;
		public static final int thumbColor = 1301;
		public static final int thumbElevation = 1302;
		public static final int thumbRadius = 1303;
		public static final int thumbTextPadding = 1304;
		public static final int thumbTint = 1305;
		public static final int thumbTintMode = 1306;
		/**
		 * The calrizo_ attributes take 1307 to 1333, 27 names. The 20 shimmer names (1314 to 1333)
		 * have the same names and order as CalrizoShimmerFrameLayout_* in styleable at 0x2d12 to
		 * 0x2d25 (11538 to 11557). Within that one group a fixed difference of 10224 holds.
		 */
		public static final int calrizo_ad_target_iv_height = 1307;
		public static final int calrizo_ad_target_iv_width = 1308;
		/**
		 * calrizo_enableAudioFocus, calrizo_looping, calrizo_playerBackgroundColor and
		 * calrizo_screenScaleType (1309, 1310, 1311, 1313) are split here by calrizo_radius
		 * (1312). In styleable the four sit together at 0x2d27 to 0x2d2a (11559 to 11562). looping
		 * therefore has a difference of 10250 while screenScaleType has 10249.
		 */
		public static final int calrizo_enableAudioFocus = 1309;
		public static final int calrizo_looping = 1310;
		public static final int calrizo_playerBackgroundColor = 1311;
		public static final int calrizo_radius = 1312;
		public static final int calrizo_screenScaleType = 1313;
		public static final int calrizo_shimmer_auto_start = 1314;
		public static final int calrizo_shimmer_base_alpha = 1315;
		public static final int calrizo_shimmer_base_color = 1316;
		public static final int calrizo_shimmer_clip_to_children = 1317;
		public static final int calrizo_shimmer_colored = 1318;
		public static final int calrizo_shimmer_direction = 1319;
		public static final int calrizo_shimmer_dropoff = 1320;
		public static final int calrizo_shimmer_duration = 1321;
		public static final int calrizo_shimmer_fixed_height = 1322;
		public static final int calrizo_shimmer_fixed_width = 1323;
		public static final int calrizo_shimmer_height_ratio = 1324;
		public static final int calrizo_shimmer_highlight_alpha = 1325;
		public static final int calrizo_shimmer_highlight_color = 1326;
		public static final int calrizo_shimmer_intensity = 1327;
		public static final int calrizo_shimmer_repeat_count = 1328;
		public static final int calrizo_shimmer_repeat_delay = 1329;
		public static final int calrizo_shimmer_repeat_mode = 1330;
		public static final int calrizo_shimmer_shape = 1331;
		public static final int calrizo_shimmer_tilt = 1332;
		public static final int calrizo_shimmer_width_ratio = 1333;
		/**
		 * tickColor, tickColorActive and tickColorInactive take 1334 to 1336. The shortest name
		 * comes first, then the suffixes in letter order.
		 */
		public static final int tickColor = 1334;
		public static final int tickColorActive = 1335;
		public static final int tickColorInactive = 1336;
		public static final int tickMark = 1337;
		public static final int tickMarkTint = 1338;
		public static final int tickMarkTintMode = 1339;
		public static final int tileBackgroundColor = 1340;
		/**
		 * time_bar_min_update_interval is 1341. Its styleable twins are StyledPlayerControlView_
		 * 0x2c5a (11354) and StyledPlayerView_ 0x2c7c (11388).
		 */
		public static final int time_bar_min_update_interval = 1341;
		public static final int tint = 1342;
		public static final int tintMode = 1343;
		/**
		 * Constants named title, or ending in _title, exist in several classes: attr.title 1344,
		 * id.title 6781, CollapsingToolbarLayout_title 10120 and Toolbar_title 0x2d58 (11608).
		 * Java allows attr.title and id.title to coexist because each nested class is its own
		 * scope. A second title inside this class would not compile.
		 */
		public static final int title = 1344;
		public static final int titleEnabled = 1345;
		public static final int titleMargin = 1346;
		public static final int titleMarginBottom = 1347;
		public static final int titleMarginEnd = 1348;
		public static final int titleMarginStart = 1349;
		public static final int titleMarginTop = 1350;
		/**
		 * titleMargins (1351) comes after titleMarginTop (1350) because 'T' (0x54) is below 's'
		 * (0x73). Toolbar_titleMargins in styleable is 0x2d5e (11614).
		 */
		public static final int titleMargins = 1351;
		public static final int titleTextAppearance = 1352;
		public static final int titleTextColor = 1353;
		public static final int titleTextStyle = 1354;
		/**
		 * toolbarId is 1355. CollapsingToolbarLayout_toolbarId in styleable is 10122, a separate
		 * value.
		 */
		public static final int toolbarId = 1355;
		public static final int toolbarNavigationButtonStyle = 1356;
		public static final int toolbarStyle = 1357;
		public static final int tooltipForegroundColor = 1358;
		public static final int tooltipFrameBackground = 1359;
		public static final int tooltipStyle = 1360;
		public static final int tooltipText = 1361;
		/**
		 * touchRegionId (1364) comes before touch_target_height (1365) because 'R' (0x52) is below
		 * '_' (0x5F). StyledPlayerControlView_touch_target_height in styleable is 0x2c5b (11355).
		 */
		public static final int touchAnchorId = 1362;
		public static final int touchAnchorSide = 1363;
		public static final int touchRegionId = 1364;
		public static final int touch_target_height = 1365;
		/**
		 * track to trackTintMode take 1366 to 1372. SwitchCompat_track, SwitchCompat_trackTint and
		 * SwitchCompat_trackTintMode in styleable are 0x2c98 to 0x2c9a (11416 to 11418).
		 */
		public static final int track = 1366;
		public static final int trackColor = 1367;
		public static final int trackColorActive = 1368;
		public static final int trackColorInactive = 1369;
		public static final int trackHeight = 1370;
		public static final int trackTint = 1371;
		public static final int trackTintMode = 1372;
		/**
		 * transitionDisable to transitionShapeAppearance take 1373 to 1377.
		 * Transition_transitionDisable is 0x2d7c (11644) and KeyAttribute_transitionEasing is
		 * 10660, so one attribute name can map to several styleable values.
		 */
		public static final int transitionDisable = 1373;
		public static final int transitionEasing = 1374;
		public static final int transitionFlags = 1375;
		public static final int transitionPathRotate = 1376;
		public static final int transitionShapeAppearance = 1377;
		/**
		 * triggerId, triggerReceiver and triggerSlack (1378 to 1380) match KeyTrigger_* at 10721
		 * to 10723, a difference of 9343 for these three.
		 */
		public static final int triggerId = 1378;
		public static final int triggerReceiver = 1379;
		public static final int triggerSlack = 1380;
		public static final int ttcIndex = 1381;
		/**
		 * The 16 ucrop_ attributes (1382 to 1397) appear in the same names and order in styleable.
		 * The first three go under ucrop_AspectRatioTextView_ (11864 to 11866) and the other
		 * thirteen under ucrop_UCropView_ (11867 to 11879). All sixteen share the difference
		 * 10482.
		 */
		public static final int ucrop_artv_ratio_title = 1382;
		public static final int ucrop_artv_ratio_x = 1383;
		public static final int ucrop_artv_ratio_y = 1384;
		public static final int ucrop_aspect_ratio_x = 1385;
		public static final int ucrop_aspect_ratio_y = 1386;
		public static final int ucrop_circle_dimmed_layer = 1387;
		public static final int ucrop_dimmed_color = 1388;
		public static final int ucrop_frame_color = 1389;
		public static final int ucrop_frame_stroke_size = 1390;
		public static final int ucrop_grid_color = 1391;
		public static final int ucrop_grid_column_count = 1392;
		public static final int ucrop_grid_row_count = 1393;
		public static final int ucrop_grid_stroke_size = 1394;
		public static final int ucrop_show_frame = 1395;
		public static final int ucrop_show_grid = 1396;
		public static final int ucrop_show_oval_crop_frame = 1397;
		/**
		 * unplayed_color, useCompatPadding, useMaterialThemeColors and use_artwork take 1398 to
		 * 1401. 'C' and 'M' sort below '_', so both camel-case use* names come before use_artwork.
		 * StyledPlayerView_use_artwork in styleable is 0x2c7f (11391).
		 */
		public static final int unplayed_color = 1398;
		public static final int useCompatPadding = 1399;
		public static final int useMaterialThemeColors = 1400;
		public static final int use_artwork = 1401;
		public static final int use_controller = 1402;
		public static final int use_sensor_rotation = 1403;
		public static final int values = 1404;
		public static final int verticalOffset = 1405;
		public static final int viewInflaterClass = 1406;
		public static final int visibilityMode = 1407;
		public static final int voiceIcon = 1408;
		/**
		 * warmth is 1409, while ImageFilterView_warmth is 10640. The wave* names (1410 to 1414)
		 * recur under KeyCycle_ (for example waveOffset 10678) and KeyTimeCycle_ (waveOffset
		 * 10711), each with its own number.
		 */
		public static final int warmth = 1409;
		public static final int waveDecay = 1410;
		public static final int waveOffset = 1411;
		public static final int wavePeriod = 1412;
		public static final int waveShape = 1413;
		public static final int waveVariesBy = 1414;
		/**
		 * The 35 wheel_* attributes take 1415 to 1449. Subsets recur under three styleable groups
		 * with unrelated values. wheel_itemTextSize is 1435 here, 10821 under LinkageWheelLayout_,
		 * 0x2d3c (11580) under TimeWheelLayout_ and 11690 under WheelView_.
		 */
		public static final int wheel_atmosphericEnabled = 1415;
		public static final int wheel_curtainColor = 1416;
		public static final int wheel_curtainEnabled = 1417;
		public static final int wheel_curvedEnabled = 1418;
		public static final int wheel_curvedIndicatorSpace = 1419;
		public static final int wheel_curvedMaxAngle = 1420;
		public static final int wheel_cyclicEnabled = 1421;
		public static final int wheel_dateMode = 1422;
		public static final int wheel_dayLabel = 1423;
		public static final int wheel_firstLabel = 1424;
		public static final int wheel_firstVisible = 1425;
		public static final int wheel_hourLabel = 1426;
		public static final int wheel_indicatorColor = 1427;
		public static final int wheel_indicatorEnabled = 1428;
		public static final int wheel_indicatorSize = 1429;
		public static final int wheel_isDecimal = 1430;
		public static final int wheel_itemSpace = 1431;
		public static final int wheel_itemTextAlign = 1432;
		public static final int wheel_itemTextColor = 1433;
		public static final int wheel_itemTextColorSelected = 1434;
		public static final int wheel_itemTextSize = 1435;
		public static final int wheel_label = 1436;
		public static final int wheel_maxNumber = 1437;
		public static final int wheel_maxWidthText = 1438;
		public static final int wheel_minNumber = 1439;
		public static final int wheel_minuteLabel = 1440;
		public static final int wheel_monthLabel = 1441;
		public static final int wheel_sameWidthEnabled = 1442;
		public static final int wheel_secondLabel = 1443;
		public static final int wheel_stepNumber = 1444;
		public static final int wheel_thirdLabel = 1445;
		public static final int wheel_thirdVisible = 1446;
		public static final int wheel_timeMode = 1447;
		public static final int wheel_visibleItemCount = 1448;
		public static final int wheel_yearLabel = 1449;
		/**
		 * The window* names take 1450 to 1459. The Fixed* four (1453 to 1456) come before the
		 * MinWidth* pair (1457, 1458) because 'F' is below 'M', and Height comes before Width
		 * because 'H' is below 'W'.
		 */
		public static final int windowActionBar = 1450;
		public static final int windowActionBarOverlay = 1451;
		public static final int windowActionModeOverlay = 1452;
		public static final int windowFixedHeightMajor = 1453;
		public static final int windowFixedHeightMinor = 1454;
		public static final int windowFixedWidthMajor = 1455;
		public static final int windowFixedWidthMinor = 1456;
		public static final int windowMinWidthMajor = 1457;
		public static final int windowMinWidthMinor = 1458;
		public static final int windowNoTitle = 1459;
		/**
		 * yearSelectedStyle, yearStyle and yearTodayStyle (1460 to 1462) match
		 * MaterialCalendar_yearSelectedStyle, MaterialCalendar_yearStyle and
		 * MaterialCalendar_yearTodayStyle (10870 to 10872).
		 */
		public static final int yearSelectedStyle = 1460;
		public static final int yearStyle = 1461;
		public static final int yearTodayStyle = 1462;
		/**
		 * zoomEnabled and zoomSize close the class at 1463 and 1464.
		 * SubsamplingScaleImageView_zoomEnabled in styleable is 0x2c87 (11399).
		 */
		public static final int zoomEnabled = 1463;
		public static final int zoomSize = 1464;
	}
	/**
	 * Four boolean constants, 1465 to 1468. They continue straight on from attr's last value, 1464
	 * (zoomSize).
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1465;
		public static final int abc_allow_stacked_button_bar = 1466;
		public static final int abc_config_actionMenuItemAllCaps = 1467;
		public static final int mtrl_btn_textappearance_all_caps = 1468;
	}
	/**
	 * Colour constants in one unbroken run from 1590 (easy_photos_bar_primary_dark) to 1961
	 * (white_easy_photos): 372 values over 372 declarations, with the blank lines counting for
	 * nothing. Unlike the step from attr to bool, the first value here does not follow bool's last
	 * (1468) by one. All names are lowercase, so '_' sorting below every letter settles each tie.
	 */
	public static final class color {
		/**
		 * The easy_photos_ prefix forms one block, 1590 to 1596. Names that end in _easy_photos
		 * sort by their first word instead and land far apart: menu_text_easy_photos 1708,
		 * text_sticker_*_easy_photos 1821 to 1832, transparent_easy_photos 1844 and
		 * white_easy_photos 1961.
		 */
		public static final int easy_photos_bar_primary_dark = 1590;
		public static final int easy_photos_bar_primary_translation = 1591;
		public static final int easy_photos_bg_primary = 1592;
		public static final int easy_photos_fg_accent = 1593;
		public static final int easy_photos_fg_primary = 1594;
		public static final int easy_photos_fg_primary_dark = 1595;
		public static final int easy_photos_status_bar = 1596;
		public static final int ec_store_window_background = 1597;
		/**
		 * Digits sort as characters, not as numbers: emui_color_gray_1 (1598), emui_color_gray_10
		 * (1599), emui_color_gray_7 (1600). '1' followed by '0' is below '7'. upsdk_color_gray_1,
		 * 10 and 7 (1945 to 1947) follow the same pattern.
		 */
		public static final int emui_color_gray_1 = 1598;
		public static final int emui_color_gray_10 = 1599;
		public static final int emui_color_gray_7 = 1600;
		public static final int encode_view = 1601;
		public static final int error_color_material_dark = 1602;
		public static final int error_color_material_light = 1603;
		/**
		 * exam_commit_bg_end (1604) comes before exam_commit_bg_start (1605) because 'e' is below
		 * 's'. The exam_index_* (1606 to 1610) and exam_option_* (1611 to 1613) blocks follow in
		 * letter order.
		 */
		public static final int exam_commit_bg_end = 1604;
		public static final int exam_commit_bg_start = 1605;
		public static final int exam_index_fail_bg = 1606;
		public static final int exam_index_fail_solid = 1607;
		public static final int exam_index_normal_solid = 1608;
		public static final int exam_index_selected_solid = 1609;
		public static final int exam_index_success_bg = 1610;
		public static final int exam_option_fail = 1611;
		public static final int exam_option_id_text = 1612;
		public static final int exam_option_success = 1613;
		/**
		 * exo_ colours take 1614 to 1621. The array entries exo_playback_speeds and
		 * exo_speed_multiplied_by_100 are 98 and 99, in a different class and count.
		 */
		public static final int exo_black_opacity_60 = 1614;
		public static final int exo_black_opacity_70 = 1615;
		public static final int exo_bottom_bar_background = 1616;
		public static final int exo_edit_mode_background_color = 1617;
		public static final int exo_error_message_background_color = 1618;
		public static final int exo_styled_error_message_background = 1619;
		public static final int exo_white = 1620;
		public static final int exo_white_opacity_70 = 1621;
		public static final int foreground_material_dark = 1622;
		public static final int foreground_material_light = 1623;

		/**
		 * The blank line above holds no value: foreground_material_light is 1623 and grey_f2 is
		 * 1624. grgray (1627) follows grey_f9 (1626) because 'e' is below 'g'.
		 */
		public static final int grey_f2 = 1624;
		public static final int grey_f5 = 1625;
		public static final int grey_f9 = 1626;
		public static final int grgray = 1627;
		public static final int grn = 1628;
		public static final int header = 1629;
		public static final int help_button_view = 1630;
		public static final int help_view = 1631;

		public static final int highlighted_text_material_dark = 1632;
		public static final int highlighted_text_material_light = 1633;
		/**
		 * ic_back_press (1634) comes before icons (1635) because '_' (0x5F) is below 'o' (0x6F).
		 */
		public static final int ic_back_press = 1634;
		public static final int icons = 1635;
		public static final int image_view_bg_color = 1636;
		public static final int ip_camera_pre = 1637;
		public static final int ip_color_accent = 1638;
		public static final int ip_color_press = 1639;
		public static final int ip_color_primary = 1640;
		public static final int ip_color_primary_dark = 1641;
		public static final int ip_text_primary_inverted = 1642;
		public static final int ip_text_secondary_inverted = 1643;
		/**
		 * ksad_88_white, ksad_99_black and ksad_99_white (1644 to 1646) come before ksad_black_6c
		 * (1647) because digits sort below letters. The whole ksad_ colour block is 1644 to 1679,
		 * 36 values.
		 */
		public static final int ksad_88_white = 1644;
		public static final int ksad_99_black = 1645;
		public static final int ksad_99_white = 1646;
		public static final int ksad_black_6c = 1647;
		public static final int ksad_black_alpha100 = 1648;
		public static final int ksad_black_alpha20 = 1649;
		public static final int ksad_black_alpha35 = 1650;
		public static final int ksad_black_alpha50 = 1651;
		public static final int ksad_default_dialog_bg_color = 1652;
		public static final int ksad_default_privacy_link_color = 1653;
		public static final int ksad_default_shake_btn_bg_color = 1654;
		public static final int ksad_feed_main_color = 1655;
		public static final int ksad_for_liteapi = 1656;
		public static final int ksad_gray_9c = 1657;
		public static final int ksad_jinniu_end_origin_color = 1658;
		public static final int ksad_no_title_common_dialog_negativebtn_color = 1659;
		public static final int ksad_no_title_common_dialog_positivebtn_color = 1660;
		public static final int ksad_play_again_horizontal_bg = 1661;
		public static final int ksad_play_again_horizontal_bg_light = 1662;
		public static final int ksad_playable_pre_tips_icon_bg = 1663;
		public static final int ksad_reward_main_color = 1664;
		public static final int ksad_reward_original_price = 1665;
		public static final int ksad_reward_undone_color = 1666;
		public static final int ksad_secondary_btn_color = 1667;
		public static final int ksad_shake_icon_bg_start_color = 1668;
		public static final int ksad_splash_endcard_appdesc_color = 1669;
		public static final int ksad_splash_endcard_appversion_color = 1670;
		public static final int ksad_splash_endcard_bg_color = 1671;
		public static final int ksad_splash_endcard_developer_color = 1672;
		public static final int ksad_splash_endcard_name_color = 1673;
		public static final int ksad_splash_endcard_ompliance_color = 1674;
		public static final int ksad_splash_endcard_title_color = 1675;
		public static final int ksad_text_black_222 = 1676;
		public static final int ksad_translucent = 1677;
		public static final int ksad_white = 1678;
		public static final int ksad_white_alpha_20 = 1679;
		/**
		 * Character order rules the number suffixes here too: material_grey_50 (1687) falls
		 * between material_grey_300 (1686) and material_grey_600 (1688), because '5' is above '3'
		 * and below '6'.
		 */
		public static final int material_blue_grey_800 = 1680;
		public static final int material_blue_grey_900 = 1681;
		public static final int material_blue_grey_950 = 1682;
		public static final int material_deep_teal_200 = 1683;
		public static final int material_deep_teal_500 = 1684;
		public static final int material_grey_100 = 1685;
		public static final int material_grey_300 = 1686;
		public static final int material_grey_50 = 1687;
		public static final int material_grey_600 = 1688;
		public static final int material_grey_800 = 1689;
		public static final int material_grey_850 = 1690;
		public static final int material_grey_900 = 1691;
		public static final int material_on_background_disabled = 1692;
		public static final int material_on_background_emphasis_high_type = 1693;
		public static final int material_on_background_emphasis_medium = 1694;
		public static final int material_on_primary_disabled = 1695;
		public static final int material_on_primary_emphasis_high_type = 1696;
		public static final int material_on_primary_emphasis_medium = 1697;
		public static final int material_on_surface_disabled = 1698;
		public static final int material_on_surface_emphasis_high_type = 1699;
		public static final int material_on_surface_emphasis_medium = 1700;
		public static final int material_on_surface_stroke = 1701;
		public static final int material_slider_active_tick_marks_color = 1702;
		public static final int material_slider_active_track_color = 1703;
		public static final int material_slider_halo_color = 1704;
		public static final int material_slider_inactive_tick_marks_color = 1705;
		public static final int material_slider_inactive_track_color = 1706;
		public static final int material_slider_thumb_color = 1707;
		public static final int menu_text_easy_photos = 1708;
		/**
		 * The mtrl_ colours are 51 consecutive values, 1709 to 1759, starting with
		 * mtrl_bottom_nav_colored_item_tint and ending with
		 * mtrl_textinput_hovered_box_stroke_color.
		 */
		public static final int mtrl_bottom_nav_colored_item_tint = 1709;
		public static final int mtrl_bottom_nav_colored_ripple_color = 1710;
		public static final int mtrl_bottom_nav_item_tint = 1711;
		public static final int mtrl_bottom_nav_ripple_color = 1712;
		public static final int mtrl_btn_bg_color_selector = 1713;
		public static final int mtrl_btn_ripple_color = 1714;
		public static final int mtrl_btn_stroke_color_selector = 1715;
		public static final int mtrl_btn_text_btn_bg_color_selector = 1716;
		public static final int mtrl_btn_text_btn_ripple_color = 1717;
		public static final int mtrl_btn_text_color_disabled = 1718;
		public static final int mtrl_btn_text_color_selector = 1719;
		public static final int mtrl_btn_transparent_bg_color = 1720;
		public static final int mtrl_calendar_item_stroke_color = 1721;
		public static final int mtrl_calendar_selected_range = 1722;
		public static final int mtrl_card_view_foreground = 1723;
		public static final int mtrl_card_view_ripple = 1724;
		public static final int mtrl_chip_background_color = 1725;
		public static final int mtrl_chip_close_icon_tint = 1726;
		public static final int mtrl_chip_ripple_color = 1727;
		public static final int mtrl_chip_surface_color = 1728;
		public static final int mtrl_chip_text_color = 1729;
		public static final int mtrl_choice_chip_background_color = 1730;
		public static final int mtrl_choice_chip_ripple_color = 1731;
		public static final int mtrl_choice_chip_text_color = 1732;
		public static final int mtrl_error = 1733;
		public static final int mtrl_fab_bg_color_selector = 1734;
		public static final int mtrl_fab_icon_text_color_selector = 1735;
		public static final int mtrl_fab_ripple_color = 1736;
		public static final int mtrl_filled_background_color = 1737;
		public static final int mtrl_filled_icon_tint = 1738;
		public static final int mtrl_filled_stroke_color = 1739;
		public static final int mtrl_indicator_text_color = 1740;
		public static final int mtrl_navigation_item_background_color = 1741;
		public static final int mtrl_navigation_item_icon_tint = 1742;
		public static final int mtrl_navigation_item_text_color = 1743;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 1744;
		public static final int mtrl_outlined_icon_tint = 1745;
		public static final int mtrl_outlined_stroke_color = 1746;
		public static final int mtrl_popupmenu_overlay_color = 1747;
		public static final int mtrl_scrim_color = 1748;
		public static final int mtrl_tabs_colored_ripple_color = 1749;
		public static final int mtrl_tabs_icon_color_selector = 1750;
		public static final int mtrl_tabs_icon_color_selector_colored = 1751;
		public static final int mtrl_tabs_legacy_text_color_selector = 1752;
		public static final int mtrl_tabs_ripple_color = 1753;
		public static final int mtrl_text_btn_text_color_selector = 1754;
		public static final int mtrl_textinput_default_box_stroke_color = 1755;
		public static final int mtrl_textinput_disabled_color = 1756;
		public static final int mtrl_textinput_filled_box_default_background_color = 1757;
		public static final int mtrl_textinput_focused_box_stroke_color = 1758;
		public static final int mtrl_textinput_hovered_box_stroke_color = 1759;
		public static final int notification_action_color_filter = 1760;
		public static final int notification_icon_bg_color = 1761;
		public static final int notification_material_background_media_default_color = 1762;
		public static final int possible_result_points = 1763;
		/**
		 * primary (1764) comes before primary_dark_material_dark (1765). A name that is a prefix
		 * of another always takes the lower value.
		 */
		public static final int primary = 1764;
		public static final int primary_dark_material_dark = 1765;
		public static final int primary_dark_material_light = 1766;
		public static final int primary_material_dark = 1767;
		public static final int primary_material_light = 1768;
		public static final int primary_text_default_material_dark = 1769;
		public static final int primary_text_default_material_light = 1770;
		public static final int primary_text_disabled_material_dark = 1771;
		public static final int primary_text_disabled_material_light = 1772;
		public static final int purple_200 = 1773;
		public static final int purple_500 = 1774;
		public static final int purple_700 = 1775;
		public static final int radiobutton_themeable_attribute_color = 1776;
		public static final int rd = 1777;
		public static final int red = 1778;
		public static final int result_image_border = 1779;
		public static final int result_minor_text = 1780;
		public static final int result_points = 1781;
		public static final int result_text = 1782;
		public static final int result_view = 1783;
		public static final int ripple_material_dark = 1784;
		public static final int ripple_material_light = 1785;

		/**
		 * sbc_* values (1786 to 1791) continue from ripple_material_light (1785) across the blank
		 * line, and secondary_text_default_material_dark picks up at 1792 after the next blank
		 * line.
		 */
		public static final int sbc_header_text = 1786;
		public static final int sbc_header_view = 1787;
		public static final int sbc_layout_view = 1788;
		public static final int sbc_list_item = 1789;
		public static final int sbc_page_number_text = 1790;
		public static final int sbc_snippet_text = 1791;

		public static final int secondary_text_default_material_dark = 1792;
		public static final int secondary_text_default_material_light = 1793;
		public static final int secondary_text_disabled_material_dark = 1794;
		public static final int secondary_text_disabled_material_light = 1795;
		/**
		 * select_exam_title (1798) comes before select_exam_title_vip (1799) by the prefix rule.
		 * The nine select_ colours take 1796 to 1804.
		 */
		public static final int select_btn_send_code = 1796;
		public static final int select_exam_room = 1797;
		public static final int select_exam_title = 1798;
		public static final int select_exam_title_vip = 1799;
		public static final int select_robot_coach_title = 1800;
		public static final int select_sign_tab_text = 1801;
		public static final int select_vip_detail_text = 1802;
		public static final int select_vip_playing = 1803;
		public static final int select_vip_tab_title = 1804;
		public static final int share_text = 1805;
		public static final int share_view = 1806;
		public static final int status_text = 1807;
		public static final int status_view = 1808;
		public static final int style_color = 1809;
		public static final int switch_thumb_disabled_material_dark = 1810;
		public static final int switch_thumb_disabled_material_light = 1811;
		public static final int switch_thumb_material_dark = 1812;
		public static final int switch_thumb_material_light = 1813;
		public static final int switch_thumb_normal_material_dark = 1814;
		public static final int switch_thumb_normal_material_light = 1815;
		public static final int t = 1816;
		public static final int teal_200 = 1817;
		public static final int teal_700 = 1818;
		public static final int test_mtrl_calendar_day = 1819;
		public static final int test_mtrl_calendar_day_selected = 1820;
		public static final int text_sticker_black_easy_photos = 1821;
		public static final int text_sticker_blue_easy_photos = 1822;
		public static final int text_sticker_cyan_easy_photos = 1823;
		public static final int text_sticker_editor_fragment_bar_easy_photos = 1824;
		public static final int text_sticker_editor_fragment_bg_easy_photos = 1825;
		public static final int text_sticker_gray_easy_photos = 1826;
		public static final int text_sticker_green_easy_photos = 1827;
		public static final int text_sticker_orange_easy_photos = 1828;
		public static final int text_sticker_purple_easy_photos = 1829;
		public static final int text_sticker_red_easy_photos = 1830;
		public static final int text_sticker_white_easy_photos = 1831;
		public static final int text_sticker_yellow_easy_photos = 1832;
		public static final int theme_blue = 1833;
		/**
		 * The seven calrizo_ colours fill 1834 to 1840, between theme_blue and
		 * tooltip_background_dark. calrizo_splash_title_color1 to color3 take 1835 to 1837 in
		 * digit order.
		 */
		public static final int calrizo_splash_download_info_color = 1834;
		public static final int calrizo_splash_title_color1 = 1835;
		public static final int calrizo_splash_title_color2 = 1836;
		public static final int calrizo_splash_title_color3 = 1837;
		public static final int calrizo_video_background_color = 1838;
		public static final int calrizo_video_theme_color = 1839;
		public static final int calrizo_video_theme_color_translucent = 1840;
		public static final int tooltip_background_dark = 1841;
		public static final int tooltip_background_light = 1842;
		public static final int transparent = 1843;
		public static final int transparent_easy_photos = 1844;
		public static final int tred = 1845;
		/**
		 * tt_ colours take 1846 to 1918, 73 values. tt_white (1918) comes before
		 * ttdownloader_transparent (1919) because '_' (0x5F) is below 'd' (0x64), so every tt_
		 * name sorts before any ttd name.
		 */
		public static final int tt_adx_logo_des_bg = 1846;
		public static final int tt_adx_logo_desc = 1847;
		public static final int tt_app_detail_line_bg = 1848;
		public static final int tt_app_detail_privacy_text_bg = 1849;
		public static final int tt_app_detail_stroke_bg = 1850;
		public static final int tt_app_tag_background = 1851;
		public static final int tt_app_tag_text_color = 1852;
		public static final int tt_appdownloader_notification_material_background_color = 1853;
		public static final int tt_appdownloader_notification_title_color = 1854;
		/**
		 * The suffix digits compare one character at a time: tt_appdownloader_s1 (1855), s13
		 * (1856), s18 (1857), s4 (1858), s8 (1859). s13 comes after s1 by the prefix rule and
		 * before s4 because '1' is below '4'.
		 */
		public static final int tt_appdownloader_s1 = 1855;
		public static final int tt_appdownloader_s13 = 1856;
		public static final int tt_appdownloader_s18 = 1857;
		public static final int tt_appdownloader_s4 = 1858;
		public static final int tt_appdownloader_s8 = 1859;
		public static final int tt_cancle_bg = 1860;
		public static final int tt_dislike_dialog_background = 1861;
		public static final int tt_dislike_transparent = 1862;
		public static final int tt_divider = 1863;
		public static final int tt_download_app_name = 1864;
		public static final int tt_download_bar_background = 1865;
		public static final int tt_download_bar_background_new = 1866;
		public static final int tt_download_text_background = 1867;
		public static final int tt_draw_btn_back = 1868;
		public static final int tt_full_background = 1869;
		public static final int tt_full_interaction_bar_background = 1870;
		public static final int tt_full_interaction_dialog_background = 1871;
		public static final int tt_full_screen_skip_bg = 1872;
		public static final int tt_full_status_bar_color = 1873;
		public static final int tt_header_font = 1874;
		public static final int tt_heise3 = 1875;
		public static final int tt_listview = 1876;
		public static final int tt_listview_press = 1877;
		public static final int tt_mediation_transparent = 1878;
		public static final int tt_rating_comment = 1879;
		public static final int tt_rating_comment_vertical = 1880;
		public static final int tt_rating_star = 1881;
		public static final int tt_reward_live_dialog_bg = 1882;
		public static final int tt_reward_slide_up_bg = 1883;
		public static final int tt_skip_red = 1884;
		public static final int tt_splash_click_bar_text_shadow = 1885;
		public static final int tt_ssxinbaise4 = 1886;
		public static final int tt_ssxinbaise4_press = 1887;
		public static final int tt_ssxinheihui3 = 1888;
		public static final int tt_ssxinhongse1 = 1889;
		public static final int tt_ssxinmian1 = 1890;
		public static final int tt_ssxinmian11 = 1891;
		public static final int tt_ssxinmian15 = 1892;
		public static final int tt_ssxinmian6 = 1893;
		public static final int tt_ssxinmian7 = 1894;
		public static final int tt_ssxinmian8 = 1895;
		public static final int tt_ssxinxian11 = 1896;
		public static final int tt_ssxinxian11_selected = 1897;
		public static final int tt_ssxinxian3 = 1898;
		public static final int tt_ssxinxian3_press = 1899;
		/**
		 * Same digit rule: tt_ssxinzi12 (1900), tt_ssxinzi15 (1901), tt_ssxinzi4 (1902),
		 * tt_ssxinzi9 (1903).
		 */
		public static final int tt_ssxinzi12 = 1900;
		public static final int tt_ssxinzi15 = 1901;
		public static final int tt_ssxinzi4 = 1902;
		public static final int tt_ssxinzi9 = 1903;
		public static final int tt_text_font = 1904;
		public static final int tt_titlebar_background_dark = 1905;
		public static final int tt_titlebar_background_ffffff = 1906;
		public static final int tt_titlebar_background_light = 1907;
		public static final int tt_trans_black = 1908;
		public static final int tt_trans_half_black = 1909;
		public static final int tt_transparent = 1910;
		public static final int tt_video_player_text = 1911;
		public static final int tt_video_player_text_withoutnight = 1912;
		public static final int tt_video_shadow_color = 1913;
		public static final int tt_video_shaoow_color_fullscreen = 1914;
		public static final int tt_video_time_color = 1915;
		public static final int tt_video_traffic_tip_background_color = 1916;
		public static final int tt_video_transparent = 1917;
		public static final int tt_white = 1918;
		public static final int ttdownloader_transparent = 1919;
		/**
		 * ucrop_ colours take 1920 to 1944, 25 values. They are unrelated to the ucrop_ attributes
		 * (1382 onward) and the ucrop_ animations (96, 97).
		 */
		public static final int ucrop_color_active_aspect_ratio = 1920;
		public static final int ucrop_color_active_controls_color = 1921;
		public static final int ucrop_color_black = 1922;
		public static final int ucrop_color_blaze_orange = 1923;
		public static final int ucrop_color_crop_background = 1924;
		public static final int ucrop_color_default_crop_frame = 1925;
		public static final int ucrop_color_default_crop_grid = 1926;
		public static final int ucrop_color_default_dimmed = 1927;
		public static final int ucrop_color_default_logo = 1928;
		public static final int ucrop_color_ebony_clay = 1929;
		public static final int ucrop_color_heather = 1930;
		public static final int ucrop_color_inactive_aspect_ratio = 1931;
		public static final int ucrop_color_inactive_controls_color = 1932;
		public static final int ucrop_color_progress_wheel_line = 1933;
		public static final int ucrop_color_statusbar = 1934;
		public static final int ucrop_color_toolbar = 1935;
		public static final int ucrop_color_toolbar_widget = 1936;
		public static final int ucrop_color_white = 1937;
		public static final int ucrop_color_widget = 1938;
		public static final int ucrop_color_widget_active = 1939;
		public static final int ucrop_color_widget_background = 1940;
		public static final int ucrop_color_widget_rotate_angle = 1941;
		public static final int ucrop_color_widget_rotate_mid_line = 1942;
		public static final int ucrop_color_widget_text = 1943;
		public static final int ucrop_scale_text_view_selector = 1944;
		public static final int upsdk_color_gray_1 = 1945;
		public static final int upsdk_color_gray_10 = 1946;
		public static final int upsdk_color_gray_7 = 1947;
		public static final int upush_notification_content_color = 1948;
		public static final int upush_notification_title_color = 1949;
		public static final int viewfinder_frame = 1950;
		public static final int viewfinder_laser = 1951;
		public static final int viewfinder_mask = 1952;
		/**
		 * vip_bg_end (1953), vip_bg_middle (1954) and vip_bg_start (1955) follow letter order, e
		 * then m then s.
		 */
		public static final int vip_bg_end = 1953;
		public static final int vip_bg_middle = 1954;
		public static final int vip_bg_start = 1955;
		public static final int vip_text = 1956;
		public static final int vip_text_black = 1957;
		public static final int vip_text_dark = 1958;
		public static final int vip_text_fail = 1959;
		/**
		 * white (1960) and white_easy_photos (1961) end the run. A colour added after these would
		 * need 1962, and that number is also unused by any other class here.
		 */
		public static final int white = 1960;
		public static final int white_easy_photos = 1961;
	}
	/**
	 * View id constants. The values form one unbroken run from 6656 (calrizo_library_title) to
	 * 7136 (tv_use), 481 values, with top declared first but valued 6791. Because every value is
	 * distinct, any set of them can appear as labels in one switch. A duplicate value would make
	 * javac reject that switch.
	 */
	public static final class id {

		/**
		 * Declared at the head of the class, yet its value 6791 belongs between toolbar_title
		 * (6790) and topPanel (6792) further down. By name it fits there too: 'too' sorts below
		 * 'top', and 'top' is a prefix of 'topPanel'. Java gives declaration position no meaning,
		 * so the value decides where the entry belongs in the run.
		 */
		public static final int top = 6791;

		/**
		 * This is the lowest id value, 6656. It comes before calrizo_library_tv_action (6657)
		 * because 'i' in 'title' is below 'v' in 'tv_'.
		 */
		public static final int calrizo_library_title = 6656;

		/**
		 * The calrizo_ entries run without a break from 6656 to 6772 and are ordered by name. Inserting
		 * one in the middle means shifting every value after it, and every later block too.
		 */
		public static final int calrizo_library_tv_action = 6657;
		public static final int calrizo_library_tv_action_bg = 6658;
		public static final int calrizo_library_tv_action_text = 6659;
		public static final int calrizo_library_tv_ad_app_developer = 6660;
		public static final int calrizo_library_tv_ad_app_icp = 6661;
		public static final int calrizo_library_tv_ad_app_permissions = 6662;
		public static final int calrizo_library_tv_ad_btn_container = 6663;
		public static final int calrizo_library_tv_ad_desc = 6664;
		public static final int calrizo_library_tv_ad_downloading_desc = 6665;
		public static final int calrizo_library_tv_ad_pause_desc = 6666;
		public static final int calrizo_library_tv_ad_source = 6667;
		public static final int calrizo_library_tv_ad_status = 6668;
		public static final int calrizo_library_tv_ad_title = 6669;
		public static final int calrizo_library_tv_ad_version = 6670;
		public static final int calrizo_library_tv_ad_webview_back = 6671;
		public static final int calrizo_library_tv_app_info = 6672;
		public static final int calrizo_library_tv_btn_function = 6673;
		public static final int calrizo_library_tv_btn_function_bg = 6674;
		public static final int calrizo_library_tv_click_to_view_more = 6675;
		public static final int calrizo_library_tv_continue_watch = 6676;
		public static final int calrizo_library_tv_count_down = 6677;
		public static final int calrizo_library_tv_desc = 6678;
		public static final int calrizo_library_tv_exit = 6679;
		public static final int calrizo_library_tv_feedback = 6680;
		public static final int calrizo_library_tv_function = 6681;
		public static final int calrizo_library_tv_tips = 6682;
		public static final int calrizo_library_tv_title = 6683;
		/**
		 * calrizo_library_video_fullView (6684) comes before calrizo_library_view_gradient_end
		 * (6685) because 'd' in 'vid' is below 'e' in 'vie'.
		 */
		public static final int calrizo_library_video_fullView = 6684;
		public static final int calrizo_library_view_gradient_end = 6685;
		public static final int calrizo_library_view_gradient_start = 6686;
		public static final int calrizo_library_view_more = 6687;
		public static final int calrizo_library_webview_info = 6688;
		public static final int calrizo_library_webview_progress = 6689;
		/**
		 * calrizo_ll_actionbar (6690) follows calrizo_library_webview_progress (6689) because 'i'
		 * is below 'l' in the second letter after calrizo_.
		 */
		public static final int calrizo_ll_actionbar = 6690;
		public static final int calrizo_ll_download_list_empty = 6691;
		public static final int calrizo_ll_splash_ad_content = 6692;
		public static final int calrizo_more_pop_web_browser = 6693;
		public static final int calrizo_progressbar_container = 6694;
		public static final int calrizo_riv_ad_target = 6695;
		public static final int calrizo_riv_logo = 6696;
		public static final int calrizo_rl_ad_container = 6697;
		public static final int calrizo_rl_ad_interact = 6698;
		public static final int calrizo_rl_animal = 6699;
		public static final int calrizo_rl_inner_ad_container = 6700;
		public static final int calrizo_rl_reward_action_container = 6701;
		public static final int calrizo_rl_reward_interact_container = 6702;
		public static final int calrizo_rl_splash_container = 6703;
		public static final int calrizo_rv_download_list = 6704;
		public static final int calrizo_sfd_iv_bg = 6705;
		public static final int calrizo_sfd_iv_finger = 6706;
		public static final int calrizo_splash_action_button_container = 6707;
		public static final int calrizo_splash_arc_slide_image = 6708;
		public static final int calrizo_splash_iv_image = 6709;
		public static final int calrizo_splash_ll_container = 6710;
		public static final int calrizo_splash_tv_action_button = 6711;
		public static final int calrizo_splash_video_view = 6712;
		public static final int calrizo_status_download_app_image = 6713;
		public static final int calrizo_status_download_app_image_mask = 6714;
		public static final int calrizo_status_download_app_name = 6715;
		public static final int calrizo_status_download_container = 6716;
		public static final int calrizo_status_download_ll_btns = 6717;
		public static final int calrizo_status_download_pause = 6718;
		public static final int calrizo_status_download_progress_bar = 6719;
		public static final int calrizo_status_download_progress_tv = 6720;
		public static final int calrizo_status_download_start = 6721;
		public static final int calrizo_status_download_status = 6722;
		public static final int calrizo_status_download_stop = 6723;
		public static final int calrizo_suspend_fl_logo = 6724;
		public static final int calrizo_suspend_iv_close = 6725;
		public static final int calrizo_suspend_iv_pic = 6726;
		public static final int calrizo_suspend_ll_container = 6727;
		public static final int calrizo_suspend_riv_pic = 6728;
		public static final int calrizo_suspend_rl_container = 6729;
		public static final int calrizo_suspend_tv_content = 6730;
		public static final int calrizo_sway_progressbar = 6731;
		public static final int calrizo_sway_progressbar_root = 6732;
		public static final int calrizo_teetertotter_ll_container = 6733;
		public static final int calrizo_teetertotter_progressbar = 6734;
		public static final int calrizo_tsfl_slide = 6735;
		public static final int calrizo_tsfl_transparency_view = 6736;
		public static final int calrizo_tv_action = 6737;
		public static final int calrizo_tv_ad_source = 6738;
		public static final int calrizo_tv_ad_target = 6739;
		public static final int calrizo_tv_close = 6740;
		public static final int calrizo_tv_content = 6741;
		public static final int calrizo_tv_desc = 6742;
		public static final int calrizo_tv_name = 6743;
		public static final int calrizo_tv_splash_desc = 6744;
		public static final int calrizo_tv_tip = 6745;
		public static final int calrizo_tv_title = 6746;
		/**
		 * calrizo_type_16_9 (6747) and calrizo_type_4_3 (6748) come before
		 * calrizo_type_center_crop (6749) because digits sort below letters, and '1' is below '4'.
		 */
		public static final int calrizo_type_16_9 = 6747;
		public static final int calrizo_type_4_3 = 6748;
		public static final int calrizo_type_center_crop = 6749;
		public static final int calrizo_type_default = 6750;
		public static final int calrizo_type_match_parent = 6751;
		public static final int calrizo_type_original = 6752;
		public static final int calrizo_video_complete_container = 6753;
		public static final int calrizo_video_iv_replay = 6754;
		public static final int calrizo_video_loading = 6755;
		public static final int calrizo_video_message = 6756;
		public static final int calrizo_video_net_warning_layout = 6757;
		public static final int calrizo_video_sound = 6758;
		public static final int calrizo_video_start_play = 6759;
		public static final int calrizo_video_status_btn = 6760;
		public static final int calrizo_video_thumb = 6761;
		public static final int calrizo_view_mask_shade = 6762;
		public static final int calrizo_webView = 6763;
		public static final int calrizo_widget_iv_close = 6764;
		public static final int calrizo_widget_iv_phone = 6765;
		public static final int calrizo_widget_iv_shake = 6766;
		public static final int calrizo_widget_iv_slide = 6767;
		public static final int calrizo_widget_ll_container = 6768;
		public static final int calrizo_widget_tv_interaction_tips = 6769;
		public static final int calrizo_widget_tv_jump = 6770;
		public static final int calrizo_widget_tv_jump_tips = 6771;
		public static final int calrizo_widget_tv_skip = 6772;

		/**
		 * The ordering by name carries on past the calrizo_ block. This entry takes 6773, the value
		 * right after calrizo_widget_tv_skip (6772).
		 */
		public static final int time = 6773;

		/**
		 * Digits, then capitals, then lowercase letters: tip (6774), tip1 (6775), tip2 (6776),
		 * tipTextView (6777), tips (6778). The bare stem always comes first.
		 */
		public static final int tip = 6774;
		public static final int tip1 = 6775;
		public static final int tip2 = 6776;
		public static final int tipTextView = 6777;
		public static final int tips = 6778;
		public static final int tis = 6779;
		public static final int tisheng = 6780;
		/**
		 * This class uses plain byte order. title (6781), then titleDividerNoCustom (6782), then
		 * title_bar (6783), then title_template (6784), then titlename (6785), since 'D' (0x44) <
		 * '_' (0x5F) < 'n' (0x6E). id.title is unrelated to attr.title (1344).
		 */
		public static final int title = 6781;
		public static final int titleDividerNoCustom = 6782;
		public static final int title_bar = 6783;
		public static final int title_template = 6784;
		public static final int titlename = 6785;
		public static final int tl_main = 6786;
		public static final int toggle = 6787;
		public static final int tonguol = 6788;
		public static final int toolbar = 6789;
		public static final int toolbar_title = 6790;
		/**
		 * The step of two from toolbar_title (6790) is not a hole. The missing 6791 is the top
		 * constant declared at the head of the class.
		 */
		public static final int topPanel = 6792;

		/**
		 * top_bar (6793) follows topPanel (6792) because 'P' (0x50) is below '_' (0x5F).
		 * top_to_bottom and total then take 6794 and 6795.
		 */
		public static final int top_bar = 6793;
		public static final int top_to_bottom = 6794;
		public static final int total = 6795;
		public static final int touch_outside = 6796;
		public static final int transitionToEnd = 6797;
		public static final int transitionToStart = 6798;
		public static final int transition_current_scene = 6799;
		public static final int transition_layout_save = 6800;
		public static final int transition_position = 6801;
		public static final int transition_scene_layoutid_cache = 6802;
		public static final int transition_transform = 6803;
		public static final int triangle = 6804;
		public static final int ts = 6805;
		/**
		 * tt_appdownloader_* takes 6806 to 6817. tt_appdownloader_download_progress (6808) comes
		 * before tt_appdownloader_download_progress_new (6809) by the prefix rule.
		 */
		public static final int tt_appdownloader_action = 6806;
		public static final int tt_appdownloader_desc = 6807;
		public static final int tt_appdownloader_download_progress = 6808;
		public static final int tt_appdownloader_download_progress_new = 6809;
		public static final int tt_appdownloader_download_size = 6810;
		public static final int tt_appdownloader_download_status = 6811;
		public static final int tt_appdownloader_download_success = 6812;
		public static final int tt_appdownloader_download_success_size = 6813;
		public static final int tt_appdownloader_download_success_status = 6814;
		public static final int tt_appdownloader_download_text = 6815;
		public static final int tt_appdownloader_icon = 6816;
		public static final int tt_appdownloader_root = 6817;
		public static final int tt_id_render_tag = 6818;
		public static final int tt_id_root_web_view = 6819;
		public static final int tt_install_button = 6820;
		public static final int tt_install_desc = 6821;
		public static final int tt_install_icon = 6822;
		public static final int tt_install_root = 6823;
		public static final int tt_install_subtitle = 6824;
		public static final int tt_mediation_admob_developer_view_root_tag_key = 6825;
		public static final int tt_mediation_admob_developer_view_tag_key = 6826;
		public static final int tt_mediation_gdt_developer_view_logo_tag_key = 6827;
		public static final int tt_mediation_gdt_developer_view_root_tag_key = 6828;
		public static final int tt_mediation_gdt_developer_view_tag_key = 6829;
		public static final int tt_mediation_mtg_ad_choice = 6830;
		public static final int tt_shake_tag_key = 6831;
		public static final int tv = 6832;
		/**
		 * tvAlertMessage (6833) and tvAlertTitle (6834) come before tv_2 (6835) because 'A' (0x41)
		 * is below '_' (0x5F).
		 */
		public static final int tvAlertMessage = 6833;
		public static final int tvAlertTitle = 6834;

		/**
		 * The order is a digit, then capitals, then lowercase. tv_2 (6835) comes first, then
		 * tv_AcctNo to tv_StudentConfirmTime (6836 to 6845), then lowercase names from
		 * tv_accountType (6846). Names are case-sensitive, so tv_Amount (6837) and tv_amount
		 * (6856) are two constants.
		 */
		public static final int tv_2 = 6835;
		public static final int tv_AcctNo = 6836;
		public static final int tv_Amount = 6837;
		public static final int tv_Opening = 6838;
		public static final int tv_OrderNo = 6839;
		/**
		 * A trailing underscore makes a separate constant with the next value. tv_Profit 6840 and
		 * tv_Profit_ 6841; likewise tv_context and tv_context_ (6916, 6917), tv_freezeAmount and
		 * tv_freezeAmount_ (6971, 6972), tv_price and tv_price_ (7052, 7053), tv_switch_room and
		 * tv_switch_room_ (7101, 7102).
		 */
		public static final int tv_Profit = 6840;
		public static final int tv_Profit_ = 6841;
		public static final int tv_Remark = 6842;
		public static final int tv_ShareProfitTime = 6843;
		public static final int tv_Status = 6844;
		public static final int tv_StudentConfirmTime = 6845;
		public static final int tv_accountType = 6846;
		public static final int tv_ad = 6847;
		public static final int tv_ad_open = 6848;
		public static final int tv_add = 6849;
		public static final int tv_add_num = 6850;
		public static final int tv_address = 6851;
		public static final int tv_album_items = 6852;
		public static final int tv_album_name = 6853;
		public static final int tv_album_photos_count = 6854;
		public static final int tv_all = 6855;
		public static final int tv_amount = 6856;
		public static final int tv_answer = 6857;
		public static final int tv_app_detail = 6858;
		public static final int tv_app_developer = 6859;
		public static final int tv_app_name = 6860;
		public static final int tv_app_privacy = 6861;
		public static final int tv_app_version = 6862;
		public static final int tv_apply = 6863;
		public static final int tv_appropriation = 6864;
		public static final int tv_availBalance = 6865;
		/**
		 * tv_bType (6866) sits between tv_availBalance (6865) and tv_back (6867): 'a' is below
		 * 'b', and in the next character 'T' (0x54) is below 'a' (0x61).
		 */
		public static final int tv_bType = 6866;
		public static final int tv_back = 6867;
		public static final int tv_balance = 6868;
		public static final int tv_bankName = 6869;
		public static final int tv_bank_type = 6870;
		public static final int tv_bindCardNo = 6871;
		public static final int tv_body = 6872;
		public static final int tv_body1 = 6873;
		public static final int tv_body2 = 6874;
		public static final int tv_body_switch = 6875;
		public static final int tv_breakFreezeAmt = 6876;
		public static final int tv_browse = 6877;
		public static final int tv_btn = 6878;
		public static final int tv_btn1 = 6879;
		public static final int tv_btn2 = 6880;
		public static final int tv_btn_all = 6881;
		public static final int tv_btn_contract = 6882;
		public static final int tv_btn_contractmod = 6883;
		public static final int tv_btn_fee = 6884;
		public static final int tv_btn_sign = 6885;
		public static final int tv_btn_vip = 6886;
		public static final int tv_businessNo = 6887;
		public static final int tv_callme = 6888;
		public static final int tv_cancel = 6889;
		public static final int tv_car_type = 6890;
		public static final int tv_cardNo = 6891;
		public static final int tv_cid = 6892;
		public static final int tv_circle_progress = 6893;
		/**
		 * tv_class_hour_Amount (6894) comes before tv_class_hour_countHour (6895),
		 * tv_class_hour_name (6896) and tv_class_hour_sunAmount (6897) because the capital 'A'
		 * sorts below every lowercase letter.
		 */
		public static final int tv_class_hour_Amount = 6894;
		public static final int tv_class_hour_countHour = 6895;
		public static final int tv_class_hour_name = 6896;
		public static final int tv_class_hour_sunAmount = 6897;
		public static final int tv_clear = 6898;
		public static final int tv_close = 6899;
		public static final int tv_coach = 6900;
		public static final int tv_coachPrice = 6901;
		public static final int tv_coach_leftCount = 6902;
		public static final int tv_coach_name = 6903;
		public static final int tv_coach_studentSum = 6904;
		/**
		 * tv_code1 to tv_code6 take 6905 to 6910 in digit order. tv_collection (6911) follows
		 * because 'd' in 'cod' is below 'l' in 'col'.
		 */
		public static final int tv_code1 = 6905;
		public static final int tv_code2 = 6906;
		public static final int tv_code3 = 6907;
		public static final int tv_code4 = 6908;
		public static final int tv_code5 = 6909;
		public static final int tv_code6 = 6910;
		public static final int tv_collection = 6911;
		public static final int tv_commit = 6912;
		public static final int tv_completeTime = 6913;
		public static final int tv_completeValue = 6914;
		public static final int tv_content = 6915;
		public static final int tv_context = 6916;
		public static final int tv_context_ = 6917;
		public static final int tv_contract = 6918;
		public static final int tv_correct = 6919;
		public static final int tv_coupon = 6920;
		public static final int tv_couponPrice = 6921;
		/**
		 * tv_courseBtn (6922) through tv_courseNum_red (6931) come before tv_course_blue (6932)
		 * because the capitals 'B', 'F' and 'N' all sort below '_'. tv_course_name and
		 * tv_course_red then take 6933 and 6934.
		 */
		public static final int tv_courseBtn = 6922;
		public static final int tv_courseBtn_blue = 6923;
		public static final int tv_courseBtn_red = 6924;
		public static final int tv_courseFee = 6925;
		public static final int tv_courseFee_blue = 6926;
		public static final int tv_courseFee_red = 6927;
		public static final int tv_courseName = 6928;
		public static final int tv_courseNum = 6929;
		public static final int tv_courseNum_blue = 6930;
		public static final int tv_courseNum_red = 6931;
		public static final int tv_course_blue = 6932;
		public static final int tv_course_name = 6933;
		public static final int tv_course_red = 6934;
		public static final int tv_createTime = 6935;
		public static final int tv_current = 6936;
		public static final int tv_date = 6937;
		public static final int tv_datetime = 6938;
		public static final int tv_deduct_score = 6939;
		public static final int tv_delete = 6940;
		public static final int tv_des = 6941;
		public static final int tv_details = 6942;
		public static final int tv_df_context = 6943;
		public static final int tv_df_name = 6944;
		public static final int tv_dir = 6945;
		public static final int tv_discount = 6946;
		public static final int tv_dismiss = 6947;
		public static final int tv_distance = 6948;
		public static final int tv_doc_left = 6949;
		public static final int tv_document = 6950;
		public static final int tv_document_main = 6951;
		public static final int tv_document_main1 = 6952;
		public static final int tv_done = 6953;
		public static final int tv_driving = 6954;
		public static final int tv_duration = 6955;
		public static final int tv_edit = 6956;
		public static final int tv_empty = 6957;
		public static final int tv_error = 6958;
		public static final int tv_error_msg = 6959;
		/**
		 * tv_exam1 to tv_exam4 take 6960 to 6963. tv_exam_room_title (6964) follows them because
		 * digits sort below '_'.
		 */
		public static final int tv_exam1 = 6960;
		public static final int tv_exam2 = 6961;
		public static final int tv_exam3 = 6962;
		public static final int tv_exam4 = 6963;
		public static final int tv_exam_room_title = 6964;
		public static final int tv_exchange = 6965;
		public static final int tv_fee = 6966;
		public static final int tv_feeFee = 6967;
		public static final int tv_flashlight = 6968;
		public static final int tv_folder_name = 6969;
		public static final int tv_follow = 6970;
		public static final int tv_freezeAmount = 6971;
		public static final int tv_freezeAmount_ = 6972;
		public static final int tv_freezeNo = 6973;
		public static final int tv_freezeStartTime = 6974;
		public static final int tv_frozen_records = 6975;
		public static final int tv_give_up = 6976;
		public static final int tv_go = 6977;
		public static final int tv_hasdo = 6978;
		public static final int tv_idNo = 6979;
		public static final int tv_image_count = 6980;
		public static final int tv_index = 6981;
		public static final int tv_index_id = 6982;
		public static final int tv_insAddress = 6983;
		public static final int tv_insName = 6984;
		public static final int tv_insRefundAmount = 6985;
		public static final int tv_ins_name = 6986;
		public static final int tv_kqmm = 6987;
		public static final int tv_kqms = 6988;
		public static final int tv_leftCount = 6989;
		public static final int tv_left_time = 6990;
		public static final int tv_licNum = 6991;
		public static final int tv_lic_num = 6992;
		public static final int tv_like_num = 6993;
		public static final int tv_line_sum = 6994;
		public static final int tv_location = 6995;
		public static final int tv_max_score = 6996;
		public static final int tv_me = 6997;
		public static final int tv_message = 6998;
		public static final int tv_mileage_string = 6999;

		/**
		 * The blank line above holds no value: tv_mileage_string is 6999 and this entry is 7000.
		 * 'l' in 'mil' is below 'n' in 'min'.
		 */
		public static final int tv_minPrice = 7000;
		/**
		 * tv_mobile (7001), tv_mobileNo (7002), tv_mobile_left (7003): the stem first, then the
		 * capital 'N', then '_'.
		 */
		public static final int tv_mobile = 7001;
		public static final int tv_mobileNo = 7002;
		public static final int tv_mobile_left = 7003;
		public static final int tv_money = 7004;
		public static final int tv_money1 = 7005;
		public static final int tv_month = 7006;
		public static final int tv_more = 7007;
		public static final int tv_name = 7008;
		public static final int tv_name_left = 7009;
		public static final int tv_name_left1 = 7010;
		public static final int tv_name_left2 = 7011;
		public static final int tv_no = 7012;
		public static final int tv_no_project = 7013;
		public static final int tv_nodo = 7014;
		public static final int tv_normal = 7015;
		public static final int tv_num = 7016;
		public static final int tv_number = 7017;
		public static final int tv_occName = 7018;
		public static final int tv_occupation = 7019;
		public static final int tv_oneMessage = 7020;
		public static final int tv_openState = 7021;
		public static final int tv_open_project = 7022;
		public static final int tv_open_text = 7023;
		public static final int tv_option_id = 7024;
		public static final int tv_option_text = 7025;
		public static final int tv_order = 7026;
		public static final int tv_orderNo = 7027;
		public static final int tv_original = 7028;
		public static final int tv_originalPrice = 7029;
		public static final int tv_original_price = 7030;
		public static final int tv_otpValue = 7031;
		public static final int tv_out = 7032;
		public static final int tv_pass = 7033;
		public static final int tv_pass_num = 7034;
		public static final int tv_pass_rate = 7035;
		/**
		 * tv_pay (7036), tv_pay2 (7037), tv_payNum (7038), tv_payTime (7039), tv_payType (7040),
		 * then tv_pay_main (7041). That is a digit, then capitals, then '_', matching the rest of
		 * this class.
		 */
		public static final int tv_pay = 7036;
		public static final int tv_pay2 = 7037;
		public static final int tv_payNum = 7038;
		public static final int tv_payTime = 7039;
		public static final int tv_payType = 7040;
		public static final int tv_pay_main = 7041;
		public static final int tv_pay_main1 = 7042;
		public static final int tv_pay_money = 7043;
		public static final int tv_pay_money2 = 7044;
		public static final int tv_pay_result = 7045;
		public static final int tv_permission = 7046;
		public static final int tv_permission_description = 7047;
		public static final int tv_permission_description_message = 7048;
		public static final int tv_permission_title = 7049;
		public static final int tv_phone = 7050;
		public static final int tv_preview = 7051;
		public static final int tv_price = 7052;
		public static final int tv_price_ = 7053;
		public static final int tv_price_now = 7054;
		public static final int tv_project_name = 7055;
		public static final int tv_prompt = 7056;
		public static final int tv_push = 7057;
		public static final int tv_puzzle = 7058;
		public static final int tv_rankingString = 7059;
		public static final int tv_reWatch = 7060;
		public static final int tv_recommend_minute = 7061;
		public static final int tv_record = 7062;
		public static final int tv_refundAmount = 7063;
		public static final int tv_refundCreateTime = 7064;
		public static final int tv_registrationTime = 7065;
		public static final int tv_release = 7066;
		public static final int tv_result = 7067;
		public static final int tv_retry = 7068;
		public static final int tv_room_sub_title = 7069;
		public static final int tv_room_sum = 7070;
		public static final int tv_room_title = 7071;
		public static final int tv_room_title_tag = 7072;
		public static final int tv_sample = 7073;
		public static final int tv_school = 7074;
		public static final int tv_score = 7075;
		public static final int tv_second_string = 7076;
		public static final int tv_selector = 7077;
		public static final int tv_send = 7078;
		public static final int tv_setting = 7079;
		public static final int tv_shareProfit_amount = 7080;
		public static final int tv_shareProfit_name = 7081;
		public static final int tv_shareProfit_state = 7082;
		public static final int tv_signUp = 7083;
		public static final int tv_sign_btn = 7084;
		public static final int tv_simulate_km = 7085;
		public static final int tv_simulate_minute = 7086;
		public static final int tv_simulate_num = 7087;
		public static final int tv_simulate_rating = 7088;
		public static final int tv_singUpOrderAmount = 7089;
		public static final int tv_star = 7090;
		public static final int tv_start_time = 7091;
		public static final int tv_status = 7092;
		public static final int tv_studentSum = 7093;
		public static final int tv_subject = 7094;
		/**
		 * tv_subject (7094) comes first, then tv_subject_0 to tv_subject_4 (7095 to 7099) in digit
		 * order, then tv_sum (7100).
		 */
		public static final int tv_subject_0 = 7095;
		public static final int tv_subject_1 = 7096;
		public static final int tv_subject_2 = 7097;
		public static final int tv_subject_3 = 7098;
		public static final int tv_subject_4 = 7099;
		public static final int tv_sum = 7100;
		public static final int tv_switch_room = 7101;
		public static final int tv_switch_room_ = 7102;
		public static final int tv_tag = 7103;
		public static final int tv_teachPermitted = 7104;
		public static final int tv_template = 7105;
		/**
		 * tv_text (7106), tv_text2 (7107), tv_text_1 (7108), tv_text_2 (7109), tv_text_sticker
		 * (7110). '2' (0x32) sorts below '_', which sorts below 's'.
		 */
		public static final int tv_text = 7106;
		public static final int tv_text2 = 7107;
		public static final int tv_text_1 = 7108;
		public static final int tv_text_2 = 7109;
		public static final int tv_text_sticker = 7110;
		public static final int tv_time = 7111;
		public static final int tv_title = 7112;
		public static final int tv_title_simulate = 7113;
		public static final int tv_title_train = 7114;
		public static final int tv_to = 7115;
		public static final int tv_todo = 7116;
		public static final int tv_top_ad = 7117;
		public static final int tv_total = 7118;
		public static final int tv_totalPrice = 7119;
		public static final int tv_train_km = 7120;
		public static final int tv_train_minute = 7121;
		public static final int tv_train_num = 7122;
		public static final int tv_train_rating = 7123;
		public static final int tv_train_time = 7124;
		public static final int tv_train_type = 7125;
		public static final int tv_tranAmt = 7126;
		public static final int tv_tranCode = 7127;
		public static final int tv_tranDate = 7128;
		public static final int tv_tranSysNo = 7129;
		public static final int tv_tranTime = 7130;
		public static final int tv_transaction_records = 7131;
		public static final int tv_trueName = 7132;
		public static final int tv_type = 7133;
		public static final int tv_type_Name = 7134;
		public static final int tv_unread_num = 7135;
		/**
		 * This is the highest id value, 7136, closing the run that began at 6656.
		 */
		public static final int tv_use = 7136;
	}
	/**
	 * Style constants. They run from 8742 (AlertDialog_AppCompat) to 9088
	 * (SKUPanelDialogAnimation), 347 values, one per declaration, and then ShapeAppearanceOverlay
	 * takes 9095. Name order here treats '_' as lower than any letter, which differs from id and
	 * attr. Base_DialogWindowTitle_AppCompat (8760) comes before
	 * Base_DialogWindowTitleBackground_AppCompat (8761), while byte order would reverse them.
	 */
	public static final class style {

		public static final int AlertDialog_AppCompat=8742;

		public static final int AlertDialog_AppCompat_Light=8743;

		public static final int AlphaAnimation=8744;

		public static final int AndroidThemeColorAccentYellow=8745;

		public static final int Animation_AppCompat_Dialog=8746;

		public static final int Animation_AppCompat_DropDownUp=8747;

		public static final int Animation_AppCompat_Tooltip=8748;

		public static final int Animation_Design_BottomSheetDialog=8749;

		public static final int Animation_MaterialComponents_BottomSheetDialog=8750;

		/**
		 * AppBaseTheme (8751), AppTheme (8752), AppTheme_ (8753). The trailing underscore gives a
		 * separate constant with the next value.
		 */
		public static final int AppBaseTheme=8751;

		public static final int AppTheme=8752;

		public static final int AppTheme_=8753;

		public static final int Base_AlertDialog_AppCompat=8754;

		public static final int Base_AlertDialog_AppCompat_Light=8755;

		public static final int Base_Animation_AppCompat_Dialog=8756;

		public static final int Base_Animation_AppCompat_DropDownUp=8757;

		public static final int Base_Animation_AppCompat_Tooltip=8758;

		/**
		 * Base_CardView (8759), CardView (8974), CardView_Dark (8975) and CardView_Light (8976)
		 * are separate styles. The styleable CardView_* constants (9992 to 10004) belong to
		 * another class and count.
		 */
		public static final int Base_CardView=8759;

		public static final int Base_DialogWindowTitle_AppCompat=8760;

		public static final int Base_DialogWindowTitleBackground_AppCompat=8761;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=8762;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=8763;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=8764;

		public static final int Base_TextAppearance_AppCompat=8765;

		public static final int Base_TextAppearance_AppCompat_Body1=8766;

		public static final int Base_TextAppearance_AppCompat_Body2=8767;

		public static final int Base_TextAppearance_AppCompat_Button=8768;

		public static final int Base_TextAppearance_AppCompat_Caption=8769;

		public static final int Base_TextAppearance_AppCompat_Display1=8770;

		public static final int Base_TextAppearance_AppCompat_Display2=8771;

		public static final int Base_TextAppearance_AppCompat_Display3=8772;

		public static final int Base_TextAppearance_AppCompat_Display4=8773;

		public static final int Base_TextAppearance_AppCompat_Headline=8774;

		public static final int Base_TextAppearance_AppCompat_Inverse=8775;

		public static final int Base_TextAppearance_AppCompat_Large=8776;

		public static final int Base_TextAppearance_AppCompat_Large_Inverse=8777;

		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=8778;

		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=8779;

		public static final int Base_TextAppearance_AppCompat_Medium=8780;

		public static final int Base_TextAppearance_AppCompat_Medium_Inverse=8781;

		public static final int Base_TextAppearance_AppCompat_Menu=8782;

		public static final int Base_TextAppearance_AppCompat_SearchResult=8783;

		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=8784;

		public static final int Base_TextAppearance_AppCompat_SearchResult_Title=8785;

		public static final int Base_TextAppearance_AppCompat_Small=8786;

		public static final int Base_TextAppearance_AppCompat_Small_Inverse=8787;

		public static final int Base_TextAppearance_AppCompat_Subhead=8788;

		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=8789;

		public static final int Base_TextAppearance_AppCompat_Title=8790;

		public static final int Base_TextAppearance_AppCompat_Title_Inverse=8791;

		public static final int Base_TextAppearance_AppCompat_Tooltip=8792;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=8793;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=8794;
		/**
		 * From here on each declaration spans two lines, with the name and '=' on one line and the
		 * value on the next. Java reads each pair as one statement. A search for a name and its
		 * value on the same line misses these entries.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=
		8795;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=
		8796;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=
		8797;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=
		8798;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=
		8799;
		public static final int Base_TextAppearance_AppCompat_Widget_Button=
		8800;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=
		8801;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=
		8802;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=
		8803;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=
		8804;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=
		8805;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=
		8806;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=
		8807;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch=
		8808;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=
		8809;
		public static final int Base_TextAppearance_MaterialComponents_Badge=
		8810;
		public static final int Base_TextAppearance_MaterialComponents_Button=
		8811;
		public static final int Base_TextAppearance_MaterialComponents_Headline6=
		8812;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2=
		8813;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=
		8814;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=
		8815;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=
		8816;
		public static final int Base_Theme_AppCompat=
		8817;
		public static final int Base_Theme_AppCompat_CompactMenu=
		8818;
		public static final int Base_Theme_AppCompat_Dialog=
		8819;
		public static final int Base_Theme_AppCompat_Dialog_Alert=
		8820;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize=
		8821;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth=
		8822;
		public static final int Base_Theme_AppCompat_DialogWhenLarge=
		8823;
		public static final int Base_Theme_AppCompat_Light=
		8824;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar=
		8825;
		public static final int Base_Theme_AppCompat_Light_Dialog=
		8826;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert=
		8827;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=
		8828;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=
		8829;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=
		8830;
		public static final int Base_Theme_MaterialComponents=
		8831;
		public static final int Base_Theme_MaterialComponents_Bridge=
		8832;
		public static final int Base_Theme_MaterialComponents_CompactMenu=
		8833;
		public static final int Base_Theme_MaterialComponents_Dialog=
		8834;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert=
		8835;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge=
		8836;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=
		8837;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=
		8838;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge=
		8839;
		public static final int Base_Theme_MaterialComponents_Light=
		8840;
		public static final int Base_Theme_MaterialComponents_Light_Bridge=
		8841;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=
		8842;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=
		8843;
		public static final int Base_Theme_MaterialComponents_Light_Dialog=
		8844;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=
		8845;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=
		8846;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=
		8847;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=
		8848;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=
		8849;
		public static final int Base_ThemeOverlay_AppCompat=
		8850;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar=
		8851;
		public static final int Base_ThemeOverlay_AppCompat_Dark=
		8852;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=
		8853;
		public static final int Base_ThemeOverlay_AppCompat_Dialog=
		8854;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=
		8855;
		public static final int Base_ThemeOverlay_AppCompat_Light=
		8856;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog=
		8857;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=
		8858;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=
		8859;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=
		8860;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=
		8861;
		/**
		 * The versioned Base_V* names (8862 to 8899) order by character: V14, V21, V22, V23, V26,
		 * V28, then V7. '1' and '2' are below '7', so Base_V7_* comes last.
		 */
		public static final int Base_V14_Theme_MaterialComponents=
		8862;
		public static final int Base_V14_Theme_MaterialComponents_Bridge=
		8863;
		public static final int Base_V14_Theme_MaterialComponents_Dialog=
		8864;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=
		8865;
		public static final int Base_V14_Theme_MaterialComponents_Light=
		8866;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=
		8867;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=
		8868;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=
		8869;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=
		8870;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=
		8871;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=
		8872;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=
		8873;
		public static final int Base_V21_Theme_AppCompat=
		8874;
		public static final int Base_V21_Theme_AppCompat_Dialog=
		8875;
		public static final int Base_V21_Theme_AppCompat_Light=
		8876;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog=
		8877;
		public static final int Base_V21_Theme_MaterialComponents=
		8878;
		public static final int Base_V21_Theme_MaterialComponents_Dialog=
		8879;
		public static final int Base_V21_Theme_MaterialComponents_Light=
		8880;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=
		8881;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=
		8882;
		public static final int Base_V22_Theme_AppCompat=
		8883;
		public static final int Base_V22_Theme_AppCompat_Light=
		8884;
		public static final int Base_V23_Theme_AppCompat=
		8885;
		public static final int Base_V23_Theme_AppCompat_Light=
		8886;
		public static final int Base_V26_Theme_AppCompat=
		8887;
		public static final int Base_V26_Theme_AppCompat_Light=
		8888;
		public static final int Base_V26_Widget_AppCompat_Toolbar=
		8889;
		public static final int Base_V28_Theme_AppCompat=
		8890;
		public static final int Base_V28_Theme_AppCompat_Light=
		8891;
		public static final int Base_V7_Theme_AppCompat=
		8892;
		public static final int Base_V7_Theme_AppCompat_Dialog=
		8893;
		public static final int Base_V7_Theme_AppCompat_Light=
		8894;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog=
		8895;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=
		8896;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=
		8897;
		public static final int Base_V7_Widget_AppCompat_EditText=
		8898;
		/**
		 * Base_V7_Widget_AppCompat_Toolbar (8899) is followed by Base_Widget_AppCompat_ActionBar
		 * (8900) because 'V' is below 'W'. Base_V26_Widget_AppCompat_Toolbar is 8889.
		 */
		public static final int Base_V7_Widget_AppCompat_Toolbar=
		8899;
		public static final int Base_Widget_AppCompat_ActionBar=
		8900;
		public static final int Base_Widget_AppCompat_ActionBar_Solid=
		8901;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar=
		8902;
		public static final int Base_Widget_AppCompat_ActionBar_TabText=
		8903;
		public static final int Base_Widget_AppCompat_ActionBar_TabView=
		8904;
		public static final int Base_Widget_AppCompat_ActionButton=
		8905;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode=
		8906;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow=
		8907;
		public static final int Base_Widget_AppCompat_ActionMode=
		8908;
		public static final int Base_Widget_AppCompat_ActivityChooserView=
		8909;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView=
		8910;
		public static final int Base_Widget_AppCompat_Button=
		8911;
		public static final int Base_Widget_AppCompat_Button_Borderless=
		8912;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored=
		8913;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=
		8914;
		public static final int Base_Widget_AppCompat_Button_Colored=
		8915;
		public static final int Base_Widget_AppCompat_Button_Small=
		8916;
		/**
		 * Base_Widget_AppCompat_ButtonBar (8917) comes after the three
		 * Base_Widget_AppCompat_Button_* entries (8914 to 8916). This follows the
		 * underscore-lowest order of this class; byte order would put ButtonBar first.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar=
		8917;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=
		8918;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=
		8919;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=
		8920;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch=
		8921;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle=
		8922;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=
		8923;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner=
		8924;
		public static final int Base_Widget_AppCompat_EditText=
		8925;
		public static final int Base_Widget_AppCompat_ImageButton=
		8926;
		public static final int Base_Widget_AppCompat_Light_ActionBar=
		8927;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=
		8928;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=
		8929;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=
		8930;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=
		8931;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=
		8932;
		public static final int Base_Widget_AppCompat_Light_PopupMenu=
		8933;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=
		8934;
		public static final int Base_Widget_AppCompat_ListMenuView=
		8935;
		public static final int Base_Widget_AppCompat_ListPopupWindow=
		8936;
		public static final int Base_Widget_AppCompat_ListView=
		8937;
		public static final int Base_Widget_AppCompat_ListView_DropDown=
		8938;
		public static final int Base_Widget_AppCompat_ListView_Menu=
		8939;
		public static final int Base_Widget_AppCompat_PopupMenu=
		8940;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow=
		8941;
		public static final int Base_Widget_AppCompat_PopupWindow=
		8942;
		public static final int Base_Widget_AppCompat_ProgressBar=
		8943;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=
		8944;
		public static final int Base_Widget_AppCompat_RatingBar=
		8945;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator=
		8946;
		public static final int Base_Widget_AppCompat_RatingBar_Small=
		8947;
		public static final int Base_Widget_AppCompat_SearchView=
		8948;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar=
		8949;
		public static final int Base_Widget_AppCompat_SeekBar=
		8950;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete=
		8951;
		public static final int Base_Widget_AppCompat_Spinner=
		8952;
		public static final int Base_Widget_AppCompat_Spinner_Underlined=
		8953;
		public static final int Base_Widget_AppCompat_TextView=
		8954;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem=
		8955;
		public static final int Base_Widget_AppCompat_Toolbar=
		8956;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=
		8957;
		public static final int Base_Widget_Design_TabLayout=
		8958;
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=
		8959;
		public static final int Base_Widget_MaterialComponents_CheckedTextView=
		8960;
		public static final int Base_Widget_MaterialComponents_Chip=
		8961;
		public static final int Base_Widget_MaterialComponents_PopupMenu=
		8962;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=
		8963;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=
		8964;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=
		8965;
		public static final int Base_Widget_MaterialComponents_Slider=
		8966;
		public static final int Base_Widget_MaterialComponents_TextInputEditText=
		8967;
		public static final int Base_Widget_MaterialComponents_TextInputLayout=
		8968;
		public static final int Base_Widget_MaterialComponents_TextView=
		8969;
		/**
		 * Base_Translucent (8970) follows Base_Widget_MaterialComponents_TextView (8969). By name
		 * it would sort among the Base_T entries, before Base_V14_* (8862), so its value cannot be
		 * predicted from its name.
		 */
		public static final int Base_Translucent=
		8970;
		public static final int BottomAnimation=
		8971;
		public static final int Bullet_Bottom_Dialog_Animation=
		8972;
		/**
		 * CPB (8973) comes before CardView (8974) because 'P' (0x50) is below 'a' (0x61). Capitals
		 * still sort below lowercase in this class.
		 */
		public static final int CPB=
		8973;
		public static final int CardView=
		8974;
		public static final int CardView_Dark=
		8975;
		public static final int CardView_Light=
		8976;
		public static final int CircularProgressBar=
		8977;
		public static final int Dialog_BottomSheet_Transparent=
		8978;
		public static final int DialogAnimationRight=
		8979;
		public static final int DialogAnimationUp=
		8980;
		public static final int DialogFullScreen=
		8981;
		public static final int DraggableTranslucentTheme=
		8982;
		public static final int EC_Widget_Design_BottomSheet_Modal=
		8983;
		public static final int ECBaseDialogFragmentAnimation=
		8984;
		public static final int ECBottomInWindowAnimation=
		8985;
		public static final int ECBottomOutWindowAnimation=
		8986;
		public static final int ECHalfScreenAnchorV4Anime=
		8987;
		public static final int ECSlideInWindowAnimation=
		8988;
		public static final int ECSlideOutWindowAnimation=
		8989;
		public static final int EasyPhotosFullscreenTheme=
		8990;
		public static final int EasyPhotosTheme=
		8991;
		public static final int EditTextStyle=
		8992;
		public static final int EmptyTheme=
		8993;
		public static final int ExoMediaButton=
		8994;
		public static final int ExoMediaButton_FastForward=
		8995;
		public static final int ExoMediaButton_Next=
		8996;
		public static final int ExoMediaButton_Pause=
		8997;
		public static final int ExoMediaButton_Play=
		8998;
		public static final int ExoMediaButton_Previous=
		8999;
		public static final int ExoMediaButton_Rewind=
		9000;
		public static final int ExoMediaButton_VR=
		9001;
		public static final int ExoStyledControls=
		9002;
		public static final int ExoStyledControls_Button=
		9003;
		public static final int ExoStyledControls_Button_Bottom=
		9004;
		public static final int ExoStyledControls_Button_Bottom_CC=
		9005;
		public static final int ExoStyledControls_Button_Bottom_FullScreen=
		9006;
		public static final int ExoStyledControls_Button_Bottom_OverflowHide=
		9007;
		public static final int ExoStyledControls_Button_Bottom_OverflowShow=
		9008;
		public static final int ExoStyledControls_Button_Bottom_RepeatToggle=
		9009;
		public static final int ExoStyledControls_Button_Bottom_Settings=
		9010;
		public static final int ExoStyledControls_Button_Bottom_Shuffle=
		9011;
		public static final int ExoStyledControls_Button_Bottom_VR=
		9012;
		public static final int ExoStyledControls_Button_Center=
		9013;
		public static final int ExoStyledControls_Button_Center_FfwdWithAmount=
		9014;
		public static final int ExoStyledControls_Button_Center_Next=
		9015;
		public static final int ExoStyledControls_Button_Center_PlayPause=
		9016;
		public static final int ExoStyledControls_Button_Center_Previous=
		9017;
		public static final int ExoStyledControls_Button_Center_RewWithAmount=
		9018;
		public static final int ExoStyledControls_ButtonText=
		9019;
		public static final int ExoStyledControls_TimeBar=
		9020;
		public static final int ExoStyledControls_TimeText=
		9021;
		public static final int ExoStyledControls_TimeText_Duration=
		9022;
		public static final int ExoStyledControls_TimeText_Position=
		9023;
		public static final int ExoStyledControls_TimeText_Separator=
		9024;
		public static final int ExpandAnimation=
		9025;
		public static final int ImagePickerTheme=
		9026;
		public static final int ImagePickerThemeFullScreen=
		9027;
		public static final int LivePromotionNoAnimationStyle=
		9028;
		public static final int MaterialAlertDialog_MaterialComponents=
		9029;
		public static final int MaterialAlertDialog_MaterialComponents_Body_Text=
		9030;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=
		9031;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=
		9032;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=
		9033;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=
		9034;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=
		9035;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=
		9036;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text=
		9037;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=
		9038;
		public static final int MyBackStyle=
		9039;
		public static final int MyBackStyleWhite=
		9040;
		public static final int MyDialogStyle=
		9041;
		public static final int MyEditText=
		9042;
		public static final int MyProgressBar=
		9043;
		public static final int MyTabVipNormal=
		9044;
		public static final int MyTablayoutstyle=
		9045;
		public static final int MyTablayoutstyle_3=
		9046;
		public static final int MyTablayoutstyle_4=
		9047;
		public static final int MyTablayoutstyle_5=
		9048;
		public static final int MyTablayoutstyle_text_4=
		9049;
		public static final int MyTablayoutstyle_text_5=
		9050;
		public static final int MyTextView=
		9051;
		public static final int MyTitle=
		9052;
		public static final int MyTitleWhite=
		9053;
		public static final int NoTitleFullscreen=
		9054;
		public static final int Platform_AppCompat=
		9055;
		public static final int Platform_AppCompat_Light=
		9056;
		public static final int Platform_MaterialComponents=
		9057;
		public static final int Platform_MaterialComponents_Dialog=
		9058;
		public static final int Platform_MaterialComponents_Light=
		9059;
		public static final int Platform_MaterialComponents_Light_Dialog=
		9060;
		public static final int Platform_ThemeOverlay_AppCompat=
		9061;
		public static final int Platform_ThemeOverlay_AppCompat_Dark=
		9062;
		public static final int Platform_ThemeOverlay_AppCompat_Light=
		9063;
		public static final int Platform_V21_AppCompat=
		9064;
		public static final int Platform_V21_AppCompat_Light=
		9065;
		public static final int Platform_V25_AppCompat=
		9066;
		public static final int Platform_V25_AppCompat_Light=
		9067;
		public static final int Platform_Widget_AppCompat_Spinner=
		9068;
		public static final int PopWindowAnimStyle=
		9069;
		public static final int PopupWindowFadeAnimationStyle=
		9070;
		public static final int RtlOverlay_DialogWindowTitle_AppCompat=
		9071;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=
		9072;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=
		9073;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=
		9074;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=
		9075;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=
		9076;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=
		9077;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=
		9078;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=
		9079;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=
		9080;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=
		9081;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=
		9082;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=
		9083;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=
		9084;
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=
		9085;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton=
		9086;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=
		9087;
		public static final int SKUPanelDialogAnimation=
		9088;
		public static final int ShapeAppearanceOverlay=
		9095;
	}
	public static final class styleable {
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9988;
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 9989;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 9990;
		public static final int ButtonBarLayout_allowStacking = 9991;
		public static final int CardView_android_minHeight = 9993;
		public static final int CardView_android_minWidth = 9992;
		public static final int CardView_cardBackgroundColor = 9994;
		public static final int CardView_cardCornerRadius = 9995;
		public static final int CardView_cardElevation = 9996;
		public static final int CardView_cardMaxElevation = 9997;
		public static final int CardView_cardPreventCornerOverlap = 9998;
		public static final int CardView_cardUseCompatPadding = 9999;
		public static final int CardView_contentPadding = 10000;
		public static final int CardView_contentPaddingBottom = 10001;
		public static final int CardView_contentPaddingLeft = 10002;
		public static final int CardView_contentPaddingRight = 10003;
		public static final int CardView_contentPaddingTop = 10004;
		public static final int Chip_android_checkable = 10010;
		public static final int Chip_android_ellipsize = 10007;
		public static final int Chip_android_maxWidth = 10008;
		public static final int Chip_android_text = 10009;
		public static final int Chip_android_textAppearance = 10005;
		public static final int Chip_android_textColor = 10006;
		public static final int Chip_checkedIcon = 10011;
		public static final int Chip_checkedIconEnabled = 10012;
		public static final int Chip_checkedIconTint = 10013;
		public static final int Chip_checkedIconVisible = 10014;
		public static final int Chip_chipBackgroundColor = 10015;
		public static final int Chip_chipCornerRadius = 10016;
		public static final int Chip_chipEndPadding = 10017;
		public static final int Chip_chipIcon = 10018;
		public static final int Chip_chipIconEnabled = 10019;
		public static final int Chip_chipIconSize = 10020;
		public static final int Chip_chipIconTint = 10021;
		public static final int Chip_chipIconVisible = 10022;
		public static final int Chip_chipMinHeight = 10023;
		public static final int Chip_chipMinTouchTargetSize = 10024;
		public static final int Chip_chipStartPadding = 10025;
		public static final int Chip_chipStrokeColor = 10026;
		public static final int Chip_chipStrokeWidth = 10027;
		public static final int Chip_chipSurfaceColor = 10028;
		public static final int Chip_closeIcon = 10029;
		public static final int Chip_closeIconEnabled = 10030;
		public static final int Chip_closeIconEndPadding = 10031;
		public static final int Chip_closeIconSize = 10032;
		public static final int Chip_closeIconStartPadding = 10033;
		public static final int Chip_closeIconTint = 10034;
		public static final int Chip_closeIconVisible = 10035;
		public static final int Chip_ensureMinTouchTargetSize = 10036;
		public static final int Chip_hideMotionSpec = 10037;
		public static final int Chip_iconEndPadding = 10038;
		public static final int Chip_iconStartPadding = 10039;
		public static final int Chip_rippleColor = 10040;
		public static final int Chip_shapeAppearance = 10041;
		public static final int Chip_shapeAppearanceOverlay = 10042;
		public static final int Chip_showMotionSpec = 10043;
		public static final int Chip_textEndPadding = 10044;
		public static final int Chip_textStartPadding = 10045;
		public static final int ChipGroup_checkedChip = 10046;
		public static final int ChipGroup_chipSpacing = 10047;
		public static final int ChipGroup_chipSpacingHorizontal = 10048;
		public static final int ChipGroup_chipSpacingVertical = 10049;
		public static final int ChipGroup_selectionRequired = 10050;
		public static final int ChipGroup_singleLine = 10051;
		public static final int ChipGroup_singleSelection = 10052;
		public static final int CircleLoadingView_arcWidth = 10053;
		public static final int CircleLoadingView_dotAngle = 10054;
		public static final int CircleLoadingView_dotSize = 10055;
		public static final int CircleLoadingView_durationTime = 10056;
		public static final int CircleLoadingView_loadingColor = 10057;
		public static final int CircularProgressBar_cpbStyle = 10058;
		public static final int CircularProgressBar_cpb_color = 10059;
		public static final int CircularProgressBar_cpb_colors = 10060;
		public static final int CircularProgressBar_cpb_max_sweep_angle = 10061;
		public static final int CircularProgressBar_cpb_min_sweep_angle = 10062;
		public static final int CircularProgressBar_cpb_rotation_speed = 10063;
		public static final int CircularProgressBar_cpb_stroke_width = 10064;
		public static final int CircularProgressBar_cpb_sweep_speed = 10065;
		public static final int ClassicsFooter_srlAccentColor = 10066;
		public static final int ClassicsFooter_srlClassicsSpinnerStyle = 10067;
		public static final int ClassicsFooter_srlDrawableArrow = 10068;
		public static final int ClassicsFooter_srlDrawableArrowSize = 10069;
		public static final int ClassicsFooter_srlDrawableMarginRight = 10070;
		public static final int ClassicsFooter_srlDrawableProgress = 10071;
		public static final int ClassicsFooter_srlDrawableProgressSize = 10072;
		public static final int ClassicsFooter_srlDrawableSize = 10073;
		public static final int ClassicsFooter_srlFinishDuration = 10074;
		public static final int ClassicsFooter_srlPrimaryColor = 10075;
		public static final int ClassicsFooter_srlTextFailed = 10076;
		public static final int ClassicsFooter_srlTextFinish = 10077;
		public static final int ClassicsFooter_srlTextLoading = 10078;
		public static final int ClassicsFooter_srlTextNothing = 10079;
		public static final int ClassicsFooter_srlTextPulling = 10080;
		public static final int ClassicsFooter_srlTextRefreshing = 10081;
		public static final int ClassicsFooter_srlTextRelease = 10082;
		public static final int ClassicsFooter_srlTextSizeTitle = 10083;
		public static final int ClassicsHeader_srlAccentColor = 10084;
		public static final int ClassicsHeader_srlClassicsSpinnerStyle = 10085;
		public static final int ClassicsHeader_srlDrawableArrow = 10086;
		public static final int ClassicsHeader_srlDrawableArrowSize = 10087;
		public static final int ClassicsHeader_srlDrawableMarginRight = 10088;
		public static final int ClassicsHeader_srlDrawableProgress = 10089;
		public static final int ClassicsHeader_srlDrawableProgressSize = 10090;
		public static final int ClassicsHeader_srlDrawableSize = 10091;
		public static final int ClassicsHeader_srlEnableLastTime = 10092;
		public static final int ClassicsHeader_srlFinishDuration = 10093;
		public static final int ClassicsHeader_srlPrimaryColor = 10094;
		public static final int ClassicsHeader_srlTextFailed = 10095;
		public static final int ClassicsHeader_srlTextFinish = 10096;
		public static final int ClassicsHeader_srlTextLoading = 10097;
		public static final int ClassicsHeader_srlTextPulling = 10098;
		public static final int ClassicsHeader_srlTextRefreshing = 10099;
		public static final int ClassicsHeader_srlTextRelease = 10100;
		public static final int ClassicsHeader_srlTextSecondary = 10101;
		public static final int ClassicsHeader_srlTextSizeTime = 10102;
		public static final int ClassicsHeader_srlTextSizeTitle = 10103;
		public static final int ClassicsHeader_srlTextTimeMarginTop = 10104;
		public static final int ClassicsHeader_srlTextUpdate = 10105;
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10106;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10107;
		public static final int CollapsingToolbarLayout_contentScrim = 10108;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 10109;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 10110;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10111;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10112;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10113;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10114;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10115;
		public static final int CollapsingToolbarLayout_maxLines = 10116;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10117;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10118;
		public static final int CollapsingToolbarLayout_statusBarScrim = 10119;
		public static final int CollapsingToolbarLayout_title = 10120;
		public static final int CollapsingToolbarLayout_titleEnabled = 10121;
		public static final int CollapsingToolbarLayout_toolbarId = 10122;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10123;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10124;
		public static final int ColorStateListItem_android_color = 10125;
		public static final int ColorStateListItem_android_alpha = 10126;
		public static final int ColorStateListItem_alpha = 10127;
		public static final int CompoundButton_android_button = 10128;
		public static final int CompoundButton_buttonCompat = 10129;
		public static final int CompoundButton_buttonTint = 10130;
		public static final int CompoundButton_buttonTintMode = 10131;
		public static final int ConstraintLayout_Layout_android_orientation = 10242;
		public static final int ConstraintLayout_Layout_android_padding = 10243;
		public static final int ConstraintLayout_Layout_android_paddingStart = 10253;
		public static final int ConstraintLayout_Layout_android_paddingEnd = 10254;
		public static final int ConstraintLayout_Layout_android_paddingLeft = 10244;
		public static final int ConstraintLayout_Layout_android_paddingTop = 10245;
		public static final int ConstraintLayout_Layout_android_paddingRight = 10246;
		public static final int ConstraintLayout_Layout_android_paddingBottom = 10247;
		public static final int ConstraintLayout_Layout_android_visibility = 10248;
		public static final int ConstraintLayout_Layout_android_maxWidth = 10249;
		public static final int ConstraintLayout_Layout_android_maxHeight = 10250;
		public static final int ConstraintLayout_Layout_android_minWidth = 10251;
		public static final int ConstraintLayout_Layout_android_minHeight = 10252;
		public static final int ConstraintLayout_Layout_android_elevation = 10255;
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10256;
		public static final int ConstraintLayout_Layout_barrierDirection = 10257;
		public static final int ConstraintLayout_Layout_barrierMargin = 10258;
		public static final int ConstraintLayout_Layout_chainUseRtl = 10259;
		public static final int ConstraintLayout_Layout_constraintSet = 10260;
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10261;
		public static final int ConstraintLayout_Layout_constraint_referenced_tags = 10262;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 10263;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 10264;
		public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 10265;
		public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 10266;
		public static final int ConstraintLayout_Layout_flow_horizontalAlign = 10267;
		public static final int ConstraintLayout_Layout_flow_horizontalBias = 10268;
		public static final int ConstraintLayout_Layout_flow_horizontalGap = 10269;
		public static final int ConstraintLayout_Layout_flow_horizontalStyle = 10270;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 10271;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 10272;
		public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 10273;
		public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 10274;
		public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 10275;
		public static final int ConstraintLayout_Layout_flow_verticalAlign = 10276;
		public static final int ConstraintLayout_Layout_flow_verticalBias = 10277;
		public static final int ConstraintLayout_Layout_flow_verticalGap = 10278;
		public static final int ConstraintLayout_Layout_flow_verticalStyle = 10279;
		public static final int ConstraintLayout_Layout_flow_wrapMode = 10280;
		public static final int ConstraintLayout_Layout_layoutDescription = 10281;
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10282;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10283;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10284;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10285;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10286;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10287;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10288;
		public static final int ConstraintLayout_Layout_layout_constraintCircle = 10289;
		public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10290;
		public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10291;
		public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10292;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10293;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10294;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10295;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10296;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10297;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10298;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10299;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10300;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10301;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10302;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10303;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10304;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10305;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10306;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10307;
		public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10308;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10309;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10310;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10311;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10312;
		public static final int ConstraintLayout_Layout_layout_constraintTag = 10313;
		public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10314;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10315;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10316;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10317;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10318;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10319;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10320;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10321;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10322;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10323;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10324;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10325;
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10326;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10327;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10328;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10329;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10330;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10331;
		public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10332;
		public static final int ConstraintLayout_placeholder_content = 10333;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10334;
		public static final int ConstraintSet_android_orientation = 10335;
		public static final int ConstraintSet_android_id = 10336;
		public static final int ConstraintSet_android_visibility = 10337;
		public static final int ConstraintSet_android_layout_width = 10338;
		public static final int ConstraintSet_android_layout_height = 10339;
		public static final int ConstraintSet_android_layout_marginLeft = 10340;
		public static final int ConstraintSet_android_layout_marginTop = 10341;
		public static final int ConstraintSet_android_layout_marginRight = 10342;
		public static final int ConstraintSet_android_layout_marginBottom = 10343;
		public static final int ConstraintSet_android_maxWidth = 10344;
		public static final int ConstraintSet_android_maxHeight = 10345;
		public static final int ConstraintSet_android_minWidth = 10346;
		public static final int ConstraintSet_android_minHeight = 10347;
		public static final int ConstraintSet_android_pivotX = 10348;
		public static final int ConstraintSet_android_pivotY = 10349;
		public static final int ConstraintSet_android_alpha = 10350;
		public static final int ConstraintSet_android_transformPivotX = 10351;
		public static final int ConstraintSet_android_transformPivotY = 10352;
		public static final int ConstraintSet_android_translationX = 10353;
		public static final int ConstraintSet_android_translationY = 10354;
		public static final int ConstraintSet_android_scaleX = 10355;
		public static final int ConstraintSet_android_scaleY = 10356;
		public static final int ConstraintSet_android_rotation = 10357;
		public static final int ConstraintSet_android_rotationX = 10358;
		public static final int ConstraintSet_android_rotationY = 10359;
		public static final int ConstraintSet_android_layout_marginStart = 10360;
		public static final int ConstraintSet_android_layout_marginEnd = 10361;
		public static final int ConstraintSet_android_translationZ = 10362;
		public static final int ConstraintSet_android_elevation = 10363;
		public static final int ConstraintSet_animate_relativeTo = 10364;
		public static final int ConstraintSet_barrierAllowsGoneWidgets = 10365;
		public static final int ConstraintSet_barrierDirection = 10366;
		public static final int ConstraintSet_barrierMargin = 10367;
		public static final int ConstraintSet_chainUseRtl = 10368;
		public static final int ConstraintSet_constraint_referenced_ids = 10369;
		public static final int ConstraintSet_constraint_referenced_tags = 10370;
		public static final int ConstraintSet_deriveConstraintsFrom = 10371;
		public static final int ConstraintSet_drawPath = 10372;
		public static final int ConstraintSet_flow_firstHorizontalBias = 10373;
		public static final int ConstraintSet_flow_firstHorizontalStyle = 10374;
		public static final int ConstraintSet_flow_firstVerticalBias = 10375;
		public static final int ConstraintSet_flow_firstVerticalStyle = 10376;
		public static final int ConstraintSet_flow_horizontalAlign = 10377;
		public static final int ConstraintSet_flow_horizontalBias = 10378;
		public static final int ConstraintSet_flow_horizontalGap = 10379;
		public static final int ConstraintSet_flow_horizontalStyle = 10380;
		public static final int ConstraintSet_flow_lastHorizontalBias = 10381;
		public static final int ConstraintSet_flow_lastHorizontalStyle = 10382;
		public static final int ConstraintSet_flow_lastVerticalBias = 10383;
		public static final int ConstraintSet_flow_lastVerticalStyle = 10384;
		public static final int ConstraintSet_flow_maxElementsWrap = 10385;
		public static final int ConstraintSet_flow_verticalAlign = 10386;
		public static final int ConstraintSet_flow_verticalBias = 10387;
		public static final int ConstraintSet_flow_verticalGap = 10388;
		public static final int ConstraintSet_flow_verticalStyle = 10389;
		public static final int ConstraintSet_flow_wrapMode = 10390;
		public static final int ConstraintSet_layout_constrainedHeight = 10391;
		public static final int ConstraintSet_layout_constrainedWidth = 10392;
		public static final int ConstraintSet_layout_constraintBaseline_creator = 10393;
		public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10394;
		public static final int ConstraintSet_layout_constraintBottom_creator = 10395;
		public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10396;
		public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10397;
		public static final int ConstraintSet_layout_constraintCircle = 10398;
		public static final int ConstraintSet_layout_constraintCircleAngle = 10399;
		public static final int ConstraintSet_layout_constraintCircleRadius = 10400;
		public static final int ConstraintSet_layout_constraintDimensionRatio = 10401;
		public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10402;
		public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10403;
		public static final int ConstraintSet_layout_constraintGuide_begin = 10404;
		public static final int ConstraintSet_layout_constraintGuide_end = 10405;
		public static final int ConstraintSet_layout_constraintGuide_percent = 10406;
		public static final int ConstraintSet_layout_constraintHeight_default = 10407;
		public static final int ConstraintSet_layout_constraintHeight_max = 10408;
		public static final int ConstraintSet_layout_constraintHeight_min = 10409;
		public static final int ConstraintSet_layout_constraintHeight_percent = 10410;
		public static final int ImageFilterView_brightness = 10633;
		public static final int ImageFilterView_contrast = 10634;
		public static final int ImageFilterView_crossfade = 10635;
		public static final int ImageFilterView_overlay = 10636;
		public static final int ImageFilterView_round = 10637;
		public static final int ImageFilterView_roundPercent = 10638;
		public static final int ImageFilterView_saturation = 10639;
		public static final int ImageFilterView_warmth = 10640;
		public static final int Insets_paddingBottomSystemWindowInsets = 10641;
		public static final int Insets_paddingLeftSystemWindowInsets = 10642;
		public static final int Insets_paddingRightSystemWindowInsets = 10643;
		public static final int KeyAttribute_android_alpha = 10644;
		public static final int KeyAttribute_android_elevation = 10655;
		public static final int KeyAttribute_android_rotation = 10651;
		public static final int KeyAttribute_android_rotationX = 10652;
		public static final int KeyAttribute_android_rotationY = 10653;
		public static final int KeyAttribute_android_scaleX = 10649;
		public static final int KeyAttribute_android_scaleY = 10650;
		public static final int KeyAttribute_android_transformPivotX = 10645;
		public static final int KeyAttribute_android_transformPivotY = 10646;
		public static final int KeyAttribute_android_translationX = 10647;
		public static final int KeyAttribute_android_translationY = 10648;
		public static final int KeyAttribute_android_translationZ = 10654;
		public static final int KeyAttribute_curveFit = 10656;
		public static final int KeyAttribute_framePosition = 10657;
		public static final int KeyAttribute_motionProgress = 10658;
		public static final int KeyAttribute_motionTarget = 10659;
		public static final int KeyAttribute_transitionEasing = 10660;
		public static final int KeyAttribute_transitionPathRotate = 10661;
		public static final int KeyCycle_android_alpha = 10662;
		public static final int KeyCycle_android_elevation = 10671;
		public static final int KeyCycle_android_rotation = 10667;
		public static final int KeyCycle_android_rotationX = 10668;
		public static final int KeyCycle_android_rotationY = 10669;
		public static final int KeyCycle_android_scaleX = 10665;
		public static final int KeyCycle_android_scaleY = 10666;
		public static final int KeyCycle_android_translationX = 10663;
		public static final int KeyCycle_android_translationY = 10664;
		public static final int KeyCycle_android_translationZ = 10670;
		public static final int KeyCycle_curveFit = 10672;
		public static final int KeyCycle_framePosition = 10673;
		public static final int KeyCycle_motionProgress = 10674;
		public static final int KeyCycle_motionTarget = 10675;
		public static final int KeyCycle_transitionEasing = 10676;
		public static final int KeyCycle_transitionPathRotate = 10677;
		public static final int KeyCycle_waveOffset = 10678;
		public static final int KeyCycle_wavePeriod = 10679;
		public static final int KeyCycle_waveShape = 10680;
		public static final int KeyCycle_waveVariesBy = 10681;
		public static final int KeyPosition_curveFit = 10682;
		public static final int KeyPosition_drawPath = 10683;
		public static final int KeyPosition_framePosition = 10684;
		public static final int KeyPosition_keyPositionType = 10685;
		public static final int KeyPosition_motionTarget = 10686;
		public static final int KeyPosition_pathMotionArc = 10687;
		public static final int KeyPosition_percentHeight = 10688;
		public static final int KeyPosition_percentWidth = 10689;
		public static final int KeyPosition_percentX = 10690;
		public static final int KeyPosition_percentY = 10691;
		public static final int KeyPosition_sizePercent = 10692;
		public static final int KeyPosition_transitionEasing = 10693;
		public static final int KeyTimeCycle_android_alpha = 10694;
		public static final int KeyTimeCycle_android_elevation = 10703;
		public static final int KeyTimeCycle_android_rotation = 10699;
		public static final int KeyTimeCycle_android_rotationX = 10700;
		public static final int KeyTimeCycle_android_rotationY = 10701;
		public static final int KeyTimeCycle_android_scaleX = 10697;
		public static final int KeyTimeCycle_android_scaleY = 10698;
		public static final int KeyTimeCycle_android_translationX = 10695;
		public static final int KeyTimeCycle_android_translationY = 10696;
		public static final int KeyTimeCycle_android_translationZ = 10702;
		public static final int KeyTimeCycle_curveFit = 10704;
		public static final int KeyTimeCycle_framePosition = 10705;
		public static final int KeyTimeCycle_motionProgress = 10706;
		public static final int KeyTimeCycle_motionTarget = 10707;
		public static final int KeyTimeCycle_transitionEasing = 10708;
		public static final int KeyTimeCycle_transitionPathRotate = 10709;
		public static final int KeyTimeCycle_waveDecay = 10710;
		public static final int KeyTimeCycle_waveOffset = 10711;
		public static final int KeyTimeCycle_wavePeriod = 10712;
		public static final int KeyTimeCycle_waveShape = 10713;
		public static final int KeyTrigger_framePosition = 10714;
		public static final int KeyTrigger_motionTarget = 10715;
		public static final int KeyTrigger_motion_postLayoutCollision = 10716;
		public static final int KeyTrigger_motion_triggerOnCollision = 10717;
		public static final int KeyTrigger_onCross = 10718;
		public static final int KeyTrigger_onNegativeCross = 10719;
		public static final int KeyTrigger_onPositiveCross = 10720;
		public static final int KeyTrigger_triggerId = 10721;
		public static final int KeyTrigger_triggerReceiver = 10722;
		public static final int KeyTrigger_triggerSlack = 10723;
		public static final int Layout_android_layout_height = 10726;
		public static final int Layout_android_layout_marginBottom = 10730;
		public static final int Layout_android_layout_marginEnd = 10732;
		public static final int Layout_android_layout_marginLeft = 10727;
		public static final int Layout_android_layout_marginRight = 10729;
		public static final int Layout_android_layout_marginStart = 10731;
		public static final int Layout_android_layout_marginTop = 10728;
		public static final int Layout_android_layout_width = 10725;
		public static final int Layout_android_orientation = 10724;
		public static final int Layout_barrierAllowsGoneWidgets = 10733;
		public static final int Layout_barrierDirection = 10734;
		public static final int Layout_barrierMargin = 10735;
		public static final int Layout_chainUseRtl = 10736;
		public static final int Layout_constraint_referenced_ids = 10737;
		public static final int Layout_constraint_referenced_tags = 10738;
		public static final int Layout_layout_constrainedHeight = 10739;
		public static final int Layout_layout_constrainedWidth = 10740;
		public static final int Layout_layout_constraintBaseline_creator = 10741;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 10742;
		public static final int Layout_layout_constraintBottom_creator = 10743;
		public static final int Layout_layout_constraintBottom_toBottomOf = 10744;
		public static final int Layout_layout_constraintBottom_toTopOf = 10745;
		public static final int Layout_layout_constraintCircle = 10746;
		public static final int Layout_layout_constraintCircleAngle = 10747;
		public static final int Layout_layout_constraintCircleRadius = 10748;
		public static final int Layout_layout_constraintDimensionRatio = 10749;
		public static final int Layout_layout_constraintEnd_toEndOf = 10750;
		public static final int Layout_layout_constraintEnd_toStartOf = 10751;
		public static final int Layout_layout_constraintGuide_begin = 10752;
		public static final int Layout_layout_constraintGuide_end = 10753;
		public static final int Layout_layout_constraintGuide_percent = 10754;
		public static final int Layout_layout_constraintHeight_default = 10755;
		public static final int Layout_layout_constraintHeight_max = 10756;
		public static final int Layout_layout_constraintHeight_min = 10757;
		public static final int Layout_layout_constraintHeight_percent = 10758;
		public static final int Layout_layout_constraintHorizontal_bias = 10759;
		public static final int Layout_layout_constraintHorizontal_chainStyle = 10760;
		public static final int Layout_layout_constraintHorizontal_weight = 10761;
		public static final int Layout_layout_constraintLeft_creator = 10762;
		public static final int Layout_layout_constraintLeft_toLeftOf = 10763;
		public static final int Layout_layout_constraintLeft_toRightOf = 10764;
		public static final int Layout_layout_constraintRight_creator = 10765;
		public static final int Layout_layout_constraintRight_toLeftOf = 10766;
		public static final int Layout_layout_constraintRight_toRightOf = 10767;
		public static final int Layout_layout_constraintStart_toEndOf = 10768;
		public static final int Layout_layout_constraintStart_toStartOf = 10769;
		public static final int Layout_layout_constraintTop_creator = 10770;
		public static final int Layout_layout_constraintTop_toBottomOf = 10771;
		public static final int Layout_layout_constraintTop_toTopOf = 10772;
		public static final int Layout_layout_constraintVertical_bias = 10773;
		public static final int Layout_layout_constraintVertical_chainStyle = 10774;
		public static final int Layout_layout_constraintVertical_weight = 10775;
		public static final int Layout_layout_constraintWidth_default = 10776;
		public static final int Layout_layout_constraintWidth_max = 10777;
		public static final int Layout_layout_constraintWidth_min = 10778;
		public static final int Layout_layout_constraintWidth_percent = 10779;
		public static final int Layout_layout_editor_absoluteX = 10780;
		public static final int Layout_layout_editor_absoluteY = 10781;
		public static final int Layout_layout_goneMarginBottom = 10782;
		public static final int Layout_layout_goneMarginEnd = 10783;
		public static final int Layout_layout_goneMarginLeft = 10784;
		public static final int Layout_layout_goneMarginRight = 10785;
		public static final int Layout_layout_goneMarginStart = 10786;
		public static final int Layout_layout_goneMarginTop = 10787;
		public static final int Layout_maxHeight = 10788;
		public static final int Layout_maxWidth = 10789;
		public static final int Layout_minHeight = 10790;
		public static final int Layout_minWidth = 10791;
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10801;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 10803;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 10804;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 10802;
		public static final int LinearLayoutCompat_android_baselineAligned = 10794;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10795;
		public static final int LinearLayoutCompat_android_gravity = 10792;
		public static final int LinearLayoutCompat_android_orientation = 10793;
		public static final int LinearLayoutCompat_android_weightSum = 10796;
		public static final int LinearLayoutCompat_divider = 10797;
		public static final int LinearLayoutCompat_dividerPadding = 10798;
		public static final int LinearLayoutCompat_measureWithLargestChild = 10799;
		public static final int LinearLayoutCompat_showDividers = 10800;
		public static final int LinkageWheelLayout_wheel_atmosphericEnabled = 10805;
		public static final int LinkageWheelLayout_wheel_curtainColor = 10806;
		public static final int LinkageWheelLayout_wheel_curtainEnabled = 10807;
		public static final int LinkageWheelLayout_wheel_curvedEnabled = 10808;
		public static final int LinkageWheelLayout_wheel_curvedIndicatorSpace = 10809;
		public static final int LinkageWheelLayout_wheel_curvedMaxAngle = 10810;
		public static final int LinkageWheelLayout_wheel_cyclicEnabled = 10811;
		public static final int LinkageWheelLayout_wheel_firstLabel = 10812;
		public static final int LinkageWheelLayout_wheel_firstVisible = 10813;
		public static final int LinkageWheelLayout_wheel_indicatorColor = 10814;
		public static final int LinkageWheelLayout_wheel_indicatorEnabled = 10815;
		public static final int LinkageWheelLayout_wheel_indicatorSize = 10816;
		public static final int LinkageWheelLayout_wheel_itemSpace = 10817;
		public static final int LinkageWheelLayout_wheel_itemTextAlign = 10818;
		public static final int LinkageWheelLayout_wheel_itemTextColor = 10819;
		public static final int LinkageWheelLayout_wheel_itemTextColorSelected = 10820;
		public static final int LinkageWheelLayout_wheel_itemTextSize = 10821;
		public static final int LinkageWheelLayout_wheel_maxWidthText = 10822;
		public static final int LinkageWheelLayout_wheel_sameWidthEnabled = 10823;
		public static final int LinkageWheelLayout_wheel_secondLabel = 10824;
		public static final int LinkageWheelLayout_wheel_thirdLabel = 10825;
		public static final int LinkageWheelLayout_wheel_thirdVisible = 10826;
		public static final int LinkageWheelLayout_wheel_visibleItemCount = 10827;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10828;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 10829;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10834;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10835;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10836;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10837;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10838;
		public static final int MaterialAlertDialog_backgroundInsetBottom = 10830;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 10831;
		public static final int MaterialAlertDialog_backgroundInsetStart = 10832;
		public static final int MaterialAlertDialog_backgroundInsetTop = 10833;
		public static final int MaterialAutoCompleteTextView_android_inputType = 10839;
		public static final int MaterialButtonToggleGroup_checkedButton = 10861;
		public static final int MaterialButtonToggleGroup_selectionRequired = 10862;
		public static final int MaterialButtonToggleGroup_singleSelection = 10863;
		public static final int MaterialButton_android_background = 10840;
		public static final int MaterialButton_android_checkable = 10845;
		public static final int MaterialButton_android_insetBottom = 10844;
		public static final int MaterialButton_android_insetLeft = 10841;
		public static final int MaterialButton_android_insetRight = 10842;
		public static final int MaterialButton_android_insetTop = 10843;
		public static final int MaterialButton_backgroundTint = 10846;
		public static final int MaterialButton_backgroundTintMode = 10847;
		public static final int MaterialButton_cornerRadius = 10848;
		public static final int MaterialButton_elevation = 10849;
		public static final int MaterialButton_icon = 10850;
		public static final int MaterialButton_iconGravity = 10851;
		public static final int MaterialButton_iconPadding = 10852;
		public static final int MaterialButton_iconSize = 10853;
		public static final int MaterialButton_iconTint = 10854;
		public static final int MaterialButton_iconTintMode = 10855;
		public static final int MaterialButton_rippleColor = 10856;
		public static final int MaterialButton_shapeAppearance = 10857;
		public static final int MaterialButton_shapeAppearanceOverlay = 10858;
		public static final int MaterialButton_strokeColor = 10859;
		public static final int MaterialButton_strokeWidth = 10860;
		public static final int MaterialCalendarItem_android_insetBottom = 10876;
		public static final int MaterialCalendarItem_android_insetLeft = 10873;
		public static final int MaterialCalendarItem_android_insetRight = 10874;
		public static final int MaterialCalendarItem_android_insetTop = 10875;
		public static final int MaterialCalendarItem_itemFillColor = 10877;
		public static final int MaterialCalendarItem_itemShapeAppearance = 10878;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10879;
		public static final int MaterialCalendarItem_itemStrokeColor = 10880;
		public static final int MaterialCalendarItem_itemStrokeWidth = 10881;
		public static final int MaterialCalendarItem_itemTextColor = 10882;
		public static final int MaterialCalendar_android_windowFullscreen = 10864;
		public static final int MaterialCalendar_dayInvalidStyle = 10865;
		public static final int MaterialCalendar_daySelectedStyle = 10866;
		public static final int MaterialCalendar_dayStyle = 10867;
		public static final int MaterialCalendar_dayTodayStyle = 10868;
		public static final int MaterialCalendar_rangeFillColor = 10869;
		public static final int MaterialCalendar_yearSelectedStyle = 10870;
		public static final int MaterialCalendar_yearStyle = 10871;
		public static final int MaterialCalendar_yearTodayStyle = 10872;
		public static final int MaterialCardView_android_checkable = 10883;
		public static final int MaterialCardView_cardForegroundColor = 10884;
		public static final int MaterialCardView_checkedIcon = 10885;
		public static final int MaterialCardView_checkedIconTint = 10886;
		public static final int MaterialCardView_rippleColor = 10887;
		public static final int MaterialCardView_shapeAppearance = 10888;
		public static final int MaterialCardView_shapeAppearanceOverlay = 10889;
		public static final int MaterialCardView_state_dragged = 10890;
		public static final int MaterialCardView_strokeColor = 10891;
		public static final int MaterialCardView_strokeWidth = 10892;
		public static final int MaterialCheckBox_buttonTint = 10893;
		public static final int MaterialCheckBox_useMaterialThemeColors = 10894;
		public static final int MaterialHeader_mhPrimaryColor = 10895;
		public static final int MaterialHeader_mhScrollableWhenRefreshing = 10896;
		public static final int MaterialHeader_mhShadowColor = 10897;
		public static final int MaterialHeader_mhShadowRadius = 10898;
		public static final int MaterialHeader_mhShowBezierWave = 10899;
		public static final int MaterialHeader_srlPrimaryColor = 10900;
		public static final int MaterialHeader_srlScrollableWhenRefreshing = 10901;
		public static final int MaterialHeader_srlShadowColor = 10902;
		public static final int MaterialHeader_srlShadowRadius = 10903;
		public static final int MaterialHeader_srlShowBezierWave = 10904;
		public static final int MaterialRadioButton_buttonTint = 10905;
		public static final int MaterialRadioButton_useMaterialThemeColors = 10906;
		public static final int MaterialShape_shapeAppearance = 10907;
		public static final int MaterialShape_shapeAppearanceOverlay = 10908;
		public static final int MaterialTextAppearance_android_lineHeight = 10909;
		public static final int MaterialTextAppearance_lineHeight = 10910;
		public static final int MaterialTextView_android_lineHeight = 10912;
		public static final int MaterialTextView_android_textAppearance = 10911;
		public static final int MaterialTextView_lineHeight = 10913;
		public static final int MenuGroup_android_checkableBehavior = 10919;
		public static final int MenuGroup_android_enabled = 10914;
		public static final int MenuGroup_android_id = 10915;
		public static final int MenuGroup_android_menuCategory = 10917;
		public static final int MenuGroup_android_orderInCategory = 10918;
		public static final int MenuGroup_android_visible = 10916;
		public static final int MenuItem_actionLayout = 10933;
		public static final int MenuItem_actionProviderClass = 10934;
		public static final int MenuItem_actionViewClass = 10935;
		public static final int MenuItem_alphabeticModifiers = 10936;
		public static final int MenuItem_android_alphabeticShortcut = 10929;
		public static final int MenuItem_android_checkable = 10931;
		public static final int MenuItem_android_checked = 10923;
		public static final int MenuItem_android_enabled = 10921;
		public static final int MenuItem_android_icon = 10920;
		public static final int MenuItem_android_id = 10922;
		public static final int MenuItem_android_menuCategory = 10925;
		public static final int MenuItem_android_numericShortcut = 10930;
		public static final int MenuItem_android_onClick = 10932;
		public static final int MenuItem_android_orderInCategory = 10926;
		public static final int MenuItem_android_title = 10927;
		public static final int MenuItem_android_titleCondensed = 10928;
		public static final int MenuItem_android_visible = 10924;
		public static final int MenuItem_contentDescription = 10937;
		public static final int MenuItem_iconTint = 10938;
		public static final int MenuItem_iconTintMode = 10939;
		public static final int MenuItem_numericModifiers = 10940;
		public static final int MenuItem_showAsAction = 10941;
		public static final int MenuItem_tooltipText = 10942;
		public static final int MenuView_android_headerBackground = 10947;
		public static final int MenuView_android_horizontalDivider = 10945;
		public static final int MenuView_android_itemBackground = 10948;
		public static final int MenuView_android_itemIconDisabledAlpha = 10949;
		public static final int MenuView_android_itemTextAppearance = 10944;
		public static final int MenuView_android_verticalDivider = 10946;
		public static final int MenuView_android_windowAnimationStyle = 10943;
		public static final int MenuView_preserveIconSpacing = 10950;
		public static final int MenuView_subMenuArrow = 10951;
		public static final int MockView_mock_diagonalsColor = 10952;
		public static final int MockView_mock_label = 10953;
		public static final int MockView_mock_labelBackgroundColor = 10954;
		public static final int MockView_mock_labelColor = 10955;
		public static final int MockView_mock_showDiagonals = 10956;
		public static final int MockView_mock_showLabel = 10957;
		public static final int Motion_animate_relativeTo = 10958;
		public static final int Motion_drawPath = 10959;
		public static final int Motion_motionPathRotate = 10960;
		public static final int Motion_motionStagger = 10961;
		public static final int Motion_pathMotionArc = 10962;
		public static final int Motion_transitionEasing = 10963;
		public static final int MotionHelper_onHide = 10964;
		public static final int MotionHelper_onShow = 10965;
		public static final int MotionLayout_applyMotionScene = 10966;
		public static final int MotionLayout_currentState = 10967;
		public static final int MotionLayout_layoutDescription = 10968;
		public static final int MotionLayout_motionDebug = 10969;
		public static final int MotionLayout_motionProgress = 10970;
		public static final int MotionLayout_showPaths = 10971;
		public static final int MotionScene_defaultDuration = 10972;
		public static final int MotionScene_layoutDuringTransition = 10973;
		public static final int MotionTelltales_telltales_tailColor = 10974;
		public static final int MotionTelltales_telltales_tailScale = 10975;
		public static final int MotionTelltales_telltales_velocityMode = 10976;
		public static final int NavigationView_android_background = 10977;
		public static final int NavigationView_android_fitsSystemWindows = 10978;
		public static final int NavigationView_android_maxWidth = 10979;
		public static final int NavigationView_elevation = 10980;
		public static final int NavigationView_headerLayout = 10981;
		public static final int NavigationView_itemBackground = 10982;
		public static final int NavigationView_itemHorizontalPadding = 10983;
		public static final int NavigationView_itemIconPadding = 10984;

		public static final int Spinner_popupTheme = 0x00002c36;
		public static final int StateListDrawableItem_android_drawable = 0x00002c3f;
		public static final int StateListDrawable_android_constantSize = 0x00002c3c;
		public static final int StateListDrawable_android_dither = 0x00002c39;
		public static final int StateListDrawable_android_enterFadeDuration = 0x00002c3d;
		public static final int StateListDrawable_android_exitFadeDuration = 0x00002c3e;
		public static final int StateListDrawable_android_variablePadding = 0x00002c3b;
		public static final int StateListDrawable_android_visible = 0x00002c3a;
		public static final int StateSet_defaultState = 0x00002c40;
		public static final int State_android_id = 0x00002c37;
		public static final int State_constraints = 0x00002c38;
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
		public static final int Tooltip_android_layout_margin = 0x00002d63;
		public static final int Tooltip_android_minHeight = 0x00002d65;
		public static final int Tooltip_android_minWidth = 0x00002d64;
		public static final int Tooltip_android_padding = 0x00002d62;
		public static final int Tooltip_android_text = 0x00002d66;
		public static final int Tooltip_android_textAppearance = 0x00002d61;
		public static final int Tooltip_backgroundTint = 0x00002d67;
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
		public static final int ViewBackgroundHelper_android_background = 0x00002d8c;
		public static final int ViewBackgroundHelper_backgroundTint = 0x00002d8d;
		public static final int ViewBackgroundHelper_backgroundTintMode = 0x00002d8e;
		public static final int ViewPager2_android_orientation = 0x00002d8f;

		public static final int ViewStubCompat_android_id=11664;

		public static final int ViewStubCompat_android_inflatedId=11666;

		public static final int ViewStubCompat_android_layout=11665;

		public static final int View_android_focusable=11656;

		public static final int View_android_theme=11655;

		public static final int View_paddingEnd=11657;

		public static final int View_paddingStart=11658;

		public static final int View_theme=11659;

		public static final int ViewfinderView_inner_corner_color=11667;

		public static final int ViewfinderView_inner_corner_length=11668;

		public static final int ViewfinderView_inner_corner_width=11669;

		public static final int ViewfinderView_inner_height=11670;

		public static final int ViewfinderView_inner_margintop=11671;

		public static final int ViewfinderView_inner_scan_bitmap=11672;

		public static final int ViewfinderView_inner_scan_iscircle=11673;

		public static final int ViewfinderView_inner_scan_speed=11674;

		public static final int ViewfinderView_inner_width=11675;

		public static final int WheelView_wheel_atmosphericEnabled=11676;

		public static final int WheelView_wheel_curtainColor=11677;

		public static final int WheelView_wheel_curtainEnabled=11678;

		public static final int WheelView_wheel_curvedEnabled=11679;

		public static final int WheelView_wheel_curvedIndicatorSpace=11680;

		public static final int WheelView_wheel_curvedMaxAngle=11681;

		public static final int WheelView_wheel_cyclicEnabled=11682;

		public static final int WheelView_wheel_indicatorColor=11683;

		public static final int WheelView_wheel_indicatorEnabled=11684;

		public static final int WheelView_wheel_indicatorSize=11685;

		public static final int WheelView_wheel_itemSpace=11686;

		public static final int WheelView_wheel_itemTextAlign=11687;

		public static final int WheelView_wheel_itemTextColor=11688;

		public static final int WheelView_wheel_itemTextColorSelected=11689;

		public static final int WheelView_wheel_itemTextSize=11690;

		public static final int WheelView_wheel_maxWidthText=11691;

		public static final int WheelView_wheel_sameWidthEnabled=11692;

		public static final int WheelView_wheel_visibleItemCount=11693;

		public static final int adsuyi_ring_countdown_view_adsuyi_bg_color=11694;

		public static final int adsuyi_ring_countdown_view_adsuyi_color=11695;

		public static final int adsuyi_ring_countdown_view_adsuyi_corner_radius=11696;

		public static final int adsuyi_ring_countdown_view_adsuyi_width=11697;

		public static final int download_download_bg_line_color=11698;

		public static final int download_download_bg_line_width=11699;

		public static final int download_download_line_color=11700;

		public static final int download_download_line_width=11701;

		public static final int download_download_text_color=11702;

		public static final int download_download_text_size=11703;

		public static final int ksad_AppBarLayoutStates_ksad_state_collapsed=11708;

		public static final int ksad_AppBarLayoutStates_ksad_state_collapsible=11709;

		public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollFlags=11710;

		public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollInterpolator=11711;

		public static final int ksad_AppBarLayout_ksad_background=11704;

		public static final int ksad_AppBarLayout_ksad_expanded=11705;

		public static final int ksad_AppBarLayout_ksad_keyboardNavigationCluster=11706;

		public static final int ksad_AppBarLayout_ksad_touchscreenBlocksFocus=11707;

		public static final int ksad_ChameleonActionBarBehavior_ksad_action_bar_bg_color=11712;

		public static final int ksad_ChameleonActionBarBehavior_ksad_action_bar_height=11713;

		public static final int ksad_ChameleonActionBarBehavior_ksad_color_change_range=11714;

		public static final int ksad_ComplianceTextView_ksad_privacy_color=11715;

		public static final int ksad_ComplianceTextView_ksad_show_clickable_underline=11716;

		public static final int ksad_ComplianceTextView_ksad_width_in_landscape=11717;

		public static final int ksad_CoordinatorLayout_Layout_ksad_layout_anchor=11718;

		public static final int ksad_CoordinatorLayout_Layout_ksad_layout_anchorGravity=11719;

		public static final int ksad_CoordinatorLayout_Layout_ksad_layout_behavior=11720;

		public static final int ksad_CoordinatorLayout_Layout_ksad_layout_dodgeInsetEdges=11721;

		public static final int ksad_CoordinatorLayout_Layout_ksad_layout_gravity=11722;

		public static final int ksad_CoordinatorLayout_Layout_ksad_layout_insetEdge=11723;

		public static final int ksad_CoordinatorLayout_Layout_ksad_layout_keyline=11724;

		public static final int ksad_CustomAppbarBehavior_ksad_extraFixedSize=11725;

		public static final int ksad_CustomAppbarBehavior_ksad_flingConsumeViewId=11726;

		public static final int ksad_CustomAppbarBehavior_ksad_headerFlingNested=11727;

		public static final int ksad_DividerView_ksad_color=11728;

		public static final int ksad_DividerView_ksad_dashGap=11729;

		public static final int ksad_DividerView_ksad_dashLength=11730;

		public static final int ksad_DividerView_ksad_dashThickness=11731;

		public static final int ksad_DividerView_ksad_orientation=11732;

		public static final int ksad_DownloadProgressView_ksad_backgroundDrawable=11733;

		public static final int ksad_DownloadProgressView_ksad_downloadLeftTextColor=11734;

		public static final int ksad_DownloadProgressView_ksad_downloadRightTextColor=11735;

		public static final int ksad_DownloadProgressView_ksad_downloadTextColor=11736;

		public static final int ksad_DownloadProgressView_ksad_downloadTextSize=11737;

		public static final int ksad_DownloadProgressView_ksad_downloadingFormat=11738;

		public static final int ksad_DownloadProgressView_ksad_progressDrawable=11739;

		public static final int ksad_JinniuCouponLayout_ksad_outerRadius=11740;

		public static final int ksad_JinniuCouponLayout_ksad_verticalRadius=11741;

		public static final int ksad_KSCoordinatorLayout_ksad_keylines=11742;

		public static final int ksad_KSCoordinatorLayout_ksad_statusBarBackground=11743;

		public static final int ksad_KSCornerImageView_ksad_bottomLeftCorner=11744;

		public static final int ksad_KSCornerImageView_ksad_leftTopCorner=11745;

		public static final int ksad_KSCornerImageView_ksad_rightBottomCorner=11746;

		public static final int ksad_KSCornerImageView_ksad_topRightCorner=11747;

		public static final int ksad_KSCouponLabelTextView_ksad_labelRadius=11748;

		public static final int ksad_KSCouponLabelTextView_ksad_sideRadius=11749;

		public static final int ksad_KSCouponLabelTextView_ksad_strokeColor=11750;

		public static final int ksad_KSCouponLabelTextView_ksad_strokeSize=11751;

		public static final int ksad_KSLayout_ksad_clipBackground=11752;

		public static final int ksad_KSLayout_ksad_radius=11753;

		public static final int ksad_KSLayout_ksad_ratio=11754;

		public static final int ksad_KSRatingBar_ksad_clickable=11755;

		public static final int ksad_KSRatingBar_ksad_halfstart=11756;

		public static final int ksad_KSRatingBar_ksad_starCount=11757;

		public static final int ksad_KSRatingBar_ksad_starEmpty=11758;

		public static final int ksad_KSRatingBar_ksad_starFill=11759;

		public static final int ksad_KSRatingBar_ksad_starHalf=11760;

		public static final int ksad_KSRatingBar_ksad_starImageHeight=11761;

		public static final int ksad_KSRatingBar_ksad_starImagePadding=11762;

		public static final int ksad_KSRatingBar_ksad_starImageWidth=11763;

		public static final int ksad_KSRatingBar_ksad_totalStarCount=11764;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textDrawable=11765;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textIsSelected=11766;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftBottomRadius=11767;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftTopRadius=11768;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textNoBottomStroke=11769;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textNoLeftStroke=11770;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textNoRightStroke=11771;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textNoTopStroke=11772;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalSolidColor=11773;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalTextColor=11774;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textPressedSolidColor=11775;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textRadius=11776;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textRightBottomRadius=11777;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textRightTopRadius=11778;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textSelectedTextColor=11779;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeColor=11780;

		public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeWidth=11781;

		public static final int ksad_KsShadowImageView_ksad_enableBottomShadow=11782;

		public static final int ksad_KsShadowImageView_ksad_enableLeftShadow=11783;

		public static final int ksad_KsShadowImageView_ksad_enableRightShadow=11784;

		public static final int ksad_KsShadowImageView_ksad_enableTopShadow=11785;

		public static final int ksad_KsShadowImageView_ksad_shadowColor=11786;

		public static final int ksad_KsShadowImageView_ksad_shadowSize=11787;

		public static final int ksad_KsShakeView_ksad_innerCirclePadding=11788;

		public static final int ksad_KsShakeView_ksad_innerCircleStrokeColor=11789;

		public static final int ksad_KsShakeView_ksad_innerCircleStrokeWidth=11790;

		public static final int ksad_KsShakeView_ksad_outerStrokeColor=11791;

		public static final int ksad_KsShakeView_ksad_outerStrokeWidth=11792;

		public static final int ksad_KsShakeView_ksad_shakeIcon=11793;

		public static final int ksad_KsShakeView_ksad_shakeViewStyle=11794;

		public static final int ksad_KsShakeView_ksad_solidColor=11795;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_autoStartMarquee=11796;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_marqueeSpeed=11797;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_text=11798;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_textAppearance=11799;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_textColor=11800;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_textSize=11801;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_textStyle=11802;

		public static final int ksad_KsVerticalMarqueeTextView_ksad_typeface=11803;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsAverageWidth=11804;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsDividerColor=11805;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsDividerPadding=11806;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorColor=11807;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorCorner=11808;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorHeight=11809;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorMarginBottom=11810;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPadding=11811;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingBottom=11812;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingLeft=11813;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingRight=11814;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingTop=11815;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorWidth=11816;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorWidthFitText=11817;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsRainbowIndicator=11818;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsScrollOffset=11819;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsScrollSelectedTabToCenter=11820;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsShouldExpand=11821;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsShouldOverScroll=11822;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabBackground=11823;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabPaddingLeft=11824;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabPaddingLeftRight=11825;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabPaddingRight=11826;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsTextAllCaps=11827;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsUnderlineColor=11828;

		public static final int ksad_PagerSlidingTabStrip_ksad_pstsUnderlineHeight=11829;

		public static final int ksad_ReboundBehavior_ksad_enableRebound=11830;

		public static final int ksad_ReboundBehavior_ksad_reboundMaxOffset=11831;

		public static final int ksad_ReboundBehavior_ksad_reboundViewId=11832;

		public static final int ksad_ScrollingViewBehavior_Layout_ksad_behavior_overlapTop=11833;

		public static final int ksad_SeekBar_ksad_SeekBarBackground=11834;

		public static final int ksad_SeekBar_ksad_SeekBarDefaultIndicator=11835;

		public static final int ksad_SeekBar_ksad_SeekBarDefaultIndicatorPass=11836;

		public static final int ksad_SeekBar_ksad_SeekBarDisplayProgressText=11837;

		public static final int ksad_SeekBar_ksad_SeekBarHeight=11838;

		public static final int ksad_SeekBar_ksad_SeekBarLimitProgressText100=11839;

		public static final int ksad_SeekBar_ksad_SeekBarPaddingBottom=11840;

		public static final int ksad_SeekBar_ksad_SeekBarPaddingLeft=11841;

		public static final int ksad_SeekBar_ksad_SeekBarPaddingRight=11842;

		public static final int ksad_SeekBar_ksad_SeekBarPaddingTop=11843;

		public static final int ksad_SeekBar_ksad_SeekBarProgress=11844;

		public static final int ksad_SeekBar_ksad_SeekBarProgressTextColor=11845;

		public static final int ksad_SeekBar_ksad_SeekBarProgressTextMargin=11846;

		public static final int ksad_SeekBar_ksad_SeekBarProgressTextSize=11847;

		public static final int ksad_SeekBar_ksad_SeekBarRadius=11848;

		public static final int ksad_SeekBar_ksad_SeekBarSecondProgress=11849;

		public static final int ksad_SeekBar_ksad_SeekBarShowProgressText=11850;

		public static final int ksad_SeekBar_ksad_SeekBarThumb=11851;

		public static final int ksad_SeekBar_ksad_SeekBarWidth=11852;

		public static final int ksad_SlideTipsView_ksad_is_left_slide=11853;

		public static final int ksad_ViewPagerIndicator_ksad_default_color=11854;

		public static final int ksad_ViewPagerIndicator_ksad_dot_distance=11855;

		public static final int ksad_ViewPagerIndicator_ksad_dot_height=11856;

		public static final int ksad_ViewPagerIndicator_ksad_dot_selected_width=11857;

		public static final int ksad_ViewPagerIndicator_ksad_dot_unselected_width=11858;

		public static final int ksad_ViewPagerIndicator_ksad_height_color=11859;

		public static final int play_play_bg_line_color=11860;

		public static final int play_play_bg_line_width=11861;

		public static final int play_play_line_color=11862;

		public static final int play_play_line_width=11863;

		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=11864;

		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=11865;

		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=11866;

		public static final int ucrop_UCropView_ucrop_aspect_ratio_x=11867;

		public static final int ucrop_UCropView_ucrop_aspect_ratio_y=11868;

		public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=11869;

		public static final int ucrop_UCropView_ucrop_dimmed_color=11870;

		public static final int ucrop_UCropView_ucrop_frame_color=11871;

		public static final int ucrop_UCropView_ucrop_frame_stroke_size=11872;

		public static final int ucrop_UCropView_ucrop_grid_color=11873;

		public static final int ucrop_UCropView_ucrop_grid_column_count=11874;

		public static final int ucrop_UCropView_ucrop_grid_row_count=11875;

		public static final int ucrop_UCropView_ucrop_grid_stroke_size=11876;

		public static final int ucrop_UCropView_ucrop_show_frame=11877;

		public static final int ucrop_UCropView_ucrop_show_grid=11878;

		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=11879;
	}
}
