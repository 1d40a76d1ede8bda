/*
 * Confirmation screen for buying simulator time, built from a CheckSimulatorUserResultModel passed
 * as JSON in the "payJson" extra. initData parses it and, by the payType extra (1 one-off fee, 2
 * per hour), shows either the fixed fee or an hours counter that keeps fee equal to hoursFee ×
 * hoursNumber. onPay sends card number, payType, fee, hoursNumber and simulator code to
 * PayActivity with payItem "simulator". Missing or unreadable JSON shows a toast and returns to
 * MainActivity after one second. The service icon asks AboutPresenter for settings, and
 * onAboutResult dials the hotline it returns.
 */
package com.syrirex.student.Simulator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.CheckSimulatorUserResultModel;
import com.syrirex.student.R;
import com.syrirex.student.Set.MVP.AboutContract;
import com.syrirex.student.Set.MVP.AboutPresenter;
import com.syrirex.student.Set.model.AboutDao;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.Timer;
import java.util.TimerTask;

/***
 * 模拟机支付逻辑
 */
public class PaySimulatorActivity extends WActivity implements AboutContract.AboutView {

    @BindView(R.id.ac_pay_iv_back)
    ImageView acPayIvBack;
    @BindView(R.id.ac_pay_tv_title)
    TextView acPayTvTitle;
    @BindView(R.id.ac_pay_iv_service)
    ImageView acPayIvService;
    @BindView(R.id.ac_pay_tv_userName)
    TextView acPayTvUserName;
    @BindView(R.id.ac_pay_tv_cardNum)
    TextView acPayTvCardNum;
    @BindView(R.id.ac_pay_tv_schoolName)
    TextView acPayTvSchoolName;
    @BindView(R.id.ac_pay_iv_reduce)
    ImageView acPayIvReduce;
    @BindView(R.id.ac_pay_tv_hoursNumber)
    EditText acPayTvHoursNumber;
    @BindView(R.id.ac_pay_iv_plus)
    ImageView acPayIvPlus;
    @BindView(R.id.ac_pay_iv_p_1)
    ImageView acPayIvP1;
    @BindView(R.id.ac_pay_iv_p_1_)
    ImageView acPayIvP1_;
    @BindView(R.id.ac_pay_tv_hoursFee_1)
    TextView acPayTvHoursFee1;
    @BindView(R.id.ac_pay_tv_hoursFee_2)
    TextView acPayTvHoursFee2;
    @BindView(R.id.ac_pay_tv_Fee_1)
    TextView acPayTvFee1;
    @BindView(R.id.ac_pay_tv_Fee_2)
    TextView acPayTvFee2;
    @BindView(R.id.ac_pay_tv_Fee_sum)
    TextView acPayTvFeeSum;
    @BindView(R.id.ac_pay_ll)
    LinearLayout acPayLl;
    @BindView(R.id.ac_pay_ll_one)
    LinearLayout acPayLlOne;
    @BindView(R.id.ac_pay_ll_tow)
    LinearLayout acPayLlTow;
    @BindView(R.id.ac_pay_tv_pay)
    TextView acPayTvPay;

    /**
     * Stays null until payJson parses; onPay does nothing while it is null.
     */
    CheckSimulatorUserResultModel model;
    /**
     * Amounts are kept in hundredths and divided by 100 for display; fee is the value handed to
     * PayActivity.
     */
    int hoursFee;
    int hoursNumber;
    int fee;
    int payType;

    AboutPresenter aboutPresenter;

    /**
     * Its keys match what PayActivity reads for "simulator"; no "type" extra is sent, so
     * PayActivity takes its plain addOrderSimulator path.
     */
    public void onPay(View view) {
        if (model == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("card", model.getData().getCardNum());//卡号
        bundle.putInt("payType", payType);
        bundle.putInt("fee", fee);
        bundle.putInt("hoursNumber", hoursNumber);
        bundle.putString("simulatorCode",model.getData().getSimulatorCode());
        bundle.putString("payItem", "simulator");
        goActivity(PayActivity.class, bundle);
        finish();
    }

    @Override
    protected View getView() {
        return acPayLl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_simulator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aboutPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        aboutPresenter = new AboutPresenter(this);

        // A single transform with 4 dp corners on all four sides is shared by both background
        // images.
        RoundedCornersTransform transform = new RoundedCornersTransform(getContext(), DensityUtil.dip2px(getContext(), 4.0F));
        transform.setNeedCorner(true, true, true, true);

        Glide.with(getContext())
                .load(R.mipmap.bg_pay)
                .centerCrop()
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(acPayIvP1);

        Glide.with(getContext())
                .load(R.mipmap.bg_pay)
                .centerCrop()
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(acPayIvP1_);

        if (getIntent().getStringExtra("payJson") != null) {
            try {
                // Any parse failure shows a toast and schedules the return to MainActivity; the
                // return skips the rest of setup, including the back and service listeners.
                model = new Gson().fromJson(getIntent().getStringExtra("payJson"), CheckSimulatorUserResultModel.class);
            } catch (Exception e) {
                ToastUtil.showLong(this, "参数异常");
                // The TimerTask runs on the timer's own thread after 1000 ms, then opens
                // MainActivity and closes this screen.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        goActivity(MainActivity.class);
                        finish();
                    }
                }, 1000);
                return;
            }

            hoursFee = model.getData().getHoursFee();//小时费
            hoursNumber = model.getData().getHoursNumber();//初始化时购买小时数
            fee = model.getData().getFee();//一次性缴费
            // Defaults to 1 (one-off) when the caller sent no payType.
            payType = getIntent().getIntExtra("payType", 1);//支付方式 1 一次性 2 按学时
            if (payType == 2) {//按学时
                acPayTvTitle.setText("按学时付费");

                acPayLlOne.setVisibility(View.VISIBLE);
                acPayLlTow.setVisibility(View.GONE);

                // The model's fee is replaced by the hourly total: hoursFee 3000 and hoursNumber 2
                // give fee 6000, shown as "¥60.00".
                fee = hoursFee * hoursNumber;
                acPayTvHoursFee1.setText("¥" + String.format("%.2f",hoursFee / 100.00f));//小时费
                acPayTvHoursFee2.setText("¥" + String.format("%.2f",hoursFee / 100.00f));//小时费
                acPayTvFeeSum.setText("¥" + String.format("%.2f",fee / 100.00f));//总费用
                acPayTvHoursNumber.setText(hoursNumber + "");

                acPayIvReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//减数量
                        // The count cannot drop below 1; plus has no upper bound.
                        if (hoursNumber <= 1) {
                            return;
                        }
                        hoursNumber--;
                        // setText fires afterTextChanged, which recomputes fee and the total, so
                        // the buttons only change the count.
                        acPayTvHoursNumber.setText(hoursNumber + "");
                    }
                });

                acPayIvPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//加数量
                        hoursNumber++;
                        acPayTvHoursNumber.setText(hoursNumber + "");
                    }
                });

                acPayTvHoursNumber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Clearing the field puts "1" back, which runs this watcher again and sets
                        // hoursNumber to 1.
                        if (s.toString().equals("")) {
                            acPayTvHoursNumber.setText("1");
                        } else {
                            // Keeps the cursor at the end, since setText from the buttons would
                            // otherwise move it.
                            acPayTvHoursNumber.setSelection(s.toString().length());//光标移动到输入最后位置
                            try {
                                // Text that is not a valid int, such as a number past the int
                                // range, restores the last good count and leaves fee unchanged.
                                hoursNumber = Integer.parseInt(s.toString());
                            } catch (NumberFormatException e) {
                                acPayTvHoursNumber.setText(hoursNumber + "");
                                return;
                            }
                            // Integer multiply in hundredths: 3 hours at 2500 gives 7500, shown as
                            // "¥75.00".
                            fee = hoursFee * hoursNumber;
                            acPayTvFeeSum.setText("¥" + String.format("%.2f",fee / 100.00f));//销售金额
                        }
                    }
                });

            } else if (payType == 1) {
                // The one-off path keeps the model's fee unchanged and shows it in all three price
                // fields; a payType other than 1 or 2 fills neither panel.
                acPayTvTitle.setText("一次性付费");

                acPayLlOne.setVisibility(View.GONE);
                acPayLlTow.setVisibility(View.VISIBLE);
                acPayTvFee1.setText("¥" + String.format("%.2f",fee / 100.00f));//销售金额
                acPayTvFee2.setText("¥" + String.format("%.2f",fee / 100.00f));//销售金额
                acPayTvFeeSum.setText("¥" + String.format("%.2f",fee / 100.00f));//销售金额
            }
            // Name, card number and school are shown for both payment types.
            acPayTvUserName.setText(model.getData().getName());
            acPayTvCardNum.setText(model.getData().getCardNum());
            acPayTvSchoolName.setText(model.getData().getInsName());
        } else {
            ToastUtil.showLong(this, "参数异常");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    goActivity(MainActivity.class);
                    finish();
                }
            }, 1000);

        }

        // Also reached when payJson is missing, because only the parse-failure branch returns
        // early.
        acPayIvBack.setOnClickListener(v -> finish());
        acPayIvService.setOnClickListener(v -> {
            // The loading dialog stays up until onAboutResult closes it.
            LoadingUtil.show(getContext());
            aboutPresenter.querySystemInit();
        });
    }

    @Override
    public void onAboutResult(AboutDao model) {
        LoadingUtil.close();
        if (model == null) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the hotline filled in; the user still places the
        // call, and a null model just closes the dialog.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getData().getTelephoneHotline()));
        getContext().startActivity(intent);
    }
}
