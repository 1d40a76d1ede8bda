/*
 * Connects MeFragment's view fields to the views of an inflated layout, and later disconnects
 * them, following the ButterKnife Unbinder pattern. The constructor looks up each view by resource
 * id inside the given source view, checks its type, and writes it straight into the fragment's
 * fields, so the fragment must expose those fields to this package and the layout must contain
 * every id. The fragment reference is the only state this object keeps. Calls must run in the
 * order construct, then unbind once; unbind nulls each field that was set and drops the reference,
 * and a second unbind throws.
 */
package com.syrirex.student.Home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

/**
 * Implementing Unbinder lets the fragment hold this object as a single handle and release every
 * bound view with one call.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which uses a null value here to detect
   * that it has already run.
   */
  private MeFragment target;

  /**
   * source is the root view searched for every id, and target receives the results. Any failed
   * lookup aborts the constructor, so fields assigned before the failure stay set and no binding
   * object is returned.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // Each lookup is required. findRequiredViewAsType finds the id under source and casts it to
    // the given class, throwing IllegalStateException when the id is absent or the view has
    // another type. The quoted text only names the field in that message.
    target.fmMeIvUser = Utils.findRequiredViewAsType(source, R.id.fm_me_iv_user, "field 'fmMeIvUser'", ImageView.class);
    target.fmMeTvUserName = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_user_name, "field 'fmMeTvUserName'", TextView.class);
    target.fmMeTvUserId = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_user_id, "field 'fmMeTvUserId'", TextView.class);
    target.fmMeRlUserPortrait = Utils.findRequiredViewAsType(source, R.id.fm_me_rl_user_portrait, "field 'fmMeRlUserPortrait'", RelativeLayout.class);
    target.fmMeRlUser = Utils.findRequiredViewAsType(source, R.id.fm_me_rl_user, "field 'fmMeRlUser'", RelativeLayout.class);
    target.fmMeTvRelease = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_release, "field 'fmMeTvRelease'", TextView.class);
    target.fmMeTvCollection = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_collection, "field 'fmMeTvCollection'", TextView.class);
    target.fmMeTvBrowse = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_browse, "field 'fmMeTvBrowse'", TextView.class);
    // This field is bound as a RelativeLayout, so the layout's view with this id must be a
    // RelativeLayout or a subclass, whatever the field name suggests.
    target.fmMeLlNews = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_news, "field 'fmMeLlNews'", RelativeLayout.class);
    target.fmMeLlFollow = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_follow, "field 'fmMeLlFollow'", LinearLayout.class);
    target.fmMeLlOrder = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_order, "field 'fmMeLlOrder'", LinearLayout.class);
    target.fmMeLlWallet = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_wallet, "field 'fmMeLlWallet'", LinearLayout.class);
    target.fmMeBtnRelease = Utils.findRequiredViewAsType(source, R.id.fm_me_btn_release, "field 'fmMeBtnRelease'", TextView.class);
    target.fmMeTvBrowseTow = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_browse_tow, "field 'fmMeTvBrowseTow'", TextView.class);
    target.fmMeTvFabulous = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_fabulous, "field 'fmMeTvFabulous'", TextView.class);
    target.fmMeRlCreation = Utils.findRequiredViewAsType(source, R.id.fm_me_rl_creation, "field 'fmMeRlCreation'", RelativeLayout.class);
    target.fmMeIvHead = Utils.findRequiredViewAsType(source, R.id.fm_me_iv_head, "field 'fmMeIvHead'", ImageView.class);
    target.fmMeLl = Utils.findRequiredViewAsType(source, R.id.fm_me_ll, "field 'fmMeLl'", LinearLayout.class);
    // SmartRefreshLayout and ClassicsHeader come from the SmartRefreshLayout library. Binding them
    // here only requires the layout to declare views of these classes under the matching ids.
    target.fmMeSrl = Utils.findRequiredViewAsType(source, R.id.fm_me_srl, "field 'fmMeSrl'", SmartRefreshLayout.class);
    target.fmMeLlCollection = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_collection, "field 'fmMeLlCollection'", LinearLayout.class);
    target.fmMeLlBrowsingRecord = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_browsingRecord, "field 'fmMeLlBrowsingRecord'", LinearLayout.class);
    target.fmMeIvSetting = Utils.findRequiredViewAsType(source, R.id.fm_me_iv_setting, "field 'fmMeIvSetting'", ImageView.class);
    target.fmMeIvUserInfo = Utils.findRequiredViewAsType(source, R.id.fm_me_iv_user_info, "field 'fmMeIvUserInfo'", ImageView.class);
    target.fmMeIvUserScan = Utils.findRequiredViewAsType(source, R.id.fm_me_iv_user_scan, "field 'fmMeIvUserScan'", ImageView.class);
    target.fmMeLlUserinfo = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_userinfo, "field 'fmMeLlUserinfo'", LinearLayout.class);
    // This id is bare and lacks the fm_me prefix, so it must be unique within source; otherwise
    // the first match found in the view tree is bound.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.fmMeLlRelease = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_release, "field 'fmMeLlRelease'", LinearLayout.class);
    target.fmMeTvFollow = Utils.findRequiredViewAsType(source, R.id.fm_me_tv_follow, "field 'fmMeTvFollow'", TextView.class);
    target.fmMeLlCoupon = Utils.findRequiredViewAsType(source, R.id.fm_me_ll_coupon, "field 'fmMeLlCoupon'", LinearLayout.class);
    // From here on, ids and fields drop the fm_me prefix, but each lookup works the same way and
    // is still checked for presence and type.
    target.llAgentUser = Utils.findRequiredViewAsType(source, R.id.ll_agent_user, "field 'llAgentUser'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    target.tvOpenState = Utils.findRequiredViewAsType(source, R.id.tv_openState, "field 'tvOpenState'", TextView.class);
    target.tvBtnVip = Utils.findRequiredViewAsType(source, R.id.tv_btn_vip, "field 'tvBtnVip'", TextView.class);
    target.ivVipArrow = Utils.findRequiredViewAsType(source, R.id.iv_vip_arrow, "field 'ivVipArrow'", ImageView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.llPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
    target.llReservation = Utils.findRequiredViewAsType(source, R.id.ll_reservation, "field 'llReservation'", LinearLayout.class);
    target.llMnqdd = Utils.findRequiredViewAsType(source, R.id.ll_mnqdd, "field 'llMnqdd'", LinearLayout.class);
    target.llMnqdd1 = Utils.findRequiredViewAsType(source, R.id.ll_mnqdd1, "field 'llMnqdd1'", LinearLayout.class);
    target.tvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'tvUnreadNum'", TextView.class);
    target.llRobotCoach = Utils.findRequiredViewAsType(source, R.id.ll_robotCoach, "field 'llRobotCoach'", LinearLayout.class);
    target.llMnqddp = Utils.findRequiredViewAsType(source, R.id.ll_mnqddp, "field 'llMnqddp'", LinearLayout.class);
    target.llStudyProve = Utils.findRequiredViewAsType(source, R.id.ll_study_prove, "field 'llStudyProve'", LinearLayout.class);
  }

  /**
   * Releases the fragment's references to the bound views so the fragment no longer holds the old
   * view tree through these fields.
   */
  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared below while the remaining lines still reach the
    // fragment.
    MeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing here marks this binding as spent, so any later call hits the check above, and this
    // object no longer keeps the fragment reachable.
    this.target = null;

    // The fields nulled here match those assigned in the constructor one for one. Keep the two
    // lists in step when adding or removing a binding, or a view stays reachable after unbind.
    target.fmMeIvUser = null;
    target.fmMeTvUserName = null;
    target.fmMeTvUserId = null;
    target.fmMeRlUserPortrait = null;
    target.fmMeRlUser = null;
    target.fmMeTvRelease = null;
    target.fmMeTvCollection = null;
    target.fmMeTvBrowse = null;
    target.fmMeLlNews = null;
    target.fmMeLlFollow = null;
    target.fmMeLlOrder = null;
    target.fmMeLlWallet = null;
    target.fmMeBtnRelease = null;
    target.fmMeTvBrowseTow = null;
    target.fmMeTvFabulous = null;
    target.fmMeRlCreation = null;
    target.fmMeIvHead = null;
    target.fmMeLl = null;
    target.fmMeSrl = null;
    target.fmMeLlCollection = null;
    target.fmMeLlBrowsingRecord = null;
    target.fmMeIvSetting = null;
    target.fmMeIvUserInfo = null;
    target.fmMeIvUserScan = null;
    target.fmMeLlUserinfo = null;
    target.header = null;
    target.fmMeLlRelease = null;
    target.fmMeTvFollow = null;
    target.fmMeLlCoupon = null;
    target.llAgentUser = null;
    target.llAbout = null;
    target.llHelp = null;
    target.llSet = null;
    target.tvOpenState = null;
    target.tvBtnVip = null;
    target.ivVipArrow = null;
    target.llVip = null;
    target.tvRelease = null;
    target.tvFollow = null;
    target.tvCollection = null;
    target.tvBrowse = null;
    target.ivCrown = null;
    target.llPeriod = null;
    target.llReservation = null;
    target.llMnqdd = null;
    target.llMnqdd1 = null;
    target.tvUnreadNum = null;
    target.llRobotCoach = null;
    target.llMnqddp = null;
    target.llStudyProve = null;
  }
}
