package com.syrirex.student.Utils.UI.scrollpicker.library;

import android.view.View;

/**
 * Makes the rows of a ScrollPickerView: the row layout, filling a row with its item (null for the
 * blank rows above and below the list), and the look of the selected row against the others.
 */
public interface IViewProvider<T> {

    int resLayout();

    void onBindView(View view, T itemData);

    void updateView(View itemView, boolean isSelected);
}
