// Stand-in for the app's second ad SDK (Calrizo, renamed): an interaction with an ad other than a tap
// (shake, twist, ...), with its type and parameters.
package com.calrizo.biz.listener;

import java.util.Map;

public interface OnInteractListener {
    void onInteract(int interactType, Map<Object, Object> interactParams);
}
