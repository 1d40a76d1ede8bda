/*
 * Runs the wallet-opening form, where the user enters a name and ID number, picks photos of both
 * ID sides and ticks two agreement checkboxes. Each photo goes through FrontSideSelectCallback or
 * BackSideSelectCallback, which upload it; the result comes back through onFileResult as a file
 * id. isShowBtn re-evaluates after every such change and the submit button is enabled only when
 * all inputs are present. Submitting validates the fields and shows a confirm popup; on
 * confirmation, both file ids, the name and the ID number go to walletOpenPresenter, and onResult
 * then forwards to WalletOpenActivity_ and closes this screen. The agreement links fetch documents
 * through documentPresenter.
 */
package com.syrirex.student.Wallet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huantansheng.easyphotos.EasyPhotos;
import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.GlideEngine;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.MVP.WalletOpenContract;
import com.syrirex.student.Wallet.MVP.WalletOpenPresenter;
import com.syrirex.student.Wallet.model.UploadFileModel;
import com.syrirex.student.Wallet.model.WalletModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WalletOpenActivity extends WActivity implements WalletOpenContract.WalletView, DocumentContract.DocumentView {
    @BindView(R.id.tv_context_)
    TextView tvContext_;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.fl_circle_progress)
    FrameLayout flCircleProgress;
    @BindView(R.id.iv_backSide)
    ImageView ivBackSide;
    @BindView(R.id.ll_backSide)
    LinearLayout llBackSide;
    @BindView(R.id.ll_frontSide)
    LinearLayout llFrontSide;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_check_)
    LinearLayout llCheck_;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_check_)
    ImageView ivCheck_;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idNo)
    EditText etIdNo;
    @BindView(R.id.iv_frontSide)
    ImageView ivFrontSide;

    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.circle_progress)
    KbWithWordsCircleProgressBar circleProgress;
    /**
     * Created in initData and destroyed in onDestroy; the photo callbacks also call it directly to
     * upload files.
     */
    WalletOpenPresenter walletOpenPresenter;
    DocumentPresenter documentPresenter;

    /**
     * States of the two agreement checkboxes, both unticked at start; both must be true before the
     * button is enabled.
     */
    boolean isCheck = false;
    boolean isCheck_ = false;

    /**
     * File ids returned by the front and back uploads. They are null until onFileResult stores
     * them, and isShowBtn treats null as not yet uploaded.
     */
    String FrontSideId = null;
    String BackSideId = null;
    /**
     * Copied from the text fields only when the submit button is clicked, then reused by the
     * confirm popup and passed to the next screen in onResult.
     */
    String idNo = null;
    String trueName = null;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_open;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The sign-up service address gets a trailing slash appended before the presenter receives
        // it.
        walletOpenPresenter = new WalletOpenPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        documentPresenter = new DocumentPresenter(this);
        // initView attaches listeners to the bound views, so the views must already be bound when
        // initData runs.
        initView();
    }

    public void initView() {

        ivBack.setOnClickListener(view -> {
            finish();
        });

        // Level 2 draws the unticked state and level 1 the ticked one, which matches isCheck
        // starting as false.
        ivCheck.getDrawable().setLevel(2);
        llCheck.setOnClickListener(view -> {
            isCheck = !isCheck;
            ivCheck.getDrawable().setLevel(isCheck ? 1 : 2);
            isShowBtn();
        });

        ivCheck_.getDrawable().setLevel(2);
        // Same toggle as above for the second checkbox, stored in isCheck_.
        llCheck_.setOnClickListener(view -> {
            isCheck_ = !isCheck_;
            ivCheck_.getDrawable().setLevel(isCheck_ ? 1 : 2);
            isShowBtn();
        });

        // Every edit of the ID number, and below of the name, re-runs isShowBtn, so the button
        // state follows the fields as the user types.
        etIdNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isShowBtn();
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isShowBtn();
            }
        });

        // Both photo slots open the same album setup with the puzzle, video and clean menus off.
        // Only the callback differs, and it decides whether the upload is stored as the front id
        // (key 1) or the back id (key 2).
        ivFrontSide.setOnClickListener(view -> {
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                    .setFileProviderAuthority("com.syrirex.student.fileprovider")
                    .setPuzzleMenu(false)
                    .setVideo(false)
                    .setCleanMenu(false)
                    .start(new FrontSideSelectCallback(this));
        });

        ivBackSide.setOnClickListener(view -> {
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                    .setFileProviderAuthority("com.syrirex.student.fileprovider")
                    .setPuzzleMenu(false)
                    .setVideo(false)
                    .setCleanMenu(false)
                    .start(new BackSideSelectCallback(this));
        });

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fields are re-read and checked in order: empty name, empty ID number, then
                // format through Utils.isIDCard. The first failure shows a toast and stops. Text
                // is not trimmed, so a name made only of spaces passes the empty check.
                trueName = etName.getText().toString();
                idNo = etIdNo.getText().toString();

                if (trueName.equals("")) {
                    ToastUtil.showShort(getContext(), "姓名不能为空");
                    return;
                }
                if (idNo.equals("")) {
                    ToastUtil.showShort(getContext(), "身份证号不能为空");
                    return;
                }
                if (!Utils.isIDCard(idNo)) {
                    ToastUtil.showLong(getContext(), "身份证号格式不对");
                    return;
                }

                // Only input that passed all three checks reaches onUpdate, which asks for
                // confirmation before anything is sent.
                onUpdate();
            }
        });
        // Two clickable ranges cover the two bracketed agreement titles. The 7-character lead-in
        // puts the first bracket at index 7, the first range ends before index 25, and the second
        // runs from 26 to before 45. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        SpannableString spanTV = new SpannableString("我已阅读并同意《平安银行电子Ⅱ、Ⅲ类用户服务协议》、《个人银行结算账户跨行收付款服务协议》");
        spanTV.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Requests document (1, 8); the answer arrives in onDocumentResult, which opens
                // it.
                documentPresenter.queryDocument(1, 8);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link color with black, while the super call keeps the
                // underline.
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 7, 25, 18);
        spanTV.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                documentPresenter.queryDocument(1, 9);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 26, 45, 18);
        tvContext.setText(spanTV);
        // Without LinkMovementMethod the spans would still be drawn, but taps would not reach
        // their onClick.
        tvContext.setMovementMethod(LinkMovementMethod.getInstance());

        // One clickable range starting at index 7 after the same lead-in; it requests document (1,
        // 10).
        SpannableString spanTV_ = new SpannableString("我已阅读并同意《授权条款》");
        spanTV_.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                documentPresenter.queryDocument(1, 10);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 7, 12, 18);
        tvContext_.setText(spanTV_);
        tvContext_.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Enables the button only when all six conditions hold: non-empty name, non-empty ID number,
     * both file ids present and both boxes ticked. If any one is missing, the button gets the
     * masked background and is disabled. For example, with everything filled but BackSideId still
     * null, it stays disabled until the back upload answers.
     */
    public void isShowBtn() {
        if (!etName.getText().toString().equals("") && !etIdNo.getText().toString().equals("") && FrontSideId != null && BackSideId != null && isCheck && isCheck_) {
            tvBtn.setBackgroundResource(R.drawable.gradient_red_radius25);
            tvBtn.setEnabled(true);
        } else {
            tvBtn.setBackgroundResource(R.drawable.gradient_red_radius25_mask);
            tvBtn.setEnabled(false);
        }
    }

    /**
     * The popup content is inflated once and kept, but a new PopupWindow wraps it on every submit.
     */
    private PopupWindow popupWindow = null;
    private View popupWindowTip = null;
    private TextView textYes;

    public void onUpdate() {
        if (popupWindowTip == null) {
            popupWindowTip = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_open_w, null);
            textYes = popupWindowTip.findViewById(R.id.tv_yes);
        }
        // Fills the whole screen; with clipping turned off below, it may extend past the screen
        // edges.
        popupWindow = new PopupWindow(popupWindowTip, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The listener is replaced on each call and dismisses whatever popupWindow refers to at
        // that moment, which is the window just created.
        textYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                LoadingUtil.show(getContext());
                // The loading overlay stays up until onResult closes it. The presenter takes the
                // back side first.
                walletOpenPresenter.getIdImageInfoAndupload(BackSideId, FrontSideId, idNo, "1", trueName);
            }
        });
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(rlOpen, Gravity.CENTER, 0, 0);
    }

    /**
     * Re-encodes as JPEG, lowering quality in steps of 10 until length/1024 is 500 or less, then
     * decodes the bytes back into a Bitmap. The first loop pass repeats quality 100 before
     * dropping. For example, a 600 KB result is encoded at 100, again at 100, then at 90, and so
     * on, until it falls below 513024 bytes (501 × 1024).
     */
    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Writes the bitmap as a full-quality JPEG into an outputs folder in the app cache and returns
     * its absolute path. It returns null if the file cannot be created or written. FileId is used
     * as the temp-file prefix, so it needs at least three characters, or createTempFile throws an
     * IllegalArgumentException that is not caught here.
     */
    public static String bitmap2File(Context context, Bitmap bitmap,String FileId) {
        File outputDir = new File(context.getCacheDir(), "outputs");
        // mkdir returns false when the folder already exists; the result is ignored because
        // createTempFile only needs the folder to be present.
        outputDir.mkdir();
        File file;
        try {
            file = File.createTempFile(FileId, ".jpg", outputDir);
        } catch (IOException e) {
            Toast.makeText(context, "Failed to create temporary file.", Toast.LENGTH_LONG).show();
            return null;
        }
        // createTempFile has already created an empty file to reserve the unique name; it is
        // removed here and recreated at the same path by the stream below.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the layout; the listeners in initView and both photo
        // callbacks read these fields.
        ButterKnife.bind(this);

    }


    @Override
    public void onResult(int key, WalletModel walletModel) {
        // The loading overlay closes for every key, but only key 1 moves on. The returned data is
        // passed as imageOrderNo with the name and ID number, and this screen finishes so that
        // back navigation skips it.
        LoadingUtil.close();
        if (key == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("imageOrderNo", walletModel.getData());
            bundle.putString("idNO", idNo);
            bundle.putString("trueName", trueName);
            goActivity(WalletOpenActivity_.class, bundle);
            finish();
        }
    }

    @Override
    public void onFileResult(int key, UploadFileModel uploadFileModel) {
        // Hides the upload overlay, then stores the file id for the side given by key: 1 is front
        // and 2 is back, as the two photo callbacks pass them. Any other key only hides the
        // overlay and re-checks the button.
        flCircleProgress.setVisibility(View.GONE);
        if (key == 1) {
            FrontSideId = uploadFileModel.getData().getFileId();
        } else if (key == 2) {
            BackSideId = uploadFileModel.getData().getFileId();
        }
        isShowBtn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        documentPresenter.destroy();
        walletOpenPresenter.destroy();
    }

    @Override
    public void onDocumentResult(DocumentDao documentDao) {
        // Opens the document that either agreement link requested.
        new SunCarPublicUtils().goDocumentActivity(this, documentDao);
    }
}
