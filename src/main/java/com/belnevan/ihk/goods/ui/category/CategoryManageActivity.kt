/*
 * Shows the category list, lets the user drag ordinary categories into a new order, open one for
 * editing, add a new one, or select several and delete them. The adapter's callbacks feed the view
 * model. Every list the view model emits refreshes the adapter and rebuilds a local snapshot of
 * the ordinary categories. Drag moves swap entries in that snapshot, and the view model receives
 * the new order once the touch ends. Deletion suspends on a confirmation dialog that the view
 * model calls through the interceptor registered at startup.
 */
package com.belnevan.ihk.goods.ui.category

import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.core.ui.bottomSelect.BottomSelectNavigationFragment
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.OrdinaryCategory
import com.belnevan.ihk.goods.databinding.GoodsActivityCategoryManageBinding
import com.belnevan.ihk.goods.ui.OnItemTouchHelperCallback
import com.belnevan.ihk.goods.ui.OnTouchVerticalMove
import com.belnevan.ihk.goods.ui.editCategory.EditCategory
import com.belnevan.ihk.goods.ui.editCategory.GoodsCategory
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CategoryManageActivity :
    CommonActivity<GoodsActivityCategoryManageBinding, CategoryManageViewModel>(),
    BottomSelectNavigationFragment.OnBottomSelectNavigationProvider, OnTouchVerticalMove {

    /**
     * Mutable copy of the ordinary categories from the latest emission, reordered in place while
     * dragging and handed to reorder; null until the first list arrives.
     */
    private var snapshot: MutableList<OrdinaryCategory>? = null

    // Number of rows ahead of the ordinary categories in the adapter's list.
    private var snapshotOffset: Int = 0

    /**
     * Whatever the edit screen returns, the list is queried again so it shows any saved change.
     */
    private val editCategoryLauncher: ActivityResultLauncher<GoodsCategory?> =
        registerForActivityResult(EditCategory()) {
            viewModel().query()
        }

    private val touchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(OnItemTouchHelperCallback(this))
    }

    private val adapter: CategoryRecordAdapter by lazy {
        // Starting a drag turns off swipe-to-refresh so the vertical drag gesture is not taken as
        // a pull; onTouchMoveComplete turns it back on.
        CategoryRecordAdapter(onSelect = { viewModel().onSelect(it) }, onSelected = { viewModel().onSelected(it) },
            onClick = { flags, record ->
                // bit 2 marks an edit request on the item
                if ((flags and 2) == 2 && record is OrdinaryCategory) {
                    val category = GoodsCategory(
                        id = record.id,
                        category = record.typeName,
                        start = record.sellStartTime,
                        stop = record.sellEndTime,
                        cycle = record.sellDay,
                        isShow = record.isShow
                    )
                    // Passing a category opens the edit screen on it, whereas the add button
                    // passes null.
                    editCategoryLauncher.launch(category)
                }
            }, onStartDrag = { holder ->
                viewBinding().srl.isEnabled = false
                touchHelper.startDrag(holder)
            })
    }

    override suspend fun GoodsActivityCategoryManageBinding.initializeView() {
        rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CategoryManageActivity.adapter
            touchHelper.attachToRecyclerView(this)
            val space = dimension(R.dimen.dp_12)
            // The first row gets no top gap and every later row gets dp_12, so spacing appears
            // only between rows.
            addItemDecoration(SpaceDecoration(top = { position, _ ->
                if (position == 0) {
                    0
                } else {
                    space
                }
            }))
        }
    }

    override suspend fun GoodsActivityCategoryManageBinding.initializeEvent() {
        widgetTopNavigation.setOnRightImageClickListener {
            // 其余编辑功能
            widgetTopNavigation.toggleContentStyle(1)
            adapter.toggle()
            fcvBottomNavigation.visibility = View.VISIBLE
        }
        widgetTopNavigation.setOnRightTextClickListener {
            // 离开编辑
            widgetTopNavigation.toggleContentStyle(2)
            adapter.toggle()
            fcvBottomNavigation.visibility = View.GONE
        }
        // Example: an emission of [header, A, B] gives offset 1 and snapshot [A, B]; each emission
        // also clears the current selection.
        observeNotNull(viewModel().categories()) { categories ->
            adapter.submitList(categories)
            snapshot = categories.filterIsInstance<OrdinaryCategory>().toMutableList()
            snapshotOffset = categories.count { it !is OrdinaryCategory }
            viewModel().onSelect(null)
        }
        srl.setOnRefreshListener {
            viewModel().query()
        }
        layerAdd.setOnClickListener {
            editCategoryLauncher.launch(null)
        }
    }

    override suspend fun CategoryManageViewModel.initializeData() {
        // The view model calls requestDelete before deleting and goes ahead only when it returns
        // true.
        interceptDeleteToRequest(this@CategoryManageActivity::requestDelete)
    }

    // 删除
    private val tipDialog: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment(
            string(R.string.shifoushanchugaifenlei), string(R.string.qingxianshanchufenleizhongdeshangpin)
        )
    }

    private suspend fun requestDelete(): Boolean {
        // Suspends until a dialog button is pressed, with the left button giving false and the
        // right button giving true; runCatching absorbs the exception resume throws if the
        // continuation has already been resumed.
        return suspendCancellableCoroutine { continuation ->
            tipDialog.onShow(requireSupportFragmentManager(), leftAction = {
                dismiss()
                runCatching { continuation.resume(false) }
            }, rightAction = {
                dismiss()
                runCatching { continuation.resume(true) }
            })
        }
    }

    override fun navigationProperties(): BottomSelectNavigationFragment.NavigationProperties = BottomSelectNavigationFragment.NavigationProperties(
        title = string(R.string.yixuan),
        complete = string(R.string.shanchu),
        sellAll = false
    )

    override fun navigationNum(): LiveData<CharSequence> {
        return viewModel().bottomNavigationNum()
    }

    /**
     * Runs when the bottom navigation's complete button is pressed, deleting the current
     * selection.
     */
    override fun action() {
        viewModel().onDelete()
    }

    override fun onAll(value: Boolean) {
        Log.i(TAG, "onAll: ")
    }

    override fun select(): LiveData<Int> {
        return viewModel().select()
    }


    override fun checkAllSelect(): LiveData<Boolean> {
        return viewModel().checkAllSelect()
    }

    /**
     * 移动
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        runCatching {
            // Adapter positions are shifted by the offset into snapshot indices. With offset 1, a
            // move from 2 to 1 swaps indices 1 and 0. A negative or out-of-range index or a null
            // snapshot throws, and then the adapter is not notified, although true is still
            // returned.
            Collections.swap(snapshot!!, fromPosition - snapshotOffset, toPosition - snapshotOffset)
        }.onSuccess {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }
        return true
    }

    override fun onTouchMoveComplete() {
        super.onTouchMoveComplete()
        // Commits the order built up by the swaps during the drag.
        viewModel().reorder(snapshot)
        viewBinding().srl.isEnabled = true
    }
}
