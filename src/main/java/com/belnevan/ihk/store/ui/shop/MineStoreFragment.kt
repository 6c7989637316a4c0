/*
 * Shows the store header (avatar, name, membership summary) and five tile sections whose adapters
 * are built lazily from list-producing functions and laid out in `initializeView`. Every tile
 * click passes a 500 ms per-view debounce. It then dispatches on the item's integer `code` to a
 * route, a mini-program path or a view-model request. `onResume` asks the view model for the guide
 * and plan details on each visit, and the observers registered in `initializeEvent` re-render the
 * header, membership text and guide statuses when results arrive. Value-added tiles other than
 * codes 2, 4, 6 and 7 first require WeChat to be installed.
 */
package com.belnevan.ihk.store.ui.shop

import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.checkAppInstalled
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentStoreBinding
import com.belnevan.ihk.store.model.store.BusinessSetBean
import com.belnevan.ihk.store.model.store.GUIDE_COMPLETED
import com.belnevan.ihk.store.model.store.MoreToolsBean
import com.belnevan.ihk.store.model.store.ShopGuideBean
import com.belnevan.ihk.store.model.store.StoreGuide
import com.belnevan.ihk.store.model.store.checkAllTask
import com.belnevan.ihk.store.ui.money.CollectMoneyActivity
import com.belnevan.ihk.store.ui.shop.adapter.BusinessSetAdapter
import com.belnevan.ihk.store.ui.shop.adapter.MoreToolsAdapter
import com.belnevan.ihk.store.ui.shop.adapter.ShopGuideAdapter
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.permission
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.initGrid
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.launcherMiniProgramByPath
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.ui.WechatQrcodeDialog
import com.belnevan.mercer.core.util.DialogUtils

/**
 * Store tab screen that binds `StoreFragmentStoreBinding` to `ShopViewModel`; no data is loaded at
 * creation, only on resume.
 */
class MineStoreFragment : CommonFragment<StoreFragmentStoreBinding, ShopViewModel>() {


    override suspend fun StoreFragmentStoreBinding.initializeView() {

        // First paint from the locally stored avatar with `ic_logo` as fallback; the `planDetails`
        // observer loads it again so edits made elsewhere show up.
        storeAvatarIv.load(
            store.storeAvatar(), R.drawable.ic_logo, R.drawable.ic_logo
        )
        storeNameTv.text = store.storeName()

        // `onResume` makes the status bar transparent, so the avatar is pushed down by the
        // status-bar height to keep it from drawing underneath.
        BarUtils.addMarginTopEqualStatusBarHeight(storeAvatarIv)

        // Reading the adapter here triggers its lazy creation; every grid uses `MAX_SPAN_COUNT`
        // (5) columns.
        valueAddedServicesRecyclerView.initGrid(requireActivity(), valueAddedAdapter,
            MAX_SPAN_COUNT)
        businessSetupRecyclerView.initGrid(requireActivity(), businessSetAdapter,
            MAX_SPAN_COUNT)
        storeGuidanceRecyclerView.initVertical(requireActivity(), shopGuideAdapter)
        moreToolsRecyclerView.initGrid(requireActivity(),
            moreToolsAdapter,
            MAX_SPAN_COUNT)
        otherToolsRecyclerView.initGrid(requireActivity(),
            otherToolsAdapter,
            MAX_SPAN_COUNT)
        // Hides the whole value-added section when the list is empty; this calls
        // `obtainValueAddedList()` again rather than reading the adapter's data.
        valueAddedServicesLayout.isGone = obtainValueAddedList().isEmpty()
    }

    /**
     * Click listeners and the guide and delivery observers are attached before the plan-details
     * observer.
     */
    override suspend fun StoreFragmentStoreBinding.initializeEvent() {
        clickEvent()
        observer()

        observeNotNull(viewModel().planDetails) {
            storeAvatarIv.load(
                store.storeAvatar(), R.drawable.ic_logo, R.drawable.ic_logo
            )
            storeNameTv.text = store.storeName()
            val context = context
            // The edit pencil is shown only to the boss, matching the store-name click, which only
            // navigates for the boss.
            if (context != null && permission.isBoss()) {
                // `setCompoundDrawables` uses the drawable's own bounds, so they are set to a 15
                // dp square first; without `setBounds` the icon would have zero size.
                val size = dimension(R.dimen.dp_15).toInt()
                val drawable = ContextCompat.getDrawable(context,
                    R.drawable.ic_edit_black)
                drawable?.setBounds(0, 0, size, size)
                storeNameTv.setCompoundDrawables(null, null, drawable, null)
            } else {
                // Cleared explicitly so the icon disappears if the role is no longer boss on a
                // later update.
                storeNameTv.setCompoundDrawables(null, null, null, null)
            }
            val isFree = it.trialFlag?.toInt() ?: 0
            val isEternal = it.lifelongFlag == 1

            membershipMsgTv.text = StringUtils.getString(R.string.remaining_point_days,
                it.allRemainingPoints,
                it.remainingDays)
            // Lifelong plans always show deduction by day. For example, `deductMethod` 2 with
            // `lifelongFlag` 1 gives "by day", while `deductMethod` 2 with `lifelongFlag` 0 gives
            // "by point".
            tvDeductionType.setText(
                if (it.deductMethod == 1 || isEternal) R.string.deduction_by_day
                else R.string.deduction_by_point)

        }
    }

    private fun observer() {
        // The view model emits a URL after `requestThirdPartyDelivery()`, and it is opened in the
        // in-app browser with a fixed title.
        observeNotNull(viewModel().jumpToThirdPartyDelivery) {
            route("/core/WebBrowseActivity")
                .withString("url", it)
                .withString("title", string(R.string.third_party_delivery))
                .navigation()
        }
        observeNotNull(viewModel().onlineServiceUrl) {
            // The online-service URL from `requestOnlineServiceUrl()` is presented as a WeChat QR
            // code dialog.
            WechatQrcodeDialog(it).toShow(parentFragmentManager)
        }

        observeNotNull(viewModel().guide()) {
            renderStoreGuide(it)
            // Statuses are written into the guide items first, then the guide section is hidden
            // once `checkAllTask()` reports every task done.
            viewBinding().storeGuidanceLayout.showOrHide(!it.checkAllTask())
        }
    }

    /**
     * All tile listeners share one pattern: a tap counts only if more than 500 ms passed since the
     * last accepted tap on that view. Taps at 1000, 1300 and 1600 ms accept the first, drop the
     * second (300 ms later) and accept the third, because a dropped tap does not update
     * `lastClickTime`. `getOrNull` ignores positions no longer present in the adapter data.
     */
    private fun StoreFragmentStoreBinding.clickEvent() {
        valueAddedAdapter.setOnItemClickListener { _, view, position ->
            view.lastClickTime.let {
                val curTime = System.currentTimeMillis()
                if (curTime - it > 500) {
                    view.lastClickTime = curTime
                    valueAddedAdapter.data.getOrNull(position)?.let(this@MineStoreFragment::valueAddedClick)
                }
            }
        }
        businessSetAdapter.setOnItemClickListener { _, view, position ->
            view.lastClickTime.let {
                val curTime = System.currentTimeMillis()
                if (curTime - it > 500) {
                    view.lastClickTime = curTime
                    businessSetAdapter.data.getOrNull(position)?.let(this@MineStoreFragment::businessSetClick)
                }
            }
        }
        shopGuideAdapter.setOnItemClickListener { _, view, position ->
            view.lastClickTime.let {
                val curTime = System.currentTimeMillis()
                if (curTime - it > 500) {
                    view.lastClickTime = curTime
                    shopGuideAdapter.data.getOrNull(position)?.let(this@MineStoreFragment::shopGuideClick)
                }
            }
        }
        moreToolsAdapter.setOnItemClickListener { _, view, position ->
            view.lastClickTime.let {
                val curTime = System.currentTimeMillis()
                if (curTime - it > 500) {
                    view.lastClickTime = curTime
                    moreToolsAdapter.data.getOrNull(position)?.let(this@MineStoreFragment::moreToolsClick)
                }
            }
        }
        // The other-tools grid reuses `moreToolsClick`, so its codes share the same meanings as
        // the more-tools grid.
        otherToolsAdapter.setOnItemClickListener { _, view, position ->
            view.lastClickTime.let {
                val curTime = System.currentTimeMillis()
                if (curTime - it > 500) {
                    view.lastClickTime = curTime
                    otherToolsAdapter.data.getOrNull(position)?.let(this@MineStoreFragment::moreToolsClick)
                }
            }
        }
        storeNameTv.setOnClickListener {
            storeNameTv.lastClickTime.let {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - it > 500) {
                    storeNameTv.lastClickTime = currentClickTime
                    // For non-bosses the tap still resets the debounce but leads nowhere.
                    if (permission.isBoss()) {
                        route("/store/StoreInformationActivity").navigation()
                    }
                }
            }
        }
        membershipMsgTv.setOnClickListener {
            membershipMsgTv.lastClickTime.let {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - it > 500) {
                    membershipMsgTv.lastClickTime = currentClickTime
                    route("/store/PlanDetailsActivity").navigation()
                }
            }
        }
    }

    /**
     * Nothing is loaded on creation; `onResume` issues the requests so data refreshes on every
     * return.
     */
    override suspend fun ShopViewModel.initializeData() = Unit

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume because the status-bar colour is activity-wide.
        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
        // Refreshing here lets guide statuses and plan details update after the user returns from
        // a setup screen.
        viewModel().queryGuide()
        viewModel().requestPlanDetails()
    }

    /**
     * Maps guide item codes 0–4 to fields of `StoreGuide`; items with any other code keep their
     * previous status. Code 4 turns the boolean `storeSetting()` into 1 or 0. The items are
     * mutated in place, then every row is rebound.
     */
    private fun renderStoreGuide(storeGuide: StoreGuide) {
        shopGuideAdapter.data.forEach { shopGuideBean ->
            when (shopGuideBean.code) {
                0 -> shopGuideBean.guideStatus = storeGuide.doGoodsType
                1 -> shopGuideBean.guideStatus = storeGuide.doGoodsRule
                2 -> shopGuideBean.guideStatus = storeGuide.doGoods
                3 -> shopGuideBean.guideStatus = storeGuide.doAreaSeat
                4 -> shopGuideBean.guideStatus = if (storeGuide.storeSetting()) 1 else 0
            }

        }
        shopGuideAdapter.notifyItemRangeChanged(0, shopGuideAdapter.data.size)
    }

    /**
     * WeChat-dependent codes pass through the installation check first. Codes 0, 1 and 5 open
     * fixed mini-program paths, 2 opens `CollectMoneyActivity`, 4 and 6 are routes, and unknown
     * codes do nothing.
     */
    fun valueAddedClick(businessSetBean: BusinessSetBean) {
        checkAppInstalled(businessSetBean.code) { code ->
            when (code) {
                0 -> {
                    launcherMiniProgramByPath(context, "main/pages/purchase/index")
                }
                1 -> {
                    launcherMiniProgramByPath(context,
                        "main/pages/open/index?type=0")
                }
                2 -> {
                    requireActivity().run {
                        startActivity(Intent(this, CollectMoneyActivity::class.java))
                    }
                }
                3 -> {
                    // The destination depends on an asynchronous lookup. An existing order opens
                    // the exclusive page for this business id, and no order opens the `open` page
                    // with `type=1` instead of `type=0`.
                    viewModel().findLatestMiniProgramOrderDetail { detail ->
                        if (detail != null) {
                            launcherMiniProgramByPath(context,
                                "main/pages/exclusiveWx/index?id=" + authenticator.businessId())
                        } else {
                            launcherMiniProgramByPath(context,
                                "main/pages/open/index?type=1")
                        }
                    }
                }
                4 -> {
                    route("/mall/ProductsActivity").navigation()
                }
                5 -> {
                    launcherMiniProgramByPath(context, "main/pages/order/index")
                }
                6 -> {
                    route("/store/PlanDetailsActivity").navigation()
                }
                else -> {
                }
            }
        }


    }

    /**
     * Dispatches business-setup tiles by code; codes outside 0–10 are ignored.
     */
    fun businessSetClick(businessSetBean: BusinessSetBean) {
        when (businessSetBean.code) {
            /**
             * <ul>
             *     <li>0:商品分类</li>
             *     <li>1:商品规格</li>
             *     <li>2:商品管理</li>
             *     <li>3:桌位管理</li>
             *     <li>4:企业信息</li>
             *     <li>5:桌台信息</li>
             *     <li>6:外卖管理</li>
             *     <li>7:第三方配送</li>
             *     <li>8:打印设备</li>
             *     <li>9:员工管理</li>
             *     <li>10:财务</li>
             * </ul>
             */
            0 -> {
                route("/goods/CategoryManageActivity").navigation()
            }
            1 -> {
                route("/sdk/SpecManageActivity").navigation()
            }
            2 -> {
                route("/goods/GoodsManageActivity").navigation()
            }
            3 -> {
                route("/store/TableSettingActivity").navigation()
            }
            4 -> {
                route("/store/StoreManageActivity").navigation()
            }
            5 -> {
                route("/store/TableInfoActivity").navigation()
            }
            6 -> {
                route("/store/TakeOutManageActivity").navigation()
            }
            7 -> {
                // Nothing opens here directly; the browser is launched by the
                // `jumpToThirdPartyDelivery` observer when the URL arrives.
                viewModel().requestThirdPartyDelivery()
            }
            8 -> {
                route("/store/PrintDeviceManageActivity").navigation()
            }
            9 -> {
                route("/store/StaffManageActivity").navigation()
            }
            10 -> {
                route("/finance/FinanceManagerActivity").navigation()
            }
            else -> {
            }
        }
    }

    /**
     * <ul>
     *     <li>0:商品分类</li>
     *     <li>1:商品规格</li>
     *     <li>2:商品管理</li>
     *     <li>3:桌位管理</li>
     *     <li>4:企业信息</li>
     * </ul>
     */
    fun shopGuideClick(shopGuideBean: ShopGuideBean) {
        // Completed guide steps ignore taps, so only pending steps navigate.
        if (shopGuideBean.guideStatus == GUIDE_COMPLETED) return
        when (shopGuideBean.code) {
            0 -> {
                route("/goods/CategoryManageActivity").navigation()
            }
            1 -> {
                route("/sdk/SpecManageActivity").navigation()
            }
            2 -> {
                route("/goods/GoodsManageActivity").navigation()
            }
            3 -> {
                route("/store/TableSettingActivity").navigation()
            }
            4 -> {
                // Passes the current `doServiceCharge` flag from the latest guide value so the
                // store screen knows whether the service charge is already set.
                route("/store/StoreManageActivity")
                    .withInt("IS_SET_SERVICE_CHARGE",
                        viewModel().guide().value.doServiceCharge)
                    .navigation()
            }
        }
    }

    /**
     * Code 2 has no branch and falls through to the no-op `else`. Codes 8 and 9 only trigger
     * requests whose results are handled by observers.
     */
    fun moreToolsClick(moreToolsBean: MoreToolsBean) {
        when (moreToolsBean.code) {
            0 -> {
                route("/store/DiscountManageActivity").navigation()
            }
            1 -> {
                route("/finance/FinanceManagerActivity").navigation()
            }
            3 -> {
                route("/store/TakeOutManageActivity").navigation()
            }
            4 -> {
                route("/store/StorePromoteActivity").navigation()
            }
            5 -> {
                route("/store/PrintDeviceManageActivity").navigation()
            }
            6 -> {
                route("/store/CombosManageActivity").navigation()
            }
            7 -> {
                route("/store/StaffManageActivity").navigation()
            }
            8 -> {
                viewModel().requestThirdPartyDelivery()
            }
            9 -> {
                viewModel().requestOnlineServiceUrl()
            }
            10 -> {
                route("/store/WifiListActivity").navigation()
            }
            11 -> {
                route("/store/MemberListActivity").navigation()
            }
            12 -> {
                route("/store/StoreAppletCodeActivity").navigation()
            }
            else -> {
            }
        }
    }

    /**
     * Each adapter captures its list once, on first access during `initializeView`; later changes
     * must go through the adapter's data, as `renderStoreGuide` does.
     */
    private val valueAddedAdapter: BusinessSetAdapter by lazy {
        BusinessSetAdapter(obtainValueAddedList())
    }
    private val businessSetAdapter: BusinessSetAdapter by lazy {
        BusinessSetAdapter(obtainBusinessSettingList())
    }
    private val shopGuideAdapter: ShopGuideAdapter by lazy {
        ShopGuideAdapter(shopGuideList)
    }
    private val moreToolsAdapter: MoreToolsAdapter by lazy {
        MoreToolsAdapter(obtainMoreToolsList())
    }
    private val otherToolsAdapter: MoreToolsAdapter by lazy {
        MoreToolsAdapter(otherToolsList())
    }

    /**
     * Codes 2, 4, 6 and 7 run immediately, and every other code needs the WeChat package. Without
     * it a confirm dialog shows the uninstall hint and `block` is never called. For example, code
     * 0 without WeChat gives the dialog, while code 4 still opens the products screen.
     */
    private fun checkAppInstalled(code: Int, block: (Int) -> Unit) {
        if (code != 2 && code != 4 && code != 6 && code != 7) {
            if (checkAppInstalled("com.tencent.mm")) {
                block(code)
            } else
                DialogUtils.confirmAndCancelDialog(requireContext(),
                    content = string(R.string.store_uninstall_we_chat_hint))
        } else {   // these entries don't need WeChat
            block(code)
        }
    }

    companion object {
        /**
         * Column count shared by all four grid sections.
         */
        const val MAX_SPAN_COUNT = 5
    }
}
