/*
 * A VideoView whose measured size fills the space its parent offers, in place of the size the base
 * class picks to keep the video's aspect ratio.
 */
package com.syrirex.student.change.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

	public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public MyVideoView(Context context) {
		super(context);
	}
	//并没有直接setMeasureDimension(width, height)，而是将参数width和height分别交给了getDefaultSize()方法进行处理。

    //而getDefaultSize()方法里面会调用MeasureSpec.getMode()对传入的宽高进行判断，如果测量模式为MeasureSpec.UNSPECIFIED时，就会返回默认的宽高，
	//这里默认值传的是0。
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size super just measured: with an AT_MOST spec of 1080 by 600,
        // getDefaultSize returns 1080 and 600, so the view stretches to both bounds.
        setMeasuredDimension(getDefaultSize(0,widthMeasureSpec), getDefaultSize(0,heightMeasureSpec));
	}
	
	
}
