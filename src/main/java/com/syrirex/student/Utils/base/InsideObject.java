package com.syrirex.student.Utils.base;

import java.util.List;

/**
 * An inside link given by the server as JSON: the screen to open (a class name, or "vip"), the
 * extras to pass with their types, and a request code when a result is wanted.
 */
public class InsideObject {

    private String className;
    private List<InsideProperty> insideProperty;
    private Integer requestCode;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<InsideProperty> getInsideProperty() {
        return insideProperty;
    }

    public void setInsideProperty(List<InsideProperty> insideProperty) {
        this.insideProperty = insideProperty;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * One extra: its name, its type (Integer, Long, String, Double, Boolean, Serializable) and its
     * value as text.
     */
    public static class InsideProperty {

        private String name;
        private String type;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
