package com.syrirex.student;

/**
 * Every field here is a static final int set to a literal, so it is a compile-time constant. The
 * compiler copies the value into each class that uses it, so a changed value only takes effect
 * where those classes are compiled again.
 */
public final class R2 {
    /**
     * The constants run from 10633 to 10984 with no gaps and no repeats: 352 fields for 352
     * values. Fields are listed by name, and that order does not always follow the values, so look
     * up each constant by name and never by its position in the list.
     */
    public static final class styleable {
        /**
         * ImageFilterView takes 10633 to 10640, eight values in name order. The next group starts
         * at 10641, straight after the last one.
         */
        public static final int ImageFilterView_brightness = 10633;
        public static final int ImageFilterView_contrast = 10634;
        public static final int ImageFilterView_crossfade = 10635;
        public static final int ImageFilterView_overlay = 10636;
        public static final int ImageFilterView_round = 10637;
        public static final int ImageFilterView_roundPercent = 10638;
        public static final int ImageFilterView_saturation = 10639;
        public static final int ImageFilterView_warmth = 10640;
        /**
         * Insets takes the three values from 10641 to 10643.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 10641;
        public static final int Insets_paddingLeftSystemWindowInsets = 10642;
        public static final int Insets_paddingRightSystemWindowInsets = 10643;
        /**
         * KeyAttribute covers 10644 to 10661, 18 values. The android_ entries are numbered in a
         * different order from their names. For example, alpha is 10644, transformPivotX is 10645
         * and elevation is 10655, so the names do not tell you the values.
         */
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
        /**
         * After the android_ entries, the KeyAttribute values are back in name order, from
         * curveFit at 10656 to transitionPathRotate at 10661.
         */
        public static final int KeyAttribute_curveFit = 10656;
        public static final int KeyAttribute_framePosition = 10657;
        public static final int KeyAttribute_motionProgress = 10658;
        public static final int KeyAttribute_motionTarget = 10659;
        public static final int KeyAttribute_transitionEasing = 10660;
        public static final int KeyAttribute_transitionPathRotate = 10661;
        /**
         * KeyCycle takes 10662 to 10681, 20 values. As with KeyAttribute, the android_ entries are
         * not in name order: translationX is 10663 and alpha is 10662.
         */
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
        /**
         * KeyPosition runs from 10682 to 10693 in name order, 12 values.
         */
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
        /**
         * KeyTimeCycle takes 10694 to 10713, 20 values. It repeats the KeyCycle pattern, adds
         * waveDecay at 10710 and has no waveVariesBy.
         */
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
        /**
         * KeyTrigger runs from 10714 to 10723 in name order, 10 values.
         */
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
        /**
         * Layout covers 10724 to 10791, 68 values. Its lowest value, 10724, belongs to
         * android_orientation, which is listed last among the android_ entries. The entry listed
         * first, layout_height, is 10726.
         */
        public static final int Layout_android_layout_height = 10726;
        public static final int Layout_android_layout_marginBottom = 10730;
        public static final int Layout_android_layout_marginEnd = 10732;
        public static final int Layout_android_layout_marginLeft = 10727;
        public static final int Layout_android_layout_marginRight = 10729;
        public static final int Layout_android_layout_marginStart = 10731;
        public static final int Layout_android_layout_marginTop = 10728;
        public static final int Layout_android_layout_width = 10725;
        public static final int Layout_android_orientation = 10724;
        /**
         * After the nine android_ entries, which take 10724 to 10732, the remaining Layout values
         * are in name order from 10733.
         */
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
        /**
         * LinearLayoutCompat_Layout is listed first but holds the higher values, 10801 to 10804.
         * The LinearLayoutCompat entries below it take 10792 to 10800. Together the two groups
         * cover 10792 to 10804.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10801;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10803;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10804;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10802;
        /**
         * The android_ entries of LinearLayoutCompat take 10792 to 10796, but in a different order
         * from their names: gravity is 10792 and orientation is 10793.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 10794;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10795;
        public static final int LinearLayoutCompat_android_gravity = 10792;
        public static final int LinearLayoutCompat_android_orientation = 10793;
        public static final int LinearLayoutCompat_android_weightSum = 10796;
        public static final int LinearLayoutCompat_divider = 10797;
        public static final int LinearLayoutCompat_dividerPadding = 10798;
        public static final int LinearLayoutCompat_measureWithLargestChild = 10799;
        public static final int LinearLayoutCompat_showDividers = 10800;
        /**
         * LinkageWheelLayout runs from 10805 to 10827 in name order, 23 values.
         */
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
        /**
         * ListPopupWindow takes only the two values 10828 and 10829.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10828;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10829;
        /**
         * MaterialAlertDialogTheme is listed before MaterialAlertDialog but takes the later
         * values, 10834 to 10838. MaterialAlertDialog holds 10830 to 10833.
         */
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
        /**
         * MaterialButtonToggleGroup is listed ahead of MaterialButton, yet its values, 10861 to
         * 10863, come straight after MaterialButton's last one.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 10861;
        public static final int MaterialButtonToggleGroup_selectionRequired = 10862;
        public static final int MaterialButtonToggleGroup_singleSelection = 10863;
        /**
         * MaterialButton covers 10840 to 10860, 21 values. Its android_ entries use 10840 to 10845
         * in their own order, and checkable is the highest of them at 10845.
         */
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
        /**
         * MaterialCalendarItem, at 10873 to 10882, is listed before MaterialCalendar, at 10864 to
         * 10872, but has the higher values.
         */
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
        /**
         * MaterialCardView runs from 10883 to 10892 in name order.
         */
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
        /**
         * MaterialHeader holds two sets of five with matching suffixes: mh at 10895 to 10899 and
         * srl at 10900 to 10904. Each name has its own value, so a value from one set never stands
         * for the matching name in the other.
         */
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
        /**
         * MaterialRadioButton, at 10905 and 10906, has the same two names as MaterialCheckBox, at
         * 10893 and 10894, but different values.
         */
        public static final int MaterialRadioButton_buttonTint = 10905;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10906;
        public static final int MaterialShape_shapeAppearance = 10907;
        public static final int MaterialShape_shapeAppearanceOverlay = 10908;
        /**
         * MaterialTextAppearance takes 10909 and 10910. MaterialTextView continues at 10911 to
         * 10913.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 10909;
        public static final int MaterialTextAppearance_lineHeight = 10910;
        /**
         * In MaterialTextView, android_lineHeight is 10912 and android_textAppearance, which is
         * listed after it, is 10911.
         */
        public static final int MaterialTextView_android_lineHeight = 10912;
        public static final int MaterialTextView_android_textAppearance = 10911;
        public static final int MaterialTextView_lineHeight = 10913;
        /**
         * MenuGroup covers 10914 to 10919. Name order and value order differ: enabled is 10914 and
         * checkableBehavior is 10919.
         */
        public static final int MenuGroup_android_checkableBehavior = 10919;
        public static final int MenuGroup_android_enabled = 10914;
        public static final int MenuGroup_android_id = 10915;
        public static final int MenuGroup_android_menuCategory = 10917;
        public static final int MenuGroup_android_orderInCategory = 10918;
        public static final int MenuGroup_android_visible = 10916;
        /**
         * MenuItem covers 10920 to 10942, 23 values. The android_ entries take 10920 to 10932 in
         * their own order, starting with icon. The names without android_, from actionLayout on,
         * follow at 10933 to 10942.
         */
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
        /**
         * MenuView covers 10943 to 10951. Its seven android_ entries, 10943 to 10949, are out of
         * name order. preserveIconSpacing at 10950 and subMenuArrow at 10951 follow them.
         */
        public static final int MenuView_android_headerBackground = 10947;
        public static final int MenuView_android_horizontalDivider = 10945;
        public static final int MenuView_android_itemBackground = 10948;
        public static final int MenuView_android_itemIconDisabledAlpha = 10949;
        public static final int MenuView_android_itemTextAppearance = 10944;
        public static final int MenuView_android_verticalDivider = 10946;
        public static final int MenuView_android_windowAnimationStyle = 10943;
        public static final int MenuView_preserveIconSpacing = 10950;
        public static final int MenuView_subMenuArrow = 10951;
        /**
         * MockView runs from 10952 to 10957 in name order.
         */
        public static final int MockView_mock_diagonalsColor = 10952;
        public static final int MockView_mock_label = 10953;
        public static final int MockView_mock_labelBackgroundColor = 10954;
        public static final int MockView_mock_labelColor = 10955;
        public static final int MockView_mock_showDiagonals = 10956;
        public static final int MockView_mock_showLabel = 10957;
        /**
         * Motion takes 10958 to 10963. MotionHelper at 10964, MotionLayout at 10966, MotionScene
         * at 10972 and MotionTelltales at 10974 follow it without gaps.
         */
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
        /**
         * NavigationView begins at 10977. The last value in this class is itemIconPadding at
         * 10984.
         */
        public static final int NavigationView_android_background = 10977;
        public static final int NavigationView_android_fitsSystemWindows = 10978;
        public static final int NavigationView_android_maxWidth = 10979;
        public static final int NavigationView_elevation = 10980;
        public static final int NavigationView_headerLayout = 10981;
        public static final int NavigationView_itemBackground = 10982;
        public static final int NavigationView_itemHorizontalPadding = 10983;
        public static final int NavigationView_itemIconPadding = 10984;
    }
}
