// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (LoadSir is not served): one page state
// whose view is inflated from the layout id that onCreateView() returns. A tap on that view asks
// onReloadEvent() first; if it returns false, the registered OnReloadListener is told.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public abstract class Callback implements Serializable {

    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public Callback() {
    }

    /** The layout resource shown for this state. */
    protected abstract int onCreateView();

    /** Return true to consume a tap on this state's view, so no reload is requested. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Used by LoadService: the state's view, inflated into (but not attached to) the given parent
     * on first use and reused afterwards.
     */
    public View obtainRootView(Context context, ViewGroup parent, OnReloadListener listener) {
        this.context = context;
        this.onReloadListener = listener;
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(Callback.this.context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
