// Stand-in for the app's second ad SDK (Calrizo, renamed): padding in pixels.
package com.calrizo.core.ad.view.config.style;

public class ContainerPadding {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ContainerPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
