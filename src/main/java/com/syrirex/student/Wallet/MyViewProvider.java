/*
 * Supplies the row layout for a scroll picker over MyData and styles each row. onBindView fills
 * the text and stores the item on the row, and updateView switches the row between a bold, larger,
 * opaque look for the highlighted entry and a normal, smaller, faded look for the others.
 */
package com.syrirex.student.Wallet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.scrollpicker.library.IViewProvider;
import com.syrirex.student.Wallet.model.MyData;

public class MyViewProvider implements IViewProvider<MyData> {

    @Override
    public int resLayout() {
        return R.layout.my_scroll_picker_item_layout;
    }

    @Override
    public void onBindView(View view, MyData data) {
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(data == null ? null : data.text);
        // The row keeps its item as its tag, so code that holds only the view can get the bound
        // MyData back. A null item gives empty text and a null tag.
        view.setTag(data);
    }

    @Override
    public void updateView(View view, boolean highlight) {
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setTypeface(null, highlight ? Typeface.BOLD : Typeface.NORMAL);
        tvContent.setTextSize(highlight ? 23 : 20);
        // The leading 80 in the non-highlighted colour is the alpha byte, so it is the same grey
        // at about half opacity.
        tvContent.setTextColor(Color.parseColor(highlight ? "#222222" : "#80222222"));
    }

}
