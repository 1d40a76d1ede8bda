/*
 * Shows one exam room for a city and subject: its name, line count, update date, fee, the cover of
 * a selected line and two horizontal lists of its lines, plus taps for switching rooms, opening
 * details, paying or logging in. `initData` creates the presenters and lists and then calls
 * `getData`. While `mRoomData` is empty, `getData` only sends a query. `onQueryExamRoomResult`
 * stores the rooms, settles `mExamRoomId` and calls `getData` again, which now fills the views
 * from the stored list. `mItem` holds the room on screen, and `mData` holds its lines, shared by
 * both adapters. `onResume` and most successful activity results clear the list, so the next
 * `getData` queries again; the scroll listener swaps two headers as the page scrolls.
 */
package com.syrirex.student.examroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.Simulator.PayActivity;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.InterceptScrollView;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.examroom.MVP.ExamRoomContract;
import com.syrirex.student.examroom.MVP.ExamRoomPresenter;
import com.syrirex.student.examroom.adapter.ExamRoomAdapter;
import com.syrirex.student.examroom.adapter.ExamRoomQuestionAdapter;
import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;
import com.syrirex.student.examroom.model.ExamRoomQuestionDao;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExamRoomActivity extends WActivity implements ExamRoomContract.View, View.OnClickListener, DocumentContract.DocumentView {
    /**
     * City whose city code is sent with the room query; comes from the "cityInfo" extra or else
     * from `LocationUtils`.
     */
    private CityInfo mCityInfo;
    private ExamRoomPresenter mExamRoomPresenter;
    /**
     * Used only by the document button; its answer arrives in `onDocumentResult`.
     */
    DocumentPresenter documentPresenter;

    @BindView(R.id.sv_main)
    InterceptScrollView svMain;
    /**
     * Header shown near the top of the page; it fades from transparent to white while scrolling
     * (see `initScrollView`).
     */
    @BindView(R.id.ll_top_pre)
    LinearLayout llTopPre;
    @BindView(R.id.ll_top_pre_padding)
    View llTopPrePadding;
    /**
     * Header that replaces `llTopPre` once the scroll passes the first threshold.
     */
    @BindView(R.id.ll_top_after)
    LinearLayout llTopAfter;
    @BindView(R.id.ll_top_after_padding)
    View llTopAfterPadding;
    @BindView(R.id.iv_back_)
    View ivBack_;
    @BindView(R.id.ll_main)
    View llMain;


    /**
     * `rvMain` is the line list inside the page, and `rvMain_` is a second copy shown only after a
     * deep scroll; both read the same `mData` list.
     */
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rv_main_)
    RecyclerView rvMain_;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;

    @BindView(R.id.tv_room_title)
    TextView tvRoomTitle;
    @BindView(R.id.tv_room_sub_title)
    TextView tvRoomSubTitle;
    @BindView(R.id.tv_room_title_tag)
    TextView tvRoomTitleTag;

    @BindView(R.id.iv_exam_cover)
    ImageView ivExamCover;

    @BindView(R.id.ll_need_vip)
    LinearLayout llNeedVip;
    @BindView(R.id.tv_switch_room)
    TextView tvSwitchRoom;
    @BindView(R.id.tv_switch_room_)
    TextView tvSwitchRoom_;


    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;

    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_document)
    TextView tvDocument;
    @BindView(R.id.rl_pay)
    LinearLayout rlPay;

    @BindView(R.id.btn_pay)
    RelativeLayout btnPay;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    private ExamRoomAdapter mAdapter;
    private ExamRoomAdapter mAdapter_;
    /**
     * Rooms from the last query; while this is empty, `getData` sends a new query instead of
     * reading from it.
     */
    private List<ExamRoomDao.DataX> mRoomData = new ArrayList<>();
    /**
     * Lines of the current room, shared by reference with both adapters, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ExamRoomDao.Data> mData = new ArrayList<>();
    /**
     * Room currently shown; it stays null until `getData` matches an id, and the room and pay taps
     * check it first.
     */
    private ExamRoomDao.DataX mItem;
    /**
     * Id of the room to show; 0 means none chosen yet, and `onQueryExamRoomResult` then picks one.
     */
    private int mExamRoomId=0;

    /**
     * Only `RESULT_OK` results act. Request 24 comes from the room switcher and reuses the loaded
     * list, while any other request, such as the login screen's 19, clears the list and queries
     * again so the pay state is current.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 24:
                    if (data!=null) {
                        // An id of 0 is treated as no choice, and the current room stays.
                        int i = data.getIntExtra("examRoomId", 0);
                        if (i != 0) {
                            mExamRoomId = i;
                            getData();
                        }
                    }
                    break;

                default:
                    onRefresh();
                    break;
            }
        }

    }

    /**
     * Converts the two scroll thresholds, 160dp and 400dp, to pixels once, and compares each new
     * scroll offset `t` against them.
     */
    private void initScrollView() {
        int topShowStatus = DensityUtil.dip2px(mActivity, 160f);
        int topShowRcv = DensityUtil.dip2px(mActivity, 400f);
        svMain.setScrollChangedListener((l, t, oldl, oldt) -> {
            // First band: the header turns white as `t` grows. For example, with `t` = 80 and a
            // threshold of 320 px, alpha is 255*80/320 = 63; multiplying before dividing keeps
            // small offsets from rounding to 0.
            if (t < topShowStatus) {
                llTopPre.setVisibility(View.VISIBLE);
                llTopAfter.setVisibility(View.GONE);
                llTopPre.setBackgroundColor(Color.argb(255 * t / topShowStatus, 255, 255, 255));
                UltimateBarX.with((ExamRoomActivity) mActivity)
                        .fitWindow(false)
                        .transparent()
                        .light(false)
                        .applyStatusBar();
            } else if (t < topShowRcv) {
                // Middle band: the opaque header shows, the status bar switches to light mode, and
                // the pinned line list stays hidden.
                llTopPre.setVisibility(View.GONE);
                rvMain_.setVisibility(View.GONE);
                llTopAfter.setVisibility(View.VISIBLE);
                UltimateBarX.with((ExamRoomActivity) mActivity)
                        .fitWindow(false)
                        .transparent()
                        .light(true)
                        .applyStatusBar();
            } else {
                // Past 400dp the pinned `rvMain_` appears; the status bar is not reapplied here
                // and keeps the middle band's mode.
                llTopPre.setVisibility(View.GONE);
                llTopAfter.setVisibility(View.VISIBLE);
                rvMain_.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Subject code sent with the room query and to the switch screen; it is 3 unless the intent
     * gives one.
     */
    private int subject=3;

    @Override
    protected void initData(Bundle bundle) {
        // The incoming key is "mExamRoomId", while the switcher's result uses "examRoomId".
        if (getIntent().hasExtra("mExamRoomId")) {
            mExamRoomId = getIntent().getIntExtra("mExamRoomId", 0);
        }
        subject = getIntent().getIntExtra("subject", 3);

        // The location text below calls `getCity` on this object directly.
        mCityInfo = getIntent().hasExtra("cityInfo") ? (CityInfo) getIntent().getSerializableExtra("cityInfo") : LocationUtils.newInstance().getCityInfo();


        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(false)
                .applyStatusBar();
        // Pushes these views down by the status bar's height, because the bar is transparent and
        // drawn over the content.
        UltimateBarX.addStatusBarTopPadding(llMain);
        UltimateBarX.addStatusBarTopPadding(llTopPrePadding);
        UltimateBarX.addStatusBarTopPadding(llTopAfterPadding);

        // Both presenters must exist before `getData` runs, since it calls `mExamRoomPresenter`.
        mExamRoomPresenter = new ExamRoomPresenter(this);
        documentPresenter = new DocumentPresenter(this);

        tvLocation.setText(mCityInfo.getCity());


        // The adapters have to be built before `getData`, because `getData` notifies `mAdapter`
        // once rooms arrive.
        initView();
        initScrollView();
        initQuestion();




        getData();

    }

    /**
     * Fills the question list with four fixed question and answer pairs; nothing here depends on
     * the loaded room.
     */
    private void initQuestion() {
        ArrayList<ExamRoomQuestionDao> s = new ArrayList<>();
        s.add(new ExamRoomQuestionDao("路线和我的考试路线完全一样吗？", "考场路线和当地车管所规划路线一模一样， 视频由对应考场专业教练指导完成。"));
        s.add(new ExamRoomQuestionDao("我还没有开始科目三，能提前买路线 视频吗？","可以的，考场路况复杂，练车时间短，推荐 购买路线视频提前学。"));
        s.add(new ExamRoomQuestionDao("我马上就要练考场了，看路线视频对 我帮助大吗？","每个考场都有多条路线，考试随机选择一 条，练考场一次无法记住全部路线考点， 视频可以复习巩固，考试从容应对。"));
        s.add(new ExamRoomQuestionDao("买了考场视频，能用多久？","考场路线有效期180天，从您购买成功当日 开始计算。"));
        ExamRoomQuestionAdapter mExamRoomQuestionAdapter = new ExamRoomQuestionAdapter(mActivity, s);

        rvQuestion.setAdapter(mExamRoomQuestionAdapter);
        rvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initView() {
        tvSwitchRoom.setOnClickListener(this);
        tvSwitchRoom_.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        tvDocument.setOnClickListener(this);
        rlRoom.setOnClickListener(this);
        ivBack_.setOnClickListener(this);

        mAdapter = new ExamRoomAdapter(mActivity, mData, 1);
        rvMain.setAdapter(mAdapter);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // `setSelectedId` returns whether the selection was accepted. Only then are the cover and
        // tag switched to that line and the list redrawn.
        mAdapter.setOnItemClickListener(position -> {
            if (mAdapter.setSelectedId(position)) {
                selectItem(mData.get(position));
                mAdapter.notifyDataSetChanged();
            }
        });


        // Mode 2 adapter over the same `mData` as `mAdapter`, so both lists always show the same
        // lines.
        mAdapter_ = new ExamRoomAdapter(mActivity, mData, 2);
        rvMain_.setAdapter(mAdapter_);
        rvMain_.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A tap in the pinned list does not change the cover. It acts like a tap on the room card:
        // the detail page if the room is paid, otherwise the pay flow. `mItem` is already set,
        // since `mData` is filled only after a room matches.
        mAdapter_.setOnItemClickListener(position -> {
            if (mAdapter_.setSelectedId(position)) {
                if (mItem.getIsPay() == 1) {
                    rlRoom.callOnClick();
                } else {
                    btnPay.callOnClick();
                }
            }
        });

    }

    /**
     * Emptying `mRoomData` makes `getData` query again instead of reading the old list.
     */
    private void onRefresh() {
        mRoomData.clear();
        getData();
    }

    private void getData() {
        // This branch runs only when an id is chosen and rooms are loaded; the loop fills the
        // views for the room whose id matches.
        if(mExamRoomId!=0&&mRoomData!=null&&mRoomData.size()!=0){
            for (ExamRoomDao.DataX d :mRoomData){
                if(d.getId()==mExamRoomId){
                    mItem=d;
                    tvRoomTitle.setText(d.getName());
                    // The subtitle shows the line count (0 when the lines are null or empty) and
                    // `getUpdateTime` read as epoch milliseconds, formatted as yyyy-MM-dd.
                    tvRoomSubTitle.setText(String.format("%d条路线 更新时间：%s",(d.getLineDtos() != null && d.getLineDtos().size() != 0)?d.getLineDtos().size():0, new SimpleDateFormat("yyyy-MM-dd").format(new Date(d.getUpdateTime()))));

                    // `isPay` == 1 hides both the VIP notice and the pay bar; any other value
                    // shows them.
                    llNeedVip.setVisibility((d.getIsPay() == 1 ? View.GONE : View.VISIBLE));
                    rlPay.setVisibility((d.getIsPay() == 1 ? View.GONE : View.VISIBLE));
                    tvTitle.setText(mItem.getName() + "考场");
                    // The fee is shown with two decimals, for example 66.6 becomes "66.60".
                    tvFee.setText(String.format("%.2f元 解锁考场", d.getFee()));
                    if (d.getLineDtos() != null && d.getLineDtos().size() > 0) {
                        int index = getIntent().getIntExtra("index", 0);
                        selectItem(d.getLineDtos().get(index < d.getLineDtos().size() ? index : 0));
                    } else {
                        ToastUtil.showLong(mActivity, "当前考场无线路");
                    }
                    mData.clear();
                    if (d.getLineDtos() != null) {
                        mData.addAll(d.getLineDtos());
                    }
                    mAdapter.notifyDataSetChanged();
                    if (getIntent().hasExtra("index")) {
                        mAdapter.setSelectedId(getIntent().getIntExtra("index", 0));
                    }
                }
            }
            // Room list already loaded: no new query, even if the id was not found
            return;
        }

        // The two null arguments leave those filters unset; the answer arrives in
        // `onQueryExamRoomResult`.
        mExamRoomPresenter.queryExamRoom(null, mCityInfo.getCityCode(),null,subject);
    }

    /**
     * Shows the chosen line's name in the tag and loads its cover with 7dp rounded corners on all
     * four sides, showing the placeholder until the image is ready.
     */
    private void selectItem(ExamRoomDao.Data data) {
        tvRoomTitleTag.setText(data.getName());
        RoundedCornersTransform transform = new RoundedCornersTransform(mActivity, new DensityUtil().dip2px(mActivity, 7));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(mActivity)
                .load(data.getCoverUrl())
                .centerCrop()
                .placeholder(R.mipmap.p_default_c)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivExamCover);
    }


    @Override
    public void onQueryExamRoomResult(ExamRoomDao mExamRoomDao) {
        // A null response, or one with null data, leaves every field unchanged.
        if (mExamRoomDao != null) {
            if (mExamRoomDao.getData() != null) {
                mRoomData = mExamRoomDao.getData();
                // Stops at the first room that has lines. Its id is adopted only if none was
                // chosen, and `getData` now reads the stored list rather than querying again.
                for (ExamRoomDao.DataX d : mRoomData){
                    if(d.getLineDtos()!=null&&d.getLineDtos().size()>0){
                        if (mExamRoomId==0){
                            mExamRoomId=d.getId();
                        }
                        getData();
                        break;
                    }
                }
                // If no room had lines and no id was chosen, the first room is shown anyway.
                if(mExamRoomId==0&&mRoomData.size()>0){
                    mExamRoomId=mRoomData.get(0).getId();
                    getData();
                }
            }
        }
    }

    /**
     * Required by the contract; this screen does not use area results.
     */
    @Override
    public void onQueryExamRoomAreaResult(ExamRoomAreaDao mExamRoomAreaDao) {

    }

    @Override
    public void onQueryExamRoomLineResult(ExamRoomLineDao mExamRoomLineDao) {

    }

    /**
     * Refreshes on every return to the front, so the pay state shown follows the server.
     */
    @Override
    protected void onResume() {
        onRefresh();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_room;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Returns false because this screen sets its own status bar with UltimateBarX.
     */
    @Override
    protected boolean defaultStatusBar() {
        return false;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_:
                onBackPressed();
                break;
            case R.id.tv_document:
                documentPresenter.queryDocument(1,14);
                break;
            // With the "out" extra, this opens a fresh switch screen and closes itself. Otherwise
            // the switch screen opens for request 24, and its chosen id comes back through
            // `onActivityResult`.
            case R.id.tv_switch_room:
            case R.id.tv_switch_room_:
                if(getIntent().hasExtra("out")){
                    Intent intent = new Intent(this, ExamRoomSwitchActivity.class);
                    intent.putExtra("subOne","");
                    intent.putExtra("subject",subject);
                    intent.putExtra("out","");
                    startActivity(intent);
                    P.c("直接跳转111");
                    finish();
                }else{
                    P.c("直接跳转");

                    goActivityForResult(ExamRoomSwitchActivity.class, getIntent().getExtras(),24);
                }
                break;
            // A paid room opens its detail page with the whole room passed as JSON; an unpaid room
            // goes through the pay button instead.
            case R.id.rl_room:
                if (mItem == null) {
                    ToastUtil.showShort(mActivity, "未选择考场");
                    return;
                }
                if (mItem.getIsPay() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("examRoom", new Gson().toJson(mItem));
                    goActivity(ExamRoomDetailActivity.class, bundle);
                } else {
                    btnPay.callOnClick();
                }
                break;
            case R.id.tv_pay:
            case R.id.btn_pay:
                if (mItem == null) {
                    ToastUtil.showShort(mActivity, "未选择考场");
                    return;
                }
                // A logged-out user goes to login under request 19; a successful login then
                // reaches the refreshing default branch of `onActivityResult`.
                if (UserHelpUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examRoomId", mItem.getId());
                    // The fee goes as an int in hundredths, rounded: 66.6 becomes 6660.
                    bundle.putInt("fee", (int) Math.round(mItem.getFee()*100));
                    bundle.putString("payItem", "examRoom");
                    goActivity(PayActivity.class, bundle);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
        }
    }

    /**
     * Hands the document query's answer to `SunCarPublicUtils`, which opens the document screen.
     */
    @Override
    public void onDocumentResult(DocumentDao mDocumentDao) {
        new SunCarPublicUtils().goDocumentActivity(this, mDocumentDao);

    }
}
