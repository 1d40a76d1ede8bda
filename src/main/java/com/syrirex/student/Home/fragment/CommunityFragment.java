/*
 * Shows one content type's community items in a two-column grid and pages through them 20 at a
 * time. newInstance stores the type id and module in the arguments, onCreate reads them back, and
 * holderView builds the presenter and adapter and requests page 1. Results arrive in
 * onCommunityResult, which appends to the list behind the adapter and reports an int code to the
 * listener. updateData asks for the next page only while every page so far came back full.
 */
package com.syrirex.student.Home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.Home.Adapter.CommunityAdapter;
import com.syrirex.student.Home.MVP.HomePresenter;
import com.syrirex.student.Home.MVP.IContract;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends WFragment implements IContract.CommunityView {
    private static final String ARG_PARAM1 = "typeId";
    private static final String ARG_PARAM2 = "module";

    @BindView(R.id.rc_community)
    RecyclerView rcCommunity;
    /**
     * Both stay 0 when the fragment has no arguments, and both are passed unchanged into every
     * page query.
     */
    private int typeId;
    private int module;
    /**
     * Handed to the adapter once and only ever appended to, so its size counts the items loaded so
     * far and drives the page math in updateData.
     */
    private List<CommunityModel.DataBean> ccDataBean = new ArrayList<>();
    private CommunityAdapter communityAdapter;
    private HomePresenter CommunityPresenter;
    View viewNoData, viewUpdate;
    public interface OnItemClickListener {
        void onItemClick(int i);
    }
    // A fragment that the system makes again has no one to report to.
    private OnItemClickListener listener = i -> { };

    public CommunityFragment() {
    }

    public CommunityFragment(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * typeId and module travel in the arguments Bundle, so onCreate can read them back even after
     * the system recreates the fragment.
     */
    static CommunityFragment newInstance(OnItemClickListener listener, int typeId, int module) {
        CommunityFragment fragment = new CommunityFragment(listener);
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, typeId);
        args.putInt(ARG_PARAM2, module);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
            module = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override protected void holderView() {
        CommunityPresenter = new HomePresenter(this);
        rcCommunity.setLayoutManager(new GridLayoutManager(getContext(),2));
        communityAdapter = new CommunityAdapter(ccDataBean,getContext());
        rcCommunity.setNestedScrollingEnabled(false);
        rcCommunity.setAdapter(communityAdapter);

        viewNoData = LayoutInflater.from(getContext()).inflate(R.layout.view_nodata, rcCommunity, false);
        viewUpdate = LayoutInflater.from(getContext()).inflate(R.layout.view_update, rcCommunity, false);

        CommunityPresenter.queryCommunityContent(1, module, 20, typeId, 0, null);
    }

    public void updateData() {
        // A size that is not a multiple of 20 means the last page came back short, so 35 items
        // reports code 2 and requests nothing. At 40 items the next request is page 40 / 20 + 1 =
        // 3, and an empty list asks for page 1.
        if (ccDataBean.size() % 20 != 0) {
            listener.onItemClick(2);
        } else {
            CommunityPresenter.queryCommunityContent(ccDataBean.size() / 20 + 1, module, 20, typeId, 0, null);
        }
    }

    @Override public void onCommunityResult(CommunityModel ccModel) {
        // Code 0 tells the listener that the request gave no model; the list and adapter are left
        // untouched.
        if (ccModel == null) {
            listener.onItemClick(0);
            return;
        }
        // An empty page also ends paging with code 2, which covers a total that was an exact
        // multiple of 20; otherwise the items are appended and code 1 is reported.
        if (ccModel.getData() == null || ccModel.getData().size() == 0) {
            listener.onItemClick(2);
        } else {
            ccDataBean.addAll(ccModel.getData());
            listener.onItemClick(1);
        }
        communityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter that holderView created.
        CommunityPresenter.destroy();
    }
}
