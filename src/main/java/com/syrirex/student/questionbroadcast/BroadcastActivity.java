/*
 * Shows question broadcast items in a four-column grid and plays an item's audio from its URL when
 * tapped. The fetch flow is: presenter created, views wired, fetch started, and the result
 * appended into mData, which the adapter shares by reference. During playback the tapped item's
 * playing flag is set on prepare and cleared on completion or error. Each change redraws only that
 * cell with notifyItemChanged.
 */
package com.syrirex.student.questionbroadcast;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.AudioUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.questionbroadcast.MVP.BroadcastContract;
import com.syrirex.student.questionbroadcast.MVP.BroadcastPresenter;
import com.syrirex.student.questionbroadcast.adapter.BroadcastAdapter;
import com.syrirex.student.questionbroadcast.model.BroadcastDao;

import java.util.ArrayList;
import java.util.List;

public class BroadcastActivity extends WActivity implements BroadcastContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private BroadcastAdapter mAdapter;
    /**
     * The adapter shares this list by reference, so rows are appended to it, never replaced.
     */
    private List<BroadcastDao.Data> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_broadcast;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        BroadcastPresenter presenter = new BroadcastPresenter(this);

        // The adapter must exist before the fetch, because the result callback refreshes it.
        initView();

        presenter.getQuestionBroadcastDto();
    }

    private void initView() {
        ivBack.setOnClickListener(v -> onBackPressed());

        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new BroadcastAdapter(mActivity, mData) {
            @Override
            public void onItemClickListener(int position) {
                // All three playback callbacks capture this item object and this position, so they
                // update the same entry.
                BroadcastDao.Data data = mData.get(position);
                AudioUtil.playOnlineSound(data.getAudioFilesUrl(), new AudioUtil.Listener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // The flag is set once the player reports prepared. notifyItemChanged
                        // redraws just this cell rather than the whole grid.
                        data.setPlaying(true);
                        BroadcastActivity.this.mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Clearing the flag on completion stops the item from staying marked as
                        // playing.
                        data.setPlaying(false);
                        BroadcastActivity.this.mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(MediaPlayer mediaPlayer, int what, int extra) {
                        // The error path clears the flag as well, so a failed stream does not
                        // leave the item shown as playing.
                        data.setPlaying(false);
                        BroadcastActivity.this.mAdapter.notifyItemChanged(position);
                    }
                });
            }
        };
        rvMain.setAdapter(mAdapter);
    }

    @Override
    public void onQuestionBroadcastDtoResult(BroadcastDao dao) {
        // A failed fetch arrives as null and leaves the grid as it was.
        if (dao == null) {
            return;
        }

        // A null or empty list skips the append, but the grid is still refreshed.
        if (dao.getData() != null && dao.getData().size() != 0) {
            mData.addAll(dao.getData());
        }

        mAdapter.notifyDataSetChanged();
    }
}
