package com.syrirex.student;

/**
 * Holds integer constants only, so there is nothing to construct or run. Because the class is
 * final and each field is a static final int set to a literal, Java inlines every value into any
 * class that reads it. Changing a number here has no effect on classes compiled earlier until they
 * are compiled again.
 */
public final class R2 {

  /**
   * The nested class keeps the lowercase name id, and code reaches the values as R2.id.name.
   * Renaming the class would break every such reference.
   */
  public static final class id {

    /**
     * Declared ahead of its neighbours, but its value 6791 falls in sorted order, between
     * toolbar_title (6790) and topPanel (6792). When entries are inserted or renumbered, keep this
     * one consistent with that sequence and don't assume declaration order matches value order.
     */
    public static final int top = 6791;

    /**
     * Every value in this class lies between 6656 and 7136 with no gaps, one value per name. That
     * gives 7136 − 6656 + 1 = 481 distinct ids. A new entry that reuses a value would make two
     * names equal, and a switch using both as case labels would no longer compile.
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
    public static final int calrizo_library_video_fullView = 6684;
    public static final int calrizo_library_view_gradient_end = 6685;
    public static final int calrizo_library_view_gradient_start = 6686;
    public static final int calrizo_library_view_more = 6687;
    public static final int calrizo_library_webview_info = 6688;
    public static final int calrizo_library_webview_progress = 6689;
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
     * The block from 6774 to 6790 stops just before top (6791), which is declared at the head of
     * the class.
     */
    public static final int tip = 6774;
    public static final int tip1 = 6775;
    public static final int tip2 = 6776;
    public static final int tipTextView = 6777;
    public static final int tips = 6778;
    public static final int tis = 6779;
    public static final int tisheng = 6780;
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
     * Resumes the run at 6792, just after the value held by top.
     */
    public static final int topPanel = 6792;

    /**
     * These names run from 6793 to 6834 in the same order as they appear.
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
     * The tt_ entries take 6806 to 6831 as one unbroken run, placed by name between ts and tv.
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
    /**
     * The tag_key names in this group are still plain int constants with their own values, just
     * like the view-style names around them.
     */
    public static final int tt_mediation_admob_developer_view_root_tag_key = 6825;
    public static final int tt_mediation_admob_developer_view_tag_key = 6826;
    public static final int tt_mediation_gdt_developer_view_logo_tag_key = 6827;
    public static final int tt_mediation_gdt_developer_view_root_tag_key = 6828;
    public static final int tt_mediation_gdt_developer_view_tag_key = 6829;
    public static final int tt_mediation_mtg_ad_choice = 6830;
    public static final int tt_shake_tag_key = 6831;
    public static final int tv = 6832;
    public static final int tvAlertMessage = 6833;
    public static final int tvAlertTitle = 6834;

    /**
     * The tv_ names take 6835 to 7136. Upper-case letters sort before lower-case ones, so
     * tv_AcctNo through tv_StudentConfirmTime come before tv_accountType.
     */
    public static final int tv_2 = 6835;
    public static final int tv_AcctNo = 6836;
    public static final int tv_Amount = 6837;
    public static final int tv_Opening = 6838;
    public static final int tv_OrderNo = 6839;
    public static final int tv_Profit = 6840;
    /**
     * tv_Profit and tv_Profit_ are separate constants with different values (6840 and 6841). The
     * trailing underscore is the only difference in the name, so the two cannot be swapped. The
     * same goes for tv_context_, tv_freezeAmount_, tv_price_ and tv_switch_room_.
     */
    public static final int tv_Profit_ = 6841;
    public static final int tv_Remark = 6842;
    public static final int tv_ShareProfitTime = 6843;
    public static final int tv_Status = 6844;
    public static final int tv_StudentConfirmTime = 6845;
    /**
     * Names that differ only in case or word style point to different values. For example,
     * tv_Amount is 6837 and tv_amount is 6856, and tv_originalPrice is 7029 while
     * tv_original_price is 7030.
     */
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
     * tv_code1 to tv_code6 hold the consecutive values 6905 to 6910. Putting a new entry between
     * any two of them breaks that unbroken run of values.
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
     * tv_exam1 to tv_exam4 take 6960 to 6963 in order.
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
     * The values carry straight on from tv_mileage_string (6999), with no gap at the 7000
     * boundary.
     */
    public static final int tv_minPrice = 7000;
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
     * tv_subject_0 to tv_subject_4 take 7095 to 7099, so each value is 7095 plus the suffix digit.
     * For example, tv_subject_3 is 7095 + 3 = 7098.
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
     * This is the highest value in the class, 7136. A new entry appended after it would take 7137
     * if the run stays unbroken.
     */
    public static final int tv_use = 7136;
  }
}
