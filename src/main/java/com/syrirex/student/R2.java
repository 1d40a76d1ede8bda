package com.syrirex.student;

// Styleable resource index constants, held in the nested styleable class.
public final class R2 {
	/**
	 * Every field is a static final int set from an integer literal, so each is a compile-time
	 * constant. Java copies such values into every class that reads them, so a changed number only
	 * reaches callers after they are recompiled. Because they are constant expressions, the fields
	 * can also serve as case labels in a switch statement. No two fields here share a value, and
	 * that should stay true. A duplicate would make two attributes resolve to the same index, and
	 * it would stop any switch that lists both as labels from compiling.
	 */
	public static final class styleable {
		/**
		 * This is the lowest value in the class. Chip_shapeAppearanceOverlay at 10042 is a
		 * separate constant, since a shared suffix does not mean a shared index.
		 * ButtonBarLayout_allowStacking at 9991 is followed directly by the CardView group
		 * starting at 9992.
		 */
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9988;
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 9989;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 9990;
		public static final int ButtonBarLayout_allowStacking = 9991;
		/**
		 * minHeight is 9993 and minWidth is 9992, the reverse of their declaration order. Swapping
		 * the two lines changes nothing. Swapping the two numbers would make each attribute read
		 * the other's slot.
		 */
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
		/**
		 * The Chip values do not follow the listed order. The six android_ entries take 10005 to
		 * 10010 in a different order than they appear: textAppearance is lowest at 10005 and
		 * checkable is highest at 10010. Code that needs an index must use the named constant. It
		 * must never use the position in this list or a value computed from a neighbour. The
		 * remaining Chip entries run in listed order from 10011 to 10045, so the whole group
		 * covers 41 values.
		 */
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
		/**
		 * ChipGroup is its own group, running from 10046 to 10052 directly after the last Chip
		 * value at 10045. Attributes of a ChipGroup must be read with these constants, not with
		 * the Chip ones.
		 */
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
		/**
		 * Names in this group stand as written, with cpbStyle beside the cpb_ entries. The values
		 * run in listed order from 10058 to 10065.
		 */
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
		/**
		 * The header group repeats several suffixes from ClassicsFooter, yet every value differs.
		 * srlAccentColor is 10066 for the footer and 10084 here, and srlTextFailed is 10076
		 * against 10095. Pick the constant whose prefix matches the view being read. The footer
		 * covers 10066 to 10083, which is 18 values. The header covers 10084 to 10105, which is 22
		 * values. It has five entries the footer lacks, such as srlEnableLastTime and
		 * srlTextSizeTime, and it lacks srlTextNothing.
		 */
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
		/**
		 * android_color takes 10125, the next value after the last CompoundButton constant at
		 * 10131 is not reused. Each group's range is separate from the ranges of its neighbours.
		 */
		public static final int ColorStateListItem_android_color = 10125;
		/**
		 * This group has two separate alpha constants: 10126 for the android_ one and 10127 for
		 * the plain one. They name different attributes and must not be merged or used in place of
		 * each other.
		 */
		public static final int ColorStateListItem_android_alpha = 10126;
		public static final int ColorStateListItem_alpha = 10127;
		public static final int CompoundButton_android_button = 10128;
		public static final int CompoundButton_buttonCompat = 10129;
		public static final int CompoundButton_buttonTint = 10130;
		public static final int CompoundButton_buttonTintMode = 10131;
		/**
		 * The numbering jumps from 10131 to 10242 at this line, so the constants in this class are
		 * not one contiguous run. Nothing should compute a constant by adding an offset to another
		 * one or by counting lines. The ConstraintLayout_Layout group spans 10242 to 10332, which
		 * is 91 values for 91 constants.
		 */
		public static final int ConstraintLayout_Layout_android_orientation = 10242;
		public static final int ConstraintLayout_Layout_android_padding = 10243;
		/**
		 * paddingStart and paddingEnd sit next to the other padding entries in the list but take
		 * 10253 and 10254, after minHeight at 10252. The entries from paddingLeft through
		 * minHeight hold 10244 to 10252 in listed order. Moving these two lines does not move
		 * their values.
		 */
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
		/**
		 * The two placeholder entries take 10333 and 10334. These are the slots between the last
		 * ConstraintLayout_Layout value at 10332 and the first ConstraintSet value at 10335.
		 */
		public static final int ConstraintLayout_placeholder_content = 10333;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10334;
		/**
		 * ConstraintSet repeats many attribute names from ConstraintLayout_Layout, but at other
		 * indices. android_orientation is 10242 there and 10335 here, and
		 * layout_constraintGuide_percent is 10297 there against 10406 here. Constants from the two
		 * groups must not be mixed when reading one set of attributes. Here the entries run in
		 * listed order from 10335 to 10410, which is 76 values.
		 */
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
	}
}
