// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (LoadSir is not served): the
// "content" state. Its view is the registered target itself, so it has no layout of its own.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {

    public SuccessCallback() {
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
