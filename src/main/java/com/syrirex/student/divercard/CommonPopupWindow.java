/*
 * Shows a list of strings in a wrap-content popup, with each row drawn by a BaseQuickAdapter from
 * the popupwindow_unit layout. The constructor inflates the view and builds the adapter, so
 * setList can be called any time after construction; it replaces the adapter's data. A row tap
 * reads the string from the adapter's current data and calls whichever of the two listeners are
 * set. It then closes the popup through the overridden dismiss, which also runs onDismiss.
 */
package com.syrirex.student.divercard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirex.student.R;

import java.util.List;

public class CommonPopupWindow extends BasePopupWindow {

    private Activity context;
    private RecyclerView recyclerView;
    /**
     * Holds the last list given to setList; the click handler reads items from the adapter's data
     * instead, which setList keeps equal to this list.
     */
    private List<String> list;
    private BaseQuickAdapter baseQuickAdapter;


    public interface OnSelectListener {
        void onClick(String item);
    }

    public interface OnSelectListener2 {
        void onClick(String item, int position);
    }

    /**
     * Both listeners may be set at once; on a tap the one-argument listener fires first, then the
     * one that also gets the row index.
     */
    public OnSelectListener onSelectListener;
    public OnSelectListener2 onSelectListener2;

    public void setList(List<String> list) {
        this.list = list;
        baseQuickAdapter.setNewData(list);
    }

    private View mainView;

    public CommonPopupWindow(Activity context) {
        super(context);
        this.context = context;
        mainView = LayoutInflater.from(context).inflate(R.layout.popupwindow_unit, null);
        setContentView(mainView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView = mainView.findViewById(R.id.recyclerView);

        initRecyclerView();

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row uses the item_unit layout and puts its string into tv_text.
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_unit) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_text, item);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, so tapping the third row of [a, b, c]
                // passes "c" and 2; the cast holds because setList only supplies a List<String>.
                String string = (String) adapter.getData().get(position);
                if (onSelectListener != null) {
                    onSelectListener.onClick(string);
                }

                if (onSelectListener2 != null) {
                    onSelectListener2.onClick(string, position);
                }

                // Dismissal comes after both callbacks, so the listeners run while the popup is
                // still showing.
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every call to dismiss, including the one after a row tap, runs onDismiss right after the
        // window closes.
        onDismiss();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnSelectListener2(OnSelectListener2 onSelectListener2) {
        this.onSelectListener2 = onSelectListener2;
    }


}
