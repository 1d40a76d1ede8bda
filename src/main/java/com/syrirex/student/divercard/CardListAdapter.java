/*
 * Binds each Info to a card_list_item row, showing the contract name and the sign and expiry times
 * converted to year-month-day text.
 */
package com.syrirex.student.divercard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirex.student.R;

public class CardListAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {

    public CardListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder item, Info info) {

        item.setText(R.id.itme0, info.getContractName());
        item.setText(R.id.itme1, "签署日期：" + parseDate(info.getSignTime()));
        item.setText(R.id.itme2, "合同到期日期：" + parseDate(info.getContractExpireTime()));


    }


    /**
     * Takes the text before the first "T", splits it on "-", and joins the first three parts with
     * 年, 月 and 日. A null input, or fewer than three parts, throws inside the try and yields an
     * empty string.
     */
    private String parseDate(String dateString) {
        try {
            String[] split = dateString.split("T")[0].split("-");
            return split[0] + "年" + split[1] + "月" + split[2] + "日";
        } catch (Exception e) {
            return "";
        }
    }
}
