/*
 * Shows a paged list of community posts in one of three modes chosen by the intent's code extra,
 * together with four counters for a user, and can open a popup for posting an article or a video.
 * A pull or automatic refresh clears the list, rebinds the click handlers and a fresh adapter, and
 * asks UserPresenter for statistics. onUserDataResult passes those statistics to initView, which
 * fills the counters and requests page one from CreativePresenter. onCommunityListResult then
 * appends each page and stops the refresh or load spinners. The shared list articleDao, the tab
 * value classType and the mode code together decide which presenter query runs for first pages,
 * tab switches and further pages.
 */
package com.syrirex.student.Creative;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirex.student.Creative.Apadter.CommunityInfoAdapter;
import com.syrirex.student.Creative.MVP.CreativePresenter;
import com.syrirex.student.Creative.MVP.IContract;
import com.syrirex.student.Creative.model.CommunityListModel;
import com.syrirex.student.Creative.model.CommunityModel;
import com.syrirex.student.Public.MVP.UserContract;
import com.syrirex.student.Public.MVP.UserPresenter;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class CreativeActivity extends WActivity implements IContract.CommunityView, UserContract.UserDataView{
  @BindView(R.id.ac_creative_iv_back)
  ImageView acCreativeIvBack;
  @BindView(R.id.ac_creative_tv_browsing)
  TextView acCreativeTvBrowsing;
  @BindView(R.id.ac_creative_tv_collect)
  TextView acCreativeTvCollect;
  @BindView(R.id.ac_creative_tv_comments)
  TextView acCreativeTvComments;
  @BindView(R.id.ac_creative_tv_like)
  TextView acCreativeTvLike;
  @BindView(R.id.ac_creative_tv_username)
  TextView acCreativeTvUsername;
  @BindView(R.id.ac_creative_ll_published)
  LinearLayout acCreativeLlPublished;
  @BindView(R.id.ac_creative_ll_userinfo)
  LinearLayout acCreativeLlUserinfo;
  @BindView(R.id.ac_creative_tv_article)
  TextView acCreativeTvArticle;
  @BindView(R.id.ac_creative_ll_article)
  LinearLayout acCreativeLlArticle;
  @BindView(R.id.ac_creative_tv_video)
  TextView acCreativeTvVideo;
  @BindView(R.id.ac_creative_ll_video)
  LinearLayout acCreativeLlVideo;
  @BindView(R.id.ac_creative_rc)
  RecyclerView acCreativeRc;
  @BindView(R.id.ac_creative_ll_undata)
  LinearLayout acCreativeLlUndata;
  @BindView(R.id.ac_creative_ll)
  LinearLayout acCreativeLl;
  @BindView(R.id.ac_creative_srl)
  SmartRefreshLayout acCreativeSrl;
  /**
   * Backing list shared with every adapter built in setOnClickListener. Its size also drives
   * paging, because every page is requested with 20 rows.
   */
  List<CommunityListModel.DataBean> articleDao = new ArrayList<>();

  CommunityInfoAdapter communityInfoAdapter;
  @BindView(R.id.ac_creative_rl)
  RelativeLayout acCreativeRl;
  UserPresenter userPresenter;
  /**
   * 1表示文章2表示视频
   */
  int classType = 1;
  private View popupWindowPost;
  private LinearLayout llArticle;
  private LinearLayout llVideo;
  private Button btnCancel;
  /**
   * userId, code and userName are read from the intent extras in initData. code selects the mode:
   * 1 lists the content of userId, 2 uses the collect query, and 3 uses the browsing-record query.
   */
  int userId;
  int code;
  String userName;
  /**
   * A new window is built on every post() call, while the popup content view is inflated only
   * once.
   */
  private PopupWindow mpopupWindow = null;
  CreativePresenter presenter;
  @Override
  protected View getView() {
    return acCreativeLl;
  }
  /**
   * With no extras, or with both userId and code at 0, the screen shows a toast and finishes.
   * Otherwise the presenters are created and the refresh listener is installed before autoRefresh
   * starts the first load. A userId of 0 with a nonzero code is accepted.
   */
  @Override
  protected void initData(Bundle bundle) {
    if (getIntent().getExtras()!=null){
      userId = getIntent().getIntExtra("userId",0);
      userName =  getIntent().getStringExtra("userName");
       code  =             getIntent().getIntExtra("code",0);
      // Publishing starts visible and is hidden below for code 1 when userId differs from the
      // logged-in user, and for codes 2 and 3.
      acCreativeLlPublished.setVisibility(View.VISIBLE);
      if (userId==0&&code==0){
        ToastUtil.showLong(this,"数据异常");
        finish();
      }else {
        userPresenter = new UserPresenter(this);
        presenter = new CreativePresenter(this);
        if (code==1){
            if (userId!=UserHelpUtil.getInstance().getUserId()){
              acCreativeLlPublished.setVisibility(View.GONE);
              acCreativeLlUserinfo.setVisibility(View.GONE);
            }

        }else if (code==2){
          acCreativeLlPublished.setVisibility(View.GONE);
          acCreativeLlUserinfo.setVisibility(View.GONE);
          acCreativeRl.setVisibility(View.GONE);
        }else if (code==3){
          acCreativeLlPublished.setVisibility(View.GONE);
          acCreativeLlUserinfo.setVisibility(View.GONE);

        }
        acCreativeSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
          @Override
          public void onLoadMore(RefreshLayout refreshlayout) {
            // Paging assumes full pages of 20, so a size not divisible by 20 means the last page
            // was short and no request is made. Otherwise the next page is size/20+1; for example,
            // 40 loaded rows request page 3. A final page of exactly 20 rows leads to one more
            // request, whose empty result then marks no more data in onCommunityListResult. With 0
            // rows the check passes and page 1 is requested.
            if (articleDao.size()%20!=0){
              acCreativeSrl.finishLoadMoreWithNoMoreData();
            }else if (code==1)  {
              presenter.queryCommunityContent_(classType,articleDao.size()/20+1,20, userId);
            }else if (code==2) {
              // Mode 2 pages without classType, so the selected tab has no effect on this query.
              presenter.queryCollectCommunityContent( articleDao.size()/20+1,20);
            }else if (code==3){
              presenter.queryContentBrowsingRecord(classType,articleDao.size()/20+1,20);
            }

          }

          @Override
          public void onRefresh(RefreshLayout refreshlayout) {
            // The order matters. The list is cleared first, and the no-more-data flag is reset so
            // loading more works again. setOnClickListener then builds the adapter that
            // onCommunityListResult will notify. Only then are statistics requested, and their
            // result triggers the page-one query in initView.
            articleDao.clear();
            acCreativeSrl.setNoMoreData(false);
            setOnClickListener();
            userPresenter.getUserDataStatistics( userId);
          }
        });
        acCreativeSrl.autoRefresh();
      }
    }else {
      ToastUtil.showLong(this,"数据异常");
      finish();
    }

  }
  /**
   * Receives the statistics from onUserDataResult. A null payload only ends the refresh spinner,
   * so no page is requested and the list that onRefresh cleared stays empty.
   */
  public void initView(UserDataDao.DataBean data){
    if (data==null){acCreativeSrl.finishRefresh();return;}
    acCreativeTvBrowsing.setText(String.valueOf(data.getBeenBrowsingNumber()));
    acCreativeTvCollect.setText(String.valueOf(data.getBeenCollectNumber()));
    acCreativeTvComments.setText(String.valueOf(data.getBeenCommentsNumber()));
    acCreativeTvLike.setText(String.valueOf(data.getBeenLikeNumber()));
    if (code==1){
      // In mode 1 the title is a fixed label when the viewer owns the content, and the passed
      // userName for anyone else's content.
      acCreativeTvUsername.setText(userId == UserHelpUtil.getInstance().getUserId() ? "创作中心" : userName);

      // Each branch starts at page 1 with 20 rows, matching the page size that onLoadMore assumes.
      presenter.queryCommunityContent_(classType,1,20, userId);
    }else if(
            code==2

    ){
      acCreativeTvUsername.setText("收藏");
      presenter.queryCollectCommunityContent( 1,20);
    }else if (code==3){
      acCreativeTvUsername.setText("浏览记录");
      presenter.queryContentBrowsingRecord(classType,1,20);
    }
  }

  @Override

  protected void onDestroy() {
    super.onDestroy();

    // presenter is null when initData finished early, which is why it is checked before
    // destroying.
    if (presenter != null) {
      presenter.destroy();
    }
  }

  /**
   * Runs on every refresh, so the listeners are replaced and a new adapter is set each time, with
   * all adapters sharing articleDao. Modes other than 1 use the adapter constructor with the extra
   * true argument.
   */
  public void setOnClickListener(){
    acCreativeIvBack.setOnClickListener(view -> {finish();});
    acCreativeLlPublished.setOnClickListener(view -> {post();});
    acCreativeLlArticle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Switching tabs empties the list and shows the empty view at once, before page 1 of the
        // new classType arrives. The selected tab is drawn at size 18 in black and the other at
        // size 16 in grey.
        articleDao.clear();
        communityInfoAdapter.notifyDataSetChanged();
        acCreativeLlUndata.setVisibility(View.VISIBLE);
        acCreativeSrl.setNoMoreData(false);
        classType = 1;
        acCreativeTvArticle.setTextSize(18);
        acCreativeTvArticle.setTextColor(Color.parseColor("#000000"));
        acCreativeTvVideo.setTextSize(16);
        acCreativeTvVideo.setTextColor(Color.parseColor("#c5c5c5"));
        // Mode 2 matches neither branch, so in that mode the article tab only clears the list.
        if (code==1)
        presenter.queryCommunityContent_(classType,1,20, userId);
        else  if (code==3){
          presenter.queryContentBrowsingRecord(classType,1,20);

        }

      }
    });
    acCreativeLlVideo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        articleDao.clear();
        communityInfoAdapter.notifyDataSetChanged();
        acCreativeLlUndata.setVisibility(View.VISIBLE);
        acCreativeSrl.setNoMoreData(false);
        classType = 2;
        acCreativeTvArticle.setTextSize(16);
        acCreativeTvArticle.setTextColor(Color.parseColor("#c5c5c5"));
        acCreativeTvVideo.setTextColor(Color.parseColor("#000000"));
        acCreativeTvVideo.setTextSize(18);
        if (code==1)
        presenter.queryCommunityContent_(classType,1,20, userId);
        else {
          presenter.queryContentBrowsingRecord(classType,1,20);

        }
      }
    });
    if (code==1)
      communityInfoAdapter = new CommunityInfoAdapter(articleDao,this);
    else
      communityInfoAdapter = new CommunityInfoAdapter(articleDao,this,true);
    acCreativeRc.setLayoutManager(new LinearLayoutManager(this));
    acCreativeRc.setAdapter(communityInfoAdapter);
    communityInfoAdapter.setOnItemClickListener(new CommunityInfoAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The item's id travels in the bundle, and the item's own classType picks the viewer: 1
        // opens ArticleShowActivity with request 13, and 2 opens VideoShowActivity with request
        // 14. Any other value opens nothing.
        bundle.putInt("id",articleDao.get(position).getId());
        if (articleDao.get(position).getClassType()==1)
          goActivityForResult(ArticleShowActivity.class, bundle, 13);
        else if (articleDao.get(position).getClassType()==2)
          goActivityForResult(VideoShowActivity.class, bundle, 14);
      }
    });
  }
  public void post() {
    // The popup layout is inflated and its three views looked up only on the first call. Later
    // calls reuse them inside a new PopupWindow and set the click listeners again, so each
    // listener dismisses the window currently shown.
    if (popupWindowPost == null) {
      popupWindowPost = LayoutInflater.from(this).inflate(R.layout.popup_window_post, null);
      llArticle = (LinearLayout) popupWindowPost.findViewById(R.id.pp_post_ll_article);
      llVideo = (LinearLayout) popupWindowPost.findViewById(R.id.pp_post_ll_video);
      btnCancel=(Button) popupWindowPost.findViewById(R.id.pp_post_btn_cancel);
     }

    //设置窗口弹出
    mpopupWindow = new PopupWindow(popupWindowPost, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    // Both post screens get the same extras, module 1 and isFrom 0, so only the request code, 10
    // or 11, tells their results apart.
    Bundle bundle = new Bundle();
    bundle.putInt("module",1);
    bundle.putInt("isFrom",0);
    llArticle.setOnClickListener(v -> {
      goActivityForResult(PostArticleActivity.class, bundle, 10);
      mpopupWindow.dismiss();
    });
    llVideo.setOnClickListener(v -> {
      goActivityForResult(PostVideoActivity.class, bundle, 11);
      mpopupWindow.dismiss();
    });
    btnCancel.setOnClickListener(v -> mpopupWindow.dismiss());

    // Being focusable lets the popup receive key events, so the back key closes it. With clipping
    // disabled, the full-screen window may extend beyond the screen bounds.
    mpopupWindow.setFocusable(true);
    mpopupWindow.setClippingEnabled(false);
    mpopupWindow.showAtLocation(acCreativeSrl, Gravity.CENTER, 0, 0);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields from this activity's views after the base class onCreate returns.
    ButterKnife.bind(this);
  }

  /**
   * Result code 1 carries a page. An empty or null page marks no more data and shows the empty
   * view only if nothing was loaded before, while a non-empty page is appended and hides the empty
   * view. Code 10 only stops both spinners, and any other code is ignored, leaving the spinners
   * running.
   */
  @Override
  public void onCommunityListResult(int resultCode, CommunityListModel data) {
    switch (resultCode) {
      case 1:
        if (data.getData() == null||data.getData().size()==0) {
          if (articleDao.isEmpty()) acCreativeLlUndata.setVisibility(View.VISIBLE);
          acCreativeSrl.finishLoadMoreWithNoMoreData();
        } else {
          articleDao.addAll(data.getData());
          if (articleDao.size()>0){
            acCreativeLlUndata.setVisibility(View.GONE);
          }else {
            acCreativeLlUndata.setVisibility(View.VISIBLE);
          }
          acCreativeSrl.finishLoadMore();

        }
        // Notification and finishRefresh run for both outcomes of code 1, so the first page also
        // ends the pull-to-refresh started in onRefresh.
        communityInfoAdapter.notifyDataSetChanged();
        acCreativeSrl.finishRefresh();


        break;
      case 10:
        acCreativeSrl.finishLoadMore();
        acCreativeSrl.finishRefresh();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A RESULT_OK from an opened article (13) or video (14), or from the post screens (10, 11),
    // reloads the list.
    if (resultCode==RESULT_OK&&(requestCode==13||requestCode==14||requestCode==10||requestCode==11)){
      acCreativeSrl.autoRefresh();
    }
  }

  @Override
  public void onUserDataResult(UserDataDao userDataDao) {
    // A null response ends the refresh without touching the list, which onRefresh has already
    // cleared.
    if (userDataDao!=null)
    initView(userDataDao.getData());else {
      acCreativeSrl.finishRefresh();
    }
  }

  /**
   * Single-item community results are not used on this screen, so the body is empty.
   */
  @Override
  public void onCommunityResult(int resultCode, CommunityModel data) {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_creative;
  }
}
