/*
 * Shows a two-pane grouped list: a primary RecyclerView of group headers beside a secondary
 * RecyclerView of headers and their items, with a pinned header view above the secondary list.
 * Callers first call init with the flat row list and the two adapter configs, which builds both
 * adapters and records the secondary index of each header in mHeaderPositions; initAdapter then
 * loads the adapters and wires up the pinned header and the scroll listener. Tapping a primary
 * entry scrolls the secondary list to the matching header, and scrolling the secondary list
 * updates the pinned header's text, its select icon and the primary selection. mInitItems,
 * mFirstVisiblePosition and mHeaderPositions are shared by these paths and are reset together by
 * init and refreshItems.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnevan.ihk.sdk.R;
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LinkagePrimaryAdapter;
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LinkageSecondaryAdapter;
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem;
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkagePrimaryAdapterConfig;
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkageSecondaryAdapterConfig;
import com.belnevan.ihk.sdk.weidget.recyclerview.manager.RecyclerViewScrollHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动 RecyclerView
 *
 */
public class LinkageRecyclerView<T extends BaseGroupedItem.ItemInfo> extends ConstraintLayout {

    /**
     * 悬停 Header, 距离顶部的偏移距离
     */
    private static final int SCROLL_OFFSET = 0;

    /**
     * 默认列数
     */
    private static final int DEFAULT_SPAN_COUNT = 1;

    private Context mContext;
    /**
     * Pinned header view, inflated once from the secondary config into mHeaderContainer by
     * initLinkageSecondary; it stays null until then.
     */
    private View mHeaderLayout;
    /**
     * Holds the pinned header; its Y translation goes negative while the next group's header
     * pushes up against it during scrolling.
     */
    private FrameLayout mHeaderContainer;
    /**
     * Inflating with this view as parent and attaching returns the parent itself, so mView is this
     * LinkageRecyclerView.
     */
    private View mView;
    private TextView mTvHeader;
    /**
     * Select-all icon in the pinned header, switched between the selected and not-selected circle
     * drawables.
     */
    private ImageView mSelectIv;
    private RecyclerView mRvPrimary, mRvSecondary;
    /**
     * Either a GridLayoutManager or a vertical LinearLayoutManager, rebuilt by
     * setLevel2LayoutManager whenever grid mode changes; primary clicks and the scroll listener
     * read positions through it.
     */
    private LinearLayoutManager mSecondaryLayoutManager;
    private LinkagePrimaryAdapter mPrimaryAdapter;
    private LinkageSecondaryAdapter mSecondaryAdapter;
    /**
     * Measured height of the header container, refreshed on each scroll-state change; it is 0
     * until the first such change.
     */
    private int mTitleHeight;

    /**
     * 点击一级列表时是否平滑滚动二级列表
     */
    private boolean mScrollSmoothly = true;

    /**
     * 记录点击了侧边栏的 Header
     */
    private boolean mPrimaryClicked = false;

    /**
     * 记录当前悬停状态下的 "第一个可见 item"，这样在滑动手势改变时才更新 Header 的数据
     */
    private int mFirstVisiblePosition;
    /**
     * 记录上一次悬停 Header 显示的组名
     */
    private String mLastGroupName;
    /**
     * Flat list of secondary rows, with each header row (isHeader) followed by its items; rows
     * whose info is null are taken as the primary entries.
     */
    private List<BaseGroupedItem<T>> mInitItems = null;
    /**
     * Header names of mInitItems in list order, rebuilt by init.
     */
    private List<String> mInitGroupNames;
    /**
     * Index in mInitItems of each header row, in order, so entry i is where primary position i
     * scrolls to. It is cleared and refilled in place, so a list obtained from getHeaderPositions
     * follows later resets.
     */
    private final List<Integer> mHeaderPositions = new ArrayList<>();

    public LinkageRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor calls initView.
     */
    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化控件
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        mContext = context;
        // Attaching to this view makes the inflated panes and header container direct children of
        // this ConstraintLayout.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_linkage_view, this);
        mRvPrimary = mView.findViewById(R.id.rv_primary);
        mRvSecondary = mView.findViewById(R.id.rv_secondary);
        mHeaderContainer = mView.findViewById(R.id.header_container);
    }

    /**
     * Picks the secondary layout manager from the adapter's grid mode, so the secondary adapter
     * must already exist. In grid mode, header rows span every column so each group starts on a
     * new row.
     */
    private void setLevel2LayoutManager() {
        if (mSecondaryAdapter.isGridMode()) {
            mSecondaryLayoutManager = new GridLayoutManager(mContext, mSecondaryAdapter.getConfig().getSpanCountOfGridMode());
            ((GridLayoutManager) mSecondaryLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    final BaseGroupedItem item = (BaseGroupedItem) mSecondaryAdapter.getItems().get(position);
                    // With a span count of 3, a header takes all 3 columns and an item takes 1, so
                    // a group of 4 items lays out as a row of 3 and a row of 1 before the next
                    // header starts its own row.
                    return item.isHeader ? mSecondaryAdapter.getConfig().getSpanCountOfGridMode() : 1;
                }
            });
        } else {
            mSecondaryLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        }
        mRvSecondary.setLayoutManager(mSecondaryLayoutManager);
    }

    /**
     * Builds both adapters over the current mInitItems and attaches them; the primary adapter
     * shows each row's header text, and its click callback moves the secondary list.
     */
    private void initRecyclerView(ILinkagePrimaryAdapterConfig config, ILinkageSecondaryAdapterConfig config1) {
        // A primary position i maps to the secondary header at mHeaderPositions.get(i). init fills
        // that list after this method returns. Both branches do nothing when index i has no
        // recorded header.
        mPrimaryAdapter = new LinkagePrimaryAdapter<>(mInitItems, item -> ((BaseGroupedItem) item).header, config, (holder, item) -> {
            if (isScrollSmoothly()) {
                final int selectedPosition = holder.getBindingAdapterPosition();
                if (mHeaderPositions.size() <= selectedPosition) return;
                // 使用我们自己写的 RecyclerViewScrollHelper
                RecyclerViewScrollHelper.smoothScrollToPosition(mRvSecondary, -1, mHeaderPositions.get(selectedPosition));
            } else {
                // 使用 LinearLayoutManager
                if (mHeaderPositions.size() <= holder.getBindingAdapterPosition()) return;
                // Jumps without animation so that the header row sits SCROLL_OFFSET (0) pixels
                // below the top.
                mSecondaryLayoutManager.scrollToPositionWithOffset(mHeaderPositions.get(holder.getBindingAdapterPosition()), SCROLL_OFFSET);
            }
            // The selection is set straight away, because the scroll listener changes it only when
            // the first visible group name changes.
            mPrimaryAdapter.setSelectedPosition(holder.getBindingAdapterPosition());
            mPrimaryClicked = true;
        });
        // The primary list is always a vertical linear list, whatever the grid mode.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvPrimary.setLayoutManager(layoutManager);
        mRvPrimary.setAdapter(mPrimaryAdapter);
        mSecondaryAdapter = new LinkageSecondaryAdapter<>(mInitItems, config1);

        // Has to follow creation of the secondary adapter, since the layout manager reads its grid
        // mode and span count.
        setLevel2LayoutManager();
        mRvSecondary.setAdapter(mSecondaryAdapter);
    }

    /**
     * Sets up the pinned header, fills it from row mFirstVisiblePosition when that row is a
     * header, and registers the scroll listener that keeps the header and the primary selection in
     * step. Each call adds one more scroll listener.
     */
    private void initLinkageSecondary() {
        // The header views are created only on the first call that finds a config; later calls
        // reuse them.
        if (mTvHeader == null && mSecondaryAdapter.getConfig() != null) {
            ILinkageSecondaryAdapterConfig config = mSecondaryAdapter.getConfig();
            mHeaderLayout = LayoutInflater.from(mContext).inflate(config.getHeaderLayoutId(), mHeaderContainer, false);
            mHeaderContainer.addView(mHeaderLayout);
            mTvHeader = mHeaderLayout.findViewById(config.getHeaderTextViewId());
            if (mSecondaryAdapter.isGridMode()) {
                // In grid mode the header text is indented 8dp, which matches the left padding
                // setGridMode gives the secondary list, and the select icon is hidden.
                mTvHeader.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, 0, 0);
            }
            mSelectIv = mHeaderLayout.findViewById(config.getHeaderImageViewId());
            if (mSecondaryAdapter.isGridMode())
                mSelectIv.setVisibility(GONE);
        }

        // Skipped when mInitItems is empty; otherwise mFirstVisiblePosition must lie inside it. init resets that
        // position to 0.
        if (!mInitItems.isEmpty() && mInitItems.get(mFirstVisiblePosition).isHeader) {
            final BaseGroupedItem item = mInitItems.get(mFirstVisiblePosition);
            BaseGroupedItem groupItem = findGroupItemByTypeId(mInitItems, item.header);
            mTvHeader.setText(item.header);
            if (groupItem != null && groupItem.isAllSelect) {
                mSelectIv.setImageResource(R.drawable.ic_select_circle);
            } else {
                mSelectIv.setImageResource(R.drawable.ic_not_select_circle);
            }
            // A goodsModel of 1 hides the select icon and indents the header text 20dp instead.
            if (item.goodsModel == 1) {
                mSelectIv.setVisibility(View.GONE);
                mTvHeader.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_20), 0, 0, 0);
            }
            // Tapping either the icon or the text toggles the group's select-all flag through
            // titleClick.
            mSelectIv.setOnClickListener(v -> {
                titleClick();
            });
            mTvHeader.setOnClickListener(v -> {
                titleClick();
            });
        }
        // 滚动时同步悬停 Header 与一级列表的选中项
        mRvSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获得当前的 RecyclerView 滚动信息
                final int firstVisibleItemPosition = mSecondaryLayoutManager.findFirstVisibleItemPosition();
                final int firstCompletelyVisibleItemPosition = mSecondaryLayoutManager.findFirstCompletelyVisibleItemPosition();
                final int lastVisibleItemPosition = mSecondaryLayoutManager.findLastVisibleItemPosition();
                final List groupedItems = mSecondaryAdapter.getItems();

                // 如果第一个完全可见每项是 Header，直接移动 Header 视图
                if (firstCompletelyVisibleItemPosition > 0 &&
                        firstCompletelyVisibleItemPosition < groupedItems.size() &&
                        ((BaseGroupedItem) groupedItems.get(firstCompletelyVisibleItemPosition)).isHeader) {
                    // 下一个抵达 mHeaderContainer 顶部边界的 item
                    final View firstCompletelyVisibleView = mSecondaryLayoutManager.findViewByPosition(firstCompletelyVisibleItemPosition);
                    // The container moves only once the next header's top has reached the bottom
                    // edge of the pinned header.
                    if (firstCompletelyVisibleView != null && firstCompletelyVisibleView.getTop() <= mTitleHeight) {
                        // 下一个视图与 Header 的距离
                        float offset = firstCompletelyVisibleView.getTop() - mTitleHeight;
                        mHeaderContainer.setY(offset);
                    }
                }
                // 如果第一个完全可见 item 不是 Header，重置 Header
                else {
                    // Any earlier push-up offset is undone when no header is arriving.
                    mHeaderContainer.setY(0);
                }

                // 悬停 Header 的组是否发生了变化
                boolean isHeaderClicked = false;

                // 第一个可见 item 位置改变
                if (mFirstVisiblePosition != firstVisibleItemPosition && firstVisibleItemPosition >= 0) {
                    // 往上滑时重置 Header 位置
                    if (mFirstVisiblePosition < firstVisibleItemPosition) {
                        mHeaderContainer.setY(0);
                    }

                    // 更新变量 mFirstVisiblePosition 和 mLastGroupName
                    mFirstVisiblePosition = firstVisibleItemPosition;
                    String groupName = ((BaseGroupedItem) groupedItems.get(mFirstVisiblePosition)).header;
                    // Text and icon are refreshed only when the group name differs from the last
                    // one shown, so scrolling within a group changes nothing here.
                    if (TextUtils.isEmpty(mLastGroupName) || !mLastGroupName.equals(groupName)) {
                        mLastGroupName = groupName;
                        mTvHeader.setText(mLastGroupName);
                        final BaseGroupedItem item = (BaseGroupedItem) groupedItems.get(mFirstVisiblePosition);
                        // The icon follows the select-all flag of that group's header row, looked
                        // up by name in the adapter's rows.
                        BaseGroupedItem groupItem = findGroupItemByTypeId(groupedItems, item.header);
                        if (groupItem != null && groupItem.isAllSelect) {
                            mSelectIv.setImageResource(R.drawable.ic_select_circle);
                        } else {
                            mSelectIv.setImageResource(R.drawable.ic_not_select_circle);
                        }
                        isHeaderClicked = true;
                    }
                }

                // Without a change of group, the primary selection stays as it is.
                if (!isHeaderClicked) return;

                // 同步选中一级列表中对应的组
                List<String> headers = mPrimaryAdapter.getHeaders();
                // Each primary entry whose name matches is selected in turn, so if names repeat,
                // the last match keeps the selection.
                for (int i = 0; i < headers.size(); i++) {
                    String header = headers.get(i);
                    if (header.equals(mLastGroupName)) {
                        mPrimaryAdapter.setSelectedPosition(i);
                        // While the last secondary row is visible, the primary list scrolls to its
                        // last entry instead of to the matched one.
                        if (lastVisibleItemPosition == groupedItems.size() - 1) {
                            RecyclerViewScrollHelper.smoothScrollToPosition(mRvPrimary, 1, headers.size() - 1);
                        } else {
                            RecyclerViewScrollHelper.smoothScrollToPosition(mRvPrimary, 1, i);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Because the height is sampled only here, the push-up in onScrolled compares
                // against 0 until the first state change, such as the start of the first drag.
                mTitleHeight = mHeaderContainer.getMeasuredHeight();
            }
        });
    }


    /**
     * Toggles the select-all flag on the header row of the group at mFirstVisiblePosition in
     * mInitItems, updates the icon, and posts that header row on the select_all_msg LiveEventBus
     * channel. The index must be valid for mInitItems.
     */
    private void titleClick() {
        final BaseGroupedItem item = mInitItems.get(mFirstVisiblePosition);
        BaseGroupedItem groupItem = findGroupItemByTypeId(mInitItems, item.header);
        // When no header row has that name, nothing is toggled and nothing is posted.
        if (groupItem == null) return;
        groupItem.isAllSelect = !groupItem.isAllSelect;
        if (groupItem.isAllSelect) {
            mSelectIv.setImageResource(R.drawable.ic_select_circle);
        } else {
            mSelectIv.setImageResource(R.drawable.ic_not_select_circle);
        }
        LiveEventBus.get("select_all_msg").post(groupItem);
    }

    /**
     * 该方法将 dp转换成 px
     */
    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes
        // 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 初始化数据
     */
    public void init(List<BaseGroupedItem<T>> mInitItems,
                     ILinkagePrimaryAdapterConfig config,
                     ILinkageSecondaryAdapterConfig config1) {
        //置空数据
        mFirstVisiblePosition = 0;
        // Cleared in place rather than replaced, because the field is final and handed out by
        // getHeaderPositions.
        mHeaderPositions.clear();
        // The previously supplied list is emptied in place, unless the caller passes that same list
        // object again, in which case it is kept as is.
        if (this.mInitItems != null && this.mInitItems != mInitItems) {
            this.mInitItems.clear();
        }
        // initAdapter has to be called afterwards, since it hands the stored list to both adapters
        // and sets up the pinned header.
        initRecyclerView(config, config1);
        this.mInitItems = mInitItems;
        List<String> groupNames = new ArrayList<>();
        // A null or empty list gives an empty name list.
        if (this.mInitItems != null && this.mInitItems.size() > 0) {
            for (BaseGroupedItem<T> info : this.mInitItems) {
                if (info.isHeader) {
                    groupNames.add(info.header);
                }
            }
        }
        // A null list leaves mHeaderPositions empty, so primary clicks then scroll nowhere.
        if (this.mInitItems != null) {
            // For example, rows [header A, a1, a2, header B, b1] give header positions [0, 3] and
            // names [A, B].
            for (int i = 0; i < this.mInitItems.size(); i++) {
                if (this.mInitItems.get(i).isHeader) {
                    mHeaderPositions.add(i);
                }
            }
        }
        mInitGroupNames = groupNames;
    }


    /**
     * Must follow init. The primary list gets the rows with no info, the secondary list gets every
     * row, and then the pinned header and scroll listener are set up; setGridMode runs first so
     * the layout manager matches the mode before the data arrives.
     */
    public void initAdapter(boolean gridMode) {
        final List<BaseGroupedItem<T>> heads = new ArrayList<>();
        for (BaseGroupedItem<T> temp : mInitItems) {
            if (temp.info == null) heads.add(temp);
        }
        setGridMode(gridMode);
        mPrimaryAdapter.initData(heads);
        mSecondaryAdapter.initData(mInitItems);
        initLinkageSecondary();
    }

    /**
     * 设置控件的高度
     */
    public void setLayoutHeight(float height) {
        final ViewGroup.LayoutParams params = mView.getLayoutParams();
        // The height is given in dp and converted; this view must already have layout params, as
        // it does once it is added to a parent.
        params.height = dpToPx(getContext(), height);
        mView.setLayoutParams(params);
    }

    /**
     * 设置一级列表的宽度
     */
    @Deprecated
    public void setPrimaryWidth(float width) {
        final ViewGroup.LayoutParams params = mRvPrimary.getLayoutParams();
        // Fixes the primary width in dp and sets the secondary list to MATCH_PARENT.
        params.width = dpToPx(getContext(), width);
        mRvPrimary.setLayoutParams(params);
        final ViewGroup.LayoutParams secondaryParams = mRvSecondary.getLayoutParams();
        secondaryParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mRvSecondary.setLayoutParams(secondaryParams);
    }

    public boolean isGridMode() {
        return mSecondaryAdapter.isGridMode();
    }

    /**
     * Switches the secondary adapter's mode, gives the list an 8dp left padding in grid mode, and
     * rebuilds the layout manager so header spans follow the new mode; the adapter from init must
     * exist.
     */
    public void setGridMode(boolean gridMode) {
        mSecondaryAdapter.setGridMode(gridMode);
        if (gridMode)
            mRvSecondary.setPadding(dimen(R.dimen.dp_8), 0, 0, 0);
        else
            mRvSecondary.setPadding(0, 0, 0, 0);
        setLevel2LayoutManager();
        mRvSecondary.requestLayout();
    }

    private int dimen(int id) {
        // Reads the dimension through the application context from Utils rather than this view's
        // context, and truncates it to an int.
        return (int) Utils.getApp().getResources().getDimension(id);
    }


    public boolean isScrollSmoothly() {
        return mScrollSmoothly;
    }

    public void setScrollSmoothly(boolean scrollSmoothly) {
        mScrollSmoothly = scrollSmoothly;
    }

    public LinkagePrimaryAdapter getPrimaryAdapter() {
        return mPrimaryAdapter;
    }

    public LinkageSecondaryAdapter getSecondaryAdapter() {
        return mSecondaryAdapter;
    }

    public List<Integer> getHeaderPositions() {
        // Returns the live list, which init and refreshItems clear and refill.
        return mHeaderPositions;
    }

    /**
     * 设置一级、二级列表分隔线的百分比位置
     *
     * @param percent 百分比
     */
    public void setPercent(float percent) {
        final Guideline guideline = mView.findViewById(R.id.guideline);
        // The percent is a fraction between 0 and 1, so 0.3 puts the split between the panes at
        // 30%.
        guideline.setGuidelinePercent(percent);
    }

    public void setRvPrimaryBackground(int colorId) {
        // The value goes straight to setBackgroundColor, so it has to be a color value, not a
        // color resource id.
        mRvPrimary.setBackgroundColor(colorId);
    }

    public void setRvSecondaryBackground(int colorId) {
        mRvSecondary.setBackgroundColor(colorId);
    }

    public View getHeaderLayout() {
        return mHeaderLayout;
    }

    /**
     * 给 RecyclerView 添加 ItemDecoration
     *
     * @param type             recyclerView 的类型
     * @param itemDecoration   ItemDecoration
     */
    public void addItemDecoration(int type, RecyclerView.ItemDecoration itemDecoration) {
        // Removing first keeps the same decoration from being added twice; any type other than the
        // two constants does nothing.
        switch (type) {
            case FOR_PRIMARY:
                mRvPrimary.removeItemDecoration(itemDecoration);
                mRvPrimary.addItemDecoration(itemDecoration);
                break;
            case FOR_SECONDARY:
                mRvSecondary.removeItemDecoration(itemDecoration);
                mRvSecondary.addItemDecoration(itemDecoration);
                break;
        }
    }

    /**
     * FOR_PRIMARY recyclerView 的类型
     */
    public static final int FOR_PRIMARY = 1;
    /**
     * FOR_SECONDARY recyclerView 的类型
     */
    public static final int FOR_SECONDARY = 2;

    public void addFooter(BaseGroupedItem<T> item) {
        // Only appends to mInitItems; it does not touch mHeaderPositions or notify either adapter.
        if (mInitItems != null) mInitItems.add(item);
    }


    public View getHeaderChildView(int res) {
        // Works only after initAdapter has inflated the header layout.
        return getHeaderLayout().findViewById(res);
    }

    /**
     * 返回当前组名称
     *
     * @return String
     */
    public String getCurrentGroup() {
        // Text of the pinned header, which follows the group of the first visible secondary row.
        return mTvHeader.getText().toString();
    }

    public void isSelectIv(boolean isSelect) {
        // Only the icon changes; the group's select-all flag is left as it is.
        if (isSelect) {
            mSelectIv.setImageResource(R.drawable.ic_select_circle);
        } else {
            mSelectIv.setImageResource(R.drawable.ic_not_select_circle);
        }
    }

    /**
     * Linear search for the first header row with the given name, returning null if there is none;
     * non-header rows with the same name are skipped.
     */
    private BaseGroupedItem findGroupItemByTypeId(List<BaseGroupedItem<T>> groupedItems, String header) {
        for (BaseGroupedItem<T> item : groupedItems) {
            if (item.header.equals(header) && item.isHeader) {
                return item;
            }
        }
        return null;
    }

    public List<BaseGroupedItem<T>> getItems() {
        return mInitItems;
    }

    /**
     * Replaces the data without rebuilding the adapters or listeners and without clearing the old
     * list. The pinned header takes the first row's header text at once, header positions are
     * recomputed, and both adapters reload.
     */
    public void refreshItems(List<BaseGroupedItem<T>> items) {
        // 更新数据
        if (!items.isEmpty())
            mTvHeader.setText(items.get(0).header);
        // mHeaderPositions is recomputed from the new items.
        mInitItems = items;
        // Reset to 0, matching the header text just taken from row 0; titleClick and the scroll
        // listener both read this index.
        mFirstVisiblePosition = 0;
        mHeaderPositions.clear();
        for (int i = 0; i < mInitItems.size(); i++) {
            if (mInitItems.get(i).isHeader) mHeaderPositions.add(i);
        }
        mPrimaryAdapter.initData(heads());
        mSecondaryAdapter.initData(mInitItems);
    }

    /**
     * Same selection as initAdapter: rows with null info are taken as the primary entries.
     */
    private List<BaseGroupedItem<T>> heads() {
        final List<BaseGroupedItem<T>> heads = new ArrayList<>();
        for (BaseGroupedItem<T> temp : mInitItems) {
            if (temp.info == null) heads.add(temp);
        }
        return heads;
    }

    public void setTitleStatus(boolean winHeaderAllSelect) {
        // Same effect as isSelectIv.
        if (winHeaderAllSelect) {
            mSelectIv.setImageResource(R.drawable.ic_select_circle);
        } else {
            mSelectIv.setImageResource(R.drawable.ic_not_select_circle);
        }
    }

    public String getHeadText(){
        // Unlike getCurrentGroup, the text is trimmed.
        return mTvHeader.getText().toString().trim();
    }
}
