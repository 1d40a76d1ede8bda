/*
 * Shows lighting simulation entries in a two-column grid and opens a video player for the tapped
 * entry. initData creates the presenter, wires the back button and the grid adapter, then asks the
 * presenter to fetch. The result comes back through onLightingSimulationResult. That method
 * appends the rows into mData, the same list object the adapter reads, and then refreshes the
 * grid.
 */
package com.syrirex.student.lightingsimlation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.lightingsimlation.MVP.LightingSimulationContract;
import com.syrirex.student.lightingsimlation.MVP.LightingSimulationPresenter;
import com.syrirex.student.lightingsimlation.adapter.LightingSimulationAdapter;
import com.syrirex.student.lightingsimlation.model.LightingSimulationDao;
import com.syrirex.student.video.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class LightingSimulationActivity extends WActivity implements LightingSimulationContract.View {

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private LightingSimulationAdapter mAdapter;
    /**
     * The adapter holds this exact list by reference, so new rows are added into it. Assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<LightingSimulationDao.Data> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lighting_simulator;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LightingSimulationPresenter presenter = new LightingSimulationPresenter(this);

        // initView must run before the fetch because the result callback calls
        // mAdapter.notifyDataSetChanged, which needs the adapter to exist.
        initView();

        presenter.getLightingSimulation();
    }

    private void initView() {
        ivBack.setOnClickListener(v -> onBackPressed());

        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The anonymous subclass supplies the tap action that the abstract adapter leaves open.
        mAdapter = new LightingSimulationAdapter(mActivity, mData) {
            @Override
            public void onItemClickListener(int position) {
                // The position indexes mData, the same list the adapter bound the row from.
                LightingSimulationDao.Data dao = mData.get(position);

                // The entry's name, video URL and cover URL are passed under the keys title, url
                // and cover.
                Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                intent.putExtra("title", dao.getName());
                intent.putExtra("url", dao.getVideoUrl());
                intent.putExtra("cover", dao.getCoverUrl());
                startActivity(intent);
            }
        };
        rvMain.setAdapter(mAdapter);
    }

    /**********************************  M V P start *************************************/
    @Override
    public void onLightingSimulationResult(LightingSimulationDao dao) {
        // The model reports a failed request or a non-200 code as null, and that case leaves the
        // grid untouched.
        if (dao == null) {
            return;
        }

        // A null or empty list skips the append, but the refresh below still runs.
        if (dao.getData() != null && dao.getData().size() != 0) {
            mData.addAll(dao.getData());
        }

        mAdapter.notifyDataSetChanged();
    }
    /**********************************  M V P end  *************************************/
}
