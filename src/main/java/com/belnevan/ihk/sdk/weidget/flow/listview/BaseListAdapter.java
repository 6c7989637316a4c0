/*
 * Binds items to list rows with the view-holder pattern. A new row is inflated from the subclass's
 * layout and paired with a holder kept in its tag, and a recycled row reuses that tag. Subclasses
 * supply the layout, the holder and the binding step.
 */
package com.belnevan.ihk.sdk.weidget.flow.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public abstract class BaseListAdapter<T, H> extends XListAdapter<T> {

    protected abstract int getLayoutId();


    protected abstract H newViewHolder(View view);


    protected abstract void convert(H holder, T item, int position);

    public BaseListAdapter(Context context) {
        super(context);
    }

    public BaseListAdapter(Context context, Collection<T> data) {
        super(context, data);
    }

    public BaseListAdapter(Context context, T[] data) {
        super(context, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), getLayoutId(), null);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        T t = getItem(position);
        // A null item skips binding, so a recycled row keeps whatever the previous item put into
        // it.
        if (t != null) {
            convert(holder, t, position);
        }
        return convertView;
    }
}
