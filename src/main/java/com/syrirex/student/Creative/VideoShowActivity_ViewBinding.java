/*
 * Fills VideoShowActivity's view fields by looking up each view by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the activity's content view must already be set when it runs. Every lookup goes through
 * Butter Knife's Utils.findRequiredViewAsType, which throws an exception naming the quoted field
 * when the id is missing or the view has a different class. unbind works once per instance: it
 * drops the activity reference and then nulls each of the forty fields the constructor set, and a
 * second call throws.
 */
package com.syrirex.student.Creative;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;

public class VideoShowActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, which also uses it to tell
   * whether the bindings have already been cleared.
   */
  private VideoShowActivity target;

  /**
   * Binds against the decor view, so views anywhere in the window, the content layout included,
   * can be found. Running this before the layout is set makes the first required lookup fail.
   */
  public VideoShowActivity_ViewBinding(VideoShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Every id below must exist under it with the listed class, or binding
   * stops with an exception at the first view that does not.
   */
  public VideoShowActivity_ViewBinding(VideoShowActivity target, View source) {
    this.target = target;

    // The back icon uses the shared id iv_back rather than an ac_video_show id, so the layout must
    // provide exactly that id; the same applies to ll_toast at the end.
    target.acVideoShowIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'acVideoShowIvBack'", ImageView.class);
    target.acVideoShowIvForwarding = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_forwarding, "field 'acVideoShowIvForwarding'", ImageView.class);
    target.acVideoShowRlTop = Utils.findRequiredViewAsType(source, R.id.ac_video_show_rl_top, "field 'acVideoShowRlTop'", RelativeLayout.class);
    target.acVideoShowTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_title, "field 'acVideoShowTvTitle'", TextView.class);
    // Only the WebView reference is stored here; this class applies no settings or content to it.
    target.acVideoShowWebView = Utils.findRequiredViewAsType(source, R.id.ac_video_show_webView, "field 'acVideoShowWebView'", WebView.class);
    target.acVideoShowTvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_browseNumber, "field 'acVideoShowTvBrowseNumber'", TextView.class);
    target.acVideoShowIvAuthorHeadImg = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_author_headImg, "field 'acVideoShowIvAuthorHeadImg'", ImageView.class);
    target.acVideoShowTvAuthorName = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_author_name, "field 'acVideoShowTvAuthorName'", TextView.class);
    target.acVideoShowTvAuthorCreateTime = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_author_createTime, "field 'acVideoShowTvAuthorCreateTime'", TextView.class);
    target.acVideoShowIvConcern = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_Concern, "field 'acVideoShowIvConcern'", ImageView.class);
    target.acVideoShowTvConcern = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_Concern, "field 'acVideoShowTvConcern'", TextView.class);
    target.acVideoShowLlConcern = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_Concern, "field 'acVideoShowLlConcern'", LinearLayout.class);
    // Both RecyclerViews, this one and the comment list below, are stored without attaching an
    // adapter or layout manager.
    target.acVideoShowRcOtherVideo = Utils.findRequiredViewAsType(source, R.id.ac_video_show_rc_other_video, "field 'acVideoShowRcOtherVideo'", RecyclerView.class);
    target.acVideoShowLlOtherVideo = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_other_video, "field 'acVideoShowLlOtherVideo'", LinearLayout.class);
    target.acVideoShowTvCommentNumber = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_comment_number, "field 'acVideoShowTvCommentNumber'", TextView.class);
    target.acVideoShowRcCommentShow = Utils.findRequiredViewAsType(source, R.id.ac_video_show_rc_comment_show, "field 'acVideoShowRcCommentShow'", RecyclerView.class);
    target.acVideoShowLlCommentShow = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_comment_show, "field 'acVideoShowLlCommentShow'", LinearLayout.class);
    target.acVideoShowEtComment = Utils.findRequiredViewAsType(source, R.id.ac_video_show_et_comment, "field 'acVideoShowEtComment'", EditText.class);
    target.acVideoShowIvExpression = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_expression, "field 'acVideoShowIvExpression'", ImageView.class);
    target.acVideoShowBtnPost = Utils.findRequiredViewAsType(source, R.id.ac_video_show_btn_post, "field 'acVideoShowBtnPost'", Button.class);
    target.acVideoShowRlPost = Utils.findRequiredViewAsType(source, R.id.ac_video_show_rl_post, "field 'acVideoShowRlPost'", RelativeLayout.class);
    target.acVideoShowTvComment = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_comment, "field 'acVideoShowTvComment'", TextView.class);
    target.acVideoShowIvComment = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_comment, "field 'acVideoShowIvComment'", ImageView.class);
    target.acVideoShowLlComment = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_comment, "field 'acVideoShowLlComment'", LinearLayout.class);
    target.acVideoShowTvCollect = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_collect, "field 'acVideoShowTvCollect'", TextView.class);
    target.acVideoShowIvCollect = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_collect, "field 'acVideoShowIvCollect'", ImageView.class);
    target.acVideoShowLlCollect = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_collect, "field 'acVideoShowLlCollect'", LinearLayout.class);
    target.acVideoShowTvLike = Utils.findRequiredViewAsType(source, R.id.ac_video_show_tv_like, "field 'acVideoShowTvLike'", TextView.class);
    target.acVideoShowIvLike = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_like, "field 'acVideoShowIvLike'", ImageView.class);
    target.acVideoShowLlLike = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_like, "field 'acVideoShowLlLike'", LinearLayout.class);
    target.acVideoShowLlStatistics = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_statistics, "field 'acVideoShowLlStatistics'", LinearLayout.class);
    target.acVideoShowLlBelow = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_below, "field 'acVideoShowLlBelow'", LinearLayout.class);
    target.acVideoShow = Utils.findRequiredViewAsType(source, R.id.ac_video_show, "field 'acVideoShow'", RelativeLayout.class);
    target.acVideoShowIvSss = Utils.findRequiredViewAsType(source, R.id.ac_video_show_iv_sss, "field 'acVideoShowIvSss'", ImageView.class);
    target.acVideoShowLlVideo = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_video, "field 'acVideoShowLlVideo'", LinearLayout.class);
    target.acVideoShowLlForwarding = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_forwarding, "field 'acVideoShowLlForwarding'", LinearLayout.class);
    target.acVideoShowLlDelete = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_delete, "field 'acVideoShowLlDelete'", LinearLayout.class);
    target.acVideoShowLlMent = Utils.findRequiredViewAsType(source, R.id.ac_video_show_ll_ment, "field 'acVideoShowLlMent'", LinearLayout.class);
    // The player's id ends in an underscore, ac_video_show_player_, and the layout must use that
    // exact id. The field is typed as StandardGSYVideoPlayer, so a different view class under that
    // id fails the type check.
    target.acVideoShowPlayer = Utils.findRequiredViewAsType(source, R.id.ac_video_show_player_, "field 'acVideoShowPlayer'", StandardGSYVideoPlayer.class);
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
  }

  /**
   * Clears the bindings so the activity's fields no longer refer to its views.
   */
  @Override
  public void unbind() {
    // The reference is copied to a local and the field is cleared before any view field is nulled.
    // A second call therefore finds null and throws instead of clearing twice.
    VideoShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. A field added to the
    // constructor needs a matching line here, or it keeps its view after unbind.
    target.acVideoShowIvBack = null;
    target.acVideoShowIvForwarding = null;
    target.acVideoShowRlTop = null;
    target.acVideoShowTvTitle = null;
    target.acVideoShowWebView = null;
    target.acVideoShowTvBrowseNumber = null;
    target.acVideoShowIvAuthorHeadImg = null;
    target.acVideoShowTvAuthorName = null;
    target.acVideoShowTvAuthorCreateTime = null;
    target.acVideoShowIvConcern = null;
    target.acVideoShowTvConcern = null;
    target.acVideoShowLlConcern = null;
    target.acVideoShowRcOtherVideo = null;
    target.acVideoShowLlOtherVideo = null;
    target.acVideoShowTvCommentNumber = null;
    target.acVideoShowRcCommentShow = null;
    target.acVideoShowLlCommentShow = null;
    target.acVideoShowEtComment = null;
    target.acVideoShowIvExpression = null;
    target.acVideoShowBtnPost = null;
    target.acVideoShowRlPost = null;
    target.acVideoShowTvComment = null;
    target.acVideoShowIvComment = null;
    target.acVideoShowLlComment = null;
    target.acVideoShowTvCollect = null;
    target.acVideoShowIvCollect = null;
    target.acVideoShowLlCollect = null;
    target.acVideoShowTvLike = null;
    target.acVideoShowIvLike = null;
    target.acVideoShowLlLike = null;
    target.acVideoShowLlStatistics = null;
    target.acVideoShowLlBelow = null;
    target.acVideoShow = null;
    target.acVideoShowIvSss = null;
    target.acVideoShowLlVideo = null;
    target.acVideoShowLlForwarding = null;
    target.acVideoShowLlDelete = null;
    target.acVideoShowLlMent = null;
    target.acVideoShowPlayer = null;
    // After this, every view field of the activity is null, so code that reads them after unbind
    // gets a NullPointerException.
    target.llToast = null;
  }
}
