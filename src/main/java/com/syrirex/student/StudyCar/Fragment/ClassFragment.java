/*
 * Page that shows a four-column grid of course icons and hosts a CommunityFragment in the
 * fragment_five container. newInstance stores a type id in the arguments and onCreate reads it
 * back. holderView builds the icon grid and places a CommunityFragment for the same type id.
 * Tapping icon n calls ClassVipItem with n.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Adapter.IconAdapter;
import com.syrirex.student.StudyCar.model.IconDao;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassFragment extends WFragment {

    /**
     * Kept as a field and handed to IconAdapter, which reads it directly. initIcon clears it
     * before refilling.
     */
    private List<IconDao> iconDaos = new ArrayList<>();

    @BindView(R.id.recView_icon)
    RecyclerView recViewIcon;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private int typeId;
    /**
     * 每个Fragment的实体内类返回自己的实体内类
     */
    public static ClassFragment newInstance(int typeId) {
        ClassFragment fragment = new ClassFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    protected void holderView() {

        initIcon();

        // replace swaps out whatever fragment is in fragment_five, so a repeated holderView leaves
        // one CommunityFragment instead of stacking copies. commitAllowingStateLoss lets the
        // commit proceed after the host has saved its state, but the change may then be missing
        // when that state is restored.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_five, CommunityFragment.newInstance(typeId));
        transaction.commitAllowingStateLoss();
    }

    private void initIcon() {
        // Clearing first keeps the list at four items when the view is built again.
        iconDaos.clear();
        iconDaos.add(new IconDao("科一精选课程", R.mipmap.icon_study_car_1));
        iconDaos.add(new IconDao("科二精选课程", R.mipmap.icon_study_car_1));
        iconDaos.add(new IconDao("科三精选课程", R.mipmap.icon_study_car_1));
        iconDaos.add(new IconDao("科四精选课程", R.mipmap.icon_study_car_1));

        // All four icons use the same image resource; only the labels differ.
        IconAdapter adapter = new IconAdapter(iconDaos, getContext());
        recViewIcon.setLayoutManager(new GridLayoutManager(getContext(),4));
        recViewIcon.setAdapter(adapter);
        adapter.setOnItemClickListener(new IconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions are zero-based, so position+1 turns the first icon into 1 and the
                // fourth into 4.
                ClassVipItem.instance().goItem(mActivity, position+1);
                //1：科目1  2：科目2  3：科目3  4：科目4    点击 调用方法
            }
        });
    }

}
