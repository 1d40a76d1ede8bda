/*
 * Shows a summary of comments for one id: a wrapping grid of tag counts and a short comment list,
 * with a placeholder when both are empty. newInstance stores the id in the arguments, onCreate
 * reads it back, and holderView builds the presenter, sets up the two lists and starts both
 * requests. The presenter answers through onCommentTagResult and onCommentResult. Each of these
 * refills its backing list, refreshes its adapter and then calls isShow, so the placeholder
 * reflects whichever reply came last. The text button opens CommentListActivity with the same id
 * under the key "coachId".
 */
package com.syrirex.student.SignUp.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.CommentAdapter;
import com.syrirex.student.SignUp.Adapter.CommentTagAdapter;
import com.syrirex.student.SignUp.CommentListActivity;
import com.syrirex.student.SignUp.MVP.CommentFragmentContract;
import com.syrirex.student.SignUp.MVP.CommentFragmentPresenter;
import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;
import com.syrirex.student.SignUp.model.CommentTagModel;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.base.WFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends WFragment implements CommentFragmentContract.CommentView {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key or id stays 0.
     */
    private static final String ARG_PARAM1 = "param1";


    @BindView(R.id.rcv_comment_tag)
    RecyclerView rcvCommentTag;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
    @BindView(R.id.text_btn)
    TextView textBtn;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;

    private CommentTagAdapter commentTagAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Read from the arguments in onCreate. It stays 0 when the fragment is created without
     * arguments, and that 0 is then sent in both requests and in the "coachId" extra.
     */
    private int id;
    /**
     * These two lists are handed to the adapters in initView and afterwards only cleared and
     * refilled, never reassigned, so the adapters keep working from the objects being updated.
     */
    private List<CommentTagModel> tagDataBean = new ArrayList<>();
    private List<CommentDao.DataBean> commentDao = new ArrayList<>();

    CommentFragmentPresenter commentFragmentPresenter;

    public CommentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param id Parameter 1.
     * @return A new instance of fragment CommentFragment.
     */
    public static CommentFragment newInstance(int id) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected void holderView() {
        // The presenter must exist before initData, which calls it; it receives this fragment as
        // the view it reports results back to.
        commentFragmentPresenter = new CommentFragmentPresenter(this);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void initView() {

        // Flexbox lays the tags out in rows that wrap onto a new line when the width runs out,
        // with each row starting at the left and the items centred vertically.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        //水平方向左对齐

        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);

        rcvCommentTag.setLayoutManager(flexboxLayoutManager);
        commentTagAdapter = new CommentTagAdapter(tagDataBean, getContext());
        rcvCommentTag.setAdapter(commentTagAdapter);

        rcvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter(commentDao, getContext(), false);
        rcvComment.setAdapter(commentAdapter);

        textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("coachId", id);
                goActivity(CommentListActivity.class, bundle);
            }
        });
    }

    public void initData() {
        // Two independent requests go out, and their replies can arrive in either order, which is
        // why each result handler ends with isShow.
        commentFragmentPresenter.commentsTagStatis(id);
        commentFragmentPresenter.query(1, 10, id);
    }

    @Override
    public void onCommentTagResult(CommentTagDao dao) {
        // A null or empty reply leaves the previous tags in place rather than clearing them.
        // Otherwise each tag becomes an unselected model holding the raw tag value and a label
        // made of tagToStr's text, a space and the count; for a count of 7 the label ends in " 7".
        if (dao != null && dao.getData() != null && dao.getData().size() > 0) {
            tagDataBean.clear();
            for (int i = 0; i < dao.getData().size(); i++) {
                CommentTagDao.DataBean dataBean = dao.getData().get(i);
                tagDataBean.add(new CommentTagModel(dataBean.getTag(), new SunCarPublicUtils().tagToStr(dataBean.getTag()) + " " + dataBean.getNumber(), false));
            }
            commentTagAdapter.notifyDataSetChanged();
        }
        isShow();
    }

    @Override
    public void onCommentResult(CommentDao dao) {
        // An empty reply hides the comment section but keeps the old items in commentDao, so
        // isShow still counts them.
        if (dao != null && dao.getData() != null && dao.getData().size() > 0) {
            llComment.setVisibility(View.VISIBLE);
            commentDao.clear();
            commentDao.addAll(dao.getData());
        } else {
            llComment.setVisibility(View.GONE);
        }
        commentAdapter.notifyDataSetChanged();
        isShow();
    }

    public void isShow() {
        // The placeholder shows only when both lists are empty; for example, no tags but three
        // comments keeps it hidden.
        if (tagDataBean.size() == 0 && commentDao.size() == 0) {
            llToast.setVisibility(View.VISIBLE);
        } else {
            llToast.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }
}
