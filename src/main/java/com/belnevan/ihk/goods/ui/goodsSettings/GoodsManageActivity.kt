/*
 * Shows goods grouped by category in a list and lets the user add, edit, search, reorder, mark
 * sold out, select and delete them. The view model's categories feed the adapter, and the
 * adapter's callbacks go back to the view model or to activity launchers. Add, edit and search
 * results, category returns, pull-to-refresh and the "GOODS_LIST" bus event all call query() to
 * reload. Deletion waits inside a coroutine for the user to answer a confirm dialog. The bottom
 * selection bar reads its count and selection state from the view model.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import android.util.Log
import androidx.activity.result.launch
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.ui.bottomSelect.BottomSelectNavigationFragment
import com.belnevan.ihk.core.ui.bottomSelect.BottomSelectNavigationFragment.NavigationProperties
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment.ChooseItem
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsActivityGoodsManageBinding
import com.belnevan.ihk.goods.ui.editGoods2.AddGoods
import com.belnevan.ihk.goods.ui.editGoods2.Combo
import com.belnevan.ihk.goods.ui.editGoods2.EditGoods
import com.belnevan.ihk.goods.ui.editGoods2.Goods
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GoodsManageActivity : CommonActivity<GoodsActivityGoodsManageBinding, GoodsManageViewModel>() ,
    BottomSelectNavigationFragment.OnBottomSelectNavigationProvider {
    companion object {
        //初始模式
        const val MODEL_NONE = 0x1

        //拖拽模式
        const val MODEL_DRAG = 0x10

        //选中模式
        const val MODEL_SELECT = 0x4
    }

    /**
     * Set just before opening category management, so that onResume reloads once on return and
     * then clears it.
     */
    private var returnFromCategory: Boolean = false

    private val chooseDialog by lazy { BottomListChooseDialogFragment() }

    /**
     * Shared by the add and edit launchers: it reloads only when the result is true.
     */
    private val addOrEditAfter = { it: Boolean ->
        if (it) viewModel().query()
    }
    private val editGoodsLauncher = registerForActivityResult(EditGoods()) { addOrEditAfter(it) }
    private val addGoodsLauncher = registerForActivityResult(AddGoods()) { addOrEditAfter(it) }
    private val adapter by lazy {
        // The first callback opens a two-item chooser for the given parent, either plain goods or
        // a combo. The other callbacks pass the item or reorder straight to the view model or the
        // edit launcher.
        GoodsCategoryRecordAdapter({ parent ->
            chooseDialog.onShow(
                requireSupportFragmentManager(),
                arrayListOf<ChooseItem>().also {
                    it.add(ChooseItem(StringUtils.getString(R.string.xinzengshangpin)) { _, _ ->
                        dismiss()
                        // The add contract gets a pair of the kind and the parent category picked
                        // in the chooser.
                        addGoodsLauncher.launch(Goods to parent)
                    })
                    it.add(ChooseItem(StringUtils.getString(R.string.xinzengtaocan)) { _, _ ->
                        dismiss()
                        addGoodsLauncher.launch(Combo to parent)
                    })
                }
            )
        }, {
            viewModel().toggleSoldOut(it)
        }, { editGoodsLauncher.launch(it) }, { viewModel().onSelect(it) }, {
            viewModel().onSelected(it)
        }, { reorder ->
            viewModel().reorder(reorder)
        })
    }
    /**
     * Reloads after any return from search, whatever the result.
     */
    private val searchLauncher = registerForActivityResult(SearchGoods()) {
        viewModel().query()
    }

    /////Data
    private var isFirstInvokeInitListData = true

    override suspend fun GoodsActivityGoodsManageBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (returnFromCategory) {
            viewModel().query()
            returnFromCategory = false
        }
    }

    override suspend fun GoodsActivityGoodsManageBinding.initializeEvent() {

        observeNullable(viewModel().categories()) {
            adapter.submitList(it)
            // The selection is called with null after every new list.
            viewModel().onSelect(null)
            //空数据处理
            if (isFirstInvokeInitListData) {
                isFirstInvokeInitListData = false
                return@observeNullable
            }
            // An empty list shows the empty view and hides the list.
            val isEmpty = it.isEmpty()
            llEmptyData.isVisible = isEmpty
            // isInvisible hides the list but keeps its layout space, while the empty view takes
            // its place.
            rv.isInvisible = isEmpty
        }
        tvGotoAdd.singleClick {
            returnFromCategory = true
            "/goods/CategoryManageActivity".route().navigation()
        }

        //收到商品列表变更事件时刷新列表
        LiveEventBus.get<Unit>("GOODS_LIST").observe(this@GoodsManageActivity) {
            viewModel().query()
        }

        srl.setOnRefreshListener {
            viewModel().query()
        }
        layerSearch.setOnClickListener {
            searchLauncher.launch()
        }
        // The right image switches the adapter with toggle(20) and hides search. The bottom bar
        // shows only while the empty view is gone.
        widgetTopNavigation.setOnRightImageClickListener {
            widgetTopNavigation.toggleContentStyle(1)
            adapter.toggle(20)
            groupSearch.isVisible = false
            fcvBottomNavigation.isVisible = llEmptyData.isGone
        }
        // The right text undoes the image action: toggle(1), search shown again, bottom bar
        // hidden.
        widgetTopNavigation.setOnRightTextClickListener {
            widgetTopNavigation.toggleContentStyle(2)
            adapter.toggle(1)
            groupSearch.isGone = false
            fcvBottomNavigation.isGone = true
        }
    }

    override suspend fun GoodsManageViewModel.initializeData() {

        query()

        // requestDelete is given to the view model so that deletion can wait for the dialog's
        // answer.
        interceptDeleteToRequest(::requestDelete)
    }

    ////////////Delete//////////////
    private suspend fun requestDelete(): Boolean =
        suspendCancellableCoroutine { cont ->
            tipDialog.onShow(
                requireSupportFragmentManager(),
                leftAction = {
                    dismiss()
                    runCatching {
                        // runCatching swallows any exception from resume, for example when the
                        // continuation has already been resumed.
                        cont.resume(false)
                    }
                },
                rightAction = {
                    dismiss()
                    runCatching {
                        cont.resume(true)
                    }
                }
            )
        }

    /**
     * One lazily built dialog is reused for every delete confirmation.
     */
    private val tipDialog by lazy { ConfirmInformationDialogFragment(string(R.string.querenshanchugaishangpin)) }

    override fun navigationProperties() =
        NavigationProperties(
            string(R.string.yixuan),
            string(R.string.shanchu),
            false
        )

    override fun navigationNum(): LiveData<CharSequence> = viewModel().bottomNavigationNum()

    override fun action() {
        // The bottom bar's action button starts the view model's delete.
        viewModel().onDelete()
    }

    override fun onAll(value: Boolean) {
        // Select-all only logs here. Selection changes go through the view model's LiveData.
        Log.i(TAG, "onAll: ")
    }

    override fun select(): LiveData<Int> = viewModel().select()

    override fun checkAllSelect(): LiveData<Boolean> {
        return viewModel().checkAllSelect()
    }
}
