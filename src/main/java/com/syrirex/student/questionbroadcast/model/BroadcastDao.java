package com.syrirex.student.questionbroadcast.model;

import java.util.List;

/**
 * Answer of exam/getQuestionBroadcastDto: the voice-broadcast items of subject 3, each with an
 * icon and an audio file.
 */
public class BroadcastDao {

    private int code;
    private String message;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String name;
        private String icon;
        private String audioFilesUrl;
        /**
         * Set by the screen while this item's audio plays; never sent by the server.
         */
        private boolean playing;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAudioFilesUrl() {
            return audioFilesUrl;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
