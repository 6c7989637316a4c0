// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.VerticalTabLayout (not served): a
// ScrollView holding a vertical column of TabViews built from a TabAdapter. Tapping a tab or calling
// setTabSelected selects it and tells the OnTabSelectedListeners (onTabReselected when it was already
// selected). Tab 0 starts selected, without notifying.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedPosition;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Replaces all tabs with the adapter's; tab 0 becomes selected (listeners are not told). */
    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        selectedPosition = 0;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final TabView tab = new TabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setBackground(adapter.getBackground(i));
            tab.setChecked(i == selectedPosition);
            tab.setOnClickListener(v -> setTabSelected(tabStrip.indexOfChild(tab), true));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Selects the tab at position and notifies the listeners.
     *
     * @param updateIndicator also scroll the tab into view
     */
    public void setTabSelected(int position, boolean updateIndicator) {
        TabView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        boolean reselected = position == selectedPosition;
        if (!reselected) {
            TabView old = getTabAt(selectedPosition);
            if (old != null) {
                old.setChecked(false);
            }
            tab.setChecked(true);
            selectedPosition = position;
        }
        if (updateIndicator) {
            scrollToTab(tab);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    private void scrollToTab(TabView tab) {
        int top = tab.getTop();
        int bottom = tab.getBottom();
        int viewTop = getScrollY();
        int viewBottom = viewTop + getHeight();
        if (top < viewTop) {
            smoothScrollTo(0, top);
        } else if (bottom > viewBottom) {
            smoothScrollTo(0, bottom - getHeight());
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
