// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.adapter.TabAdapter (not served): supplies
// the tabs of a VerticalTabLayout (count, title, optional icon and badge, background resource).
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {

    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** A drawable or colour resource id for the tab's background, or 0 for none. */
    int getBackground(int position);
}
