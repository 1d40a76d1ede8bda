/*
 * Screen where a student fills in an account, password, exam date, exam subject and score,
 * attaches one score image, and submits them as a refund request. Picking an image shows it as a
 * circular preview and uploads it through UploadPresenter right away. onUploadResult, the
 * UploadView callback, stores the returned value in headImg. The confirm button checks the five
 * fields and then headImg, stopping at the first empty one with a toast. It then builds a form map
 * and posts it with the user token, and a body code of 200 closes the screen.
 */
package com.syrirex.student.divercard;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.GlideEngine;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 填写考试信息并上传成绩图片，提交退款申请
 */
public class Edit300Activity2 extends WActivity implements UploadContract.UploadView {
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.item0)
    EditText item0;
    @BindView(R.id.item1)
    EditText item1;
    @BindView(R.id.l)
    LinearLayout l;
    @BindView(R.id.item2)
    TextView item2;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.itme3)
    TextView itme3;
    @BindView(R.id.item4)
    EditText item4;
    @BindView(R.id.item5)
    RoundLinearLayout item5;
    @BindView(R.id.item51)
    ImageView item51;
    @BindView(R.id.confirm)
    RoundTextView confirm;
    /**
     * Holds the value returned by the image upload in onUploadResult. It stays null until a result
     * with a non-null dao arrives, and confirm refuses to submit while it is empty. A later upload
     * overwrites it.
     */
    private String headImg;
    /**
     * Created in initData against the configured upload URL plus a trailing slash, which Retrofit
     * base URLs need.
     */
    UploadPresenter uploadPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_300_layout2;

    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through the generated
        // Edit300Activity2_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        uploadPresenter = new UploadPresenter(this, CommonUrl.getInstance().getSystemInitDao().getUploadUrl() + "/");
        acHelpIvBack.setOnClickListener(view -> {
            finish();
        });
        item2.setOnClickListener(view -> {
            // The picker is capped at the current time and opens on today's date, so only today or
            // an earlier day can be chosen.
            final Calendar c = Calendar.getInstance();
            //调用系统选择时间的控件
            AlertDialog.Builder builder = new AlertDialog.Builder(this);//定义一个alertDialog
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.date_dialog, null);
            final DatePicker picker = layout.findViewById(R.id.date_picker);
            picker.setCalendarViewShown(false);//隐藏日历控件
            picker.setMaxDate(System.currentTimeMillis());//将时间设置为当前时间，时间不可超前
            c.setTimeInMillis(System.currentTimeMillis());//将日历控件与系统时间绑定
            //将获取到的系统时间放入布局中显示
            picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
            builder.setView(layout);//将上面定义的alert加载到builder对话框上
            builder.setTitle("选择考试日期");//定义对话框的标题
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {//匿名内部类
                    // DatePicker months are zero-based, hence the +1, and %02d pads to two digits:
                    // month index 2 and day 7 become "-03-07". The resulting year-month-day string
                    // is what confirm sends as examDate.
                    StringBuffer b = new StringBuffer().append(String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
                    item2.setText(b.toString());//获取当前用户选择的时间
                    dialog.cancel();


                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        });
        // Offers two subjects in a dropdown and shows the chosen label in itme3; confirm later
        // maps that label to a number.
        itme3.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            list.add("科目一");
            list.add("科目四");
            CommonPopupWindow window = new CommonPopupWindow(mActivity);
            window.setList(list);
            window.setOnSelectListener2((data, position) -> {
                itme3.setText(data);
            });
            window.showAsDropDown(itme3);
        });
        item51.setOnClickListener(view -> {
            // Once a photo replaces the placeholder, item5 is hidden, so tapping the preview
            // forwards to item5's handler to pick a new image.
            item5.callOnClick();
        });
        item5.setOnClickListener(view -> {
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                    .setFileProviderAuthority("com.syrirex.student.fileprovider")
                    .setPuzzleMenu(false)
                    .setVideo(false)
                    .setCleanMenu(false)
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            item51.setVisibility(View.VISIBLE);
                            item5.setVisibility(View.GONE);
                            // Only the first selected photo is used, and its path is both the
                            // preview source and the file that gets uploaded.
                            String uriString = photos.get(0).path;
                            Glide.with(getContext())
                                    .load(uriString)
                                    .centerCrop()
                                    .placeholder(R.mipmap.ic_default_portrait)
                                    .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(item51);
                            //拿到的数据并就行数据的处理
                            File file = new File(uriString);
                            // The upload starts immediately, but headImg is set only when
                            // onUploadResult reports back, so submitting before then is rejected.
                            avatar(file);
                        }
                    });
        });
        confirm.setOnClickListener(view -> {
            String one = item0.getText().toString();
            String two = item1.getText().toString();
            String three = item2.getText().toString();
            String four = itme3.getText().toString();
            String five = item4.getText().toString();
            // Checks run in form order and stop at the first empty field, so each tap shows one
            // toast at most.
            if (TextUtils.isEmpty(one)) {
                ToastUtil.showShort(mActivity, "请输入12123账号");
                return;
            }
            if (TextUtils.isEmpty(two)) {
                ToastUtil.showShort(mActivity, "请输入12123密码");
                return;
            }
            if (TextUtils.isEmpty(three)) {
                ToastUtil.showShort(mActivity, "请选择考试日期");
                return;
            }
            if (TextUtils.isEmpty(four)) {
                ToastUtil.showShort(mActivity, "请选择考试科目");
                return;
            }
            if (TextUtils.isEmpty(five)) {
                ToastUtil.showShort(mActivity, "请输入考试成绩");
                return;
            }
            // headImg is still empty until an upload has returned, even though the preview appears
            // as soon as a photo is picked.
            if (TextUtils.isEmpty(headImg)) {
                ToastUtil.showShort(mActivity, "请上传成绩图片");
                return;
            }
            HashMap map = new HashMap<>();
            //          loginName 12123账号
            //          loginPassword 12123密码
            //          examDate 考试日期
            //           examSubject 考试科目（预约1：科目1，4：科目4）
            //          examScore 考试成绩
            //          examImgUrl 考试截图
            map.put("loginName", one);
            map.put("loginPassword", two);
            map.put("examDate", three);
            // The subject is sent as a number: the label 科目一 becomes 1, and any other label,
            // including 科目四, becomes 4.
            map.put("examSubject", four.equals("科目一") ? 1 : 4);
            map.put("examScore", five);
            map.put("examImgUrl", headImg);
            get(map);
        });
    }

    /**
     * Posts the form with the stored user token while a loading indicator is shown, and closes the
     * indicator on both response and failure. Only a non-null body with code 200 counts as success
     * and finishes the activity. Any other HTTP result or code shows a retry toast and keeps the
     * form filled in.
     */
    private void get(Map<String, String> map) {
        LoadingUtil.show("处理中", this);
        // The student service base URL gets a trailing slash, as Retrofit requires for relative
        // endpoint paths.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class)
                .activeRefund(UserHelpUtil.getInstance().getUserToken(), map).enqueue(new Callback<Result<Map<String, String>>>() {
            @Override
            public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                P.c(response.body());
                LoadingUtil.close();
                if (response.body() != null && response.body().getCode() == 200) {
                    ToastUtil.showShort(mActivity, "提交成功!");
                    finish();
                } else {
                    ToastUtil.showShort(mActivity, "提交失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {
                LoadingUtil.close();
                ToastUtil.showShort(mActivity, "网络异常，提交失败");
            }
        });
    }

    /**
     * Shows a loading indicator, which onUploadResult closes; the upload itself runs in the
     * presenter.
     */
    public void avatar(File file) {
        LoadingUtil.show(getContext());
        uploadPresenter.communityImg(file);
    }

    @Override
    public void onUploadResult(int result, ResultDao dao) {
        // Closes the indicator before the null check, so it is dismissed even when dao is null. In
        // that case headImg keeps its previous value.
        LoadingUtil.close();
        if (dao == null) {
            return;
        }
        headImg = dao.getData();
        ToastUtil.showLong(this, "图片上传成功");

    }

    /**
     * Retrofit endpoint for the refund request. The token and every map entry are sent as
     * url-encoded form fields in a single POST body.
     */
    interface API {
        @FormUrlEncoded
        @POST("question/vip/activeRefund")
        Call<Result<Map<String, String>>> activeRefund(@Field("token") String token, @FieldMap Map<String, String> map);
    }
}
