// Stand-in for the app's second ad SDK (Calrizo, renamed): the same double-click guard as
// OnSingleClickListener, under the name the floating-ad code uses.
package com.calrizo.biz.listener;

public abstract class SingleClickListener extends OnSingleClickListener {
}
