/*
 * Lists the comments on one coach, with a row of tag chips that filter the list, and lets the user
 * like and delete single comments. initData checks the coachId extra, builds both recycler views
 * and asks CommentListPresenter for tag counts and the first 200 comments. The presenter answers
 * through onCommentTagResult, onCommentResult, onLikeResult and onDeleteResult; each changes the
 * lists in place and notifies the matching adapter. Likes are paired with their answers through
 * the pendingLikes queue, while deletes use nowPosition, the row tapped last. isShow toggles an
 * empty-state view after tag and comment results.
 */
package com.syrirex.student.SignUp;

import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.CommentAdapter;
import com.syrirex.student.SignUp.Adapter.CommentTagAdapter;
import com.syrirex.student.SignUp.MVP.CommentListContract;
import com.syrirex.student.SignUp.MVP.CommentListPresenter;
import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;
import com.syrirex.student.SignUp.model.CommentTagModel;
import com.syrirex.student.SignUp.model.LikeModel;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class CommentListActivity extends WActivity implements CommentListContract.CommentView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created before the coachId check in initData, so onDestroy can call destroy on it even when
     * the activity finishes at once for a missing id.
     */
    CommentListPresenter commentListPresenter;

    @BindView(R.id.rcv_comment_tag)
    RecyclerView rcvCommentTag;

    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;

    @BindView(R.id.ll_toast)
    LinearLayout llToast;

    private List<CommentTagModel> tagDataBean = new ArrayList<>();
    private List<CommentDao.DataBean> commentDao = new ArrayList<>();

    private CommentTagAdapter commentTagAdapter;
    private CommentAdapter commentAdapter;
    private View statusBarView;
    private int coachId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commentListPresenter.destroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        commentListPresenter = new CommentListPresenter(this);
        // The idle handler returns false, so it runs once, when the main queue first goes idle. It
        // paints the status bar and then paints it again after each layout change of the decor
        // view.
        Looper.myQueue().addIdleHandler(() -> {
            if (isStatusBar()) {
                initStatusBar();

                getWindow().getDecorView().addOnLayoutChangeListener((v1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    initStatusBar();
                });
            }
            return false;
        });
        // An absent extra reads as 0, which counts as invalid: a toast is shown and the activity
        // closes before any view is set up or any data is requested.
        if((coachId = getIntent().getIntExtra("coachId",0)) == 0){
            ToastUtil.showShort(getContext(),"参数异常");
            finish();
            return;
        }
        initView();
        initData();

    }
    public void initView(){
        ivBack.setOnClickListener(v -> {
            finish();
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        rcvCommentTag.setLayoutManager(flexboxLayoutManager);
        commentTagAdapter = new CommentTagAdapter(tagDataBean,getContext(),true,false);
        rcvCommentTag.setAdapter(commentTagAdapter);
        commentTagAdapter.setOnItemClickListener(new CommentTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Integer> selectTag) {
                // A tag tap reloads the first 200 comments filtered by the currently selected
                // tags, and onCommentResult then replaces the list.
                commentListPresenter.query(1,200,coachId,selectTag);

            }
        });

        rcvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter(commentDao,getContext(),true);
        rcvComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                if(!UserHelpUtil.getInstance().isLogin()){
                    ToastUtil.showShort(getContext(),"用户未登录");
                    return;
                }
                // onDeleteResult and the delete popup read nowPosition later, so they act on the
                // row of the most recent tap. Likes remember their own comment.
                nowPosition = position;
                switch (type){
                    case 1 :
                        // The tapped comment is queued before the request so that onLikeResult can
                        // pair each answer with its comment; this relies on answers coming back in
                        // request order.
                        CommentDao.DataBean likeBean = commentDao.get(nowPosition);
                        pendingLikes.add(likeBean);
                        commentListPresenter.like(likeBean.getId());
                        break;
                    case 2:
                        onDelete();
                        break;
                }
            }
        });
    }

    /**
     * Requests the tag statistics and the first 200 comments without a filter; it is also called
     * after a delete to reload both.
     */
    public void initData(){
        commentListPresenter.commentsTagStatis(coachId);
        commentListPresenter.query(1,200,coachId);
    }
    private void initStatusBar() {
        if (statusBarView == null) {
            // Looks up the platform's status bar background view by name and caches it. A null
            // view, meaning no view was found for the id, is skipped.
            int id = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(id);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.bg_gradient_red);
        }
    }
    protected boolean isStatusBar() {
        return true;
    }
    @Override
    public void onCommentTagResult(CommentTagDao commentTagDao) {
        if(commentTagDao != null){
            if(commentTagDao.getData() != null && commentTagDao.getData().size() >0){
                // The tags are rebuilt only when the data is non-empty, so an empty or null answer
                // keeps the previous chips. Each label is the tag's text from tagToStr, a space
                // and its count, so a count of 3 gives "<text> 3", and each chip starts
                // unselected.
                tagDataBean.clear();
                for(int i=0;i<commentTagDao.getData().size();i++){
                    CommentTagDao.DataBean dataBean = commentTagDao.getData().get(i);
                    tagDataBean.add(new CommentTagModel(dataBean.getTag(),new SunCarPublicUtils().tagToStr(dataBean.getTag()) + " " + dataBean.getNumber(),false));
                }
                commentTagAdapter.notifyDataSetChanged();
            }
        }
        isShow();
    }

    @Override
    public void onCommentResult(CommentDao commentDao) {
        if(commentDao != null){
            // The list shows exactly this result, so a tag filter with no match shows none. A
            // null data counts as no comments.
            this.commentDao.clear();
            if (commentDao.getData() != null) this.commentDao.addAll(commentDao.getData());
        }
        commentAdapter.notifyDataSetChanged();
        isShow();
    }
    @BindView(R.id.layout)
    LinearLayout layout;

    int nowPosition;
    private final Deque<CommentDao.DataBean> pendingLikes = new ArrayDeque<>();
    private PopupWindow popupWindow = null;
    private View popupDelete;
    private TextView tvContext, tvNo, tvYes;
    @Override
    public void onLikeResult(LikeModel commentDao) {
        // The oldest pending like is taken even when the answer is null, so the queue stays lined
        // up with later answers.
        CommentDao.DataBean likeBean = pendingLikes.poll();
        if(commentDao != null && likeBean != null){
                // On success the like is toggled locally: isLike 0 with 5 likes becomes isLike 1
                // with 6, and isLike 1 with 6 goes back to 0 with 5.
                likeBean.setLikeNumber(likeBean.getIsLike() == 0? likeBean.getLikeNumber() +1 : likeBean.getLikeNumber() -1);
                likeBean.setIsLike(likeBean.getIsLike() == 0?1:0);
                // The row is found by searching the current list rather than by the tapped
                // position; if the comment is no longer in the list, no row is redrawn.
                int index = this.commentDao.indexOf(likeBean);
                if(index >= 0){
                    commentAdapter.notifyItemChanged(index);
                }
            }

    }
    @Override
    public void onDeleteResult(LikeModel commentDao) {
        if(commentDao != null){
            // Removes the row at nowPosition, the one tapped last. initData then reloads the tags
            // and comments whatever the outcome, replacing the list.
            this.commentDao.remove(nowPosition);
            commentAdapter.notifyDataSetChanged();
        }
        initData();
    }
    public void isShow(){
        if(commentDao.size() == 0){
            llToast.setVisibility(View.VISIBLE);
        }else {
            llToast.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public void onDelete() {
        // The popup view and its three text views are inflated once and reused. A new PopupWindow
        // and new click listeners are made on every call.
        if (popupDelete == null) {
            popupDelete = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_update, null);
            tvContext = popupDelete.findViewById(R.id.tv_context);
            tvNo = popupDelete.findViewById(R.id.tv_no);
            tvYes = popupDelete.findViewById(R.id.tv_yes);
        }

        popupWindow = new PopupWindow(popupDelete,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        tvContext.setText("是否确定删除");
        tvNo.setText("取消");
        tvYes.setText("确定");
        tvNo.setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The comment to delete is chosen by nowPosition as it stands when this click
                // happens.
                commentListPresenter.delete(commentDao.get(nowPosition).getId());
            }
        });


        // With clipping off, the full-screen popup may extend beyond the screen bounds, for
        // example over the status bar; it is shown centred over layout.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);

    }
}
