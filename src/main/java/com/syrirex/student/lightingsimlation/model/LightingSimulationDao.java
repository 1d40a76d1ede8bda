/*
 * Read-only reply: a code, a message and a list of videos, each a name with a video address and a
 * cover address.
 */
package com.syrirex.student.lightingsimlation.model;

import java.util.List;

/**
 * Answer of exam/getLightingSimlation: the light-simulation videos of subject 3.
 */
public class LightingSimulationDao {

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

    /**
     * No setters and no id, so entries differ only by position in the list or by content.
     */
    public static class Data {

        private String name;
        private String videoUrl;
        private String coverUrl;

        public String getName() {
            return name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
