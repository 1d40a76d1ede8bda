/*
 * Shows a list of strings as tags, one text view per entry. The row layout is picked by a style
 * code fixed at construction. The same code applies to every row, so one adapter instance renders
 * only one style.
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

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.FlexViewHolder> {
    /**
     * These are the style codes passed to the constructor. CODE_TEXT has no case of its own, so it
     * takes the default layout, as does any unlisted value.
     */
    public static final int CODE_SCHOOL = 1;
    public static final int CODE_TEXT = 2;
    public static final int CODE_DRIVING = 3;
    public static final int CODE_COURSE = 4;
    public static final int CODE_COACH_ONE = 5;
    public static final int CODE_COACH_TOW = 6;
    public static final int CODE_SCHOOL_TOW = 7;
    public static final int CODE_SCHOOL_THREE = 8;

    private Context mContext;
    private List<String> daos;
    /**
     * Set once in the constructor and read on every onCreateViewHolder call; viewType is ignored.
     */
    private int Code;

    public TagAdapter(List<String> daos, Context mContext, int Code) {
        this.daos = daos;
        this.mContext = mContext;
        this.Code = Code;
    }

    @NonNull
    @Override
    public TagAdapter.FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        // The holder looks up a TextView with id tv_text in whichever layout is picked here, so
        // each layout needs that id for binding to work.
        switch (Code) {
            case CODE_SCHOOL:
                layout = R.layout.item_text_school;
                break;
            case CODE_COACH_TOW:
                layout = R.layout.item_tag_coach;
                break;
            case CODE_COACH_ONE:
                layout = R.layout.item_tag_coach_p;
                break;
            case CODE_COURSE:
                layout = R.layout.item_tag_course;
                break;
            case CODE_DRIVING:
                layout = R.layout.item_tag_driving;
                break;
            case CODE_SCHOOL_TOW:
                layout = R.layout.item_text_school_tow;
                break;
            case CODE_SCHOOL_THREE:
                layout = R.layout.item_text_school_three;
                break;

            default:
                layout = R.layout.item_text;
                break;

        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagAdapter.FlexViewHolder holder, int position) {
        // Binds the string at this position directly; the list size sets the row count through
        // getItemCount.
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
            tvText = view.findViewById(R.id.tv_text);
        }
    }
}
