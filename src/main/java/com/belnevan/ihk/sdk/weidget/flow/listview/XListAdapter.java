/*
 * Base ListView adapter that keeps its own copy of the items and answers count, item and id from
 * it; subclasses supply the row views.
 */
package com.belnevan.ihk.sdk.weidget.flow.listview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * ListView adapter holding its items in a list.
 */
public abstract class XListAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();

    public XListAdapter(Context context) {
        mContext = context;
    }

    public XListAdapter(Context context, Collection<T> data) {
        this(context);
        // The items are copied, so later changes to the passed collection are not seen.
        mData.addAll(data);
    }

    public XListAdapter(Context context, T[] data) {
        this(context, Arrays.asList(data));
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        // Throws for a position outside 0 until getCount.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when items move.
        return position;
    }
}
