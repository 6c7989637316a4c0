// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (LoadSir is not served): wraps a target in
// a LoadLayout. An Activity target has its content view moved into the layout; a View target is
// replaced in its parent (same index and layout params) by the layout holding it; a View with no parent
// is just wrapped, and the caller adds getLoadLayout(). The default callback (if any) is shown at once.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(Object target, Callback.OnReloadListener onReloadListener,
                List<Callback> callbacks, Class<? extends Callback> defaultCallback) {
        View content;
        ViewGroup parent;
        int index;
        ViewGroup.LayoutParams params;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            parent = activity.findViewById(android.R.id.content);
            if (parent == null || parent.getChildCount() == 0) {
                throw new IllegalStateException("register() needs the Activity's content view to be set first");
            }
            index = 0;
            content = parent.getChildAt(0);
            params = content.getLayoutParams();
        } else if (target instanceof View) {
            content = (View) target;
            parent = content.getParent() instanceof ViewGroup ? (ViewGroup) content.getParent() : null;
            index = parent == null ? -1 : parent.indexOfChild(content);
            params = content.getLayoutParams();
        } else {
            throw new IllegalArgumentException("Unsupported LoadSir target: " + target);
        }
        if (parent != null) {
            parent.removeViewAt(index);
        }
        loadLayout = new LoadLayout(content.getContext(), callbacks, onReloadListener);
        loadLayout.setContentView(content);
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(com.kingja.loadsir.callback.SuccessCallback.class);
    }

    /** Shows the given state; off the main thread the change is posted to it. */
    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadLayout.showCallback(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> loadLayout.showCallback(callback));
        }
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
