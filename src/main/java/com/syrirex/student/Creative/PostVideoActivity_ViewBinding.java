/*
 * Finds the views of the PostVideoActivity layout and stores them in its fields, then clears them
 * when unbind is called. The one-argument constructor forwards the window's decor view to the
 * two-argument constructor, which fills each field by resource ID with a class check. unbind
 * reverses this exactly once. The layout shares the rich-editor toolbar IDs and the
 * ac_post_rl_bottom ID with the article screen, and it adds a circular progress group.
 */
package com.syrirex.student.Creative;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.copytoutiao.view.RichEditor;

public class PostVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both to reach the fields and to detect
   * a repeated call.
   */
  private PostVideoActivity target;

  public PostVideoActivity_ViewBinding(PostVideoActivity target) {
    // Convenient when binding an activity, but it only works after the content view is in place,
    // since every lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root view, as long as every ID below exists beneath it.
   */
  public PostVideoActivity_ViewBinding(PostVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if its ID is absent or
    // its view has a different class; a failure part-way through leaves the later fields
    // unassigned.
    target.acPostVideoIvBack = Utils.findRequiredViewAsType(source, R.id.ac_post_video_iv_back, "field 'acPostVideoIvBack'", ImageView.class);
    target.acPostVideoBtnPost = Utils.findRequiredViewAsType(source, R.id.ac_post_video_btn_post, "field 'acPostVideoBtnPost'", Button.class);
    target.acPostVideoLlCoverImg = Utils.findRequiredViewAsType(source, R.id.ac_post_video_ll_coverImg, "field 'acPostVideoLlCoverImg'", LinearLayout.class);
    target.acPostVideoIvCoverImg = Utils.findRequiredViewAsType(source, R.id.ac_post_video_iv_coverImg, "field 'acPostVideoIvCoverImg'", ImageView.class);
    target.acPostVideoEtTitle = Utils.findRequiredViewAsType(source, R.id.ac_post_video_et_title, "field 'acPostVideoEtTitle'", EditText.class);
    // The element must be this RichEditor type or a subclass, so changing it in the layout breaks
    // binding here.
    target.acPostVideoRe = Utils.findRequiredViewAsType(source, R.id.ac_post_video_re, "field 'acPostVideoRe'", RichEditor.class);
    target.buttonImage = Utils.findRequiredViewAsType(source, R.id.button_image, "field 'buttonImage'", ImageView.class);
    target.buttonBold = Utils.findRequiredViewAsType(source, R.id.button_bold, "field 'buttonBold'", ImageView.class);
    target.buttonUnderline = Utils.findRequiredViewAsType(source, R.id.button_underline, "field 'buttonUnderline'", ImageView.class);
    target.buttonListUl = Utils.findRequiredViewAsType(source, R.id.button_list_ul, "field 'buttonListUl'", ImageView.class);
    target.buttonListOl = Utils.findRequiredViewAsType(source, R.id.button_list_ol, "field 'buttonListOl'", ImageView.class);
    target.buttonRichUndo = Utils.findRequiredViewAsType(source, R.id.button_rich_undo, "field 'buttonRichUndo'", ImageView.class);
    target.buttonRichDo = Utils.findRequiredViewAsType(source, R.id.button_rich_do, "field 'buttonRichDo'", ImageView.class);
    target.acPostVideoLlEdit = Utils.findRequiredViewAsType(source, R.id.ac_post_video_ll_edit, "field 'acPostVideoLlEdit'", LinearLayout.class);
    target.acPostVideoTvContextType = Utils.findRequiredViewAsType(source, R.id.ac_post_video_tv_context_type, "field 'acPostVideoTvContextType'", TextView.class);
    target.acPostVideoLlType = Utils.findRequiredViewAsType(source, R.id.ac_post_video_ll_type, "field 'acPostVideoLlType'", LinearLayout.class);
    // This ID and field name match the article screen's binding, so a shared bottom bar resolves
    // the same way in both activities.
    target.acPostRlBottom = Utils.findRequiredViewAsType(source, R.id.ac_post_rl_bottom, "field 'acPostRlBottom'", RelativeLayout.class);
    target.acPostVideoRl = Utils.findRequiredViewAsType(source, R.id.ac_post_video_rl, "field 'acPostVideoRl'", RelativeLayout.class);
    target.acPostVideoTvCoverImg = Utils.findRequiredViewAsType(source, R.id.ac_post_video_tv_coverImg, "field 'acPostVideoTvCoverImg'", TextView.class);
    target.acPostVideoLlS = Utils.findRequiredViewAsType(source, R.id.ac_post_video_ll_s, "field 'acPostVideoLlS'", LinearLayout.class);
    // The FrameLayout container, its KbWithWordsCircleProgressBar and its TextView must all be
    // present in the layout, even if they stay hidden until they are needed.
    target.flCircleProgress = Utils.findRequiredViewAsType(source, R.id.fl_circle_progress, "field 'flCircleProgress'", FrameLayout.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", KbWithWordsCircleProgressBar.class);
    target.tvCircleProgress = Utils.findRequiredViewAsType(source, R.id.tv_circle_progress, "field 'tvCircleProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads into a local so the activity is still reachable after this.target is cleared.
    PostVideoActivity target = this.target;
    // The second and any later unbind calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later line failed, a retry would still be rejected.
    this.target = null;

    // Clears the same fields in the same order as they were assigned, so no view reference
    // outlives the binding.
    target.acPostVideoIvBack = null;
    target.acPostVideoBtnPost = null;
    target.acPostVideoLlCoverImg = null;
    target.acPostVideoIvCoverImg = null;
    target.acPostVideoEtTitle = null;
    target.acPostVideoRe = null;
    target.buttonImage = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;
    target.buttonRichUndo = null;
    target.buttonRichDo = null;
    target.acPostVideoLlEdit = null;
    target.acPostVideoTvContextType = null;
    target.acPostVideoLlType = null;
    target.acPostRlBottom = null;
    target.acPostVideoRl = null;
    target.acPostVideoTvCoverImg = null;
    target.acPostVideoLlS = null;
    // The progress views are released too; code that updates upload progress after unbind sees
    // null.
    target.flCircleProgress = null;
    target.circleProgress = null;
    target.tvCircleProgress = null;
  }
}
