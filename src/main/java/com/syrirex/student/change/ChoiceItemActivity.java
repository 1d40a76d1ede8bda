/*
 * Menu screen of four cards, each of which opens MainActivity with an int extra "type" taken from
 * the card's position (0 to 3). The cards come from ButterKnife bindings made in onCreate. The
 * screen's own incoming "type" extra decides which cards are visible.
 */
package com.syrirex.student.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class ChoiceItemActivity extends WActivity {
    @BindView(R.id.item1)
    CardView item1;
    @BindView(R.id.item2)
    CardView item2;
    @BindView(R.id.item3)
    CardView item3;
    @BindView(R.id.item4)
    CardView item4;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choice_item_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A missing extra reads as 0, so all four cards stay visible; only a value of exactly 1
        // hides the second and third.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            item2.setVisibility(View.GONE);
            item3.setVisibility(View.GONE);
        }

        // Each card passes its position to start, so item1 sends 0 and item4 sends 3, even when
        // the middle two are hidden.
        item1.setOnClickListener(view -> {
            start(0);
        });
        item2.setOnClickListener(view -> {
            start(1);
        });

        item3.setOnClickListener(view -> {
            start(2);
        });
        item4.setOnClickListener(view -> {
            start(3);
        });
    }


    /**
     * The same key "type" is reused on the outgoing intent, so MainActivity receives a card
     * position rather than this screen's mode.
     */
    private void start(int index) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", index);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
