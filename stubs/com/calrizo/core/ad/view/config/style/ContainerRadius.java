// Stand-in for the app's second ad SDK (Calrizo, renamed): corner radius in pixels.
package com.calrizo.core.ad.view.config.style;

public class ContainerRadius {
    private final float radius;

    public ContainerRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }
}
