/*
 * Watches a RecyclerView's scrolling and asks a listener for the next page of data once the user
 * nears the end of the list. The constructor fixes which layout manager is queried: type 0 uses
 * the linear one and type 1 the grid one. setRecyclerView then attaches a scroll listener. Its
 * onScrolled records the last visible position, and its onScrollStateChanged compares that
 * position with the item count. The caller steers triggering through setLoading and setHasNext,
 * and reset returns the page counter and guards to their starting values.
 */
package com.belnevan.ihk.ihkbusiness.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevan.ihk.sdk.util.LOG;

public class NextPageAdapter {
    /**
     * Chooses which layout manager the listener reads: 0 for linearLayoutManager and 1 for
     * gridLayoutManager; only the one passed to the constructor is non-null.
     */
    private int type;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    // How many items before the end the next page is requested
    private int PRE_LOAD = 3;
    /**
     * Changed only by setLoading and reset, so it blocks loads only while the caller keeps it
     * true.
     */
    private boolean isLoading;
    private boolean hasNext = true;
    private OnNextListener onNextListener;
    /**
     * Refreshed on every onScrolled callback and read when the scroll state changes; it is 0 until
     * the first scroll.
     */
    private int lastVisibleItem;
    // Position marker of the last triggered load, prevents requesting the same page twice
    private int updatePos = 0;
    /**
     * Last page number handed to the listener; it is incremented before each callLoad, so the
     * first request asks for page 2.
     */
    private int page = 1;

    public NextPageAdapter(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
        type = 1;
    }

    public NextPageAdapter(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
        type = 0;
    }

    /**
     * Positions and counts come from the layout manager given to the constructor, so that manager
     * has to be the one attached to this RecyclerView.
     */
    public void setRecyclerView(RecyclerView recyclerView, final OnNextListener onNextListener) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (hasNext) {
                    if (!isLoading) {
                        if (type == 0) {
                            // Worked example: with 20 items and lastVisibleItem 17, 17 + 3 >= 20
                            // reaches the threshold. updatePos becomes 20 - 4 = 16 and page goes
                            // from 1 to 2. A later state change at the same count finds updatePos
                            // already 16 and does nothing until new items raise the count.
                            if ((lastVisibleItem + PRE_LOAD) >= linearLayoutManager.getItemCount()) {
                                // With exactly 4 items the target is 4 - 4 = 0, which equals the
                                // initial updatePos, so no load is requested.
                                if (updatePos != (linearLayoutManager.getItemCount() - (PRE_LOAD + 1))) {
                                    updatePos = (linearLayoutManager.getItemCount() - (PRE_LOAD + 1));
                                    page++;
                                    Log.e("TAG", "liner adapter \u89e6\u53d1\u52a0\u8f7d\u4e0b\u4e00\u9875:" + page);
                                    // Calls the listener passed to setRecyclerView, which is
                                    // captured by this anonymous class.
                                    onNextListener.callLoad(page);
                                }
                            }
                        } else if (type == 1) {
                            // Same test as the linear branch; for a grid, lastVisibleItem is an
                            // item position rather than a row, so the threshold counts items.
                            if ((lastVisibleItem + PRE_LOAD) >= gridLayoutManager.getItemCount()) {
                                if (updatePos != (gridLayoutManager.getItemCount() - (PRE_LOAD + 1))) {
                                    updatePos = (gridLayoutManager.getItemCount() - (PRE_LOAD + 1));
                                    page++;
                                    Log.e("TAG", "grid adapter \u89e6\u53d1\u52a0\u8f7d\u4e0b\u4e00\u9875:" + page);
                                    onNextListener.callLoad(page);
                                }
                            }
                        }
                    }
                } else {
                    LOG.INSTANCE.E("\u6ca1\u6709\u4e0b\u4e00\u9875\u4e86\uff01");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (type == 0) {
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                } else if (type == 1) {
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    LOG.INSTANCE.E("lastVisibleItem " + lastVisibleItem);
                }
            }
        });

    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Lets the next trigger request page 2 again and clears the updatePos guard so an item count
     * seen before can trigger again.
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
