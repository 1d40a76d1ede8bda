/*
 * Copies the views of an ExaminationFragment's layout into the fragment's fields, and later clears
 * them. The constructor looks up each id under the given source view and casts it to the expected
 * widget class, so all views are in place as soon as it returns. unbind() nulls every one of those
 * fields and this object's own reference, so it can succeed only once. The fragment's view fields
 * are shared state: they are usable only between construction and unbind.
 */
package com.syrirex.student.Examination;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;

public class ExaminationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is how unbind() detects that it
   * has already run.
   */
  private ExaminationFragment target;

  /**
   * source must be a view whose subtree holds every id below; findRequiredViewAsType throws if an
   * id is missing or its view is not of the given class, and the quoted field name labels that
   * error.
   */
  public ExaminationFragment_ViewBinding(ExaminationFragment target, View source) {
    this.target = target;

    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.wbAnswer = Utils.findRequiredViewAsType(source, R.id.wb_answer, "field 'wbAnswer'", WebView.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'ivAudioPlay'", ImageView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.rlVideoTitle = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rlVideoTitle'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    // Unlike its neighbours, the field name here keeps the underscore from the id as_layout.
    target.as_layout = Utils.findRequiredViewAsType(source, R.id.as_layout, "field 'as_layout'", RelativeLayout.class);
    target.rlVideoImg = Utils.findRequiredViewAsType(source, R.id.rl_video_img, "field 'rlVideoImg'", RelativeLayout.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.sujiText = Utils.findRequiredViewAsType(source, R.id.sujiText, "field 'sujiText'", TextView.class);
    target.sujiText1 = Utils.findRequiredViewAsType(source, R.id.sujiText1, "field 'sujiText1'", TextView.class);
    target.goSuji = Utils.findRequiredViewAsType(source, R.id.goSuji, "field 'goSuji'", RoundTextView.class);
    target.sujiLayout = Utils.findRequiredViewAsType(source, R.id.suji_layout, "field 'sujiLayout'", LinearLayout.class);
    // The id sg_video_player is bound to a field with a different name, acVideoShowPlayer, so
    // search for the field name when tracing uses of this player.
    target.acVideoShowPlayer = Utils.findRequiredViewAsType(source, R.id.sg_video_player, "field 'acVideoShowPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the null check, so the fields can still be cleared
    // after this.target is set to null.
    ExaminationFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding the views it was given; code in the
    // fragment that reads these fields after unbind gets null.
    target.textView2 = null;
    target.rvOptions = null;
    target.tvAnswer = null;
    target.wbAnswer = null;
    target.llTopic = null;
    target.llAnswer = null;
    target.btnCommit = null;
    target.tvType = null;
    target.ivPhoto = null;
    target.ivAudioPlay = null;
    target.llVideo = null;
    target.rlVideoTitle = null;
    target.rlVideo = null;
    target.as_layout = null;
    target.rlVideoImg = null;
    target.ivVideoCover = null;
    target.sujiText = null;
    target.sujiText1 = null;
    target.goSuji = null;
    target.sujiLayout = null;
    target.acVideoShowPlayer = null;
  }
}
