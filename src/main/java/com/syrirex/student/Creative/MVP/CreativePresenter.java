/*
 * Connects three kinds of screens to the ImCreativeModel singleton. Each constructor binds exactly
 * one view, and each request method forwards only when its matching view is set, so a presenter
 * built with a CommunityView silently drops like() or createComments(). The presenter passes
 * itself as the first argument to the model. It implements the three request-listener interfaces,
 * so results come back through its callback methods and are relayed to the same view if it is
 * still attached. destroy() detaches every view, after which requests are dropped and late results
 * are ignored.
 */
package com.syrirex.student.Creative.MVP;

import com.syrirex.student.Creative.model.CommentModel;
import com.syrirex.student.Creative.model.CommunityListModel;
import com.syrirex.student.Creative.model.CommunityModel;
import com.syrirex.student.Creative.model.CreativeModel;
import com.syrirex.student.Creative.model.ResultModel;

public class CreativePresenter implements IContract.Presenter, IContract.OnCreativeRequestListener, IContract.OnCommunityRequestListener, IContract.OnCommentRequestListener {
    private IContract.CreativeView creativeView;
    private IContract.CommunityView communityView;
    private IContract.CommentView commentView;

    /**
     * Enables queryContentType, browse, collect, deleteContent, forwarding, like, focusUser,
     * cancelFocusUser and createContet; the other two views stay null.
     */
    public CreativePresenter(IContract.CreativeView creativeView){
        this.creativeView = creativeView;
    }

    /**
     * Enables the community queries: the two queryCommunityContent overloads,
     * queryCommunityContent_, queryCollectCommunityContent, queryContentBrowsingRecord and
     * queryCommunityContentById.
     */
    public CreativePresenter(IContract.CommunityView communityView){
        this.communityView = communityView;
    }

    /**
     * Enables createComments, deleteComments and queryComments.
     */
    public CreativePresenter(IContract.CommentView commentView){
        this.commentView = commentView;
    }

    @Override
    public void queryContentType(int type) {
        // The guard makes a call without a creative view a no-op, so no request is sent whose
        // result has nowhere to go.
        if(creativeView != null){
            ImCreativeModel.instance().queryContentType(this, type);
        }
    }

    @Override
    public void browse(int id) {
        if(creativeView != null){
           ImCreativeModel.instance().browse(this, id);
        }
    }

    @Override
    public void collect(int id) {
        if(creativeView != null){
            ImCreativeModel.instance().collect(this, id);
        }
    }

    @Override
    public void deleteContent(int id) {
        if(creativeView != null){
            ImCreativeModel.instance().deleteContent(this, id);
        }
    }

    @Override
    public void forwarding(int id) {
        if(creativeView != null){
            ImCreativeModel.instance().forwarding(this, id);
        }
    }

    @Override
    public void like(int id) {
        if(creativeView != null){
            ImCreativeModel.instance().like(this, id);
        }
    }

    @Override
    public void focusUser(int userFansId) {
        if(creativeView != null){
            ImCreativeModel.instance().focusUser(this, userFansId);
        }
    }

    @Override
    public void cancelFocusUser(int userId) {
        if(creativeView != null){
            ImCreativeModel.instance().cancelFocusUser(this, userId);
        }
    }

    /**
     * All seven arguments go to the model unchanged and in the same order, after this presenter.
     */
    @Override
    public void createContet(int title, String content, String content1, int type, String cover, int level, String tagUserIds) {
        if(creativeView != null){
            ImCreativeModel.instance().createContet(this, title, content, content1, type, cover, level, tagUserIds);
        }
    }

    @Override
    public void queryCommunityContent(int species, int updateCondition, int videoSpecies, int userId) {
        if(communityView != null){
            ImCreativeModel.instance().queryCommunityContent(this, species, updateCondition, videoSpecies, userId);
        }
    }

    /**
     * Same as the four-argument query, with tagUserId appended.
     */
    @Override
    public void queryCommunityContent(int species, int updateCondition, int videoSpecies, int userId, int tagUserId) {
        if(communityView != null){
            ImCreativeModel.instance().queryCommunityContent(this, species, updateCondition, videoSpecies, userId, tagUserId);
        }
    }

    /**
     * Takes thumbsUpCondition instead of updateCondition, and puts videoSpecies second rather than
     * third.
     */
    @Override
    public void queryCommunityContent_(int species, int videoSpecies, int thumbsUpCondition, int userId) {
        if(communityView != null){
            ImCreativeModel.instance().queryCommunityContent_(this, species, videoSpecies, thumbsUpCondition, userId);
        }
    }

    @Override
    public void queryCollectCommunityContent(int type, int id) {
        if(communityView != null){
            ImCreativeModel.instance().queryCollectCommunityContent(this, type, id);
        }
    }

    @Override
    public void queryContentBrowsingRecord(int type, int id, int time) {
        if(communityView != null){
            ImCreativeModel.instance().queryContentBrowsingRecord(this, type, id, time);
        }
    }

    @Override
    public void queryCommunityContentById(int id) {
        if(communityView != null){
            ImCreativeModel.instance().queryCommunityContentById(this, id);
        }
    }

    @Override
    public void createComments(String content, int parentCode, int type) {
        if(commentView != null){
            ImCreativeModel.instance().createComments(this, content, parentCode, type);
        }
    }

    @Override
    public void deleteComments(int id) {
        if(commentView != null){
            ImCreativeModel.instance().deleteComments(this, id);
        }
    }

    @Override
    public void queryComments(int id, int type, int reviewId, int level) {
        if(commentView != null){
            ImCreativeModel.instance().queryComments(this, id, type, reviewId, level);
        }
    }

    /**
     * Once the views are null, every request method and every result callback fails its null
     * check. A response that arrives after the screen is gone is therefore discarded instead of
     * touching it.
     */
    @Override
    public void destroy() {
        if(creativeView != null){
            creativeView = null;
        }
        if(communityView != null){
            communityView = null;
        }
        if(commentView != null){
            commentView = null;
        }
    }

    /**
     * Each callback checks only the view its interface belongs to.
     */
    @Override
    public void onCommunityListResult(int code, CommunityListModel communityListModel) {
        if(communityView != null){
            communityView.onCommunityListResult(code, communityListModel);
        }
    }

    @Override
    public void onCommunityResult(int code, CommunityModel communityModel) {
        if(communityView != null){
            communityView.onCommunityResult(code, communityModel);
        }
    }

    @Override
    public void onCreativeResult(int code, CreativeModel creativeModel) {
        if(creativeView != null){
            creativeView.onCreativeResult(code, creativeModel);
        }
    }

    /**
     * ResultModel results reach only a creative view; a presenter bound to a community or comment
     * view drops them.
     */
    @Override
    public void onResult(int code, ResultModel resultModel) {
        if(creativeView != null){
            creativeView.onResult(code, resultModel);
        }
    }

    /**
     * Comment results are delivered only while the comment view is attached.
     */
    @Override
    public void onCommentResult(int code, CommentModel commentModel) {
        if(commentView != null){
            commentView.onCommentResult(code, commentModel);
        }
    }
}
