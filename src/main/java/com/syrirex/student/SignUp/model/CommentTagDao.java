/*
 * Maps the tag statistics reply: a status code, a message and one tag/count pair per DataBean.
 * Tags with no count may simply be missing from the list, so callers should not expect all of them
 * to appear.
 */
package com.syrirex.student.SignUp.model;

import java.util.List;

/**
 * How often each tag (1..12) was given to a coach, from coachComments/commentsTagStatis.
 */
public class CommentTagDao {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The tag number, taken from the 1..12 range named above.
         */
        private int tag;
        /**
         * How many times that tag was given.
         */
        private int number;

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
