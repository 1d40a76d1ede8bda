/*
 * Binds the views of an article-display screen to fields of ArticleShowActivity and releases them
 * again. The constructor looks up each of thirty-eight view ids under a root view, checks each
 * one's type and stores it in the matching activity field. unbind() later sets every one of those
 * fields to null and drops the activity. The held target is the only state: construction binds
 * once, and unbind() may follow exactly once, because a second call fails.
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

import com.syrirex.student.R;

public class ArticleShowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set once in the constructor and set back to
   * null by unbind(), which uses that null to detect a repeated call.
   */
  private ArticleShowActivity target;

  /**
   * Searches the activity window's decor view, which holds the whole window hierarchy including
   * the content set on the activity. The layout must already be in place when this runs; if the
   * window lacks an expected view, the two-argument constructor fails.
   */
  public ArticleShowActivity_ViewBinding(ArticleShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is missing under source, or the view found is not of the
   * stated class, the call fails with an exception whose message carries the quoted field
   * description. A layout change that drops or retypes one of these views therefore breaks
   * construction instead of leaving a null field.
   */
  public ArticleShowActivity_ViewBinding(ArticleShowActivity target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure. Fields assigned before a failing
    // lookup stay set, and later ones keep whatever value they had.
    target.acArticleShowIvBack = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_back, "field 'acArticleShowIvBack'", ImageView.class);
    target.acArticleShowIvForwarding = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_forwarding, "field 'acArticleShowIvForwarding'", ImageView.class);
    target.acArticleShowRlTop = Utils.findRequiredViewAsType(source, R.id.ac_article_show_rl_top, "field 'acArticleShowRlTop'", RelativeLayout.class);
    target.acArticleShowTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_title, "field 'acArticleShowTvTitle'", TextView.class);
    target.acArticleShowWebView = Utils.findRequiredViewAsType(source, R.id.ac_article_show_webView, "field 'acArticleShowWebView'", WebView.class);
    target.acArticleShowTvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_browseNumber, "field 'acArticleShowTvBrowseNumber'", TextView.class);
    target.acArticleShowIvAuthorHeadImg = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_author_headImg, "field 'acArticleShowIvAuthorHeadImg'", ImageView.class);
    target.acArticleShowTvAuthorName = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_author_name, "field 'acArticleShowTvAuthorName'", TextView.class);
    target.acArticleShowTvAuthorCreateTime = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_author_createTime, "field 'acArticleShowTvAuthorCreateTime'", TextView.class);
    target.acArticleShowIvConcern = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_Concern, "field 'acArticleShowIvConcern'", ImageView.class);
    target.acArticleShowTvConcern = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_Concern, "field 'acArticleShowTvConcern'", TextView.class);
    target.acArticleShowLlConcern = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_Concern, "field 'acArticleShowLlConcern'", LinearLayout.class);
    // Only the found instance is stored; no layout manager or adapter is attached to either
    // recycler view here.
    target.acArticleShowRcOtherArticle = Utils.findRequiredViewAsType(source, R.id.ac_article_show_rc_other_article, "field 'acArticleShowRcOtherArticle'", RecyclerView.class);
    target.acArticleShowLlOtherArticle = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_other_article, "field 'acArticleShowLlOtherArticle'", LinearLayout.class);
    target.acArticleShowTvCommentNumber = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_comment_number, "field 'acArticleShowTvCommentNumber'", TextView.class);
    target.acArticleShowRcCommentShow = Utils.findRequiredViewAsType(source, R.id.ac_article_show_rc_comment_show, "field 'acArticleShowRcCommentShow'", RecyclerView.class);
    target.acArticleShowLlCommentShow = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_comment_show, "field 'acArticleShowLlCommentShow'", LinearLayout.class);
    target.acArticleShowEtComment = Utils.findRequiredViewAsType(source, R.id.ac_article_show_et_comment, "field 'acArticleShowEtComment'", EditText.class);
    target.acArticleShowIvExpression = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_expression, "field 'acArticleShowIvExpression'", ImageView.class);
    target.acArticleShowBtnPost = Utils.findRequiredViewAsType(source, R.id.ac_article_show_btn_post, "field 'acArticleShowBtnPost'", Button.class);
    target.acArticleShowRlPost = Utils.findRequiredViewAsType(source, R.id.ac_article_show_rl_post, "field 'acArticleShowRlPost'", RelativeLayout.class);
    target.acArticleShowTvComment = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_comment, "field 'acArticleShowTvComment'", TextView.class);
    target.acArticleShowIvComment = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_comment, "field 'acArticleShowIvComment'", ImageView.class);
    target.acArticleShowLlComment = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_comment, "field 'acArticleShowLlComment'", LinearLayout.class);
    target.acArticleShowTvCollect = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_collect, "field 'acArticleShowTvCollect'", TextView.class);
    target.acArticleShowIvCollect = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_collect, "field 'acArticleShowIvCollect'", ImageView.class);
    target.acArticleShowLlCollect = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_collect, "field 'acArticleShowLlCollect'", LinearLayout.class);
    target.acArticleShowTvLike = Utils.findRequiredViewAsType(source, R.id.ac_article_show_tv_like, "field 'acArticleShowTvLike'", TextView.class);
    target.acArticleShowIvLike = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_like, "field 'acArticleShowIvLike'", ImageView.class);
    target.acArticleShowLlLike = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_like, "field 'acArticleShowLlLike'", LinearLayout.class);
    target.acArticleShowLlStatistics = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_statistics, "field 'acArticleShowLlStatistics'", LinearLayout.class);
    target.acArticleShowLlBelow = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_below, "field 'acArticleShowLlBelow'", LinearLayout.class);
    // The root layout id is bound like any child view. It is searched for under source as well,
    // which also matches source itself when source carries that id.
    target.acArticleShow = Utils.findRequiredViewAsType(source, R.id.ac_article_show, "field 'acArticleShow'", RelativeLayout.class);
    target.acArticleShowIvSss = Utils.findRequiredViewAsType(source, R.id.ac_article_show_iv_sss, "field 'acArticleShowIvSss'", ImageView.class);
    target.acArticleShowLlForwarding = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_forwarding, "field 'acArticleShowLlForwarding'", LinearLayout.class);
    target.acArticleShowLlDelete = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_delete, "field 'acArticleShowLlDelete'", LinearLayout.class);
    target.acArticleShowLlMent = Utils.findRequiredViewAsType(source, R.id.ac_article_show_ll_ment, "field 'acArticleShowLlMent'", LinearLayout.class);
    // This field does not follow the ac_article_show naming of the others, but it is still
    // required, so the layout must define ll_toast as well.
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
  }

  /**
   * Releases every view reference held by the activity so the views can be collected with their
   * window. After this returns those fields are null, and dereferencing any of them throws
   * NullPointerException.
   */
  @Override
  public void unbind() {
    ArticleShowActivity target = this.target;
    // A null target means unbind() already ran on this instance, so the second call is rejected
    // instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here also drops this binding's own hold on the activity.
    this.target = null;

    // Nulls the same thirty-eight fields the constructor assigned, in the same order. A field
    // added to one list must be added to the other, or it stays bound after unbind().
    target.acArticleShowIvBack = null;
    target.acArticleShowIvForwarding = null;
    target.acArticleShowRlTop = null;
    target.acArticleShowTvTitle = null;
    target.acArticleShowWebView = null;
    target.acArticleShowTvBrowseNumber = null;
    target.acArticleShowIvAuthorHeadImg = null;
    target.acArticleShowTvAuthorName = null;
    target.acArticleShowTvAuthorCreateTime = null;
    target.acArticleShowIvConcern = null;
    target.acArticleShowTvConcern = null;
    target.acArticleShowLlConcern = null;
    target.acArticleShowRcOtherArticle = null;
    target.acArticleShowLlOtherArticle = null;
    target.acArticleShowTvCommentNumber = null;
    target.acArticleShowRcCommentShow = null;
    target.acArticleShowLlCommentShow = null;
    target.acArticleShowEtComment = null;
    target.acArticleShowIvExpression = null;
    target.acArticleShowBtnPost = null;
    target.acArticleShowRlPost = null;
    target.acArticleShowTvComment = null;
    target.acArticleShowIvComment = null;
    target.acArticleShowLlComment = null;
    target.acArticleShowTvCollect = null;
    target.acArticleShowIvCollect = null;
    target.acArticleShowLlCollect = null;
    target.acArticleShowTvLike = null;
    target.acArticleShowIvLike = null;
    target.acArticleShowLlLike = null;
    target.acArticleShowLlStatistics = null;
    target.acArticleShowLlBelow = null;
    target.acArticleShow = null;
    target.acArticleShowIvSss = null;
    target.acArticleShowLlForwarding = null;
    target.acArticleShowLlDelete = null;
    target.acArticleShowLlMent = null;
    target.llToast = null;
  }
}
