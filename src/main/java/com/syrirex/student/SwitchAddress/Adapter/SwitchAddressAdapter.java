package com.syrirex.student.SwitchAddress.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirex.student.SwitchAddress.ob.CityInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Letter-indexed city list. The cities are kept sorted by their sort group, and the first city of
 * each group shows the group letter above it. getPostionForSection finds where a letter starts,
 * for the side letter bar.
 */
public class SwitchAddressAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<CityInfo> list = new ArrayList<>();

    public SwitchAddressAdapter(Context mContext, List<CityInfo> list) {
        this.mContext = mContext;
        if (list != null) {
            this.list.addAll(list);
        }
        // The groups come from a JSON object with no fixed key order; a stable sort keeps the
        // cities of one group in their given order.
        Collections.sort(this.list, (a, b) -> Character.compare(getSection(a), getSection(b)));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CityInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Position of the first city whose group starts with the letter, or -1 when there is none.
     */
    public int getPostionForSection(char section) {
        char letter = Character.toUpperCase(section);
        for (int i = 0; i < list.size(); i++) {
            if (getSection(list.get(i)) == letter) {
                return i;
            }
        }
        return -1;
    }

    private static char getSection(CityInfo info) {
        String sort = info.getSort();
        return sort == null || sort.isEmpty() ? '#' : Character.toUpperCase(sort.charAt(0));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        char section = getSection(list.get(position));
        // Only the first city of a group carries the letter header.
        if (position == getPostionForSection(section)) {
            holder.tvLetter.setText(String.valueOf(section));
            holder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvCity.setText(list.get(position).getCity());
        return convertView;
    }

    /**
     * A row is a letter header over the city name, built in code.
     */
    static class ViewHolder {
        final LinearLayout root;
        final TextView tvLetter;
        final TextView tvCity;

        ViewHolder(Context context) {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            tvLetter = new TextView(context);
            tvLetter.setBackgroundColor(Color.parseColor("#f5f5f5"));
            tvLetter.setTextColor(Color.parseColor("#999999"));
            tvLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvLetter.setPadding(pad, pad / 3, pad, pad / 3);
            tvCity = new TextView(context);
            tvCity.setTextColor(Color.parseColor("#333333"));
            tvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvCity.setPadding(pad, pad, pad, pad);
            root.addView(tvLetter, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(tvCity, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
