/*
 * Binds all eighteen view fields of RobotCoachUserLevelFragment from its inflated layout and sets
 * them back to null on unbind. Each lookup throws if its id is missing, naming the field in the
 * message. The typed lookups also throw if the view is not of the stated class. The binding keeps
 * a reference to the fragment until unbind clears it, and unbind refuses to run twice.
 */
package com.syrirex.student.robotcoach.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.view.arcseekbar.ArcSeekBar;
import com.syrirex.student.R;

public class RobotCoachUserLevelFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks that unbind has already run.
   */
  private RobotCoachUserLevelFragment target;

  public RobotCoachUserLevelFragment_ViewBinding(RobotCoachUserLevelFragment target, View source) {
    this.target = target;

    // vTitlePadding is only used as a plain View for padding, so it gets no type check.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    // Typed lookups verify the class, so a layout change that swaps a widget type fails here at
    // bind time rather than later.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.asbScore = Utils.findRequiredViewAsType(source, R.id.asb_score, "field 'asbScore'", ArcSeekBar.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTrainType = Utils.findRequiredViewAsType(source, R.id.tv_train_type, "field 'tvTrainType'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llTrain = Utils.findRequiredViewAsType(source, R.id.ll_train, "field 'llTrain'", LinearLayout.class);
    target.llSimulate = Utils.findRequiredViewAsType(source, R.id.ll_simulate, "field 'llSimulate'", LinearLayout.class);
    target.tvTrainNum = Utils.findRequiredViewAsType(source, R.id.tv_train_num, "field 'tvTrainNum'", TextView.class);
    target.tvTrainMinute = Utils.findRequiredViewAsType(source, R.id.tv_train_minute, "field 'tvTrainMinute'", TextView.class);
    target.tvTrainKm = Utils.findRequiredViewAsType(source, R.id.tv_train_km, "field 'tvTrainKm'", TextView.class);
    target.tvTrainRating = Utils.findRequiredViewAsType(source, R.id.tv_train_rating, "field 'tvTrainRating'", TextView.class);
    target.tvSimulateNum = Utils.findRequiredViewAsType(source, R.id.tv_simulate_num, "field 'tvSimulateNum'", TextView.class);
    target.tvSimulateMinute = Utils.findRequiredViewAsType(source, R.id.tv_simulate_minute, "field 'tvSimulateMinute'", TextView.class);
    target.tvSimulateKm = Utils.findRequiredViewAsType(source, R.id.tv_simulate_km, "field 'tvSimulateKm'", TextView.class);
    target.tvSimulateRating = Utils.findRequiredViewAsType(source, R.id.tv_simulate_rating, "field 'tvSimulateRating'", TextView.class);
    // rvMain must be a RecyclerView because the fragment attaches levelAdapter and a layout
    // manager to it.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still has
    // the fragment to work on.
    RobotCoachUserLevelFragment target = this.target;
    // A second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they can be released
    // while the fragment object lives on.
    target.vTitlePadding = null;
    target.rlTitle = null;
    target.asbScore = null;
    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvTrainType = null;
    target.tvScore = null;
    target.llTrain = null;
    target.llSimulate = null;
    target.tvTrainNum = null;
    target.tvTrainMinute = null;
    target.tvTrainKm = null;
    target.tvTrainRating = null;
    target.tvSimulateNum = null;
    target.tvSimulateMinute = null;
    target.tvSimulateKm = null;
    target.tvSimulateRating = null;
    target.rvMain = null;
  }
}
