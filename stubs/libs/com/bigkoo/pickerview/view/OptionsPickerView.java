// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served): a
// one-column options picker. show() opens a bottom dialog with a title bar (cancel / title / submit)
// over a WheelView of the items (their toString()); submit reports the wheel's index to the
// OnOptionsSelectListener (options2 and options3 are 0) and closes it, cancel just closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items in a one-column wheel inside a bottom Dialog that is built on the first show()
 * and reused afterwards; unlike the library, which by default lays its picker over the activity's
 * content rather than opening a Dialog, setPicker takes no lists for linked second and third
 * columns.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final List<T> items = new ArrayList<>();
    private Dialog dialog;
    private WheelView wheelView;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.options = builder;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        if (wheelView != null) {
            wheelView.setAdapter(new ListAdapter<>(items));
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog(options.context);
        }
        wheelView.setCurrentItem(options.selectOption1);
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.titleBgColor);

        TextView cancel = new TextView(context);
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(v -> dismiss());

        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setGravity(Gravity.CENTER);

        TextView submit = new TextView(context);
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setPadding(pad, pad / 2, pad, pad / 2);
        submit.setOnClickListener(v -> {
            if (options.optionsSelectListener != null && !items.isEmpty()) {
                options.optionsSelectListener.onOptionsSelect(wheelView.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        });

        titleBar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelView = new WheelView(context);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ListAdapter<>(items));

        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private static final class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> list;

        ListAdapter(List<E> list) {
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public E getItem(int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(E o) {
            return list.indexOf(o);
        }
    }
}
