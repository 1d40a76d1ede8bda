/*
 * Declares the message feature's contract. The On…Listener interfaces take results from the data
 * layer, the …View interfaces take the same results on the screen side, and Presenter lists the
 * requests a screen can make. Each result callback carries an int type next to its model.
 */
package com.syrirex.student.Message.MVP;

import com.syrirex.student.Message.model.MessageInfoModel;
import com.syrirex.student.Message.model.MessageInfosModel;
import com.syrirex.student.Message.model.MessageModel;

import java.util.ArrayList;

public interface IContract {
    interface OnMessageListener {
        void onMessageResult(int type, MessageModel model);
    }

    interface OnMessageInfoListener {
        void onMessageInfoModelResult(int type, MessageInfoModel model);

        void onMessageInfosModelResult(int type, MessageInfosModel model);
    }




    interface MessageInfoView {
        void onMessageInfoModelResult(int type, MessageInfoModel model);

        void onMessageInfosModelResult(int type, MessageInfosModel model);
    }


    interface MessageView {
        void onMessageResult(int type, MessageModel model);

    }

    /**
     * In MessagePresenter each request is forwarded only when the matching view was supplied.
     */
    interface Presenter {

        void del(int id);

        void del(ArrayList<Integer> list);

        void unreadNumber();

        void update(int id);

        void update(ArrayList<Integer> list);

        void platfromMessageInfo(int id);

        void studentPlatfromMessageList(int pageNum, int pageSize);

        void destroy();
    }


}
