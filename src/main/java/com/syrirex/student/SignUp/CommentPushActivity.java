/*
 * Lets the user rate a coach passed in the intent by showing the coach's photo and name and
 * collecting a star count, a set of tag ids, free text and up to nine picked photos, which it then
 * submits through CommentPushPresenter. Submitting first uploads the photos one at a time: each
 * onUploadResult callback calls uploadFiles for the next photo and collects the returned value in
 * imgs, and create runs only after the last photo. The fields star, tag, imgs, fileImage and label
 * are state shared by the list click listeners, the upload chain and the presenter callbacks.
 * After a successful create it opens the comment list for the same coach and closes itself.
 */
package com.syrirex.student.SignUp;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.CommentTagAdapter;
import com.syrirex.student.SignUp.Adapter.ImagePushAdapter;
import com.syrirex.student.SignUp.Adapter.StarAdapter;
import com.syrirex.student.SignUp.MVP.CommentPushContract;
import com.syrirex.student.SignUp.MVP.CommentPushPresenter;
import com.syrirex.student.SignUp.model.CoachModel;
import com.syrirex.student.SignUp.model.CommentTagModel;
import com.syrirex.student.SignUp.model.LikeModel;
import com.syrirex.student.Utils.GlideEngine;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentPushActivity extends WActivity implements CommentPushContract.CommentPushView {
    /**
     * Coach read from the "dao" intent extra; its photo, name and id are used throughout, and
     * initData closes the screen when it is missing.
     */
    public CoachModel.DataBean dataBean;

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_push) TextView tvPush;
    @BindView(R.id.iv_photo) ImageView ivPhoto;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.rcv_star) RecyclerView rcvStar;
    @BindView(R.id.rcv_comment_tag) RecyclerView rcvCommentTag;
    @BindView(R.id.et_content) EditText etContent;
    @BindView(R.id.rcv_comment_photo_push) RecyclerView rcvCommentPhotoPush;

    @BindView(R.id.circle_progress)
    KbWithWordsCircleProgressBar circleProgress;
    @BindView(R.id.tv_circle_progress)
    TextView tvCircleProgress;
    @BindView(R.id.fl_circle_progress)
    FrameLayout flCircleProgress;
    @BindView(R.id.layout)
    RelativeLayout layout;

    CommentPushPresenter commentPushPresenter;

    private CommentTagAdapter commentTagAdapter;
    /**
     * Selected tag ids joined by commas, e.g. "2,5"; empty when nothing is selected.
     */
    String tag = "";
    /**
     * Star rating sent with the comment; it starts at 5 and is replaced by the star list's click
     * callback.
     */
    int star = 5;
    /**
     * Upload results gathered as "value," per finished photo; reset on each submit.
     */
    String imgs = "";
    List<CommentTagModel> tagDataBean = new ArrayList<>();

    private ImagePushAdapter imagePushAdapter;
    /**
     * Paths shown by the photo grid: one per entry in fileImage, in the same order, plus a
     * trailing "" add slot while there are fewer than nine.
     */
    List<String> imageList = new ArrayList<>();
    List<File> fileImage = new ArrayList<>();

    /**
     * Index in fileImage of the photo currently being uploaded.
     */
    private int label = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_push;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this).color(Color.parseColor("#FF3131")).light(true).applyStatusBar();
        dataBean = (CoachModel.DataBean) this.getIntent().getSerializableExtra("dao");

        // The presenter is created before the null check so that onDestroy can still call destroy
        // on it when the screen finishes at once.
        commentPushPresenter = new CommentPushPresenter(this);

        if(dataBean == null){
            ToastUtil.showShort(this.getContext(),"请求参数有误");
            this.finish();
            return;
        }
        initView();
    }

    public void initView(){
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(this.getContext(),new DensityUtil().dip2px(getContext(),3));
        roundedCornersTransform.setNeedCorner(true,true,true,true);
        Glide.with(this.getContext())
                .load(dataBean.getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.p_default_p)
                .transform(roundedCornersTransform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivPhoto);

        tvName.setText(dataBean.getName());
        setOnClickListener();
        initRcvCommentTagView();
        initRcvStarView();
        initRcvImageView();

        // These four settings make the content box wrap across lines and start its text at the
        // top, instead of scrolling a single line sideways.
        etContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etContent.setGravity(Gravity.TOP);
        etContent.setSingleLine(false);
        etContent.setHorizontallyScrolling(false);
    }

    public void setOnClickListener(){
        ivBack.setOnClickListener(view -> this.finish());
        tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing imgs drops results left by an earlier failed upload run, so a retry
                // starts again from the first photo.
                imgs = "";

                // With photos, create is put off until uploadFiles has gone through all of them.
                // Without photos, imgs is still "" and is sent as is, because the trimming in
                // uploadFiles needs at least one result.
                if(fileImage.size() > 0){
                    uploadFiles(0);
                }else{
                    LoadingUtil.show(getContext());
                    commentPushPresenter.create(
                            dataBean.getId(),
                            etContent.getText().toString(),
                            imgs,star,
                            tag);
                }


            }
        });
    }

    public void initRcvCommentTagView(){
        tagDataBean.clear();
        // Builds twelve selectable tags with ids 1 to 12 and labels from tagToStr, shown four per
        // row, so three rows.
        for (int i = 1; i <= 12; i++) {
            tagDataBean.add(new CommentTagModel(i,new SunCarPublicUtils().tagToStr(i),false));
        }
        rcvCommentTag.setLayoutManager(new GridLayoutManager(getContext(),4));
        commentTagAdapter = new CommentTagAdapter(tagDataBean,getContext(),true,true);
        rcvCommentTag.setAdapter(commentTagAdapter);
        commentTagAdapter.setOnItemClickListener((view, position, listArray) -> {
            // Rebuilds tag from the whole selection on every click: for the selection [2, 5] the
            // loop gives "2,5," and the trailing comma is cut to "2,5"; an empty selection leaves
            // "".
            tag = "";
            for (Integer i : listArray
            ) {
                tag += i + ",";
            }
            if(listArray.size() > 0)tag = tag.substring(0,tag.length() - 1);
        });

    }

    public void initRcvStarView(){
        List<Boolean> list = new ArrayList<>();
        // One true entry per star at the current rating, so five lit stars at first.
        for (int i = 0; i < star; i++) {
            list.add(true);
        }
        StarAdapter starAdapter = new StarAdapter(list,this.getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcvStar.setLayoutManager(linearLayoutManager);
        rcvStar.setAdapter(starAdapter);

        starAdapter.setOnItemClickListener((view, position, listArray) -> {
            // The adapter reports the chosen count as an int, which becomes the rating sent by
            // create.
            star = listArray;
        });
    }

    public void initRcvImageView(){
        imageList.clear();
        imageList.add("");
        rcvCommentPhotoPush.setLayoutManager(new GridLayoutManager(getContext(),3));
        imagePushAdapter = new ImagePushAdapter(imageList,getContext());
        rcvCommentPhotoPush.setAdapter(imagePushAdapter);

        imagePushAdapter.setOnItemClickListener(new ImagePushAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                switch (type){
                    case 2://添加图片
                        // Caps the total at nine: with three photos already picked the album
                        // allows six more, and at nine the limit toast is shown instead.
                        int select = 9 - fileImage.size();
                        if(select > 0){
                            EasyPhotos.createAlbum(CommentPushActivity.this
                                    , true, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.syrirex.student.fileprovider")
                                    .setPuzzleMenu(false)
                                    .setVideo(false)
                                    .setPictureCount(select)
                                    .setCleanMenu(false)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            // Each picked photo's path is added to fileImage, and
                                            // upImage then rebuilds the grid.
                                            for (Photo pt:photos
                                            ) {
                                                File file = new File(pt.path);
                                                fileImage.add(file);
                                            }
                                            upImage();
                                        }
                                    });
                        }else{
                            ToastUtil.showShort(CommentPushActivity.this.getContext(),"最多只能选择九张图片");
                        }

                        break;
                    case 1://删除图片
                        // position matches fileImage because imageList holds the same paths in the
                        // same order, with the add slot last.
                        fileImage.remove(position);
                        upImage();
                        break;
                }

            }
        });
    }

    /**
     * Rebuilds imageList from fileImage and refreshes the adapter; it runs after each add or
     * remove, which keeps the two lists in step.
     */
    public void upImage(){
        imageList.clear();
        for (File file:fileImage
             ) {
            imageList.add(file.getPath());
        }
        // With nine photos the add slot is left out, so the grid shows only the photos.
        if(imageList.size() < 9)imageList.add("");
        imagePushAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads the photo at index i or, once i passes the end, submits the comment. onUploadResult
     * calls this again with label+1, so for two photos the calls run 0, then 1, then 2, which
     * submits; the progress text reads "1/2" and then "2/2".
     */
    public void uploadFiles(int i){
        label = i;
        if(label < fileImage.size()){
            flCircleProgress.setVisibility(View.VISIBLE);
            tvCircleProgress.setText("图片上传中 "+(label+1)+"/"+fileImage.size()+"...");
            commentPushPresenter.communityImg(fileImage.get(label),circleProgress);
        }else{
            flCircleProgress.setVisibility(View.GONE);
            LoadingUtil.show(getContext());
            // imgs is passed without its trailing comma, e.g. "a,b," becomes "a,b".
            commentPushPresenter.create(
                    dataBean.getId(),
                    etContent.getText().toString(),
                    imgs.substring(0,imgs.length() - 1),
                    star,
                    tag);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the screen is gone.
        commentPushPresenter.destroy();
    }



    @Override
    public void onCreateResult(LikeModel dao) {
        // Loading is closed on both outcomes; on null the screen stays open so the user can submit
        // again.
        LoadingUtil.close();
        if(dao != null){
            ToastUtil.showShort(getContext(),"提交成功");

            Bundle bundle = new Bundle();
            bundle.putInt("coachId",dataBean.getId());
            goActivity(CommentListActivity.class,bundle);
            this.finish();
        }
    }

    @Override
    public void onUploadResult(ResultDao dao) {
        if(dao != null){
            // Appends this photo's returned value and moves on to the next index.
            imgs += dao.getData() + ",";
            uploadFiles(label+1);
        }else{
            // On failure the chain stops: the progress overlay is hidden and no comment is
            // created, and imgs keeps its partial results until the next submit clears them.
            flCircleProgress.setVisibility(View.GONE);
            ToastUtil.showShort(getContext(),"图片上传失败");
        }
    }

}
