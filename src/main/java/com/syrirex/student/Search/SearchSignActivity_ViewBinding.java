/*
 * Assigns each view field of SearchSignActivity from the layout by resource id, and clears the
 * fields again on unbind, following ButterKnife's binding pattern. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set. The string
 * passed with each lookup names the field in the error raised when a required view is missing or
 * has the wrong type.
 */
package com.syrirex.student.Search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class SearchSignActivity_ViewBinding implements Unbinder {
  private SearchSignActivity target;

  @UiThread
  public SearchSignActivity_ViewBinding(SearchSignActivity target) {
    // Looking up from the decor view finds any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSignActivity_ViewBinding(SearchSignActivity target, View source) {
    this.target = target;

    target.acSearchEt = Utils.findRequiredViewAsType(source, R.id.ac_search_et, "field 'acSearchEt'", EditText.class);
    target.acSearchIvDeleteContent = Utils.findRequiredViewAsType(source, R.id.ac_search_iv_delete_content, "field 'acSearchIvDeleteContent'", ImageView.class);
    target.acSearchTvCancel = Utils.findRequiredViewAsType(source, R.id.ac_search_tv_cancel, "field 'acSearchTvCancel'", TextView.class);
    target.acSearchLlContentUn = Utils.findRequiredViewAsType(source, R.id.ac_search_ll_content_un, "field 'acSearchLlContentUn'", LinearLayout.class);
    target.rcDriving = Utils.findRequiredViewAsType(source, R.id.rc_driving, "field 'rcDriving'", RecyclerView.class);
    target.acSearchIvDeleteHistory = Utils.findRequiredViewAsType(source, R.id.ac_search_iv_delete_history, "field 'acSearchIvDeleteHistory'", ImageView.class);
    target.acSearchRcHistory = Utils.findRequiredViewAsType(source, R.id.ac_search_rc_history, "field 'acSearchRcHistory'", RecyclerView.class);
    target.acSearchLlHistory = Utils.findRequiredViewAsType(source, R.id.ac_search_ll_history, "field 'acSearchLlHistory'", LinearLayout.class);
    target.llSearchDriving = Utils.findRequiredViewAsType(source, R.id.ll_search_driving, "field 'llSearchDriving'", LinearLayout.class);
    target.rcCaoch = Utils.findRequiredViewAsType(source, R.id.rc_caoch, "field 'rcCaoch'", RecyclerView.class);
    target.llSearchCoach = Utils.findRequiredViewAsType(source, R.id.ll_search_coach, "field 'llSearchCoach'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSignActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // activity.
    this.target = null;

    // After this the activity's view fields are null, so any code that uses them after unbind gets
    // null references.
    target.acSearchEt = null;
    target.acSearchIvDeleteContent = null;
    target.acSearchTvCancel = null;
    target.acSearchLlContentUn = null;
    target.rcDriving = null;
    target.acSearchIvDeleteHistory = null;
    target.acSearchRcHistory = null;
    target.acSearchLlHistory = null;
    target.llSearchDriving = null;
    target.rcCaoch = null;
    target.llSearchCoach = null;
  }
}
