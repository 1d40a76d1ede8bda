package com.syrirex.student.Utils.Url;

/**
 * 消息中心接口
 */
public interface Url_message {

    /** 获取消息详情 **/
    String platfromMessageInfo = "platfromMessageInfo";

    /** 消息列表 **/
    String studentPlatfromMessageList = "studentPlatfromMessageList";

    /** 消息未读数量 **/
    String unreadNumber = "mymessage/unreadNumber";

    /** 消息设置已读 **/
    String update = "mymessage/update";

    /** 删除消息 **/
    String del = "mymessage/del";

}
