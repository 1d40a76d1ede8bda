/*
 * Finds the views of the PostArticleActivity layout and stores them in its fields, then clears
 * them when unbind is called. The one-argument constructor delegates with the decor view as the
 * root, and the two-argument constructor fills the fields with type-checked lookups. unbind clears
 * the same fields and throws on a second call.
 */
package com.syrirex.student.Creative;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.copytoutiao.view.RichEditor;

public class PostArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means this binding has already been
   * released.
   */
  private PostArticleActivity target;

  public PostArticleActivity_ViewBinding(PostArticleActivity target) {
    // Relies on setContentView having run already, because every lookup below is required and
    // searches from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An explicit root lets the caller bind against any view tree that holds all of these IDs.
   */
  public PostArticleActivity_ViewBinding(PostArticleActivity target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong class makes this throw IllegalStateException naming the
    // field, and the remaining assignments are skipped.
    target.acPostArticleEtTitle = Utils.findRequiredViewAsType(source, R.id.ac_post_article_et_title, "field 'acPostArticleEtTitle'", EditText.class);
    // The type check needs the layout element to be this RichEditor class or a subclass; a plain
    // view with the same ID fails.
    target.acPostArticleRe = Utils.findRequiredViewAsType(source, R.id.ac_post_article_re, "field 'acPostArticleRe'", RichEditor.class);
    target.acPostArticleBtnPost = Utils.findRequiredViewAsType(source, R.id.ac_post_article_btn_post, "field 'acPostArticleBtnPost'", Button.class);
    // The toolbar IDs from button_image to button_rich_do are also required by
    // PostVideoActivity_ViewBinding, so both layouts have to define them.
    target.buttonImage = Utils.findRequiredViewAsType(source, R.id.button_image, "field 'buttonImage'", ImageView.class);
    target.buttonBold = Utils.findRequiredViewAsType(source, R.id.button_bold, "field 'buttonBold'", ImageView.class);
    target.buttonUnderline = Utils.findRequiredViewAsType(source, R.id.button_underline, "field 'buttonUnderline'", ImageView.class);
    target.buttonListUl = Utils.findRequiredViewAsType(source, R.id.button_list_ul, "field 'buttonListUl'", ImageView.class);
    target.buttonListOl = Utils.findRequiredViewAsType(source, R.id.button_list_ol, "field 'buttonListOl'", ImageView.class);
    target.buttonRichUndo = Utils.findRequiredViewAsType(source, R.id.button_rich_undo, "field 'buttonRichUndo'", ImageView.class);
    target.buttonRichDo = Utils.findRequiredViewAsType(source, R.id.button_rich_do, "field 'buttonRichDo'", ImageView.class);
    target.acPostArticleRl = Utils.findRequiredViewAsType(source, R.id.ac_post_article_rl, "field 'acPostArticleRl'", RelativeLayout.class);
    target.acPostArticleIvBack = Utils.findRequiredViewAsType(source, R.id.ac_post_article_iv_back, "field 'acPostArticleIvBack'", ImageView.class);
    target.acPostArticleLlEdit = Utils.findRequiredViewAsType(source, R.id.ac_post_article_ll_edit, "field 'acPostArticleLlEdit'", LinearLayout.class);
    target.acPostArticleTvContextType = Utils.findRequiredViewAsType(source, R.id.ac_post_article_tv_context_type, "field 'acPostArticleTvContextType'", TextView.class);
    target.acPostArticleIvCoverImg = Utils.findRequiredViewAsType(source, R.id.ac_post_Article_iv_coverImg, "field 'acPostArticleIvCoverImg'", ImageView.class);
    target.acPostRlBottom = Utils.findRequiredViewAsType(source, R.id.ac_post_rl_bottom, "field 'acPostRlBottom'", RelativeLayout.class);
    target.acPostArticleLlCoverImg = Utils.findRequiredViewAsType(source, R.id.ac_post_article_ll_coverImg, "field 'acPostArticleLlCoverImg'", LinearLayout.class);
    target.acPostArticleLlS = Utils.findRequiredViewAsType(source, R.id.ac_post_article_ll_s, "field 'acPostArticleLlS'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so that this.target can be cleared before the fields are.
    PostArticleActivity target = this.target;
    // Guards against releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code still reading these fields sees null.
    target.acPostArticleEtTitle = null;
    target.acPostArticleRe = null;
    target.acPostArticleBtnPost = null;
    target.buttonImage = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;
    target.buttonRichUndo = null;
    target.buttonRichDo = null;
    target.acPostArticleRl = null;
    target.acPostArticleIvBack = null;
    target.acPostArticleLlEdit = null;
    target.acPostArticleTvContextType = null;
    target.acPostArticleIvCoverImg = null;
    target.acPostRlBottom = null;
    target.acPostArticleLlCoverImg = null;
    target.acPostArticleLlS = null;
  }
}
