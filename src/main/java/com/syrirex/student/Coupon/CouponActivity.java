/*
 * Shows the user's coupons in a list and lets them redeem a code, acting as the view for
 * CouponPresenter. initData builds the presenter, asks for the first page of coupons and wires up
 * the list and the redeem button. The presenter answers through onCouponResult, which appends to
 * the shared list, and through onResult, which clears the list and reloads it after a redemption.
 * Tapping a coupon either opens CourseActivity or returns RESULT_OK to the caller, and this screen
 * finishes in both cases.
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

import com.syrirex.student.Coupon.Adapter.CouponAdapter;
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
public class CouponActivity extends WActivity implements CouponContract.CouponView {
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
     * The adapter reads dataBeans directly, so every change is made to that list and followed by
     * notifyDataSetChanged.
     */
    CouponAdapter couponAdapter;
    private CouponPresenter couponPresenter;
    /**
     * Goes false once a redemption request is sent, so repeated taps send one request until
     * onResult sets it back.
     */
    private boolean canClick=true;
    private View statusBarView;
    /**
     * This instance is handed to the adapter, so it must be changed in place and never reassigned.
     */
    private List<CouponListModel.DataBean> dataBeans=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected View getView() {
        return null;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        couponPresenter = new CouponPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        // Waits until the main looper is idle, so the status bar work runs after the startup
        // messages already queued rather than inside initData.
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
                // Returning false removes this idle handler, so the status bar setup and its
                // layout listener are added once.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        couponAdapter = new CouponAdapter(dataBeans,getContext());
        couponAdapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String status, String courseId, int couponId) {
                // Status "2" opens CourseActivity with the course and coupon ids; any other status
                // hands control back to the caller.
                if("2".equals(status)){
                    Bundle bundle=new Bundle();
                    try{
                        // couponId is put only after courseId parses, so a non-numeric courseId
                        // leaves the bundle without either key while the course screen still
                        // opens.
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
        recyclerView.setAdapter(couponAdapter);
        // Requests page 1 with a size of 200; nothing in this class asks for a later page.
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
            // Takes focus from the field and hides the keyboard before the code is checked.
            utils.hideInput(mActivity);
            // Only an exactly empty code is rejected; a code made of spaces is sent as typed.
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
            // If no view is found, the field stays null, so the lookup is tried again on the next
            // call and no background is set.
            int resourceId = this.getResources().getIdentifier("statusBarBackground", "id", "android");
            this.statusBarView = this.getWindow().findViewById(resourceId);
        }

        if (this.statusBarView != null) {
            this.statusBarView.setBackgroundResource(com.syrirex.student.R.drawable.bg_gradient_red);
        }
    }
    @Override
    public void onCouponResult(CouponListModel couponListModel){
        // Adds to what is already shown rather than replacing it, so a reload must clear dataBeans
        // first, as onResult does.
        if(couponListModel!=null&&couponListModel.getData()!=null&&couponListModel.getData().size()!=0){
            dataBeans.addAll(couponListModel.getData());
            couponAdapter.notifyDataSetChanged();
        }
        // The empty-state layout shows whenever the list is still empty, including after a null or
        // empty response.
        if(dataBeans.size()==0){
            llToast.setVisibility(View.VISIBLE);
        }else{
            llToast.setVisibility(View.GONE);
        }
    }
    @Override
    public void onResult(CouponExModel couponExModel){
        // Turns the redeem button back on for any answer, even a null one.
        canClick=true;
        if(couponExModel!=null){
            ToastUtil.showShort(getContext(),"成功兑换");
            // Clearing before the reload stops the appended page from duplicating coupons already
            // shown.
            dataBeans.clear();
            couponAdapter.notifyDataSetChanged();
            couponPresenter.couponList(1,200);
        }
    }
}
