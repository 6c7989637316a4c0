// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.widget.TabView (not served): one tab, a
// FrameLayout holding the title TextView. Checked tabs show the title's selected colour, others its
// normal colour.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tab that shows its TabTitle in a centred TextView padded 12dp on each side, sized in sp, and
 * coloured with the title's selected or normal colour as setChecked changes; a null title falls
 * back to the builder's defaults.
 */
public class TabView extends FrameLayout implements ITabView, Checkable {

    private final TextView titleView;
    private TabTitle title;
    private boolean checked;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setTitle(new TabTitle.Builder().build());
    }

    @Override
    public TabView setTitle(TabTitle title) {
        this.title = title != null ? title : new TabTitle.Builder().build();
        titleView.setText(this.title.getContent());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.title.getTitleTextSize());
        refreshTitleColor();
        return this;
    }

    @Override
    public TabTitle getTitle() {
        return title;
    }

    /** Sets the background from a drawable or colour resource id; 0 clears it. */
    public TabView setBackground(int resId) {
        if (resId == 0) {
            setBackground((android.graphics.drawable.Drawable) null);
        } else {
            setBackgroundResource(resId);
        }
        return this;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
        refreshTitleColor();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void refreshTitleColor() {
        titleView.setTextColor(checked ? title.getColorSelected() : title.getColorNormal());
    }
}
