/*
 * Assigns SearchActivity's twelve view fields from its view hierarchy and clears them again. The
 * constructor does every lookup at once, and unbind drops its reference to the activity before
 * nulling the fields, so it can run only once.
 */
package com.syrirex.student.Search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * With no root given, the window's decor view is used, so the whole window is searched for the
   * ids.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null, and the quoted text names the field in that error.
    target.acSearchEt = Utils.findRequiredViewAsType(source, R.id.ac_search_et, "field 'acSearchEt'", EditText.class);
    target.acSearchIvDeleteContent = Utils.findRequiredViewAsType(source, R.id.ac_search_iv_delete_content, "field 'acSearchIvDeleteContent'", ImageView.class);
    target.acSearchTvCancel = Utils.findRequiredViewAsType(source, R.id.ac_search_tv_cancel, "field 'acSearchTvCancel'", TextView.class);
    target.acSearchLlContentUn = Utils.findRequiredViewAsType(source, R.id.ac_search_ll_content_un, "field 'acSearchLlContentUn'", LinearLayout.class);
    target.acSearchRcContent = Utils.findRequiredViewAsType(source, R.id.ac_search_rc_content, "field 'acSearchRcContent'", RecyclerView.class);
    target.acSearchLlContent = Utils.findRequiredViewAsType(source, R.id.ac_search_ll_content, "field 'acSearchLlContent'", LinearLayout.class);
    target.acSearchIvDeleteHistory = Utils.findRequiredViewAsType(source, R.id.ac_search_iv_delete_history, "field 'acSearchIvDeleteHistory'", ImageView.class);
    target.acSearchRcHistory = Utils.findRequiredViewAsType(source, R.id.ac_search_rc_history, "field 'acSearchRcHistory'", RecyclerView.class);
    target.acSearchLlHistory = Utils.findRequiredViewAsType(source, R.id.ac_search_ll_history, "field 'acSearchLlHistory'", LinearLayout.class);
    target.acSearchRcHot = Utils.findRequiredViewAsType(source, R.id.ac_search_rc_hot, "field 'acSearchRcHot'", RecyclerView.class);
    target.acSearchLlHot = Utils.findRequiredViewAsType(source, R.id.ac_search_ll_hot, "field 'acSearchLlHot'", LinearLayout.class);
    target.acSearchLl = Utils.findRequiredViewAsType(source, R.id.ac_search_ll, "field 'acSearchLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to its views after unbinding.
    target.acSearchEt = null;
    target.acSearchIvDeleteContent = null;
    target.acSearchTvCancel = null;
    target.acSearchLlContentUn = null;
    target.acSearchRcContent = null;
    target.acSearchLlContent = null;
    target.acSearchIvDeleteHistory = null;
    target.acSearchRcHistory = null;
    target.acSearchLlHistory = null;
    target.acSearchRcHot = null;
    target.acSearchLlHot = null;
    target.acSearchLl = null;
  }
}
