/*
 * Calls a page-load callback when a RecyclerView is scrolled near its end, using either a linear
 * or a grid layout manager. onScrolled keeps lastVisibleItem current, and each scroll-state change
 * checks it against the item count, increments page and calls OnNextListener.callLoad. The caller
 * is expected to set setLoading around its request and setHasNext once data runs out, since either
 * flag blocks further triggers.
 */
package com.belnevan.ihk.user.ui.selectaddress;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NextPageAdapter {
    /**
     * Counts how many items before the end a load triggers: with 20 items, a last visible position
     * of 17 or more qualifies (17 + 3 >= 20).
     */
    private int PRE_LOAD = 3;
    private RecyclerView recyclerView;
    private boolean isLoading, hasNext = true;
    private int lastVisibleItem;
    /**
     * updatePos stores itemCount minus (PRE_LOAD + 1) at the last trigger, so a list whose count
     * has not grown triggers only once. With 20 items it becomes 16, and later state changes at 20
     * items are skipped until loaded items raise the count. page starts at 1 and is incremented
     * before the callback, so the first request asks for page 2.
     */
    private int updatePos = 0, page = 1;
    /**
     * 0 selects the linear manager and 1 the grid one; only the manager passed to the constructor
     * is set, and the other stays null.
     */
    private int type;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    public NextPageAdapter(GridLayoutManager gridLayoutManager) {
        super();
        this.gridLayoutManager = gridLayoutManager;
        this.type = 1;
    }

    public NextPageAdapter(LinearLayoutManager linearLayoutManager) {
        super();
        this.linearLayoutManager = linearLayoutManager;
        this.type = 0;
    }

    /**
     * 首先将recyclerview 绑定进来
     */
    public void setRecyclerView(RecyclerView recyclerView, OnNextListener onNextListener) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!hasNext || isLoading) return;
                if (type == 0) {
                    //判断最后viewHolder是否是要加载的viewHolder
                    if (lastVisibleItem + PRE_LOAD >= linearLayoutManager.getItemCount() && updatePos != linearLayoutManager.getItemCount() - (PRE_LOAD + 1)) {
                        updatePos = linearLayoutManager.getItemCount() - (PRE_LOAD + 1);
                        page++;
                        Log.e("TAG", "liner adapter 触发加载下一页:" + page);
                        onNextListener.callLoad(page);
                    }
                } else if (type == 1) {
                    //判断最后viewHolder是否是要加载的viewHolder
                    if (lastVisibleItem + PRE_LOAD >= gridLayoutManager.getItemCount() && updatePos != gridLayoutManager.getItemCount() - (PRE_LOAD + 1)) {
                        updatePos = gridLayoutManager.getItemCount() - (PRE_LOAD + 1);
                        page++;
                        Log.e("TAG", "grid adapter 触发加载下一页:" + page);
                        onNextListener.callLoad(page);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (type == 0) {
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                } else if (type == 1) {
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * Set true while a page request is running, so that state changes do not fire a second
     * request, and false when it completes.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Restores first-page state so that triggering starts again at page 2. lastVisibleItem is kept
     * and is refreshed on the next scroll.
     */
    public void reset() {
        page = 1;
        updatePos = 0;
        isLoading = false;
        hasNext = true;
    }

    public interface OnNextListener {
        void callLoad(int page);
    }
}
