package com.syrirex.student;

/**
 * Holds resource identifiers as plain int constants grouped by resource kind. Every field is
 * static final with a literal value, which makes it a compile-time constant. It can therefore
 * appear in switch case labels and annotation attributes, which a non-constant field cannot. It
 * also means the compiler copies the number into every class that reads the field. If a value here
 * changes, every class that uses it must be recompiled, or it keeps using the old number.
 */
public final class R2 {
    /**
     * Its two values continue straight on from the last anim entry, which is 97. The shown numbers
     * never overlap between the nested classes. anim runs from 1 to 97, array from 98 to 99, and
     * attr from 1124 to 1464. Keep any new number outside these ranges, so that a single switch
     * over ids from different kinds cannot meet two equal case labels.
     */
    public static final class array {
        /**
         * These two names sit next to each other in this class, and their values are consecutive,
         * 98 and 99.
         */
        public static final int exo_playback_speeds = 98;
        public static final int exo_speed_multiplied_by_100 = 99;
    }
    /**
     * Names are listed in ascending character order, and the values rise by exactly one per line,
     * with no gaps or repeats. For example, abc_fade_in is 1, abc_tooltip_exit is 12, and
     * ucrop_loader_circle_scale ends the run at 97. Inserting a name in sorted position and
     * keeping the run gap-free would shift every later value by one. Every class compiled against
     * the old numbers would then be wrong until it is recompiled.
     */
    public static final class anim {

        /**
         * The first value in this class is 1, not 0.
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
        public static final int adsuyi_alpha_enter = 13;
        public static final int adsuyi_alpha_exit = 14;
        public static final int adsuyi_gdt_alpha_enter = 15;
        public static final int adsuyi_gdt_alpha_exit = 16;
        public static final int adsuyi_gdt_download_confirm_dialog_slide_right_in = 17;
        public static final int adsuyi_gdt_download_confirm_dialog_slide_up = 18;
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
        public static final int bullet_bottom_dialog_enter = 31;
        public static final int bullet_bottom_dialog_exit = 32;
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
        public static final int design_bottom_sheet_slide_in = 44;
        public static final int design_bottom_sheet_slide_out = 45;
        public static final int design_snackbar_in = 46;
        public static final int design_snackbar_out = 47;
        public static final int dialog_enter = 48;
        public static final int dialog_exit = 49;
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
        public static final int fade_in = 67;
        public static final int fade_out = 68;
        public static final int fragment_close_enter = 69;
        public static final int fragment_close_exit = 70;
        public static final int fragment_fade_enter = 71;
        public static final int fragment_fade_exit = 72;
        public static final int fragment_fast_out_extra_slow_in = 73;
        public static final int fragment_open_enter = 74;
        public static final int fragment_open_exit = 75;
        public static final int ksad_host_slide_in_from_bottom = 76;

        /**
         * This entry continues the run with no gap after the blank line: 76 is followed by 77.
         */
        public static final int ksad_host_slide_out_to_bottom = 77;
        public static final int mtrl_bottom_sheet_slide_in = 78;
        public static final int mtrl_bottom_sheet_slide_out = 79;
        public static final int mtrl_card_lowers_interpolator = 80;
        public static final int shopping_popup_fade_in = 81;
        public static final int shopping_popup_fade_out = 82;
        public static final int slide_right_in = 83;
        public static final int slide_up = 84;
        public static final int calrizo_alpha_enter = 85;
        public static final int calrizo_alpha_exit = 86;
        public static final int calrizo_download_confirm_dialog_slide_right_in = 87;
        public static final int calrizo_download_confirm_dialog_slide_up = 88;
        public static final int top_in = 89;
        public static final int top_out = 90;
        public static final int translate_pop_in = 91;
        public static final int translate_pop_out = 92;
        public static final int tt_text_animation_x_in = 93;
        public static final int tt_text_animation_y_in = 94;
        public static final int tt_text_animation_y_out = 95;
        /**
         * These two are the highest anim values. Any anim entry added after them in name order
         * would take 98, which array already uses.
         */
        public static final int ucrop_loader_circle_path = 96;
        public static final int ucrop_loader_circle_scale = 97;

    }

    /**
     * This block runs from 1124 to 1464, which is 341 entries, one per line, each exactly one
     * above the previous. No value below 1124 is shown for attr. Names follow case-sensitive
     * character order, so an uppercase letter sorts before an underscore. For example,
     * touchRegionId (1364) comes before touch_target_height (1365), and useMaterialThemeColors
     * (1400) before use_artwork (1401). Any reordering or insertion must respect that ordering and
     * keep the values unique within the class.
     */
    public static final class attr {
        /**
         * The lowest attr value shown here. It leaves a gap of 1024 above the last array value,
         * 99, so attr ids cannot collide with anim or array ids in a shared switch.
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
        public static final int stackFromEnd = 1196;
        /**
         * Both this name and stackFromEnd differ from their neighbours by one value. Their order,
         * stackFromEnd at 1196 then staggered at 1197, follows character order, since 'c' sorts
         * before 'g'.
         */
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
         * startIcon names follow starNum because uppercase 'N' sorts before lowercase 't'. So
         * starNum is 1206 and startIconCheckable is 1207.
         */
        public static final int startIconCheckable = 1207;
        public static final int startIconContentDescription = 1208;
        public static final int startIconDrawable = 1209;
        public static final int startIconTint = 1210;
        public static final int startIconTintMode = 1211;
        /**
         * The state_ names follow the startIcon ones because "stat" sorts after "star".
         * statusBarBackground then follows state_lifted because 'e' sorts before 'u'.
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
        public static final int surface_type = 1233;
        public static final int switchMinWidth = 1234;
        public static final int switchPadding = 1235;
        public static final int switchStyle = 1236;
        public static final int switchTextAppearance = 1237;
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
        public static final int tabStyle = 1260;
        public static final int tabTextAppearance = 1261;
        public static final int tabTextColor = 1262;
        public static final int tabUnboundedRipple = 1263;
        /**
         * targetId sorts after tabUnboundedRipple because "tar" comes after "tab". That is why the
         * tab group ends at 1263 and targetId is 1264.
         */
        public static final int targetId = 1264;
        public static final int telltales_tailColor = 1265;
        public static final int telltales_tailScale = 1266;
        public static final int telltales_velocityMode = 1267;
        public static final int textAllCaps = 1268;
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
        public static final int theme = 1298;
        public static final int themeLineHeight = 1299;
        public static final int thickness = 1300;
        public static final int thumbColor = 1301;
        public static final int thumbElevation = 1302;
        public static final int thumbRadius = 1303;
        public static final int thumbTextPadding = 1304;
        public static final int thumbTint = 1305;
        public static final int thumbTintMode = 1306;
        public static final int calrizo_ad_target_iv_height = 1307;
        public static final int calrizo_ad_target_iv_width = 1308;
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
        public static final int tickColor = 1334;
        public static final int tickColorActive = 1335;
        public static final int tickColorInactive = 1336;
        public static final int tickMark = 1337;
        public static final int tickMarkTint = 1338;
        public static final int tickMarkTintMode = 1339;
        public static final int tileBackgroundColor = 1340;
        /**
         * This name sorts between tileBackgroundColor and tint, because "til" < "tim" < "tin". Its
         * value, 1341, sits between theirs.
         */
        public static final int time_bar_min_update_interval = 1341;
        public static final int tint = 1342;
        public static final int tintMode = 1343;
        public static final int title = 1344;
        public static final int titleEnabled = 1345;
        public static final int titleMargin = 1346;
        public static final int titleMarginBottom = 1347;
        public static final int titleMarginEnd = 1348;
        public static final int titleMarginStart = 1349;
        public static final int titleMarginTop = 1350;
        public static final int titleMargins = 1351;
        public static final int titleTextAppearance = 1352;
        public static final int titleTextColor = 1353;
        public static final int titleTextStyle = 1354;
        public static final int toolbarId = 1355;
        public static final int toolbarNavigationButtonStyle = 1356;
        public static final int toolbarStyle = 1357;
        public static final int tooltipForegroundColor = 1358;
        public static final int tooltipFrameBackground = 1359;
        public static final int tooltipStyle = 1360;
        public static final int tooltipText = 1361;
        public static final int touchAnchorId = 1362;
        public static final int touchAnchorSide = 1363;
        public static final int touchRegionId = 1364;
        /**
         * Placed after touchRegionId and before track because uppercase 'R' sorts before '_' and
         * '_' sorts before 'r' in "tr". This gives 1364, 1365, 1366.
         */
        public static final int touch_target_height = 1365;
        public static final int track = 1366;
        public static final int trackColor = 1367;
        public static final int trackColorActive = 1368;
        public static final int trackColorInactive = 1369;
        public static final int trackHeight = 1370;
        public static final int trackTint = 1371;
        public static final int trackTintMode = 1372;
        public static final int transitionDisable = 1373;
        public static final int transitionEasing = 1374;
        public static final int transitionFlags = 1375;
        public static final int transitionPathRotate = 1376;
        public static final int transitionShapeAppearance = 1377;
        public static final int triggerId = 1378;
        public static final int triggerReceiver = 1379;
        public static final int triggerSlack = 1380;
        public static final int ttcIndex = 1381;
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
        public static final int unplayed_color = 1398;
        public static final int useCompatPadding = 1399;
        public static final int useMaterialThemeColors = 1400;
        /**
         * The use_ names follow useCompatPadding and useMaterialThemeColors because uppercase
         * letters sort before '_'.
         */
        public static final int use_artwork = 1401;
        public static final int use_controller = 1402;
        public static final int use_sensor_rotation = 1403;
        public static final int values = 1404;
        public static final int verticalOffset = 1405;
        public static final int viewInflaterClass = 1406;
        public static final int visibilityMode = 1407;
        public static final int voiceIcon = 1408;
        public static final int warmth = 1409;
        public static final int waveDecay = 1410;
        public static final int waveOffset = 1411;
        public static final int wavePeriod = 1412;
        public static final int waveShape = 1413;
        public static final int waveVariesBy = 1414;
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
        public static final int yearSelectedStyle = 1460;
        public static final int yearStyle = 1461;
        public static final int yearTodayStyle = 1462;
        public static final int zoomEnabled = 1463;
        /**
         * The highest value in this class. A name sorting after zoomSize and added to this run
         * would take 1465.
         */
        public static final int zoomSize = 1464;
    }
}
