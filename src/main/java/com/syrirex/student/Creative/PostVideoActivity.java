/*
 * Composes and publishes a video post: the user picks one video, which is compressed first when it
 * exceeds 50 MiB, then uploaded, after which a thumbnail of it is saved as a JPEG and uploaded as
 * the cover image. Beside that, a rich-text editor holds the body with inserted local images, a
 * title field and a category chosen from a popup list that the creative presenter fills.
 * Publishing uploads the body images one after another through the upload presenter, swapping each
 * local path in the HTML for its returned URL, and only after the last one asks the creative
 * presenter to create the post. Fields such as coverImgUrl, videoUrl, content, isUpContext and
 * upImgNum carry state between these asynchronous callbacks, and isUpContext decides whether an
 * image upload result is the cover or a body image.
 */
package com.syrirex.student.Creative;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.yalantis.ucrop.UCropActivity;
import com.syrirex.student.Creative.Apadter.ContentTypeAdapter;
import com.syrirex.student.Creative.MVP.CreativePresenter;
import com.syrirex.student.Creative.MVP.IContract;
import com.syrirex.student.Creative.model.ContentTypeDao;
import com.syrirex.student.Creative.model.CreativeModel;
import com.syrirex.student.Creative.model.ResultModel;
import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.GlideEngine;
import com.syrirex.student.Utils.SoftKeyBoardListener;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.UI.copytoutiao.utils.KeyBoardUtils;
import com.syrirex.student.Utils.UI.copytoutiao.utils.RichUtils;
import com.syrirex.student.Utils.UI.copytoutiao.view.RichEditor;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view of two presenters: onResult and onCreativeResult report post creation and
 * category loading, and onUploadResult reports each image or video upload, which drives the
 * publish chain.
 */
public class PostVideoActivity extends WActivity implements IContract.CreativeView, UploadContract.UploadView {
    /**
     * ButterKnife fills these view fields in onCreate; they stay null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.ac_post_video_re)
    RichEditor acPostVideoRe;
    @BindView(R.id.ac_post_video_et_title)
    EditText acPostVideoEtTitle;
    @BindView(R.id.ac_post_video_btn_post)
    Button acPostVideoBtnPost;
    @BindView(R.id.ac_post_video_iv_coverImg)
    ImageView acPostVideoIvCoverImg;
    @BindView(R.id.ac_post_video_tv_coverImg)
    TextView acPostVideoTvCoverImg;
    @BindView(R.id.ac_post_video_tv_context_type)
    TextView acPostVideoTvContextType;
    @BindView(R.id.ac_post_video_ll_type)
    LinearLayout acPostVideoLlType;
    @BindView(R.id.ac_post_video_rl)
    RelativeLayout acPostVideoRl;
    @BindView(R.id.ac_post_video_ll_coverImg)
    LinearLayout acPostVideoLlCoverImg;
    @BindView(R.id.ac_post_video_iv_back)
    ImageView acPostVideoIvBack;
    @BindView(R.id.ac_post_video_ll_s)
    LinearLayout acPostVideoLlS;
    @BindView(R.id.button_image)
    ImageView buttonImage;
    @BindView(R.id.button_bold)
    ImageView buttonBold;
    @BindView(R.id.button_underline)
    ImageView buttonUnderline;
    @BindView(R.id.button_list_ul)
    ImageView buttonListUl;
    @BindView(R.id.button_list_ol)
    ImageView buttonListOl;
    @BindView(R.id.button_rich_undo)
    ImageView buttonRichUndo;
    @BindView(R.id.button_rich_do)
    ImageView buttonRichDo;
    @BindView(R.id.ac_post_video_ll_edit)
    LinearLayout acPostVideoLlEdit;
    @BindView(R.id.ac_post_rl_bottom)
    RelativeLayout acPostRlBottom;
    /**
     * Overlay with a circular progress bar, shown while a video is compressed or uploaded;
     * tvCircleProgress labels which of the two is running.
     */
    @BindView(R.id.fl_circle_progress)
    FrameLayout flCircleProgress;
    @BindView(R.id.circle_progress)
    KbWithWordsCircleProgressBar circleProgress;
    @BindView(R.id.tv_circle_progress)
    TextView tvCircleProgress;
    CreativePresenter creativePresenter;
    UploadPresenter uploadPresenter;
    /**
     * Result of the last image picker run; it is cleared and refilled on each pick and is also
     * handed back to the picker as its preselection.
     */
    private ArrayList<ImageItem> selectImages = new ArrayList<>();
    /**
     * Source of the editor image the user last tapped; the delete and crop actions of the picture
     * popup act on this value and reset it to empty afterwards.
     */
    String currentUrl = "";
    private View popupWindowPicture;
    private LinearLayout llDelete;
    private LinearLayout llDditor;
    private LinearLayout llCancel;
    private View popupWindowTpye;
    private ImageView ivBack;
    /**
     * Categories shown in the popup, filled by onCreativeResult; the adapter built in onType reads
     * this same list object.
     */
    private List<ContentTypeDao> contentTypeDaos = new ArrayList<>();
    /**
     * Shared by the category popup and the picture popup; each open replaces it, and the dismiss
     * lambdas read the field when clicked, so they close whichever popup was created last.
     */
    PopupWindow popupWindow = null;
    int REQUEST_CODE_MHEAD = 66;
    private RecyclerView rvContentType;
    ContentTypeAdapter adapter;
    /**
     * Moves compression progress and the finished file path from the worker thread to the thread
     * that built it in initData.
     */
    private Handler mHandler;
    private int isFrom;
    /**
     * Id of the chosen category, sent with the post; it stays 0 until a category is picked.
     */
    int typeId;
    /**
     * Read from the launching intent; used both to query categories and as a field of the created
     * post.
     */
    private int module;
    /**
     * Local path of the video actually uploaded, either the picked file or its compressed copy;
     * the thumbnail is taken from it once the upload finishes.
     */
    String videoPath;
    /**
     * Local paths of body images in insertion order; uploadImgList uploads them in this order and
     * onUploadResult swaps each one for its URL inside content.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * URL returned for the uploaded thumbnail; while it is empty both text listeners keep the post
     * button disabled.
     */
    String coverImgUrl = "";
    /**
     * URL returned by the video upload, sent with the post.
     */
    String videoUrl = "";
    /**
     * Snapshot of the editor HTML taken when publishing starts; local image paths in it are
     * replaced by URLs one upload at a time before it is sent.
     */
    String content = "";
    /**
     * True while publishing, so type 2 upload results go to the body-image chain; false makes a
     * type 2 result the cover image.
     */
    boolean isUpContext = false;
    /**
     * Index into imagePaths of the body image currently uploading.
     */
    int upImgNum = 0;
    /**
     * Guards createContet so only one create request is in flight; cleared again by a type 10
     * result.
     */
    boolean isPost = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_video;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The listener does nothing but consumes clicks, so views under the visible overlay do not
        // react during compression or upload.
        flCircleProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击事件
            }
        });
        creativePresenter = new CreativePresenter(this);
        // The upload base URL comes from the system init data with a trailing slash added.
        uploadPresenter = new UploadPresenter(this, CommonUrl.getInstance().getSystemInitDao().getUploadUrl() + "/");
        // Built without an explicit Looper, so it runs on the thread calling initData; the
        // compression thread posts here so the views are touched only on that thread.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // what 0 carries a whole percent in arg1 for the progress bar.
                    case 0:
                        int progress = msg.arg1;
                        circleProgress.setProgress(progress);
                        break;
                    // what 1 carries the compressed file path; the overlay is hidden and shown
                    // again with the upload label, then the same upload as for a small video
                    // starts.
                    case 1:
                        flCircleProgress.setVisibility(View.GONE);
                        String path = (String) msg.obj;
                        Log.d("PostVideo", "压缩后大小==" + new File(path).length());
                        File file = new File(path);
                        videoPath = path;
                        acPostVideoTvCoverImg.setVisibility(View.VISIBLE);
                        acPostVideoTvCoverImg.setText("上传中...");
                        flCircleProgress.setVisibility(View.VISIBLE);
                        tvCircleProgress.setText("视频上传中");
                        uploadPresenter.communityVideo(file, circleProgress);
                        break;
                }
                return false;
            }
        });
        // 10086 is the default when the extra is absent, and that case shows an error toast and
        // closes the screen.
        module = getIntent().getIntExtra("module", 10086);

        if (module == 10086) {
            ToastUtil.showShort(getContext(), "参数异常");
            finish();
        }
        // Categories are requested up front so the popup already has data when it is opened.
        creativePresenter.queryContentType(module);

        initView();
        initEditor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        creativePresenter.destroy();
    }

    public void initView() {
        // While the keyboard is open the formatting toolbar replaces the bottom bar, and the
        // reverse when it closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                acPostVideoLlEdit.setVisibility(View.VISIBLE);
                acPostRlBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                acPostVideoLlEdit.setVisibility(View.GONE);
                acPostRlBottom.setVisibility(View.VISIBLE);
            }
        });
        // The post button starts disabled with the masked background; only the text listeners
        // below enable it.
        acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
        acPostVideoBtnPost.setEnabled(false);
    }

    private void initEditor() {
        acPostVideoRe.setEditorFontSize(18);
        acPostVideoRe.setEditorFontColor(getResources().getColor(R.color.black1b));
        acPostVideoRe.setEditorBackgroundColor(Color.WHITE);
        acPostVideoRe.setPadding(10, 10, 10, 10);
        acPostVideoRe.setPlaceholder("请输入正文（20000字以内）");

        // Enables posting only when the trimmed title is non-empty, a category replaced the "选择分类"
        // label, a cover URL exists, and the HTML both is non-empty and renders to non-empty text;
        // any failing check disables the button.
        acPostVideoRe.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.e("富文本文字变动", text);
                String title = acPostVideoEtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acPostVideoBtnPost.setEnabled(false);
                } else if (acPostVideoTvContextType.getText().equals("选择分类")) {
                    acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acPostVideoBtnPost.setEnabled(false);
                } else if (coverImgUrl.equals("")) {
                    acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acPostVideoBtnPost.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(text)) {
                        acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                        acPostVideoBtnPost.setEnabled(false);
                    } else if (TextUtils.isEmpty(Html.fromHtml(text))){
                        acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                        acPostVideoBtnPost.setEnabled(false);
                    }else {
                        acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red);
                        acPostVideoBtnPost.setEnabled(true);
                    }
                }
            }
        });
        acPostVideoEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs the same checks when the title changes, reading the body from the editor
                // instead; the title itself is tested last and without trimming, so a title of
                // only spaces passes here.
                String trim = acPostVideoRe.getHtml();
                if (acPostVideoTvContextType.getText().equals("选择分类")) {
                    acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acPostVideoBtnPost.setEnabled(false);
                } else if (coverImgUrl.equals("")) {
                    acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acPostVideoBtnPost.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(trim)) {
                        acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                        acPostVideoBtnPost.setEnabled(false);
                    } else if (TextUtils.isEmpty(Html.fromHtml(trim))){
                        acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                        acPostVideoBtnPost.setEnabled(false);
                    }else {
                        acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red);
                        acPostVideoBtnPost.setEnabled(true);
                        // Overrides the enable set just above when the title is empty, so the
                        // final state depends on the title alone once the other checks pass.
                        if (TextUtils.isEmpty(editable.toString())) {
                            acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                            acPostVideoBtnPost.setEnabled(false);
                        } else {
                            acPostVideoBtnPost.setBackgroundResource(R.drawable.solid_red);
                            acPostVideoBtnPost.setEnabled(true);
                        }
                    }
                }
            }
        });

        // Maps the editor's active formatting states to highlighted or plain toolbar icons by
        // comparing enum names.
        acPostVideoRe.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                ArrayList<String> tpyeStr = new ArrayList<String>();
                for (int i = 0; i < types.size(); i++) {
                    tpyeStr.add(types.get(i).name());
                }
                if (tpyeStr.contains("BOLD")) {//加粗
                    buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                if (tpyeStr.contains("UNDERLINE")) {//下划线
                    buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }
                // The two list icons exclude each other; if both states were reported, the
                // UNORDEREDLIST branch runs last and leaves only the bullet icon highlighted.
                if (tpyeStr.contains("ORDEREDLIST")) {//有序列表
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }
                if (tpyeStr.contains("UNORDEREDLIST")) {//无序列表
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
            }
        });
        // Tapping an image in the editor remembers its source and opens the delete or crop popup
        // for it.
        acPostVideoRe.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String url) {
                currentUrl = url;
                onPicture();
            }
        });
        // Keeps the toolbar and bottom bar in step with editor focus, in addition to the keyboard
        // listener.
        acPostVideoRe.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                acPostRlBottom.setVisibility(View.GONE);
                acPostVideoLlEdit.setVisibility(View.VISIBLE);

            } else {
                acPostRlBottom.setVisibility(View.VISIBLE);
                acPostVideoLlEdit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 选择话题分类
     */
    public void onType() {
        // The popup layout is inflated once and reused; the window, layout manager and adapter are
        // rebuilt on every open.
        if (popupWindowTpye == null) {
            popupWindowTpye = LayoutInflater.from(this).inflate(R.layout.popup_window_c_type, null);
            rvContentType = popupWindowTpye.findViewById(R.id.pp_rc_content_type);
            ivBack = popupWindowTpye.findViewById(R.id.pp_content_back);
        }
        popupWindow = new PopupWindow(popupWindowTpye, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Flexbox rows wrap category chips left to right, starting at the left edge and centred
        // vertically.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mFlexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        //列表
        rvContentType.setLayoutManager(mFlexboxLayoutManager);
        // A fresh adapter each time makes the popup show the current contents of contentTypeDaos.
        adapter = new ContentTypeAdapter(contentTypeDaos, this);
        rvContentType.setAdapter(adapter);

        ivBack.setOnClickListener(v -> popupWindow.dismiss());

        adapter.setOnItemClickListener((view, position) -> {
            //选择分类
            acPostVideoTvContextType.setText(contentTypeDaos.get(position).getStr());
            // Setting the title to its own text fires the TextWatcher, which re-evaluates the post
            // button now that a category is chosen.
            acPostVideoEtTitle.setText(acPostVideoEtTitle.getText());
            typeId = contentTypeDaos.get(position).getId();
            popupWindow.dismiss();
        });
        // A focusable popup receives key events, so the back key can close it.
        popupWindow.setFocusable(true);
        // With clipping off the full-screen popup may extend past the screen edges.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acPostVideoRl, Gravity.CENTER, 0, 0);
    }

    public void onPicture() {
        // Inflated once; the click listeners are reattached on every open because they close over
        // the new popupWindow.
        if (popupWindowPicture == null) {
            popupWindowPicture = LayoutInflater.from(this).inflate(R.layout.newapp_pop_picture_, null);
            llDelete = popupWindowPicture.findViewById(R.id.linear_delete_pic);
            llDditor = popupWindowPicture.findViewById(R.id.linear_editor);
            llCancel = popupWindowPicture.findViewById(R.id.linear_cancel);
        }
        popupWindow = new PopupWindow(popupWindowPicture, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        llCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        llDditor.setOnClickListener(v -> {
            // The flag defaults to true and is set false after a denial; while true the permission
            // request is shown, afterwards the code only checks and shows a toast when permission
            // is missing.
            Boolean ai_wrank = SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true);
            if (ai_wrank) {
                PermissionAlertInfo info = new PermissionAlertInfo("阳光学车权限说明", "阳光学车" +
                        "需要申请相机和存储权限，用户发布文章需要拍照或通过相册上传本地图片/视频。拒绝或取消授权将影响该功能，不影响使用其他服务。");
                EasyPermission.build().mAlertInfo(info).setAutoOpenAppDetails(true).mPerms(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Opens the cropper on the tapped image with a new output file in the app
                        // files directory, named from the current millisecond time; request code
                        // 11 is handled in onActivityResult.
                        Intent intent = new Intent(PostVideoActivity.this, UCropActivity.class);
                        intent.putExtra("filePath", currentUrl);
                        String absolutePath = getFilesDir().getAbsolutePath().toString();
                        String s = "SampleCropImage" + System.currentTimeMillis() + ".jpg";
                        intent.putExtra("outPath", absolutePath + File.separator + s);
                        startActivityForResult(intent, 11);
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> denyPerms) {
                        super.onPermissionsDismiss(requestCode, denyPerms);
                        // Storing false stops later taps from prompting again.
                        SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                        ToastUtil.showLong(PostVideoActivity.this, "权限获取失败");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> askPerms) {
                        ToastUtil.showLong(PostVideoActivity.this, "暂无权限");
                        return super.onDismissAsk(requestCode, askPerms);
                    }

                    @Override
                    public void openAppDetails() {
                    }
                }).requestPermission();
            } else {
                // After an earlier denial, no request is made; cropping starts only if all three
                // permissions were granted some other way.
                boolean b = EasyPermission.build().hasPermission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                );
                if (b) {
                    Intent intent = new Intent(this, UCropActivity.class);
                    intent.putExtra("filePath", currentUrl);
                    String absolutePath = getFilesDir().getAbsolutePath().toString();
                    String s = "SampleCropImage" + System.currentTimeMillis() + ".jpg";
                    intent.putExtra("outPath", absolutePath + File.separator + s);
                    startActivityForResult(intent, 11);
                    popupWindow.dismiss();
                } else {
                    ToastUtil.showLong(mActivity, "无拍照和相册访问权限，无法拍照或上传图片");
                }
            }
        });
        llDelete.setOnClickListener(v -> {
            // The removal matches only this exact tag, which is the form insertImage produced with
            // the alt text "dachshund"; markup in any other form is left unchanged.
            String href = "<img src=\"" + currentUrl + "\" alt=\"dachshund\" width=\"100%\"><br>";
            imagePaths.remove(currentUrl);
            String html = acPostVideoRe.getHtml().replace(href, "");
            currentUrl = "";
            acPostVideoRe.setHtml(html);
            // If what remains counts as empty by RichUtils, the editor is reset to an empty string
            // so the emptiness checks treat it as having no body.
            if (RichUtils.isEmpty(acPostVideoRe.getHtml())) {
                acPostVideoRe.setHtml("");
            }
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // Whichever way the picture popup closes, editor input is enabled again.
        popupWindow.setOnDismissListener(() -> acPostVideoRe.setInputEnabled(true));
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acPostVideoRl, Gravity.CENTER, 0, 0);
    }


    public void onClickListener(View view) {
        // The permission-prompt flag is read once per click and decides between requesting and
        // only checking.
        Boolean ai_wrank = SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true);

        switch (view.getId()) {
            case R.id.ac_post_video_iv_back:
                finish();
                break;
            case R.id.ac_post_video_iv_coverImg:
            case R.id.ac_post_video_ll_coverImg:
                // Hides the layout that a type 15 result shows.
                acPostVideoLlS.setVisibility(View.GONE);
                if (ai_wrank) {
                    boolean b = EasyPermission.build().hasPermission(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    );
                    if (b) {
                        // Opens the album in video-only mode; only the first selected item is
                        // used, and Glide loads a preview frame into the cover image view.
                        EasyPhotos.createAlbum(PostVideoActivity.this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.syrirex.student.fileprovider")
                                .setPuzzleMenu(false)
                                .onlyVideo()
                                .setCleanMenu(false)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        if (photos != null && photos.size() > 0) {
                                            Photo photo = photos.get(0);
                                            String videoPath = photo.path;
                                            acPostVideoLlCoverImg.setVisibility(View.GONE);
                                            acPostVideoIvCoverImg.setVisibility(View.VISIBLE);
                                            Glide.with(getContext())
                                                    .load(videoPath)
                                                    .centerCrop()
                                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                    .into(acPostVideoIvCoverImg);
                                            File file = new File(videoPath);
                                            // 52428800 bytes is 50 × 1024 × 1024; for example a 60
                                            // MB file goes to compressVideo while a 40 MB file is
                                            // uploaded directly.
                                            if (file.length() > 52428800) {
                                                Log.d("PostVideo", "压缩前大小==" + file.length());
                                                compressVideo(videoPath);
                                            } else {
                                                // The local variable shadows the field, so the field
                                                // is set explicitly for the later thumbnail step.
                                                PostVideoActivity.this.videoPath = videoPath;
                                                acPostVideoTvCoverImg.setVisibility(View.VISIBLE);
                                                acPostVideoTvCoverImg.setText("上传中...");
                                                flCircleProgress.setVisibility(View.VISIBLE);
                                                tvCircleProgress.setText("视频上传中");
                                                uploadPresenter.communityVideo(file, circleProgress);
                                            }
                                        }
                                    }
                                });
                    } else {
                        // ID 0 makes getPermission open the video album once access is granted.
                        getPermission(0, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    // After an earlier denial there is no prompt; without all three permissions
                    // only a toast is shown.
                    boolean b = EasyPermission.build().hasPermission(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (b) {
                        EasyPhotos.createAlbum(PostVideoActivity.this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.syrirex.student.fileprovider")
                                .setPuzzleMenu(false)
                                .onlyVideo()
                                .setCleanMenu(false)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        if (photos != null && photos.size() > 0) {
                                            Photo photo = photos.get(0);
                                            String videoPath = photo.path;
                                            acPostVideoLlCoverImg.setVisibility(View.GONE);
                                            acPostVideoIvCoverImg.setVisibility(View.VISIBLE);
                                            Glide.with(getContext())
                                                    .load(videoPath)
                                                    .centerCrop()
                                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                    .into(acPostVideoIvCoverImg);
                                            File file = new File(videoPath);
                                            if (file.length() > 52428800) {
                                                Log.d("PostVideo", "压缩前大小==" + file.length());
                                                compressVideo(videoPath);
                                            } else {
                                                PostVideoActivity.this.videoPath = videoPath;
                                                acPostVideoTvCoverImg.setVisibility(View.VISIBLE);
                                                acPostVideoTvCoverImg.setText("上传中...");
                                                flCircleProgress.setVisibility(View.VISIBLE);
                                                tvCircleProgress.setText("视频上传中");
                                                uploadPresenter.communityVideo(file, circleProgress);
                                            }
                                        }
                                    }
                                });
                    } else {
                        ToastUtil.showLong(mActivity, "无拍照或访问相册权限，无法上传图片或视频");
                    }
                }
                break;
            case R.id.ac_post_video_ll_type:
                //选择分类
                onType();
                break;
            case R.id.ac_post_video_btn_post:
                //发布
                uploadImgList();
                break;
            case R.id.button_bold:
                // Focuses the editor and opens the keyboard first so the formatting applies to the
                // editor's current position.
                againEdit();
                acPostVideoRe.setBold();
                break;
            case R.id.button_image:
                // Counts the images already in the HTML; with nine or more present the button
                // refuses, for example a tenth image is blocked.
                if (!TextUtils.isEmpty(acPostVideoRe.getHtml())) {
                    ArrayList<String> strings = RichUtils.returnImageUrlsFromHtml(acPostVideoRe.getHtml());
                    if (strings != null && strings.size() >= 9) {
                        ToastUtil.showShort(this, "最多添加9张照片~");
                        return;
                    }
                }
                //选择照片
                if (ai_wrank) {
                    boolean b = EasyPermission.build().hasPermission(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    );
                    if (b) {
                        // Request code 104 marks an image meant for the editor body in
                        // onActivityResult.
                        selectImage(104, selectImages);
                        KeyBoardUtils.closeKeybord(acPostVideoEtTitle, this);
                    } else {
                        // ID 1 makes getPermission open the image picker once access is granted.
                        getPermission(1, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    boolean b = EasyPermission.build().hasPermission(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    );
                    if (b) {
                        selectImage(104, selectImages);
                        KeyBoardUtils.closeKeybord(acPostVideoEtTitle, this);
                    } else {
                        ToastUtil.showLong(mActivity, "无相机或访问相册权限，无法访问本地图片或视频");
                    }
                }

                break;
            case R.id.button_underline:
                againEdit();
                acPostVideoRe.setUnderline();
                break;
            case R.id.button_list_ol:
                againEdit();
                acPostVideoRe.setNumbers();
                break;
            case R.id.button_list_ul:
                againEdit();
                acPostVideoRe.setBullets();
                break;
            case R.id.button_rich_undo:
                acPostVideoRe.undo();
                break;
            case R.id.button_rich_do:
                acPostVideoRe.redo();
                break;

        }
    }

    /**
     * The keyboard is opened through the title field, while focus goes to the rich editor.
     */
    private void againEdit() {
        acPostVideoRe.focusEditor();
        KeyBoardUtils.openKeybord(acPostVideoEtTitle, this);
    }

    /**
     * Single selection with no crop and with a camera button; the previous selection is passed in
     * so the picker can show it as chosen.
     */
    public void selectImage(int requestCode, ArrayList<ImageItem> selImageList) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, selImageList);
        startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker's own result code is checked before the request code, so any picker result
        // replaces selectImages, but only request 104 inserts into the editor.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            selectImages.clear();
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            selectImages.addAll(images);
            if (requestCode == 104) {
                againEdit();
                // Inserts only the first picked image; its alt text must stay as is because the
                // delete action rebuilds the tag from it.
                acPostVideoRe.insertImage(selectImages.get(0).path, "dachshund");
                imagePaths.add(selectImages.get(0).path);
                KeyBoardUtils.openKeybord(acPostVideoEtTitle, this);
                // Scrolling waits 200 ms so the editor has laid out the new image first; the null
                // check covers the editor view being gone by then.
                acPostVideoRe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (acPostVideoRe != null) {
                            acPostVideoRe.scrollToBottom();
                        }
                    }
                }, 200L);
            }
        } else if (resultCode == RESULT_OK && requestCode == 11) {
            String newUrl = data.getStringExtra("com.syrirex.student.OutputUri");
            //裁剪完之后的imgurl
            if (!TextUtils.isEmpty(newUrl)) {
                // String.replace swaps every occurrence of the old path, so a path inserted twice
                // is changed everywhere while imagePaths loses only one entry.
                imagePaths.remove(currentUrl);
                imagePaths.add(newUrl);
                String html = acPostVideoRe.getHtml();
                html = html.replace(currentUrl, newUrl);
                acPostVideoRe.setHtml(html);
                currentUrl = "";
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Re-encodes the video on a new thread at the same size with a quarter of its bitrate,
     * reporting progress through mHandler; the upload begins only when the finish message arrives.
     */
    private void compressVideo(String videoPath) {
        flCircleProgress.setVisibility(View.VISIBLE);
        tvCircleProgress.setText("视频压缩中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(videoPath);
                    String originWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); //宽度
                    String originHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); //高度
                    String originBitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE); //比特率
                    // extractMetadata gives strings, and parseInt throws if one is missing or not
                    // a number. Any such failure goes to the outer catch, which takes the overlay
                    // away and says so.
                    int width = Integer.parseInt(originWidth);
                    int height = Integer.parseInt(originHeight);
                    int bitrate = Integer.parseInt(originBitrate);
                    Log.d("PostVideo", "originWidth=" + originWidth + " originHeight==" + originHeight + " bitrate==" + originBitrate);
                    // The compressed copy goes to a temp file under cache/outputs, named from a
                    // timestamp prefix.
                    File outputDir = null;
                    File outputFile = null;
                    try {
                        outputDir = new File(getContext().getCacheDir(), "outputs");
                        outputDir.mkdir();
                        outputFile = File.createTempFile(DataUtil.timeStamp(), ".mp4", outputDir);
                    } catch (IOException e) {
                        Toast.makeText(getContext(), "Failed to create temporary file.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String videoOutCompressPath = outputFile.getAbsolutePath();
                    // Width and height stay the same and only the bitrate drops; for example
                    // 8,000,000 bits per second becomes 2,000,000.
                    VideoProcessor.processor(getContext())
                            .input(videoPath)
                            .output(videoOutCompressPath)
                            .bitrate(bitrate / 4)
                            .outWidth(width)
                            .outHeight(height)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float v) {
                                    // The fraction is truncated to a whole percent, so 0.999 gives
                                    // 99 and only 1.0 gives 100.
                                    int progress = (int) (v * 100);
                                    Message message = mHandler.obtainMessage();
                                    message.what = 0;
                                    message.arg1 = progress;
                                    mHandler.sendMessage(message);
                                    // The done message carrying the output path is sent only when
                                    // the truncated progress equals exactly 100.
                                    if (progress == 100) {
                                        Message doneMessage = mHandler.obtainMessage();
                                        doneMessage.what = 1;
                                        doneMessage.obj = videoOutCompressPath;
                                        mHandler.sendMessage(doneMessage);
                                    }
                                }
                            }).process();
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        flCircleProgress.setVisibility(View.GONE);
                        ToastUtil.showShort(getContext(), "视频压缩失败");
                    });
                }
            }
        }).start();
    }

    public void uploadImgList() {
        content = acPostVideoRe.getHtml();
        // The limit counts HTML characters, markup included, so 20,000 or more is refused before
        // anything is uploaded.
        if (content.length() >= 20000) {
            ToastUtil.showShort(getContext(), "正文字数不能超过两万");
            return;
        } else {
            LoadingUtil.show("发布中", getContext());
        }

        // Marks type 2 upload results as body images and starts the chain at the first path.
        isUpContext = true;
        upImgNum = 0;
        // With no body images the post is created at once; otherwise onUploadResult continues the
        // chain until the last image is done.
        if (imagePaths != null && imagePaths.size() != 0) {
            File file = new File(imagePaths.get(0));
            uploadPresenter.communityImg(file);
        } else {
            createContet();
        }
    }

    public void createContet() {
        // createContet can be reached from uploadImgList or from the last image upload result.
        // One post request at a time: a failed one (onResult type 10) clears the flag again.
        if (!isPost) {
            isPost = true;
            // The first argument 2 is passed unchanged; the title is sent as typed, without
            // trimming.
            creativePresenter.createContet(2, content, coverImgUrl, module
                    , acPostVideoEtTitle.getText().toString(), typeId, videoUrl);
        }
    }

    /**
     * type 1 means the post was created: the result is set to OK and the screen closes. type 10
     * hides the progress overlay and loading dialog and lets the user publish again, and type 15
     * only shows the acPostVideoLlS layout.
     */
    @Override
    public void onResult(int type, ResultModel model) {
        switch (type) {
            case 1://创建文章
                ToastUtil.showLong(getContext(), "文章发布成功");
                LoadingUtil.close();
                setResult(RESULT_OK);
                finish();
                break;
            case 10:
                isPost = false;
                flCircleProgress.setVisibility(View.GONE);
                LoadingUtil.close();
                break;
            case 15:
                acPostVideoLlS.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onUploadResult(int type, ResultDao model) {
        // A null result closes the overlay and the loading dialog and ends the chain, so no post
        // is created from this attempt.
        if (model == null) {
            flCircleProgress.setVisibility(View.GONE);
            LoadingUtil.close();
            return;
        }
        switch (type) {
            // Type 2 is an image upload; isUpContext tells a cover result apart from a body image
            // result.
            case 2:
                if (!isUpContext) {
                    acPostVideoTvCoverImg.setVisibility(View.GONE);
                    coverImgUrl = model.getData();
                    // Re-setting the title fires the TextWatcher so the post button is
                    // re-evaluated with the new cover URL.
                    acPostVideoEtTitle.setText(acPostVideoEtTitle.getText());
                } else {
                    // With imagePaths [a, b]: the result for a replaces a and, since 1 < 2,
                    // uploads b; the result for b replaces b and, since 2 < 2 fails, creates the
                    // post.
                    content = content.replace(imagePaths.get(upImgNum), model.getData());
                    if (upImgNum + 1 < imagePaths.size()) {
                        upImgNum += 1;
                        File file = new File(imagePaths.get(upImgNum));
                        uploadPresenter.communityImg(file);
                    } else {
                        createContet();
                    }
                }
                break;
            // Type 3 is the finished video upload; its thumbnail is uploaded next as the cover.
            case 3:
                flCircleProgress.setVisibility(View.GONE);
                videoUrl = model.getData();
                Bitmap videoThumb = getVideoThumb(videoPath);
                // A missing frame or a failed write gives null, which stops here with coverImgUrl
                // still empty, so posting stays disabled.
                String s = videoThumb == null ? null : bitmap2File(getContext(), videoThumb, "SunCar" + Calendar.getInstance().getTimeInMillis());
                if (s == null) {
                    Toast.makeText(getContext(), "Failed to create temporary file.", Toast.LENGTH_LONG).show();
                    return;
                }
                File file = new File(s);
                // Clearing the flag before the upload makes its type 2 result become the cover
                // URL.
                isUpContext = false;
                uploadPresenter.communityImg(file);
                break;
        }
    }

    @Override
    public void onCreativeResult(int type, CreativeModel model) {
        // Type 1 rebuilds the category list, clearing first so a repeated query does not add
        // duplicates.
        if (type == 1) {
            contentTypeDaos.clear();
            List<CreativeModel.DataBean> data = model.getData();
            for (int i = 0; i < model.getData().size(); i++) {
                // Categories named "推荐" are left out of the selectable list.
                if (!data.get(i).getName().equals("推荐")) {
                    contentTypeDaos.add(new ContentTypeDao(data.get(i).getName(), false, data.get(i).getId()));
                }
            }
        }
    }

    /**
     * 获取视频缩略图
     *
     * @param filePath 文件路径
     */
    public static Bitmap getVideoThumb(String filePath) {
        // MICRO_KIND asks for the smallest thumbnail size; ThumbnailUtils returns null when no
        // frame can be read.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MICRO_KIND);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG into cache/outputs and returns its absolute path, or null when
     * the file cannot be created or written.
     */
    public static String bitmap2File(Context context, final Bitmap bitmap, final String photoName) {
        File outputDir = null;
        File file = null;
        try {
            outputDir = new File(context.getCacheDir(), "outputs");
            outputDir.mkdir();
            // createTempFile adds a random part to the given prefix, so two calls with the same
            // name still get distinct files.
            file = File.createTempFile(photoName, ".jpg", outputDir);
        } catch (IOException e) {
            Toast.makeText(context, "Failed to create temporary file.", Toast.LENGTH_LONG).show();
            return null;
        }
        // createTempFile has already made an empty file; it is removed here and created again by
        // the output stream.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Requests the given permissions with an explanation dialog and, when granted, continues the
     * action that asked: ID 0 opens the video album, ID 1 opens the image picker for the editor.
     */
    public void getPermission(int ID, String... perms) {
        PermissionAlertInfo info = new PermissionAlertInfo("", "");
        info.setAlertTitle("阳光学车权限说明");
        info.setAlertMessage("阳光学车需要申请相机和存储权限，用户发布文章需要拍照或通过相册上传本地图片/视频。拒绝或取消授权将影响该功能，不影响使用其他服务。");
        EasyPermission.build().mAlertInfo(info).setAutoOpenAppDetails(true).mPerms(perms
        ).mResult(new EasyPermissionResult() {
            @Override
            public void onPermissionsAccess(int requestCode) {
                super.onPermissionsAccess(requestCode);
                if (ID == 0) {
                    EasyPhotos.createAlbum(PostVideoActivity.this, true, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.syrirex.student.fileprovider")
                            .setPuzzleMenu(false)
                            .onlyVideo()
                            .setCleanMenu(false)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    if (photos != null && photos.size() > 0) {
                                        Photo photo = photos.get(0);
                                        String videoPath = photo.path;
                                        acPostVideoLlCoverImg.setVisibility(View.GONE);
                                        acPostVideoIvCoverImg.setVisibility(View.VISIBLE);
                                        Glide.with(getContext())
                                                .load(videoPath)
                                                .centerCrop()
                                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                .into(acPostVideoIvCoverImg);
                                        File file = new File(videoPath);
                                        if (file.length() > 52428800) {
                                            Log.d("PostVideo", "压缩前大小==" + file.length());
                                            compressVideo(videoPath);
                                        } else {
                                            PostVideoActivity.this.videoPath = videoPath;
                                            acPostVideoTvCoverImg.setVisibility(View.VISIBLE);
                                            acPostVideoTvCoverImg.setText("上传中...");
                                            flCircleProgress.setVisibility(View.VISIBLE);
                                            tvCircleProgress.setText("视频上传中");
                                            uploadPresenter.communityVideo(file, circleProgress);
                                        }
                                    }
                                }
                            });

                } else if (ID == 1) {
                    selectImage(104, selectImages);
                    KeyBoardUtils.closeKeybord(acPostVideoEtTitle, PostVideoActivity.this);
                }
            }

            @Override
            public void onPermissionsDismiss(int requestCode, List<String> denyPerms) {
                super.onPermissionsDismiss(requestCode, denyPerms);
                // A denial turns off future prompts, the same as in the crop flow.
                SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                ToastUtil.showLong(PostVideoActivity.this, "权限获取失败");
            }

            @Override
            public boolean onDismissAsk(int requestCode, List<String> askPerms) {
                ToastUtil.showLong(PostVideoActivity.this, "暂无权限");
                return super.onDismissAsk(requestCode, askPerms);
            }

            @Override
            public void openAppDetails() {
            }
        }).requestPermission();
    }
}
