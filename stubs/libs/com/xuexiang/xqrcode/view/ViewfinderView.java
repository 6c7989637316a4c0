// Stand-in for XQRCode's com.xuexiang.xqrcode.view.ViewfinderView (not served): the app only holds it
// as a binding field, so it is a plain View that draws nothing.
package com.xuexiang.xqrcode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
