/*
 * Supplies the scroll picker's default string row: resLayout names the row layout, onBindView
 * fills and tags it, and updateView restyles it by whether it sits in the center.
 */
package com.syrirex.student.Utils.UI.scrollpicker.library.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.scrollpicker.library.IViewProvider;

public class DefaultItemViewProvider implements IViewProvider<String> {
    @Override
    public void onBindView(View view, String data) {
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(data);
        view.setTag(data);
        // This 18 size lasts only until updateView runs, which sets 24 for the center row and 20
        // for every other row.
        tv_content.setTextSize(18);
    }

    @Override
    public void updateView(View view, boolean isCenterItem) {
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setTextSize(isCenterItem ? 24 : 20);
        tv_content.setTextColor(Color.parseColor(isCenterItem ? "#ff0000" : "#000000"));
    }


    @Override
    public int resLayout() {
        return R.layout.scroll_picker_default_item_layout;
    }
}
