/*
 * Shows each string of a list as one plain text row using the item_text layout. The list reference
 * is stored as given, so the caller must notify the adapter after changing it.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.FlexViewHolder> {
    private Context mContext;
    private List<String> daos;
    public TextAdapter(List<String> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public TextAdapter.FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextAdapter.FlexViewHolder holder, int position) {
        // Reads the row's text by position, so the list must not shrink between getItemCount and
        // binding.
        holder.tvText.setText(daos.get(position));
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        public FlexViewHolder(@NonNull View view) {
            super(view);
            // Looked up once per holder, so binding does not search the view tree again.
            tvText = view.findViewById(R.id.tv_text);
        }
    }
}
