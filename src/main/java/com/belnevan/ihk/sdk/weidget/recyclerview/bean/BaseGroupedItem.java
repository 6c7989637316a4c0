/*
 * One row of the second linkage list with public mutable fields: the group name, a header flag, a
 * select-all flag, a mode value, and for item rows the item data, whose title and group are fixed
 * at construction.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.bean;

/**
 * 联动列表的一行：组头（isHeader 为 true，info 为 null）或组内的一项（info 为该项数据）
 */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {
    public boolean isHeader;
    /**
     * 所属组名
     */
    public String header;
    /**
     * 为 1 时悬停 Header 不显示全选图标
     */
    public int goodsModel;
    /**
     * Read and changed by the code that binds headers, not by the adapters here.
     */
    public boolean isAllSelect;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header, int goodsModel, boolean isAllSelect, T info) {
        this.isHeader = isHeader;
        this.header = header;
        this.goodsModel = goodsModel;
        this.isAllSelect = isAllSelect;
        this.info = info;
    }

    public static class ItemInfo {
        public final String title;
        public final String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }
    }
}
