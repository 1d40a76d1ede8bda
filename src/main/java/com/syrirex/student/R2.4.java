package com.syrirex.student;

/**
 * Holds named int constants split into nested classes by kind. Every field is a static final int
 * set from a literal, so it is a compile-time constant. Javac copies the number into each class
 * that reads it, so changing a value here does not reach already-compiled callers until they are
 * rebuilt. Being constants is also what lets callers use these fields in switch case labels and
 * annotation arguments, where a plain static int is rejected.
 */
public final class R2 {

  /**
   * Values in this group run from 11655 to 11879, and each appears exactly once. Fields are
   * declared in name order, not value order, so the next number cannot be read off the
   * neighbouring line. Any added field needs a value unused both here and in the style group,
   * since the shown fields never share a number across the two.
   */
  public static final class styleable {

    /**
     * The first out-of-order case: android_id is 11664, android_layout below it is 11665, and
     * android_inflatedId between them is 11666. Callers must compare against the field, never
     * against its position or an assumed sequence.
     */
    public static final int ViewStubCompat_android_id=11664;

    public static final int ViewStubCompat_android_inflatedId=11666;

    public static final int ViewStubCompat_android_layout=11665;

    /**
     * View_android_theme at 11655 is the smallest value in this group, yet it is declared after
     * android_focusable at 11656. Sorting these fields by value would reorder them relative to the
     * source.
     */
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

    /**
     * In name order "ksad_AppBarLayoutStates" sorts before "ksad_AppBarLayout_" because 'S' (0x53)
     * is below '_' (0x5F). Its values 11708 and 11709 sit after the ksad_AppBarLayout_ksad_*
     * fields, which hold 11704 to 11707. A rename that changes this sort position leaves the
     * numbers where they are.
     */
    public static final int ksad_AppBarLayoutStates_ksad_state_collapsed=11708;

    public static final int ksad_AppBarLayoutStates_ksad_state_collapsible=11709;

    /**
     * The ksad_AppBarLayout_Layout_* fields take 11710 and 11711, continuing after the States
     * pair. They do not follow on from the four ksad_AppBarLayout_ksad_* fields declared further
     * down.
     */
    public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollFlags=11710;

    public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollInterpolator=11711;

    /**
     * This run of four, 11704 to 11707, is the gap left between download_download_text_size at
     * 11703 and the States pair at 11708. Without it the group would have a hole.
     */
    public static final int ksad_AppBarLayout_ksad_background=11704;

    public static final int ksad_AppBarLayout_ksad_expanded=11705;

    public static final int ksad_AppBarLayout_ksad_keyboardNavigationCluster=11706;

    public static final int ksad_AppBarLayout_ksad_touchscreenBlocksFocus=11707;

    /**
     * From here to the end of the group, declaration order and value order agree again. Each field
     * is one more than the one above, from 11712 up to 11879.
     */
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

    /**
     * The ucrop_* fields close the group. ucrop_UCropView_ucrop_show_oval_crop_frame at 11879 is
     * its highest value, so a value appended after it must be above 11879 to stay unique.
     */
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

  /**
   * Values in this group run from 8742 to 8794 with no gaps, rising by one per field in
   * declaration order. The whole range lies below the styleable group's lowest value of 11655, so
   * no shown style value equals a shown styleable value.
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

    public static final int AppBaseTheme=8751;

    public static final int AppTheme=8752;

    /**
     * AppTheme_ (8753) and AppTheme (8752) are separate fields with separate values. Renaming
     * AppTheme_ to drop the trailing underscore would declare the same name twice in this class,
     * which does not compile.
     */
    public static final int AppTheme_=8753;

    public static final int Base_AlertDialog_AppCompat=8754;

    public static final int Base_AlertDialog_AppCompat_Light=8755;

    public static final int Base_Animation_AppCompat_Dialog=8756;

    public static final int Base_Animation_AppCompat_DropDownUp=8757;

    public static final int Base_Animation_AppCompat_Tooltip=8758;

    public static final int Base_CardView=8759;

    public static final int Base_DialogWindowTitle_AppCompat=8760;

    public static final int Base_DialogWindowTitleBackground_AppCompat=8761;

    /**
     * The three Base_MaterialAlertDialog_MaterialComponents_Title_* fields take 8762 to 8764 in
     * Icon, Panel, Text order. The Base_TextAppearance_* run that follows starts at 8765.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=8762;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=8763;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=8764;

    /**
     * Base_TextAppearance_AppCompat at 8765 heads a run that the qualified names extend one by
     * one, for example Body1 8766 and Body2 8767. The run ends at Widget_ActionBar_Subtitle 8794,
     * the largest value in this group.
     */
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

    /**
     * The two Light_Widget_PopupMenu_* fields, 8778 and 8779, sit between Large_Inverse and Medium
     * because of name sorting. Their values still follow straight on from the line above, so
     * inserting a field anywhere in this group shifts no existing number only if the new field
     * takes a value outside 8742 to 8794.
     */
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
  }
}
