package com.syrirex.student;

/**
 * Holds int constants grouped by nested class. Each value is a compile-time constant, so any class
 * that reads one gets the number copied into its own bytecode. A changed value here only reaches
 * those classes after they are recompiled as well.
 */
public final class R2 {

    /**
     * One value per name, running from 100 to 150 with no gaps, 51 names in all. Names are in
     * character-code order, so a new name put in its sorted place would push every later value up
     * by one to keep the run unbroken.
     */
    public static final class attr {
        /**
         * SpinKitViewStyle comes before SpinKit_Color because 'V' (86) sorts before '_' (95) in
         * character-code order.
         */
        public static final int SpinKitViewStyle = 100;
        public static final int SpinKit_Color = 101;
        public static final int SpinKit_Style = 102;
        public static final int SwipeBackLayoutStyle = 103;
        public static final int WheelStyle = 104;

        /**
         * Character-code order puts every capitalised name above the lowercase ones, since 'W'
         * (87) sorts before 'a' (97). That is why actionBarDivider comes after WheelStyle. The
         * blank line above is spacing only: WheelStyle is 104 and this is 105.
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
        public static final int ad_marker_color = 140;
        public static final int ad_marker_width = 141;
        public static final int adsuyi_bg_color = 142;
        public static final int adsuyi_color = 143;
        public static final int adsuyi_corner_radius = 144;
        public static final int adsuyi_width = 145;
        public static final int alertDialogButtonGroupStyle = 146;
        public static final int alertDialogCenterButtons = 147;
        public static final int alertDialogStyle = 148;
        public static final int alertDialogTheme = 149;
        /**
         * Last attr entry. Its value is still far below the first bool value, 1465, so the two
         * groups cannot collide.
         */
        public static final int alignContent = 150;
    }

    /**
     * Four entries, 1465 to 1468. None of these values appears in attr (100 to 150) or color (1590
     * to 1961), so a value alone tells which group it belongs to.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1465;
        public static final int abc_allow_stacked_button_bar = 1466;
        public static final int abc_config_actionMenuItemAllCaps = 1467;
        public static final int mtrl_btn_textappearance_all_caps = 1468;
    }

    /**
     * 372 entries numbered 1590 through 1961 with no gaps or repeats: 1961 - 1590 + 1 = 372.
     * Because every value in this class is a distinct constant, any of them can be a case label in
     * one switch. Two equal values would make such a switch fail to compile.
     */
    public static final class color {
        public static final int easy_photos_bar_primary_dark = 1590;
        public static final int easy_photos_bar_primary_translation = 1591;
        public static final int easy_photos_bg_primary = 1592;
        public static final int easy_photos_fg_accent = 1593;
        public static final int easy_photos_fg_primary = 1594;
        public static final int easy_photos_fg_primary_dark = 1595;
        public static final int easy_photos_status_bar = 1596;
        public static final int ec_store_window_background = 1597;
        public static final int emui_color_gray_1 = 1598;
        public static final int emui_color_gray_10 = 1599;
        public static final int emui_color_gray_7 = 1600;
        public static final int encode_view = 1601;
        public static final int error_color_material_dark = 1602;
        public static final int error_color_material_light = 1603;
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
         * Numbering carries straight across the blank line: foreground_material_light above is
         * 1623 and this is 1624.
         */
        public static final int grey_f2 = 1624;
        public static final int grey_f5 = 1625;
        public static final int grey_f9 = 1626;
        public static final int grgray = 1627;
        public static final int grn = 1628;
        public static final int header = 1629;
        public static final int help_button_view = 1630;
        public static final int help_view = 1631;

        /**
         * The blank line above adds no number: help_view is 1631 and this entry is 1632.
         */
        public static final int highlighted_text_material_dark = 1632;
        public static final int highlighted_text_material_light = 1633;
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
         * Still one number per line across the gap: ripple_material_light is 1785 and this is
         * 1786.
         */
        public static final int sbc_header_text = 1786;
        public static final int sbc_header_view = 1787;
        public static final int sbc_layout_view = 1788;
        public static final int sbc_list_item = 1789;
        public static final int sbc_page_number_text = 1790;
        public static final int sbc_snippet_text = 1791;

        /**
         * The run goes on unbroken from sbc_snippet_text at 1791.
         */
        public static final int secondary_text_default_material_dark = 1792;
        public static final int secondary_text_default_material_light = 1793;
        public static final int secondary_text_disabled_material_dark = 1794;
        public static final int secondary_text_disabled_material_light = 1795;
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
        /**
         * A name that is a prefix of the next one sorts first, so this entry comes before
         * teal_200.
         */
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
        /**
         * This sits after transparent_easy_photos because the order is decided at the third
         * character, 'a' before 'e'.
         */
        public static final int tred = 1845;
        public static final int tt_adx_logo_des_bg = 1846;
        public static final int tt_adx_logo_desc = 1847;
        public static final int tt_app_detail_line_bg = 1848;
        public static final int tt_app_detail_privacy_text_bg = 1849;
        public static final int tt_app_detail_stroke_bg = 1850;
        public static final int tt_app_tag_background = 1851;
        public static final int tt_app_tag_text_color = 1852;
        public static final int tt_appdownloader_notification_material_background_color = 1853;
        public static final int tt_appdownloader_notification_title_color = 1854;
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
        /**
         * This sorts after tt_video_shadow_color because the names first differ at 'd' versus 'o'.
         * Renaming either entry would mean moving it to keep the order.
         */
        public static final int tt_video_shaoow_color_fullscreen = 1914;
        public static final int tt_video_time_color = 1915;
        public static final int tt_video_traffic_tip_background_color = 1916;
        public static final int tt_video_transparent = 1917;
        public static final int tt_white = 1918;
        public static final int ttdownloader_transparent = 1919;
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
        public static final int vip_bg_end = 1953;
        public static final int vip_bg_middle = 1954;
        public static final int vip_bg_start = 1955;
        public static final int vip_text = 1956;
        public static final int vip_text_black = 1957;
        public static final int vip_text_dark = 1958;
        public static final int vip_text_fail = 1959;
        /**
         * Second to last color entry. The next free number after this run is 1962.
         */
        public static final int white = 1960;
        public static final int white_easy_photos = 1961;
    }
}
