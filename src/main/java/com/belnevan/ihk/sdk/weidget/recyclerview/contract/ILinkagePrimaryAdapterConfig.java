/*
 * Supplies the group-name list's row layout, view ids and binding, and may react to row clicks.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.contract;

import android.content.Context;
import android.view.View;

import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder;

/**
 * 一级列表（组名）的布局与绑定
 */
public interface ILinkagePrimaryAdapterConfig<T> {

    /**
     * Called with the parent's context before each row is inflated.
     */
    void setContext(Context context);

    int getLayoutId();

    int getGroupTitleViewId();

    /**
     * 响应点击的视图
     */
    int getRootViewId();

    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, T item);

    /**
     * Runs after the adapter's own click listener; by default it does nothing.
     */
    default void onItemClick(LinkagePrimaryViewHolder holder, View view, T item) {
    }
}
