/*
 * Shows the goods currently in the cart as a full-screen dialog that shares the activity-scoped
 * ShoppingCartViewModel with its host. When an item's count changes in the adapter, the new count
 * is pushed into the view model and goods-number event is fired. The observer of that event then
 * rebuilds the title and the filtered list. The dialog closes itself once no goods remain or every
 * count is zero.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogFragmentShoppingCartSelectedBinding
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager

class ShoppingCartSelectedDialogFragment :
    ViewBindingDialogFragment<OrderDialogFragmentShoppingCartSelectedBinding>() {


    private val viewModel: ShoppingCartViewModel by activityViewModels()

    /**
     * Copied into the adapter only in initializeView, so setPager must be called before the view
     * is built; later calls do not reach the adapter.
     */
    private var pager: Int = 0

    private val adapter by lazy {
        // Only the new count is used; the first and third callback arguments are ignored.
        ShoppingCartSelectedAdapter { _, newGoodsNum, _ ->
            //更新整单点的数据
            val goodsModeRespList = viewModel.goodsList
            viewModel.updateListGoodsNumEventLiveData(newGoodsNum)
            viewModel.updateGoodsNumEventLiveData()
            // Runs after both view model updates, e.g. counts 1 and 0 sum to 1 and keep the dialog
            // open, while 0 and 0 close it.
            if (goodsModeRespList.isEmpty() || goodsModeRespList.sumOf { it.count } == 0) {
                dismiss()
            }
        }
    }


    override suspend fun OrderDialogFragmentShoppingCartSelectedBinding.initializeView() {
        adapter.pager = pager
        rvGoods.layoutManager = CustomerLinearLayoutManager(requireContext())
        rvGoods.adapter = adapter
        val dp15 = resources.getDimension(R.dimen.dp_15).toInt()
        rvGoods.addItemDecoration(
            SpaceDecoration(
                bottom = { position, itemCount ->
                    if (position == itemCount - 1) 0 else dp15
                },
                top = { _, _ -> dp15 }
            )
        )
        tvGoodsNum.text = titleText()
    }

    fun titleText() = "${getString(R.string.yixuanshangpin_gong_s_jian)}(${
        String.format(
            string(
                R.string.gong_s_jian
            ), sumGoods()
        )
    })"

    /**
     * Adds zero-count goods too, which leaves the total equal to that of the filtered list.
     */
    private fun sumGoods(): Int {
        var sum = 0
        for (goodsMode in viewModel.goodsList) {
            sum += goodsMode.count
        }
        return sum
    }

    override suspend fun OrderDialogFragmentShoppingCartSelectedBinding.initializeEvent() {
        container.setOnClickListener {
            this@ShoppingCartSelectedDialogFragment.dismiss()
        }
        observeNotNull(viewModel.goodsNumEventLiveData) {
            tvGoodsNum.text = titleText()
            val newList =
                viewModel.goodsList.filter {
                    // Drops goods with zero count so only selected goods remain listed.
                    it.count>0
                }
            adapter.submitList(newList)
        }
        lifecycleObserverUnit("refresh_shopping_cart") {
            // Rebinds every row in place without submitting a new list.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }


    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    fun setPager(pager: Int) {
        this.pager = pager
    }

    override fun onStart() {
        super.onStart()
        // Leaves the layout unchanged if the dialog or its window is null.
        getDialog()?.getWindow()?.let { window ->
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
    }
}
