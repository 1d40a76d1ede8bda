/*
 * Composes and publishes an article with a title, a category, a cover image and a rich-text body
 * that can hold up to nine inline images. initData wires two presenters: creativePresenter loads
 * the categories and sends the finished article, and uploadPresenter uploads image files. A cover
 * image is uploaded as soon as it is picked, and its returned URL is kept in coverImgUrl.
 * Publishing uploads the body images one after another, swaps each local path in the HTML for its
 * returned URL, and then sends the article. The shared isUpContext flag tells onUploadResult
 * whether a reply belongs to the cover or to the body chain, so the two must not run at the same
 * time.
 */
package com.syrirex.student.Creative;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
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
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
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
import java.util.ArrayList;
import java.util.List;

/**
 * 创作中心-发布文章
 */
public class PostArticleActivity extends WActivity implements IContract.CreativeView, UploadContract.UploadView {


    /**
     * 图库
     */
    private ArrayList<ImageItem> selectImages = new ArrayList<>();
    /**
     * Placeholder shown until a cover is picked; each album callback hides it and shows the cover
     * ImageView below instead.
     */
    @BindView(R.id.ac_post_article_ll_coverImg)
    LinearLayout acPostArticleLlCoverImg;
    @BindView(R.id.ac_post_Article_iv_coverImg)
    ImageView acPostArticleIvCoverImg;
    @BindView(R.id.ac_post_article_iv_back)
    ImageView acPostArticleIvBack;
    @BindView(R.id.ac_post_article_et_title)
    EditText acPostArticleEtTitle;
    /**
     * Category label, set from the type popup; its text "选择分类" is read by both enable checks as
     * "no category chosen yet", so the post button stays disabled while it shows.
     */
    @BindView(R.id.ac_post_article_tv_context_type)
    TextView acPostArticleTvContextType;
    @BindView(R.id.ac_post_article_re)
    RichEditor acPostArticleRe;
    @BindView(R.id.ac_post_article_btn_post)
    Button acPostArticleBtnPost;
    @BindView(R.id.ac_post_article_rl)
    RelativeLayout acPostArticleRl;
    /**
     * Hidden when cover selection starts and made visible again when onResult receives what 15.
     */
    @BindView(R.id.ac_post_article_ll_s)
    LinearLayout acPostArticleLlS;
    /**
     * Path or URL of the body image the user last tapped; the crop and delete actions in the
     * picture popup and the crop result in onActivityResult all read it, and it is reset to ""
     * once the image is deleted or replaced.
     */
    String currentUrl = "";
    /**
     * Popup layouts are inflated once and reused, while a new PopupWindow is built around them on
     * each show.
     */
    private View popupWindowTpye;
    private View popupWindowPicture;
    private LinearLayout llDelete;
    private LinearLayout llDditor;
    private LinearLayout llCancel;
    private ImageView ivBack;
    private RecyclerView rvContentType;
    /**
     * Categories for the type popup, rebuilt by onCreativeResult; onType hands this same list
     * object to a new adapter on every show, so the latest contents appear each time.
     */
    private List<ContentTypeDao> contentTypeDaos = new ArrayList<>();
    ContentTypeAdapter adapter;
    /**
     * Shared by both popups; every dismiss call acts on whichever popup was created most recently.
     */
    PopupWindow popupWindow = null;
    CreativePresenter creativePresenter;
    UploadPresenter uploadPresenter;
    /**
     * Local paths of the inline body images in the order they were inserted; crops replace entries
     * and deletes remove them, and upImgNum walks this list during publishing.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Server URL of the uploaded cover; it stays "" until the upload returns, and both enable
     * checks compare it with "".
     */
    String coverImgUrl = "";
    /**
     * HTML body captured by uploadImgList; onUploadResult rewrites it image by image before it is
     * sent.
     */
    String content = "";
    /**
     * Id of the chosen category; it is 0 until an item is tapped, but the post button cannot be
     * enabled before then.
     */
    int typeId;
    @BindView(R.id.button_bold)
    ImageView buttonBold;
    @BindView(R.id.button_underline)
    ImageView buttonUnderline;
    @BindView(R.id.button_list_ul)
    ImageView buttonListUl;
    @BindView(R.id.button_list_ol)
    ImageView buttonListOl;
    @BindView(R.id.button_image)
    ImageView buttonImage;
    @BindView(R.id.button_rich_undo)
    ImageView buttonRichUndo;
    @BindView(R.id.button_rich_do)
    ImageView buttonRichDo;
    /**
     * The bottom bar and the formatting toolbar below take turns being visible, switched by
     * keyboard and focus events.
     */
    @BindView(R.id.ac_post_rl_bottom)
    RelativeLayout acPostRlBottom;
    @BindView(R.id.ac_post_article_ll_edit)
    LinearLayout acPostArticleLlEdit;
    /**
     * False while a cover upload is running and true during the publish chain; onUploadResult
     * branches on it.
     */
    boolean isUpContext = false;
    /**
     * Index in imagePaths of the body image now uploading.
     */
    int upImgNum = 0;
    /**
     * Set while a create request is running; createContet checks it before sending.
     */
    boolean isPost = false;
    /**
     * A value of 1 restores a saved draft from the "art" preferences in initData.
     */
    private int isFrom;
    /**
     * Module id from the intent, sent with the category query and with the create request; 10086
     * marks a missing extra.
     */
    private int module;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_article;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        creativePresenter = new CreativePresenter(this);
        // The upload base URL is the configured upload address with "/" appended.
        uploadPresenter = new UploadPresenter(this,
                CommonUrl.getInstance().getSystemInitDao().getUploadUrl() + "/");
        // 10086 is the fallback when the launching intent has no "module" extra, so it is used as
        // the missing-value marker.
        module = getIntent().getIntExtra("module", 10086);
        if (module == 10086) {
            ToastUtil.showShort(getContext(), "参数异常");
            finish();
        }
        // Categories are requested early so onCreativeResult can fill contentTypeDaos before the
        // user opens the type popup.
        creativePresenter.queryContentType(module);
        initView();
        initEditor();

        isFrom = getIntent().getIntExtra("isFrom", 0);
        // Draft restore: a missing title key yields the text "title" and a missing content key
        // yields an empty body.
        if (isFrom == 1) {
            SharedPreferences sp = getSharedPreferences("art", MODE_PRIVATE);
            String t = sp.getString("title", "title");
            String connect = sp.getString("content", "");
            acPostArticleEtTitle.setText(t);
            acPostArticleRe.setHtml(connect);
        }
    }

    public void initView() {
        // Shows the formatting toolbar while the soft keyboard is up and brings back the bottom
        // bar when it hides.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                acPostArticleLlEdit.setVisibility(View.VISIBLE);
                acPostRlBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                acPostArticleLlEdit.setVisibility(View.GONE);
                acPostRlBottom.setVisibility(View.VISIBLE);
            }
        });
        // The post button starts disabled with the masked background; only the two text listeners
        // in initEditor enable it.
        acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
        acPostArticleBtnPost.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        creativePresenter.destroy();
    }

    /**
     * 初始化编辑器
     */
    private void initEditor() {
        // Sets the editor font size, text colour, white background, padding and the placeholder
        // shown when the body is empty.
        acPostArticleRe.setEditorFontSize(18);
        acPostArticleRe.setEditorFontColor(getResources().getColor(R.color.black1b));
        acPostArticleRe.setEditorBackgroundColor(Color.WHITE);
        acPostArticleRe.setPadding(10, 10, 10, 10);
        acPostArticleRe.setPlaceholder("请输入正文（20000字以内）");
        // Checks run in this order: trimmed title not blank, a category chosen, cover URL present,
        // body HTML not empty, and body text not empty once tags are removed. The first failed
        // check masks and disables the button, and passing all five enables it.
        acPostArticleRe.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.e("富文本文字变动", text);
                if (TextUtils.isEmpty(acPostArticleEtTitle.getText().toString().trim())) {
                    acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acPostArticleBtnPost.setEnabled(false);
                } else {
                    if (acPostArticleTvContextType.getText().equals("选择分类")) {
                        acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                        acPostArticleBtnPost.setEnabled(false);
                    } else {
                        if (coverImgUrl.equals("")) {
                            acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                            acPostArticleBtnPost.setEnabled(false);
                        } else {
                            if (TextUtils.isEmpty(text)) {
                                acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                                acPostArticleBtnPost.setEnabled(false);
                            } else {
                                // Parsing the HTML drops the tags, so a body such as "<b></b>"
                                // gives empty text and keeps the button disabled even though the
                                // HTML string is not empty.
                                Spanned textHtml = Html.fromHtml(text);
                                if (TextUtils.isEmpty(textHtml)) {
                                    acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                                    acPostArticleBtnPost.setEnabled(false);
                                } else {
                                    acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red);
                                    acPostArticleBtnPost.setEnabled(true);
                                }
                            }

                        }
                    }
                }
            }
        });
        // Runs the same checks as the body listener, but it reads the body through getHtml and
        // tests the edited title last, without trim. Other code fires this watcher on purpose by
        // setting the title to its own text.
        acPostArticleEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chars, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String contentText = acPostArticleRe.getHtml();
                if (acPostArticleTvContextType.getText().equals("选择分类")) {
                    acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                    acPostArticleBtnPost.setEnabled(false);
                } else {
                    if (coverImgUrl.equals("")) {
                        acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                        acPostArticleBtnPost.setEnabled(false);
                    } else {
                        if (TextUtils.isEmpty(contentText)) {
                            acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                            acPostArticleBtnPost.setEnabled(false);
                        } else {
                            Spanned textHtml = Html.fromHtml(contentText);
                            if (TextUtils.isEmpty(textHtml)) {
                                acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                                acPostArticleBtnPost.setEnabled(false);
                            } else {
                                // The button is enabled first, then switched back to disabled if
                                // the title is empty, so the title decides the final state.
                                acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red);
                                acPostArticleBtnPost.setEnabled(true);
                                if (TextUtils.isEmpty(editable.toString())) {
                                    acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red_mask);
                                    acPostArticleBtnPost.setEnabled(false);
                                } else {
                                    acPostArticleBtnPost.setBackgroundResource(R.drawable.solid_red);
                                    acPostArticleBtnPost.setEnabled(true);
                                }
                            }
                        }
                    }
                }
            }
        });
        //监听获取到的装饰的集合
        acPostArticleRe.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            /**
             * @param types 传过来的样式的集合
             */
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Collects the enum names as strings so they can be matched with contains.
                List<String> s = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    s.add(types.get(i).name());
                }
                if (s.contains("BOLD")) {
                    buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                if (s.contains("UNDERLINE")) {
                    buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }
                // If both list types are reported, the unordered block runs last and wins: the
                // ordered icon is reset and the unordered one is highlighted.
                if (s.contains("ORDEREDLIST")) {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);

                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }
                if (s.contains("UNORDEREDLIST")) {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);

                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
            }
        });


        // Tapping an inline image records its URL for the popup actions and opens the picture
        // popup.
        acPostArticleRe.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String imgUrl) {
                currentUrl = imgUrl;
                onPicture();
            }
        });

        // Editor focus swaps the bars in the same way as the keyboard listener does.
        acPostArticleRe.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                acPostRlBottom.setVisibility(View.GONE);
                acPostArticleLlEdit.setVisibility(View.VISIBLE);
            } else {
                acPostRlBottom.setVisibility(View.VISIBLE);
                acPostArticleLlEdit.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 显示分类弹窗
     */
    public void onType() {

        // Only the layout is cached; the layout manager, adapter and click listeners are recreated
        // each time the popup opens.
        if (popupWindowTpye == null) {
            // 加载弹出层的布局
            popupWindowTpye = LayoutInflater.from(this).inflate(R.layout.popup_window_c_type,
                    null);
            rvContentType = (RecyclerView) popupWindowTpye.findViewById(
                    R.id.pp_rc_content_type);
            ivBack = popupWindowTpye.findViewById(R.id.pp_content_back);
        }

        // 创建弹出层
        popupWindow = new PopupWindow(popupWindowTpye,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // 创建布局管理器，主轴横向排列
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        //水平方向子类显示的方式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        //垂直方向子类显示的方式
        manager.setAlignItems(AlignItems.CENTER);
        // The flexbox manager lays category chips out in rows from the start edge, centred across
        // each row.
        rvContentType.setLayoutManager(manager);
        //设置适配器
        adapter = new ContentTypeAdapter(contentTypeDaos, this);
        rvContentType.setAdapter(adapter);
        ivBack.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Choosing a category stores its label and id, then sets the title to its own text so the
        // title watcher checks the post button again.
        adapter.setOnItemClickListener((view, position) -> {
            acPostArticleTvContextType.setText(contentTypeDaos.get(position).getStr());
            acPostArticleEtTitle.setText(acPostArticleEtTitle.getText());
            typeId = contentTypeDaos.get(position).getId();
            popupWindow.dismiss();
        });
        // Focusable lets the popup take key events, including back, while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acPostArticleRl, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示图片弹窗
     */
    public void onPicture() {


        // The picture popup offers three actions on the tapped image in currentUrl: delete, crop,
        // or cancel.
        if (popupWindowPicture == null) {
            // 加载弹出层的布局
            popupWindowPicture = LayoutInflater.from(this).inflate(R.layout.newapp_pop_picture_,
                    null);
            llDelete = (LinearLayout) popupWindowPicture.findViewById(
                    R.id.linear_delete_pic);
            llDditor = (LinearLayout) popupWindowPicture.findViewById(
                    R.id.linear_editor);
            llCancel = (LinearLayout) popupWindowPicture.findViewById(
                    R.id.linear_cancel);
        }

        // 创建弹出层
        popupWindow = new PopupWindow(popupWindowPicture,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        llCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        llDditor.setOnClickListener(v -> {
            // "Sp_Camera_Storage" is true until the user denies the permission; while true,
            // tapping crop asks for camera and storage access with an explanation, and after a
            // denial it only checks the permission and shows a toast.
            Boolean showPermissionAlert = SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true);
            if (showPermissionAlert) {
                PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                        "示例驾校权限说明",
                        "示例驾校需要申请相机和存储权限，用户发布文章需要拍照或通过相册上传本地图片/视频。拒绝或取消授权将影响该功能，不影响使用其他服务。"
                );
                EasyPermission.build()
                        .mAlertInfo(permissionAlertInfo)
                        .setAutoOpenAppDetails(true)
                        .mPerms(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                // Opens UCropActivity on the tapped image and writes the result
                                // into the app files directory as "SampleCropImage<millis>.jpg",
                                // so each crop gets its own file name; request code 11 is handled
                                // in onActivityResult.
                                Intent intent = new Intent(PostArticleActivity.this, UCropActivity.class);
                                // 获取选择的图片
                                intent.putExtra("filePath", currentUrl);
                                String dirPath = getFilesDir().getAbsolutePath() + File.separator;
                                String fileName = "SampleCropImage" + System.currentTimeMillis() + ".jpg";
                                intent.putExtra("outPath", dirPath + fileName);
                                startActivityForResult(intent, 11);
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, @NonNull List<String> permissions) {
                                super.onPermissionsDismiss(requestCode, permissions);
                                SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                                ToastUtil.showLong(PostArticleActivity.this, "权限获取失败");
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, @NonNull List<String> permissions) {
                                ToastUtil.showLong(PostArticleActivity.this, "暂无权限");
                                return super.onDismissAsk(requestCode, permissions);
                            }

                            @Override
                            public void openAppDetails() {
                            }

                        })
                        .requestPermission();
            } else {
                if (EasyPermission.build().hasPermission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    Intent intent = new Intent(PostArticleActivity.this, UCropActivity.class);
                    // 获取选择的图片
                    intent.putExtra("filePath", currentUrl);
                    String dirPath = getFilesDir().getAbsolutePath() + File.separator;
                    String fileName = "SampleCropImage" + System.currentTimeMillis() + ".jpg";
                    intent.putExtra("outPath", dirPath + fileName);
                    startActivityForResult(intent, 11);
                    popupWindow.dismiss();
                } else {
                    ToastUtil.showLong(mActivity, "无拍照和相册访问权限，无法拍照或上传图片");
                }
            }
        });
        // Delete builds the full img tag text for currentUrl and removes it from the HTML. The
        // path is dropped from imagePaths in every case, but the HTML changes only if that exact
        // text is present.
        llDelete.setOnClickListener(v -> {
            String s = "<img src=\"" + currentUrl + "\" alt=\"dachshund\" width=\"100%\"><br>";
            imagePaths.remove(currentUrl);
            String html = acPostArticleRe.getHtml().replace(s, "");
            currentUrl = "";
            acPostArticleRe.setHtml(html);
            // When the HTML left over counts as empty by RichUtils, the editor is reset to an
            // empty string.
            if (RichUtils.isEmpty(acPostArticleRe.getHtml())) {
                acPostArticleRe.setHtml("");
            }
            popupWindow.dismiss();
        });

        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        // 设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.pop_animation);
        //关闭后恢复编辑器输入
        popupWindow.setOnDismissListener(() -> {
            acPostArticleRe.setInputEnabled(true);
        });
        popupWindow.setClippingEnabled(false);
        //在布局的中间位置弹出
        popupWindow.showAtLocation(acPostArticleRl, Gravity.CENTER, 0, 0);
    }


    /**
     * 点击事件
     */
    public void onClickListener(View view) {
        // The permission preference is read once per click and used by the image and cover
        // branches.
        Boolean showPermissionAlert = SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true);
        switch (view.getId()) {
            case R.id.ac_post_article_iv_back:
                finish();
                break;
            // Each formatting button first refocuses the editor and opens the keyboard so the
            // style applies to the body.
            case R.id.button_bold:
                againEdit();
                acPostArticleRe.setBold();
                break;
            case R.id.button_underline:
                againEdit();
                acPostArticleRe.setUnderline();
                break;
            case R.id.button_list_ul:
                againEdit();
                acPostArticleRe.setBullets();
                break;
            case R.id.button_list_ol:
                againEdit();
                acPostArticleRe.setNumbers();
                break;
            case R.id.button_image:
                // Image limit: the img URLs already in the HTML are counted, and nine or more
                // stops the picker. For example, with 8 images one more may be added, and the next
                // tap shows the toast.
                if (!TextUtils.isEmpty(acPostArticleRe.getHtml())) {
                    ArrayList<String> strings =
                            RichUtils.returnImageUrlsFromHtml(acPostArticleRe.getHtml());
                    if (strings != null) {
                        if (strings.size() >= 9) {
                            ToastUtil.showShort(this, "最多添加9张照片~");
                            return;
                        }
                    }
                }
                // Both branches behave the same when the permission is already granted; when it is
                // missing, the first asks for it through getPermission(1, …) and the second only
                // shows a toast.
                if (showPermissionAlert) {

                    if (EasyPermission.build().hasPermission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        selectImage(104, selectImages);
                        KeyBoardUtils.closeKeybord(acPostArticleEtTitle, this);
                    } else {
                        getPermission(1, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (EasyPermission.build().hasPermission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        selectImage(104, selectImages);
                        KeyBoardUtils.closeKeybord(acPostArticleEtTitle, this);
                    } else {
                        ToastUtil.showLong(mActivity, "无拍照和相册访问权限，无法拍照或上传图片");
                    }
                }
                break;
            case R.id.button_rich_undo:
                acPostArticleRe.undo();
                break;
            case R.id.button_rich_do:
                acPostArticleRe.redo();
                break;
            case R.id.ac_post_article_ll_type:
                onType();
                break;
            // Publishing starts with the body image uploads; the article itself is sent once they
            // finish.
            case R.id.ac_post_article_btn_post:
                uploadImgList();
                break;

            case R.id.ac_post_article_ll_coverImg:
            case R.id.ac_post_Article_iv_coverImg:

                // This layout is hidden while a cover is being picked; onResult with what 15 shows
                // it again.
                acPostArticleLlS.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(acPostArticleEtTitle, this);
                if (showPermissionAlert) {

                    if (EasyPermission.build().hasPermission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // Opens a photo album with a camera button and without the puzzle, video
                        // and clean menus; only the first returned photo is used as the cover.
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                .setFileProviderAuthority("com.syrirex.student.fileprovider")//参数说明：包名.fileprovider
                                .setPuzzleMenu(false)
                                .setVideo(false)
                                .setCleanMenu(false)
                                .start(new SelectCallback() {

                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        acPostArticleLlCoverImg.setVisibility(View.GONE);
                                        acPostArticleIvCoverImg.setVisibility(View.VISIBLE);
                                        Glide.with(getContext())
                                                .load(photos.get(0).path)
                                                .centerCrop()
                                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                .into(acPostArticleIvCoverImg);
                                        File file = new File(photos.get(0).path);
                                        // The flag is cleared before the upload so onUploadResult
                                        // stores the returned URL as the cover.
                                        isUpContext = false;
                                        uploadPresenter.communityImg(file);
                                    }

                                });
                    } else {
                        getPermission(0, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    if (EasyPermission.build().hasPermission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                .setFileProviderAuthority("com.syrirex.student.fileprovider")//参数说明：包名.fileprovider
                                .setPuzzleMenu(false)
                                .setVideo(false)
                                .setCleanMenu(false)
                                .start(new SelectCallback() {

                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        acPostArticleLlCoverImg.setVisibility(View.GONE);
                                        acPostArticleIvCoverImg.setVisibility(View.VISIBLE);
                                        Glide.with(getContext())
                                                .load(photos.get(0).path)
                                                .centerCrop()
                                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                .into(acPostArticleIvCoverImg);
                                        File file = new File(photos.get(0).path);
                                        isUpContext = false;
                                        uploadPresenter.communityImg(file);
                                    }

                                });
                    } else {
                        ToastUtil.showLong(mActivity, "无拍照和相册访问权限，无法拍照或上传图片");
                    }
                }
                break;

        }
    }

    /**
     * 让富文本编辑器重新获取焦点并弹出键盘
     */
    private void againEdit() {
        // Focuses the body editor and opens the soft keyboard against the title field.
        acPostArticleRe.focusEditor();
        KeyBoardUtils.openKeybord(acPostArticleEtTitle, this);
    }

    /**
     * 选择图片
     *
     * @param REQUEST_CODE 请求码
     * @param ImgListName  已选图片
     */
    public void selectImage(int REQUEST_CODE, ArrayList<ImageItem> ImgListName) {
        // Single-selection picker with camera and no cropping; the current selectImages list is
        // passed to the picker activity, and the result comes back under REQUEST_CODE.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);           //不裁剪
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);      //显示拍照按钮
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, ImgListName);
        startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePicker results are identified by the library's own result code and checked before
        // RESULT_OK; each result replaces selectImages with the new picks.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            selectImages.clear();
            ArrayList<ImageItem> ViewImgList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            selectImages.addAll(ViewImgList);
            if (requestCode == 104) {
                againEdit();
                // Multi mode is off, so only the first item is used: it is inserted into the body
                // and its local path is appended to imagePaths.
                acPostArticleRe.insertImage(selectImages.get(0).path, "dachshund");
                imagePaths.add(selectImages.get(0).path);
                KeyBoardUtils.openKeybord(acPostArticleEtTitle, this);
                // Scrolls to the end after 200 ms so the newly inserted image is in view; the null
                // check covers a view that has gone by then.
                acPostArticleRe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (acPostArticleRe != null) {
                            acPostArticleRe.scrollToBottom();
                        }
                    }
                }, 200);
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Crop result: the new path replaces currentUrl both in imagePaths and in every
                // occurrence within the HTML, since String.replace replaces all matches.
                case 11:
                    final String imagePath = data.getStringExtra("com.syrirex.student.OutputUri");
                    if (!TextUtils.isEmpty(imagePath)) {
                        // 用裁剪后的图片替换原图
                        imagePaths.remove(currentUrl);
                        imagePaths.add(imagePath);
                        String html = acPostArticleRe.getHtml().replace(currentUrl, imagePath);
                        acPostArticleRe.setHtml(html);
                        currentUrl = "";
                    }

                    break;
                default:
            }
        }
        // The superclass still receives every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 文章图片上传
     */
    public void uploadImgList() {
        // The 20000 limit counts HTML characters including tags; for example, "<b>ab</b>" counts
        // as 9, not 2.
        content = acPostArticleRe.getHtml();
        if (content.length() >= 20000) {
            ToastUtil.showShort(getContext(), "正文字数不能超过两万");
            return;
        }
        LoadingUtil.show("发布中", getContext());
        // Switches onUploadResult into the body chain and starts it at index 0.
        isUpContext = true;
        upImgNum = 0;
        // With no inline images there is nothing to upload, so the article is sent at once.
        if (imagePaths == null || imagePaths.size() == 0) {
            createContet();
            return;
        }
        // Only the first image is uploaded here; onUploadResult uploads each next one after the
        // previous reply arrives.
        File file = new File(imagePaths.get(0));
        uploadPresenter.communityImg(file);

    }

    /**
     * 发布创作
     */
    public void createContet() {
        // Only one create request is under way at a time; the failure branch in onResult clears
        // isPost so that publishing can be tried again.
        if (!isPost) {
            isPost = true;
            // Sends the rewritten body, the cover URL, the module, the title as typed and the
            // chosen category id.
            creativePresenter.createContet(1, content, coverImgUrl, module, acPostArticleEtTitle.getText().toString(), typeId, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResult(int what, ResultModel resultModel) {
        // 10 is a failed publish: it closes the loader and allows another try. 1 is success and
        // returns RESULT_OK to the caller. 15 shows the layout hidden during cover selection.
        switch (what) {
            case 10:
                // 发布失败
                isPost = false;
                LoadingUtil.close();
                break;
            case 1:
                // 发布成功
                ToastUtil.showLong(getContext(), "文章发布成功");
                LoadingUtil.close();
                setResult(RESULT_OK);
                finish();
                break;
            case 15:
                acPostArticleLlS.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreativeResult(int what, CreativeModel creativeModel) {
        // On what 1 the category list is rebuilt with every item unselected, leaving out the one
        // named "推荐"; any other value leaves the list as it was.
        if (what == 1) {
            contentTypeDaos.clear();
            List<CreativeModel.DataBean> data = creativeModel.getData();
            for (int i = 0; i < creativeModel.getData().size(); i++) {
                if (!data.get(i).getName().equals("推荐")) {
                    contentTypeDaos.add(new ContentTypeDao(data.get(i).getName(),
                            false, data.get(i).getId()));
                }
            }
        }

    }

    @Override
    public void onUploadResult(int what, ResultDao resultDao) {

        // A null reply closes the loader and stops; when it comes during publishing, the remaining
        // images are not uploaded and no article is sent.
        if (resultDao == null) {
            LoadingUtil.close();
            return;
        }
        if (!isUpContext) {
            coverImgUrl = resultDao.getData();
            // Setting the title to its own text fires the title watcher, so the post button is
            // checked again now that coverImgUrl is filled.
            acPostArticleEtTitle.setText(acPostArticleEtTitle.getText());
        } else {
            // Every occurrence of the current local path in content becomes the server URL. With
            // imagePaths ["a.jpg", "b.jpg"], the first reply rewrites a.jpg and uploads b.jpg; the
            // second rewrites b.jpg, and because 1 + 1 is not less than 2, createContet runs.
            content = content.replace(imagePaths.get(upImgNum), resultDao.getData());
            if (upImgNum + 1 < imagePaths.size()) {
                upImgNum++;
                File file = new File(imagePaths.get(upImgNum));
                uploadPresenter.communityImg(file);
            } else {
                createContet();
            }
        }
    }

    /**
     * 获取权限
     *
     * @param requestType 0 选择封面 1 插入正文图片
     * @param mPerms      权限
     */
    public void getPermission(int requestType, String... mPerms) {
        // requestType 0 continues to the cover album and 1 to the body image picker, matching what
        // onClickListener does when the permission is already held.
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                "",
                ""
        );
        permissionAlertInfo.setAlertTitle("示例驾校权限说明");
        permissionAlertInfo.setAlertMessage("示例驾校需要申请相机和存储权限，用户发布文章需要拍照或通过相册上传本地图片/视频。拒绝或取消授权将影响该功能，不影响使用其他服务。");
        EasyPermission.build()
                .mAlertInfo(permissionAlertInfo)
                .setAutoOpenAppDetails(true)
                .mPerms(mPerms)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        if (requestType == 0) {
                            EasyPhotos.createAlbum(PostArticleActivity.this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                    .setFileProviderAuthority("com.syrirex.student.fileprovider")//参数说明：包名.fileprovider
                                    .setPuzzleMenu(false)
                                    .setVideo(false)
                                    .setCleanMenu(false)
                                    .start(new SelectCallback() {

                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            acPostArticleLlCoverImg.setVisibility(View.GONE);
                                            acPostArticleIvCoverImg.setVisibility(View.VISIBLE);
                                            Glide.with(getContext())
                                                    .load(photos.get(0).path)
                                                    .centerCrop()
                                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                    .into(acPostArticleIvCoverImg);
                                            File file = new File(photos.get(0).path);
                                            isUpContext = false;
                                            uploadPresenter.communityImg(file);
                                        }

                                    });
                        } else if (requestType == 1) {
                            selectImage(104, selectImages);
                            KeyBoardUtils.closeKeybord(acPostArticleEtTitle, PostArticleActivity.this);
                        }
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, @NonNull List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        // A denial stores false for "Sp_Camera_Storage", so later taps only check
                        // the permission and no longer ask.
                        SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                        ToastUtil.showLong(PostArticleActivity.this, "暂无权限");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, @NonNull List<String> permissions) {
                        // Shows a toast, then returns whatever the library's default handling
                        // returns.
                        ToastUtil.showLong(PostArticleActivity.this, "暂无权限");
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {
                    }

                })
                .requestPermission();
    }
}
