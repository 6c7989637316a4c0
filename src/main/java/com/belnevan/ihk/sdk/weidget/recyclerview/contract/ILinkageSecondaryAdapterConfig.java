/*
 * Supplies the second list's three layout ids, which the adapter also uses as view types, and
 * binds header and item rows.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.contract;

import android.content.Context;

import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder;
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem;

/**
 * 二级列表（组头与组内项）的布局与绑定
 */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {

    void setContext(Context context);

    int getGridLayoutId();

    int getLinearLayoutId();

    int getHeaderLayoutId();

    int getHeaderTextViewId();

    int getHeaderImageViewId();

    /**
     * 网格模式的列数
     */
    default int getSpanCountOfGridMode() {
        // One column unless overridden.
        return 1;
    }

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);
}
