// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the date confirmed in a picker
// (month 1 to 12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
