/*
 * Relays one screen's message requests to ImMessageModel.instance(), passing itself as the
 * listener along with the url given at construction, and forwards results back to that screen. The
 * constructor used decides which requests do anything. Delete, update and unread count need a
 * MessageView, while detail and paged list need a MessageInfoView; when the needed view is null
 * the call is ignored. After destroy clears both views, results that arrive later are dropped.
 */
package com.syrirex.student.Message.MVP;

import com.syrirex.student.Message.model.MessageInfoModel;
import com.syrirex.student.Message.model.MessageInfosModel;
import com.syrirex.student.Message.model.MessageModel;

import java.util.ArrayList;

public class MessagePresenter implements IContract.Presenter, IContract.OnMessageInfoListener, IContract.OnMessageListener {
    /**
     * Only one of these is set, by whichever constructor ran; the other stays null.
     */
    private IContract.MessageInfoView messageInfoView;
    private IContract.MessageView messageView;

    /**
     * Passed unchanged to every data-layer call.
     */
    private String url;

    public MessagePresenter(IContract.MessageInfoView messageInfoView, String url) {
        this.messageInfoView = messageInfoView;
        this.url = url;
    }

    public MessagePresenter(IContract.MessageView messageView, String url) {
        this.messageView = messageView;
        this.url = url;
    }

    @Override
    public void del(int id) {
        if (messageView != null) {
            ImMessageModel.instance().del(this, url, id);
        }

    }

    @Override
    public void del(ArrayList<Integer> list) {
        if (messageView != null) {
            ImMessageModel.instance().del(this, url, list);
        }

    }

    @Override
    public void unreadNumber() {
        if (messageView != null) {
            ImMessageModel.instance().unreadNumber(this, url);
        }

    }

    @Override
    public void update(int id) {
        if (messageView != null) {
            ImMessageModel.instance().update(this, url, id);
        }

    }

    @Override
    public void update(ArrayList<Integer> list) {
        if (messageView != null) {
            ImMessageModel.instance().update(this, url, list);
        }

    }

    @Override
    public void platfromMessageInfo(int id) {
        if (messageInfoView != null) {
            ImMessageModel.instance().platfromMessageInfo(this, url, id);
        }

    }

    @Override
    public void studentPlatfromMessageList(int pagenum, int pagesize) {
        if (messageInfoView != null) {
            ImMessageModel.instance().studentPlatfromMessageList(this, url, pagenum, pagesize);
        }

    }

    @Override
    public void destroy() {
        // Clearing both references means any later request becomes a no-op and pending results no
        // longer reach the screen.
        if (messageView != null) {
            messageView = null;
        }
        if (messageInfoView != null) {
            messageInfoView = null;
        }
    }


    @Override
    public void onMessageInfoModelResult(int type, MessageInfoModel model) {
        // The view is checked again here because destroy may have cleared it before the result
        // arrived.
        if (messageInfoView != null) {
            messageInfoView.onMessageInfoModelResult(type, model);
        }

    }

    @Override
    public void onMessageInfosModelResult(int type, MessageInfosModel model) {
        if (messageInfoView != null) {
            messageInfoView.onMessageInfosModelResult(type, model);
        }

    }

    @Override
    public void onMessageResult(int type, MessageModel model) {
        if (messageView != null) {
            messageView.onMessageResult(type, model);
        }

    }
}
