/*
 * Shows the app's about screen: the version of the installed package, plus the app name, hotline,
 * customer-service contact and logo fetched through AboutPresenter. initData creates both
 * presenters, shows the loading overlay and requests the about data, and onAboutResult closes the
 * overlay and fills the views. The agreement row goes through DocumentPresenter, and
 * onDocumentResult hands the returned document to SunCarPublicUtils. The privacy row opens a
 * bundled HTML page in WebActivity. Both presenters live from initData until onDestroy releases
 * them.
 */
package com.syrirex.student.Set;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.Set.MVP.AboutContract;
import com.syrirex.student.Set.MVP.AboutPresenter;
import com.syrirex.student.Set.model.AboutDao;
import com.syrirex.student.Utils.APKUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;

/**
 * 关于
 */
public class AboutActivity extends WActivity implements DocumentContract.DocumentView, AboutContract.AboutView {

    /**
     * Root layout of the screen, returned by getView to the base activity.
     */
    @BindView(R.id.ac_about)
    LinearLayout acAbout;
    @BindView(R.id.ac_about_iv_back)
    ImageView acAboutIvBack;
    @BindView(R.id.ac_about_tv_appName)
    TextView acAboutTvAppName;
    @BindView(R.id.ac_about_tv_version)
    TextView acAboutTvVersion;
    @BindView(R.id.ac_about_tv_number)
    TextView acAboutTvNumber;
    @BindView(R.id.ac_about_tv_qq)
    TextView acAboutTvQq;
    @BindView(R.id.ac_about_iv_login)
    ImageView acAboutIvLogin;
    @BindView(R.id.ac_about_rl_app_agreement)
    RelativeLayout acAboutRlAppAgreement;
    @BindView(R.id.ac_about_rl_app_privacy_policy)
    RelativeLayout acAboutRlAppPrivacyPolicy;
    @BindView(R.id.ac_about_ll_qq)
    RelativeLayout acAboutLlQq;
    @BindView(R.id.ac_about_ll_number)
    RelativeLayout acAboutLlNumber;

    /**
     * Created in initData and released in onDestroy.
     */
    DocumentPresenter documentPresenter;
    AboutPresenter aboutPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
    @Override
    protected View getView() {
        return acAbout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        documentPresenter.destroy();
        aboutPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        acAboutTvVersion.setText(APKUtils.getVerName(this));
        documentPresenter = new DocumentPresenter(this);
        aboutPresenter = new AboutPresenter(this);

        // The overlay stays up until onAboutResult closes it.
        LoadingUtil.show(getContext());
        aboutPresenter.querySystemInit();

        setOnClickListener();
    }

    public void setOnClickListener() {
        acAboutIvBack.setOnClickListener(view -> finish());

        //用户协议
        acAboutRlAppAgreement.setOnClickListener(view -> {
            // Closed again in onDocumentResult once the document arrives.
            LoadingUtil.show(getContext());
            documentPresenter.queryDocument(1, 4);
        });

        //隐私政策
        acAboutRlAppPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                // The page comes from the app's assets folder, so it needs no network. WebActivity
                // gets the address from the "url" extra and the title from the bundle, which
                // putExtras merges into the same extras.
                intent.putExtra("url", "file:///android_asset/privacyPolicy.html");
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });

        //拨打电话
        acAboutLlNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed. The number is whatever the label
                // shows: the hotline set by onAboutResult, or the layout's text if that never ran.
                Intent phone = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + acAboutTvNumber.getText().toString()));
                getContext().startActivity(phone);

            }
        });



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onDocumentResult(DocumentDao dao) {
        LoadingUtil.close();
        SunCarPublicUtils sunCarPublicUtils = new SunCarPublicUtils();
        sunCarPublicUtils.goDocumentActivity(this, dao);
    }
    @Override
    public void onAboutResult(AboutDao dao) {
        LoadingUtil.close();
        // The overlay is closed before this check, so a null result still clears it; the labels
        // then keep their layout defaults.
        if (dao ==null){
            return;
        }
        acAboutTvAppName.setText(dao.getData().getName());
        acAboutTvNumber.setText(dao.getData().getTelephoneHotline());
       acAboutTvQq.setText(dao.getData().getWxCustomerService());
        // Glide shows the app icon until the logo loads, crops the image to fill the view, and
        // chooses disk caching by the image source.
        Glide.with(getContext())
                .load(dao.getData().getLogo())
                .centerCrop()
                .placeholder(R.mipmap.icon_main)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(acAboutIvLogin);
    }


}
