/*
 * Shows a list of strings as one text row each and narrows it by case-insensitive substring
 * matching. transforData swaps the shown list. On its first run, CustomFilter copies the current
 * list into mOriginalValues and filters that snapshot from then on, so later transforData calls do
 * not change what filtering searches. publishResults replaces mObjects with the matches, so
 * getCount, getItem and getView all read the filtered list afterwards.
 */
package com.syrirex.student.divercard.widget;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter<T> extends BaseAdapter implements Filterable {
    /**
     * Guards only the one-time snapshot into mOriginalValues, which is taken on the filter's
     * worker thread.
     */
    private final Object mLock = new Object();
    private Context mContext;
    private List<String> mObjects;
    /**
     * Full list captured on the first filtering pass; it stays null until then and transforData
     * does not refresh it.
     */
    private ArrayList<String> mOriginalValues;
    private CustomFilter mFilter;
    private Handler handler;


    public CustomAdapter(Context context,Handler handler) {
        mContext = context;
        this.handler = handler;
        mFilter = new CustomFilter();
    }

    public void transforData(List<String> dataList) {
        // The list is held by reference, so later changes to dataList show up after the next
        // notify.
        mObjects = dataList;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.mObjects.size();
    }

    public String getItem(int position) {
        return this.mObjects.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled row is reused through the ViewHolder kept in its tag, so findViewById runs only
     * when a new row is inflated.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1,null);
            holder.content = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.content.setText(mObjects.get(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class CustomFilter extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            final FilterResults results = new FilterResults();
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<>(mObjects);
                }
            }
            int count = mOriginalValues.size();
            final ArrayList<String> newValues = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                final String value = mOriginalValues.get(i);
                //从集合中拿到数据，然后去对比传递过来的字符和集合中的数据是否包含，如果包含在添加到新的集合中
                if (value != null && prefix != null) {
                    if (value.toLowerCase().contains(prefix.toString().toLowerCase())) {
                        newValues.add(value);
                    }
                }

            }
            results.values = newValues;
            results.count = newValues.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // mObjects becomes the result list even when it is empty, so getCount returns 0; only
            // the notify call differs between the two cases.
            mObjects = (List<String>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

    class ViewHolder {
        TextView content;


    }
}
