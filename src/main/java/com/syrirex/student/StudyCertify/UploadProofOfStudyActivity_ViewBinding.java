/*
 * Wires UploadProofOfStudyActivity's view fields to their layout views and clears them again.
 * Construction looks up each of the nine ids in the source view with Utils.findRequiredViewAsType,
 * which requires the view to exist and casts it to the field's type, then assigns it straight into
 * the activity's package-visible fields. unbind may succeed only once: it drops the target
 * reference and nulls each field, so the activity's view fields are null afterwards.
 */
package com.syrirex.student.StudyCertify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class UploadProofOfStudyActivity_ViewBinding implements Unbinder {
    private UploadProofOfStudyActivity target;

    /**
     * Uses the activity window's decor view as the lookup root, so views anywhere in the set
     * content layout can be found.
     */
    public UploadProofOfStudyActivity_ViewBinding(UploadProofOfStudyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The string passed with each id names the field, so a missing or mistyped view can be
     * reported against it.
     */
    public UploadProofOfStudyActivity_ViewBinding(UploadProofOfStudyActivity target, View source) {
        this.target = target;

        target.acStudyProveRl = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_rl, "field 'acStudyProveRl'", RelativeLayout.class);
        target.acStudyProveTvName = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_tv_name, "field 'acStudyProveTvName'", TextView.class);
        target.acStudyProveEtNumber = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_et_number, "field 'acStudyProveEtNumber'", EditText.class);
        target.acStudyProveEtScores = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_et_scores, "field 'acStudyProveEtScores'", EditText.class);
        target.acStudyProveEtVenue = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_et_venue, "field 'acStudyProveEtVenue'", EditText.class);
        target.acStudyProveIvBack = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_iv_back, "field 'acStudyProveIvBack'", ImageView.class);
        target.acStudyProveRlFile = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_rl_file, "field 'acStudyProveRlFile'", RelativeLayout.class);
        target.acStudyProveIvFile = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_iv_file, "field 'acStudyProveIvFile'", ImageView.class);
        target.acStudyProveBtnSave = Utils.findRequiredViewAsType(source, R.id.ac_study_prove_btn_save, "field 'acStudyProveBtnSave'", Button.class);
    }

    @Override
    public void unbind() {
        UploadProofOfStudyActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.acStudyProveRl = null;
        target.acStudyProveTvName = null;
        target.acStudyProveEtNumber = null;
        target.acStudyProveEtScores = null;
        target.acStudyProveEtVenue = null;
        target.acStudyProveIvBack = null;
        target.acStudyProveRlFile = null;
        target.acStudyProveIvFile = null;
        target.acStudyProveBtnSave = null;
    }
}
