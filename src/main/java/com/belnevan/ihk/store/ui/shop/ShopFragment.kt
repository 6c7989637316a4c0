/*
 * Shows the shop screen: a header with the store's avatar, name and address, a set of entries that
 * each open a routed screen, and a list of setup tasks driven by a store guide. initializeData
 * asks the view model to query the guide, and the observer set up in initializeEvent reacts to
 * each result. If checkAllTask passes, the whole task group is hidden; otherwise renderUI marks
 * each task row as done or leaves it clickable. Pull-to-refresh and onRefresh both re-run
 * initializeData, while handleSwipeRefreshEvent drives the spinner. The status bar is made
 * transparent at view setup and again on every resume.
 */
package com.belnevan.ihk.store.ui.shop

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentShopBinding
import com.belnevan.ihk.store.model.store.StoreGuide
import com.belnevan.ihk.store.model.store.checkAllTask
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.action.OnRefreshAction
import com.belnevan.mercer.core.tool.loadCircle
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment

class ShopFragment : CommonFragment<StoreFragmentShopBinding, ShopViewModel>(), OnRefreshAction {

    override suspend fun StoreFragmentShopBinding.initializeView() {

        // The app logo is shown as a placeholder in the circular avatar until the store's avatar
        // URL loads.
        ivStoreAvatar.loadCircle(url = store.storeAvatar(), placeholderRes = R.mipmap.icon_logo)
        tvLocation.text = store.address()
        tvStoreName.text = store.businessName()

        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
    }


    override suspend fun StoreFragmentShopBinding.initializeEvent() {
        // Refreshing re-queries the guide, and the guide observer below then redraws the task
        // rows.
        srl.setOnRefreshListener { initializeData() }
        layerHeader.setOnClickListener {
            route("/store/StoreInformationActivity")
                .navigation()
        }
        llClassifyManage.setOnClickListener {
            route("/goods/CategoryManageActivity")
                .navigation()
        }
        llSpecManage.setOnClickListener {
            route("/sdk/SpecManageActivity")
                .navigation()
        }
        llGoodsManage.setOnClickListener {
            route("/goods/GoodsManageActivity")
                .navigation()
        }
        llTableManage.setOnClickListener {
            route("/primeval/TableSettingActivity")
                .navigation()
        }
        llStoreManage.setOnClickListener { navigationToStoreSetting() }
        layerDiscount.setOnClickListener {
            route("/store/DiscountManageActivity")
                .navigation()
        }
        layerFinance.setOnClickListener {
            route("/finance/FinanceManagerActivity")
                .navigation()
        }
        layerMall.setOnClickListener {
            route("/mall/ProductsActivity")
                .navigation()
        }
        layerPrint.setOnClickListener {
            route("/store/PrintDeviceManageActivity")
                .navigation()
        }
        layerCombos.setOnClickListener {
            route("/store/CombosManageActivity")
                .navigation()
        }

        // Hides the whole task group once checkAllTask reports every task done; otherwise it shows
        // the group and updates each row.
        observeNullable(viewModel().guide().toLiveData()) { guide ->
            when {
                guide.checkAllTask() -> groupTasks.visibility = View.GONE
                else -> {
                    groupTasks.visibility = View.VISIBLE
                    renderUI(guide)
                }
            }
        }

        // The settings pair is destructured by position: the first flag toggles the finance group
        // and the second toggles the takeout group.
        RoleConfig.settings()
            .also { (showFinance, showTakeout) ->
                groupFinanceManage.visibility = if (showFinance) View.VISIBLE else View.GONE
                groupTakeoutManage.visibility = if (showTakeout) View.VISIBLE else View.GONE
            }

        layerTakeout.setOnClickListener {
            route("/store/TakeOutManageActivity")
                .navigation()
        }

        layerStaff.setOnClickListener {
            route("/store/StaffManageActivity")
                .navigation()
        }
    }

    /**
     * Reads doServiceCharge from the guide's value at click time, so it reflects the most recent
     * query, and passes it as the IS_SET_SERVICE_CHARGE int extra.
     */
    private fun navigationToStoreSetting() {
        route("/store/StoreManageActivity")
            .withInt(
                "IS_SET_SERVICE_CHARGE",
                viewModel().guide().value.doServiceCharge
            )
            .navigation()
    }

    override suspend fun ShopViewModel.initializeData() {
        viewModel().queryGuide()
    }

    /**
     * The swipe spinner follows the refresh state reported by the base fragment.
     */
    override fun StoreFragmentShopBinding.handleSwipeRefreshEvent(value: Boolean) {
        srl.isRefreshing = value
    }

    override fun StoreFragmentShopBinding.convertPage(): FrameLayout = root

    override fun onRefresh() {
        initializeData()
    }

    /**
     * Each flag counts as done only when it equals 1. A null guide makes every check fail, so
     * every row stays enabled and opens its screen.
     */
    internal fun StoreFragmentShopBinding.renderUI(guide: StoreGuide?) {
        if (guide?.doGoodsType == 1) {
            setTaskComplete(llTaskAddGoodClassify, tvTaskAddGoodClassify, ivTaskAddGoodClassify)
        } else {
            // Not done yet: the row is re-enabled and opens the matching management screen.
            llTaskAddGoodClassify
                .apply {
                    isEnabled = true
                    setOnClickListener {
                        route("/goods/CategoryManageActivity")
                            .navigation()
                    }
                }
        }
        if (guide?.doGoodsRule == 1) {
            setTaskComplete(llTaskAddGoodSpec, tvTaskAddGoodSpec, ivTaskAddGoodSpec)
        } else {
            llTaskAddGoodSpec.apply {
                isEnabled = true
                setOnClickListener {
                    route("/primeval/SpecManageActivity")
                        .navigation()
                }
            }
        }
        if (guide?.doGoods == 1) {
            setTaskComplete(llTaskAddGoodMeal, tvTaskAddGoodMeal, ivTaskAddGoodMeal)
        } else {
            llTaskAddGoodMeal.apply {
                isEnabled = true
                setOnClickListener {
                    route("/goods/GoodsManageActivity")
                        .navigation()
                }
            }
        }
        if (guide?.doAreaSeat == 1) {
            setTaskComplete(llTaskAddTable, tvTaskAddTable, ivTaskAddTable)
        } else {
            llTaskAddTable.apply {
                isEnabled = true
                setOnClickListener {
                    route("/primeval/TableSettingActivity")
                        .navigation()
                }
            }
        }
        // The store-setting row is done only when both doWorkTime and doServiceCharge equal 1. For
        // example, doWorkTime=1 with doServiceCharge=0 keeps the row clickable. A null guide
        // short-circuits at the first check, so guide.doServiceCharge is never read.
        if (guide?.doWorkTime != 1 || guide.doServiceCharge != 1) {
            llTaskStoreSetting.apply {
                isEnabled = true
                setOnClickListener { navigationToStoreSetting() }
            }
        } else {
            setTaskComplete(llTaskStoreSetting, tvTaskStoreSetting, ivTaskStoreSetting)
        }
    }

    /**
     * Marks a row as finished. Disabling the container keeps its click listener from firing on
     * touch. The row also gets the done background, grey completed text, and its icon is hidden.
     */
    private fun setTaskComplete(container: ViewGroup, tv: TextView, iv: ImageView) {
        container.isEnabled = false
        val color = ColorUtils.getColor(R.color.ffaaaaaa)
        val completedText = StringUtils.getString(R.string.yiwancheng)
        container.background = requireContext().getDrawable(R.drawable.bg_task_done)
        tv.text = completedText
        tv.setTextColor(color)
        iv.visibility = View.GONE
    }

    /**
     * Reapplied on every resume, so the status bar is transparent again after returning from any
     * routed screen.
     */
    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
    }

    override fun enabled(): Boolean = true

}
