package com.syrirex.student.StudyCar.model;

/**
 * One tile of a study-car icon grid: a name, an icon resource and an optional badge resource.
 */
public class IconDao {

    private String name;
    /**
     * Icon resource id.
     */
    private int path;
    /**
     * Badge resource id shown over the icon; 0 means no badge.
     */
    private int sub;

    public IconDao(String name, int path) {
        this(name, path, 0);
    }

    public IconDao(String name, int path, int sub) {
        this.name = name;
        this.path = path;
        this.sub = sub;
    }

    public String getName() {
        return name;
    }

    public int getPath() {
        return path;
    }

    public int getSub() {
        return sub;
    }
}
