// Stand-in for the SwipeRevealLayout library's com.chauthai.swipereveallayout.ViewBinderHelper (not
// served): remembers the open/closed state of each SwipeRevealLayout by a caller-given id, so a
// recycled row shows the state of the item it is now bound to.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<SwipeRevealLayout, String> layoutIds = new HashMap<>();

    public ViewBinderHelper() {
    }

    /** Binds the layout to id: restores that id's state (without animation) and tracks its changes. */
    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        layoutIds.put(swipeLayout, id);
        swipeLayout.setStateListener(null);
        if (Boolean.TRUE.equals(openStates.get(id))) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        openStates.put(id, swipeLayout.isOpenedState());
        swipeLayout.setStateListener((layout, opened) -> {
            String boundId = layoutIds.get(layout);
            if (boundId != null) {
                openStates.put(boundId, opened);
            }
        });
    }
}
