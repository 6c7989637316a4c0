// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (LoadSir is not served): the FrameLayout
// that takes the registered target's place. It keeps the target as its content and lays the current
// state's view (inflated from the callback's layout id) over it; the success state shows the target.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one page state over the content set by setContentView: showCallback lays that callback's
 * view on top and makes the content INVISIBLE, while the success state removes that view and shows
 * the content again; callbacks are kept as serialized copies where copying works.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View contentView;
    private View stateView;
    private Class<? extends Callback> currentCallback;

    LoadLayout(Context context, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), copyOf(callback));
        }
    }

    void setContentView(View view) {
        contentView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    void showCallback(Class<? extends Callback> callbackClass) {
        if (callbackClass == null || callbackClass == SuccessCallback.class) {
            showContent();
            return;
        }
        Callback callback = callbacks.get(callbackClass);
        // A state that was never registered is built here through its no-argument constructor,
        // unlike LoadSir, which throws IllegalArgumentException for such a callback.
        if (callback == null) {
            // Not registered with the builder: create it if it has a no-argument constructor.
            callback = instantiate(callbackClass);
            callbacks.put(callbackClass, callback);
        }
        View view = callback.obtainRootView(getContext(), this, onReloadListener);
        if (stateView != view) {
            if (stateView != null) {
                removeView(stateView);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
            stateView = view;
        }
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
        currentCallback = callbackClass;
    }

    private void showContent() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        currentCallback = SuccessCallback.class;
    }

    private static Callback instantiate(Class<? extends Callback> type) {
        try {
            Constructor<? extends Callback> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("The Callback (" + type.getName()
                    + ") is not registered and has no no-argument constructor", e);
        }
    }

    /** Each LoadService gets its own copy of a callback, since a callback caches its view. */
    private static Callback copyOf(Callback callback) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(callback);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (Callback) in.readObject();
            }
        } catch (Exception e) {
            return callback;
        }
    }
}
