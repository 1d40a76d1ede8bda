/*
 * Base for fragments that show a paged list inside a pull-to-refresh layout. holderView wires the
 * refresh and load-more callbacks, wraps the subclass adapter in an EmptyAdapter and starts an
 * automatic refresh. A refresh clears the list and asks the subclass for page 1, and load-more
 * asks for the next page. The subclass hands each page back through onResult, which appends it and
 * closes the refresh or load-more state.
 */
package com.syrirex.student.Utils.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.EmptyAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleFragment<T> extends WFragment {

    @BindView(R.id.srl_main)
    protected SmartRefreshLayout srlMain;
    @BindView(R.id.rv_main)
    protected RecyclerView rvMain;
    private EmptyAdapter adapter;
    /**
     * This is the single list handed to getAdapter. It is cleared and appended in place and never
     * replaced.
     */
    private List<T> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.item_srl_recycle;
    }

    @Override
    protected void holderView() {
        srlMain.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // A size that is not a whole multiple of the page size means the last page came
                // back short, so no further page is requested; 35 items with pages of 20 stop
                // here.
                if (mData.size() % getPageSize() != 0) {

                    srlMain.finishLoadMoreWithNoMoreData();
                    return;
                }

                // The next page number comes from the number of items already loaded: 40 items
                // with pages of 20 request page 3, and an empty list requests page 1.
                getData(mData.size() / getPageSize() + 1, getPageSize());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });

        rvMain.setLayoutManager(getLayoutManager());
        adapter = new EmptyAdapter(getAdapter(mActivity, mData), mActivity, getEmptyViewId(), getErrorMsg());
        rvMain.setAdapter(adapter);

        // Triggers onRefresh, which runs onRefreshData and so makes the first getData call.
        srlMain.autoRefresh();
    }

    public void cl(){
        if (adapter!=null){

            adapter.dataClear();
        }
    }

    public void ad(){
        if (adapter!=null){

            adapter.dataDownload();
        }
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();

        // Cleared in place so the list given to getAdapter stays the same object.
        mData.clear();

        if (adapter!=null){

            adapter.dataClear();
        }

        getData(1, getPageSize());
    }

    /**
     * The subclass must call this once getData has its page. A null or empty page ends loading, so
     * a refresh that returns nothing also stops further load-more.
     */
    protected void onResult(List<T> datas) {
        srlMain.finishRefresh();

        if (datas != null && datas.size() > 0) {

            mData.addAll(datas);
            srlMain.finishLoadMore();
        } else {

            srlMain.finishLoadMoreWithNoMoreData();
        }

        adapter.dataDownload();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * page counts from 1, and pageSize is whatever getPageSize returns.
     */
    protected abstract void getData(int page, int pageSize);

    protected abstract RecyclerView.Adapter getAdapter(Context context, List<T> data);

    protected int getEmptyViewId() {
        return R.layout.fragment_empty;
    }

    protected int getPageSize() {
        return 20;
    }

    protected String getErrorMsg() {
        return null;
    }
}
