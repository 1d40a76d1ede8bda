/*
 * Defines the contract between screens, presenter and model for creative, community and comment
 * content. The request-listener interfaces repeat the view interfaces method for method, so a
 * presenter can take a model result and pass it on with the same signature. Every callback carries
 * an int code together with a model object.
 */
package com.syrirex.student.Creative.MVP;

import com.syrirex.student.Creative.model.CommentModel;
import com.syrirex.student.Creative.model.CommunityListModel;
import com.syrirex.student.Creative.model.CommunityModel;
import com.syrirex.student.Creative.model.CreativeModel;
import com.syrirex.student.Creative.model.ResultModel;

public interface IContract {
    /**
     * Declares every operation a screen can ask for, plus destroy() to detach it. An
     * implementation may act on only part of them, depending on which view it holds.
     */
    interface Presenter{
        void queryContentType(int code);
        void browse(int code);
        void collect(int code);
        void deleteContent(int code);
        void forwarding(int code);
        void like(int code);
        void focusUser(int code);
        void cancelFocusUser(int code);

        void createContet(int code, String content, String content1, int state, String cover, int type, String tagUserIds);
        void queryCommunityContent(int communitySpecies, int updateCondition, int videoSpecies, int userId);
        /**
         * Overload of the query above, with an extra tagUserId as the last argument.
         */
        void queryCommunityContent(int communitySpecies, int updateCondition, int videoSpecies, int userId, int tagUserId);
        void queryCommunityContent_(int communitySpecies, int videoSpecies, int thumbsUpCondition, int userId);
        void queryCollectCommunityContent(int i, int userId);
        void queryContentBrowsingRecord(int i, int userId, int type);
        void queryCommunityContentById(int communityId);

        void createComments(String content, int replyUserId, int parentId);
        void deleteComments(int commentId);
        void queryComments(int communityId, int i, int id, int updateCondition);
        /**
         * After this call, implementations should no longer deliver results to any view.
         */
        void destroy();
    }

    interface CreativeView{
        void onResult(int code, ResultModel resultModel);
        void onCreativeResult(int code, CreativeModel creativeModel);
    }

    interface CommunityView{
        void onCommunityResult(int code, CommunityModel communityModel);
        void onCommunityListResult(int code, CommunityListModel communityListModel);
    }

    interface CommentView{
        void onCommentResult(int code, CommentModel commentModel);
    }

    /**
     * The model reports through these listener interfaces, not through the view interfaces
     * directly. This lets the presenter sit between the two and drop results once a view is gone.
     */
    interface OnCreativeRequestListener{
        void onResult(int code, ResultModel resultModel);
        void onCreativeResult(int code, CreativeModel creativeModel);
    }

    interface OnCommunityRequestListener{
        void onCommunityResult(int code, CommunityModel communityModel);
        void onCommunityListResult(int code, CommunityListModel communityListModel);
    }

    interface OnCommentRequestListener{
        void onCommentResult(int code, CommentModel commentModel);
    }
}
