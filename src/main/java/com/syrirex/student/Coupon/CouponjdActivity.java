/*
 * Lists coupons and redeems entered codes in the same way as CouponActivity, but with the
 * activity_couponjd layout and CouponjdAdapter. initData creates the presenter, sets up the list
 * and the redeem button, and requests page 1. onCouponResult adds the returned coupons to the
 * shared list, while onResult empties it and requests the page again after a redemption. Choosing
 * a coupon either opens CourseActivity or returns RESULT_OK, and the activity finishes either way.
 */
package com.syrirex.student.Coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.Coupon.Adapter.CouponjdAdapter;
import com.syrirex.student.Coupon.MVP.CouponContract;
import com.syrirex.student.Coupon.MVP.CouponPresenter;
import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Coupon.model.CouponListModel;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.CourseActivity;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于展示优惠券列表
 * */
public class CouponjdActivity extends WActivity implements CouponContract.CouponView {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.et_coupon)
    EditText etCoupon;
    /**
     * This adapter holds a reference to dataBeans, so updates go into that list and are followed
     * by notifyDataSetChanged.
     */
    CouponjdAdapter couponjdAdapter;
    private CouponPresenter couponPresenter;
    /**
     * Set to false while a redemption is pending, so further taps are ignored until onResult
     * resets it.
     */
    private boolean canClick=true;
    private View statusBarView;
    /**
     * The list handed to the adapter, so it is edited in place and never replaced.
     */
    private List<CouponListModel.DataBean> dataBeans=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponjd;
    }

    @Override
    protected View getView() {
        return null;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        couponPresenter = new CouponPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        // Deferred to the first idle moment of the main looper, after the messages queued during
        // startup.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (isStatusBar()) {
                    initStatusBar();
                    // 添加监听器，保持状态栏一致
                    getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                            initStatusBar();
                        }

                    });
                }
                // Returning false makes this a one-time handler, so only one layout listener is
                // ever added.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        couponjdAdapter = new CouponjdAdapter(dataBeans,getContext());
        couponjdAdapter.setOnItemClickListener(new CouponjdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String status, String courseId, int couponId) {
                // Status "2" goes to CourseActivity with the ids; anything else returns to the
                // caller with RESULT_OK.
                if("2".equals(status)){
                    Bundle bundle=new Bundle();
                    try{
                        // A courseId that does not parse skips both puts, since couponId comes
                        // after the parse, and CourseActivity is opened anyway.
                        bundle.putInt("id",Integer.parseInt(courseId));
                        bundle.putInt("couponId",couponId);
                    }catch (Exception e){

                    }
                    goActivity(CourseActivity.class,bundle);
                    finish();
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("i",0);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
        recyclerView.setAdapter(couponjdAdapter);
        // Loads page 1 with a size of 200 and no later pages.
        couponPresenter.couponList(1,200);
        setOnClickListener();
    }
    public void setOnClickListener(){
        tvCoupon.setOnClickListener(v->{
            if(!canClick){
                return;
            }
            etCoupon.clearFocus();
            Utils utils=new Utils();
            // Clears focus and closes the keyboard before the entered code is checked.
            utils.hideInput(mActivity);
            // Rejects only a completely empty code; whitespace is passed through unchanged.
            if (!etCoupon.getText().toString().equals("")){
                couponPresenter.couponCash(etCoupon.getText().toString());
                canClick=false;
            }else {
                ToastUtil.showShort(getContext(),"兑换码不能为空");
            }

        });
    }
    protected boolean isStatusBar() {
        return true;
    }
    private void initStatusBar() {
        if (this.statusBarView == null) {
            // When the lookup finds nothing, statusBarView stays null, the lookup is repeated on
            // each later call, and no background is applied.
            int resourceId = this.getResources().getIdentifier("statusBarBackground", "id", "android");
            this.statusBarView = this.getWindow().findViewById(resourceId);
        }

        if (this.statusBarView != null) {
            this.statusBarView.setBackgroundResource(com.syrirex.student.R.drawable.bg_gradient_red);
        }
    }
    @Override
    public void onCouponResult(CouponListModel couponListModel){
        // New coupons are appended to the current ones, which is why onResult clears dataBeans
        // before reloading.
        if(couponListModel!=null&&couponListModel.getData()!=null&&couponListModel.getData().size()!=0){
            dataBeans.addAll(couponListModel.getData());
            couponjdAdapter.notifyDataSetChanged();
        }
        // The empty-state layout is shown whenever the list is still empty, also after a null or
        // empty response.
        if(dataBeans.size()==0){
            llToast.setVisibility(View.VISIBLE);
        }else{
            llToast.setVisibility(View.GONE);
        }
    }
    @Override
    public void onResult(CouponExModel couponExModel){
        // Any answer, including null, lets the redeem button work again.
        canClick=true;
        if(couponExModel!=null){
            ToastUtil.showShort(getContext(),"成功兑换");
            // Empties the list before the reload so that appending the fresh page does not repeat
            // coupons.
            dataBeans.clear();
            couponjdAdapter.notifyDataSetChanged();
            couponPresenter.couponList(1,200);
        }
    }
}
