// Stand-in for the app's second ad SDK (Calrizo, renamed): the size an ad was designed for, in pixels
// (a banner keeps its aspect ratio).
package com.calrizo.ad.entity;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
