/*
 * Shows the signed-in user's cars in a RecyclerView and lets the user add, edit or delete them.
 * initData asks CarPresenter for page 1 with up to 50 cars. The presenter answers through
 * onCarResult, which appends the cars to dataBean, the list CarAdapter also reads. Tapping a row
 * opens a full-screen popup with edit, delete and cancel actions. Adding and editing both open
 * EditCarActivity with request code 9, and a RESULT_OK return clears the list and queries again; a
 * successful delete also clears and reloads.
 */
package com.syrirex.student.Car;

import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Car.Adapter.CarAdapter;
import com.syrirex.student.Car.MVP.CarPresenter;
import com.syrirex.student.Car.MVP.IContract;
import com.syrirex.student.Car.model.CarModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

public class CarActivity extends WActivity implements IContract.CarView {

    @BindView(R.id.ac_car_ll_undata)
    LinearLayout acCarLlUndata;
    @BindView(R.id.ac_car_rl)
    RelativeLayout acCarRl;
    @BindView(R.id.ac_car_iv_back)
    ImageView acCarIvBack;
    @BindView(R.id.ac_car_rv)
    RecyclerView acCarRv;
    @BindView(R.id.ac_car_btn_add)
    Button acCarBtnAdd;

    CarPresenter presenter;
    /**
     * The adapter is given this same list instance, so it is only changed in place (clear, addAll)
     * and then followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<CarModel.DataBean> dataBean = new ArrayList<>();

    CarAdapter adapter;  
    /**
     * A new PopupWindow is created on every row tap, and the button listeners read this field when
     * clicked, so they dismiss the most recent window.
     */
    private PopupWindow popupWindow = null;
    /**
     * Inflated on the first tap only; the three buttons are looked up at that time and reused on
     * later taps.
     */
    private View popupWindowCar;
    private Button btnEdit;
    private Button btnDelete;
    private Button btnCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    protected View getView() {
        return acCarRl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new CarPresenter(this);
        acCarRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarAdapter(dataBean,this);
        acCarRv.setAdapter(adapter);
        // Only the first page of 50 is requested; nothing in this class asks for later pages.
        presenter.queryUserCar(1, 50);
        setOnClickListener();
    }

    public void setOnClickListener() {
        acCarIvBack.setOnClickListener(v -> finish());
        // The add path uses request code 9, the same code as the edit path, so onActivityResult
        // treats a finished add and a finished edit the same way.
        acCarBtnAdd.setOnClickListener(v -> goActivityForResult(EditCarActivity.class, 9));
        adapter.setOnItemClickListener((v, position) -> setCar(position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /**
     * The listeners are set again on each call so that they capture the tapped position. For
     * example, tapping row 2 and then delete sends the id of dataBean.get(2).
     */
    public void setCar(int position) {
        if (popupWindowCar == null) {
            popupWindowCar = LayoutInflater.from(this).inflate(R.layout.popup_window_car, null);
            btnEdit = popupWindowCar.findViewById(R.id.pp_car_btn_edit);
            btnDelete  = popupWindowCar.findViewById(R.id.pp_car_btn_delete);
            btnCancel = popupWindowCar.findViewById(R.id.pp_car_btn_cancel);
        }

        // Both dimensions are MATCH_PARENT, so the popup covers the whole screen and is centred on
        // acCarRl.
        popupWindow = new PopupWindow(popupWindowCar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDelete.setOnClickListener(v -> {
            // The list is not changed here; it is cleared and reloaded only when the presenter
            // reports type 2.
            presenter.deleteUserCar(dataBean.get(position).getId());
            popupWindow.dismiss();
        });

        btnEdit.setOnClickListener(v -> {
            CarModel.DataBean mData = dataBean.get(position);
            Bundle bundle = new Bundle();
            // EditCarActivity goes into edit mode whenever the intent carries extras, and it reads
            // this DataBean back under the "carData" key.
            bundle.putSerializable("carData",mData);
            goActivityForResult(EditCarActivity.class,bundle, 9);
            popupWindow.dismiss();
        });

        btnCancel.setOnClickListener(v -> popupWindow.dismiss());
        //是否具有获取焦点的能力
        popupWindow.setFocusable(true);
        //允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);
        //显示PopupWindow
        popupWindow.showAtLocation(acCarRl, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 9 are required, so backing out of the editor leaves the
        // list as it is.
        if (resultCode==RESULT_OK){
            if (requestCode == 9){
                // The list must be cleared before querying because a type 1 result appends with
                // addAll; with 3 cars, reloading without the clear would show 6 rows.
                dataBean.clear();
                adapter.notifyDataSetChanged();
                presenter.queryUserCar(1,50);
            }
        }
    }

    /**
     * Type 1 is a query result and type 2 is a successful delete. Other types are ignored. A null
     * model only closes the loading indicator.
     */
    @Override
    public void onCarResult(int type, CarModel mCarModel) {
        LoadingUtil.close();
        if (mCarModel == null) return;
        switch (type) {
            case 1:
                dataBean.addAll(mCarModel.getData());
                adapter.notifyDataSetChanged();
                // The empty-state layout is updated only after a query result, not after clear or
                // delete.
                if(dataBean.size()>0){
                    acCarLlUndata.setVisibility(View.GONE);
                }else{
                    acCarLlUndata.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                ToastUtil.showLong(this,"删除成功");
                dataBean.clear();
                adapter.notifyDataSetChanged();
                // This reload runs after the same clear-and-append steps as after an edit, which
                // keeps rows from being duplicated.
                presenter.queryUserCar(1, 50);
                break;
        }
    }
}
