/*
 * Profile QR screen showing the user's name, a rounded avatar and a QR code built from the user's
 * token. initData styles a light status bar, wires the back button, shows a loading indicator and
 * asks the presenter for user info. onUserInfoResult closes the loading indicator and then fills
 * the views.
 */
package com.syrirex.student.UserInfo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.syrirex.student.Public.MVP.UserContract;
import com.syrirex.student.Public.MVP.UserPresenter;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * 二维码页面
 */
public class QrCodeActivity extends WActivity implements UserContract.UserInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_userPhoto)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    UserPresenter userPresenter;

    @Override
    protected void initData(Bundle savedInstanceState) {

        UltimateBarX.with(this)
                .color(Color.parseColor("#f9f9f9")) //  状态栏颜色
                .light(true) // 是否为浅色状态栏
                .applyStatusBar();

        setOnClickListener();

        userPresenter = new UserPresenter(this);
        // Shown before the request; onUserInfoResult closes it on both null and non-null results.
        LoadingUtil.show(getContext());
        userPresenter.getUserInfo();
    }

    @Override
    protected View getView() {
        // Returns null here, while CardActivity returns its root layout.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_qr;
    }

    /**
     * 设置监听
     */
    public void setOnClickListener() {
        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onUserInfoResult(UserInfoDao userInfoDao) {
        LoadingUtil.close();
        if (userInfoDao == null) {
            return;
        }
        // getData() is used without a null check, so a non-null result must carry data.
        tvUserName.setText(userInfoDao.getData().getUserName());
        //圆角
        RoundedCornersTransform transformation = new RoundedCornersTransform(getContext(), DensityUtil.dip2px(getContext(), 7));
        transformation.setNeedCorner(true, true, true, true);
        // centerCrop runs before the corner transform, so the rounding applies to the cropped
        // image. The default portrait shows while the avatar loads.
        Glide.with(getContext()).load(userInfoDao.getData().getHeadImg()).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(transformation).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivUserPhoto);

        // The QR image encodes the token string at 400 × 400 px. The null argument means no logo
        // is drawn in the centre.
        ivQrCode.setImageBitmap(CodeUtils.createImage(UserHelpUtil.getInstance().getUserToken(), 400, 400, null));
    }
}
