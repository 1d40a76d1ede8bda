/*
 * Links each view field of `ExamRoomActivity` to the view with the matching id under a root view,
 * and clears those fields again on unbind. Each lookup is a required one, so binding stops with an
 * error naming the field if the layout lacks that id or holds a view of another type. After
 * `unbind` the `target` field is null, and a second call throws.
 */
package com.syrirex.student.examroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.InterceptScrollView;

public class ExamRoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null on unbind, which marks the binding as cleared.
   */
  private ExamRoomActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this constructor runs.
   */
  public ExamRoomActivity_ViewBinding(ExamRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields straight onto `target`; they are package-visible in the activity, which
   * lets this class set them.
   */
  public ExamRoomActivity_ViewBinding(ExamRoomActivity target, View source) {
    this.target = target;

    // The typed lookup casts the view to the field's class, for example `InterceptScrollView`, so
    // the activity can use it without casting.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", InterceptScrollView.class);
    target.llTopPre = Utils.findRequiredViewAsType(source, R.id.ll_top_pre, "field 'llTopPre'", LinearLayout.class);
    // Fields declared as plain `View` use the untyped lookup, because no cast is needed.
    target.llTopPrePadding = Utils.findRequiredView(source, R.id.ll_top_pre_padding, "field 'llTopPrePadding'");
    target.llTopAfter = Utils.findRequiredViewAsType(source, R.id.ll_top_after, "field 'llTopAfter'", LinearLayout.class);
    target.llTopAfterPadding = Utils.findRequiredView(source, R.id.ll_top_after_padding, "field 'llTopAfterPadding'");
    target.ivBack_ = Utils.findRequiredView(source, R.id.iv_back_, "field 'ivBack_'");
    target.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.rvMain_ = Utils.findRequiredViewAsType(source, R.id.rv_main_, "field 'rvMain_'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvRoomTitle'", TextView.class);
    target.tvRoomSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_sub_title, "field 'tvRoomSubTitle'", TextView.class);
    target.tvRoomTitleTag = Utils.findRequiredViewAsType(source, R.id.tv_room_title_tag, "field 'tvRoomTitleTag'", TextView.class);
    target.ivExamCover = Utils.findRequiredViewAsType(source, R.id.iv_exam_cover, "field 'ivExamCover'", ImageView.class);
    target.llNeedVip = Utils.findRequiredViewAsType(source, R.id.ll_need_vip, "field 'llNeedVip'", LinearLayout.class);
    target.tvSwitchRoom = Utils.findRequiredViewAsType(source, R.id.tv_switch_room, "field 'tvSwitchRoom'", TextView.class);
    target.tvSwitchRoom_ = Utils.findRequiredViewAsType(source, R.id.tv_switch_room_, "field 'tvSwitchRoom_'", TextView.class);
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'tvDocument'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", LinearLayout.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", RelativeLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  /**
   * Releases the views so the activity no longer holds them once its layout is gone.
   */
  @Override
  public void unbind() {
    ExamRoomActivity target = this.target;
    // A second `unbind` call throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so adding a binding there means adding
    // a matching line here.
    target.svMain = null;
    target.llTopPre = null;
    target.llTopPrePadding = null;
    target.llTopAfter = null;
    target.llTopAfterPadding = null;
    target.ivBack_ = null;
    target.llMain = null;
    target.rvMain = null;
    target.rvMain_ = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.rvQuestion = null;
    target.tvRoomTitle = null;
    target.tvRoomSubTitle = null;
    target.tvRoomTitleTag = null;
    target.ivExamCover = null;
    target.llNeedVip = null;
    target.tvSwitchRoom = null;
    target.tvSwitchRoom_ = null;
    target.rlRoom = null;
    target.tvPay = null;
    target.tvDocument = null;
    target.rlPay = null;
    target.btnPay = null;
    target.tvFee = null;
  }
}
