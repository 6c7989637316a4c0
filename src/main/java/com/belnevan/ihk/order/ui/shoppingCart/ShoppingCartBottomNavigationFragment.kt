/*
 * Drives the shopping cart's bottom bar: it shows the item count and total, attaches or removes a
 * member, and sends the cart on to the commit-order screen. All member state is kept in the
 * activity-scoped ShoppingCartViewModel. Handlers write memberUserId, memberNo, memberLevelNo and
 * memberDiscount there before calling queryGoodsMenu, and launcherSubmit later reads them. Member
 * and price changes arrive as event-bus keys that are observed in initializeEvent. Submitting runs
 * through several gates in order: network check, then store work status, then the expired-goods
 * check, then the launch; a result of 1000 calls viewModel.identifier().
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.belvazo.merchant.common.ext.exclusiveMemberNo
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.member.Member
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.ShoppingCartToCommitOrderBean
import com.belnevan.ihk.order.databinding.OrderFragmentShoppingCartBottomNavigationBinding
import com.belnevan.ihk.order.ui.orderStatus.ShoppingCartToCommitOrder
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.ViewBindingFragment
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShoppingCartBottomNavigationFragment :
    ViewBindingFragment<OrderFragmentShoppingCartBottomNavigationBinding>() {

    /**
     * When non-blank, initializeView copies this and the "id" and "member_level_no" extras into
     * the view model, so the cart opens with that member attached.
     */
    private val addVegetablesMemberNo: String by lazy {
        strExtra("member_no")
    }

    /**
     * -1 means no exclusive business; any other value makes the displayed number go through
     * exclusiveMemberNo().
     */
    private val exclusiveBusinessId: Int by lazy {
        intExtras("exclusiveBusinessId", -1)
    }

    /**
     * The -1L default is turned into null when the order bean is built.
     */
    private val tagNumberId: Long by lazy {
        longExtras("tag_number_id", -1L)
    }
    private val tagNumber: String by lazy {
        strExtra("tag_number")
    }
    /**
     * Only its blankness is checked, in addVegetables().
     */
    private val hasCacheKey: String by lazy { strExtra("key_cache_key") }


    /**
     * Scoped to the activity, so every fragment of that activity shares this member and goods
     * state.
     */
    private val viewModel: ShoppingCartViewModel by lazy {
        ViewModelProvider(requireActivity())[ShoppingCartViewModel::class.java]
    }
    /**
     * Values 0 and 1 always show the member group; 2 shows it only when addVegetables() holds.
     */
    private val useWay: Int by intExtra("KEY_USE_WAY", 1)
    private val tableId: Long by lazy {
        longExtras("table_id", -1)
    }

    private val orderType: String by lazy {
        strExtra("KEY_PLACE_ORDER")
    }
    /**
     * Passed as the order type to every queryGoodsMenu call made here.
     */
    private val typeOrder: Int by lazy {
        intExtras("order_type", -1)
    }
    /**
     * Only result 1000 is acted on; any other result is ignored.
     */
    private val commitOrderLauncher = registerForActivityResult(ShoppingCartToCommitOrder()) {
        when (it) {
            1000 -> {
                viewModel.identifier()
            }
        }
    }

    /**
     * The member extras must be written before vipNumber is computed, because vipNumber reads
     * viewModel.memberNo.
     */
    override suspend fun OrderFragmentShoppingCartBottomNavigationBinding.initializeView() {
        if (addVegetablesMemberNo.isNotBlank()) {
            viewModel.run {
                memberUserId= longExtras("id",-1)
                memberNo = addVegetablesMemberNo
                memberLevelNo=intExtras("member_level_no", -1)
            }
        }
        val vipNumber = if (exclusiveBusinessId != -1) {
            viewModel.memberNo.exclusiveMemberNo()
        } else {
            viewModel.memberNo
        }
        showVipTag(this, vipNumber)
        // This runs after showVipTag has made deleteIv visible for a non-blank number, so a member
        // passed in by intent cannot be removed with that icon.
        if (addVegetablesMemberNo.isBlank().not()){
            deleteIv.gone()
        }
        tvComplete.singleClick(2000) { submit() }
        conNavigation.setOnClickListener { viewModel.onPreViewGoods() }
        vipGroup.showOrHide(showVipGroup())
        // In add-vegetables mode the label is set again: the placeholder text if memberNo is
        // blank, otherwise vipNumber.
        if (addVegetables()){
            vipTv.text=if (viewModel.memberNo.isNullOrBlank()){
                string(R.string.member_number)
            }else{
                vipNumber
            }
        }
        vipTagIv.singleClick {
            showMemberSearchDialog()
        }
        vipTv.singleClick {
            showMemberSearchDialog()
        }
        deleteIv.singleClick {
            removeMember()
        }
    }

    /**
     * Example: useWay 2 with a blank cache key gives false, so the member group is hidden.
     */
    private fun showVipGroup(): Boolean {
        return useWay==0||useWay==1||addVegetables()
    }

    private fun addVegetables(): Boolean {
        return useWay==2&&hasCacheKey.isNotBlank()&&addVegetablesMemberNo.isNotBlank()
    }

    override suspend fun OrderFragmentShoppingCartBottomNavigationBinding.initializeEvent() {
        val owner: LifecycleOwner = this@ShoppingCartBottomNavigationFragment
        // Each goods item's num() is summed as an Int; items with 2 and 3 give 5. Five enables
        // tvComplete and shows "5". At 0 the empty-cart state is shown and the amount is not
        // recomputed.
        viewModel.goodsNumEventLiveData.observe(owner) {
            val totalNum = if (viewModel.goodsList.isEmpty()) {
                0
            } else {
                viewModel.goodsList.sumOf { it.num().toInt() }
            }
            tvComplete.isEnabled = totalNum > 0
            if (totalNum <= 0) {
                groupOrderStatus.visibility = View.GONE
                tvOrderGoodsTip.visibility = View.VISIBLE
                ivShoppingCartStatus.setBackgroundResource(R.drawable.ic_cart_empty)
                tvGoodsNum.visibility = View.GONE
                return@observe
            }
            groupOrderStatus.visibility = View.VISIBLE
            tvOrderGoodsTip.visibility = View.GONE
            ivShoppingCartStatus.setBackgroundResource(R.drawable.ic_cart_full)
            tvGoodsNum.visibility = View.VISIBLE
            tvGoodsNum.text = totalNum.toString()
            val amount = sumPrice()
            tvAmount.text = amount.toFormat()
        }
        // With goods present, a tap on the bar asks the view model to expand the list, passing 0.
        root.setOnClickListener {
            if (viewModel.goodsList.isEmpty()) {
                return@setOnClickListener
            }
            viewModel.updateExpansionBottomListEvent(0)
        }
        // Only the amount is refreshed here; the item count waits for the next
        // goodsNumEventLiveData emission.
        owner.lifecycleObserverUnit("refresh_shopping_cart") {
            tvAmount.text = sumPrice().toFormat()
        }
        // runCatching drops any failure while the member is applied. After the fields are written,
        // the menu is reloaded with the member's userId.
        owner.lifecycleObserver<Member>("refresh_member_price") {
            runCatching {
                showVipTag(viewBinding(), it.memberNoText())
                viewModel.run {
                    memberNo = it.memberNo
                    memberUserId = it.userId
                    memberLevelNo = it.memberLevelNumber
                    memberDiscount = it.memberDiscount()
                }
                viewModel.queryGoodsMenu(authenticator.businessId(), typeOrder, it.userId)
            }
        }
        owner.lifecycleObserverUnit("remove_member"){
            showVipTag(this@initializeEvent,viewModel.memberNo)
        }
        // -1 means a non-exclusive member; any other value prefixes the number with the exclusive
        // label.
        owner.lifecycleObserver<Int?>(USE_MEMBER){
            val memberNumber =if (it==-1){
                viewModel.memberNo

            }else{
                "${string(R.string.order_exclusive)}-${viewModel.memberNo}"

            }
            showVipTag(this@initializeEvent,memberNumber)

        }
        // Does nothing when no member is attached. Otherwise the member is fetched again: a null
        // result or level 0 removes them, and anything else reapplies them.
        owner.lifecycleObserverUnit("member_update"){
            showToast(R.string.order_member_update_hint)
            viewModel.memberUserId?.let {memberUserId
                ->
                viewModel.getMember(
                    memberUserId = memberUserId,
                    block = {
                        when (it==null||it.memberLevelNumber==0) {
                            true -> removeMember()
                            false -> useMember(it)
                        }
                    }
                )
            }

        }

    }


    /**
     * Does not open while a member is shown (deleteIv visible) or while in add-vegetables mode.
     */
    fun showMemberSearchDialog() {
        val viewBinding = viewBinding()
        if (viewBinding.deleteIv.isVisible) {
            return
        }
        if (addVegetables()) {
            return
        }
        MemberSearchFragment().showDialog(
            fragmentManager = requireSupportFragmentManager(),
            ::memberSearch,
            ::useMember
        )
    }

    /**
     * Blank input returns without calling block.
     */
    fun memberSearch(memberNo: String, block: (List<Member>) -> Unit) {
        if (memberNo.isBlank()) {
            return
        }
        viewModel.queryMember(memberNo, block)
    }

    /**
     * A null member is ignored. Posting USE_MEMBER lets the observer in initializeEvent update the
     * tag, and the menu reload applies member pricing.
     */
    fun useMember(member: Member?) {
        if (member==null){
            return
        }
        viewModel.run {
            memberUserId = member.userId
            memberNo = member.memberNo
            memberLevelNo = member.memberLevelNumber
            memberDiscount = member.memberDiscount()
        }
        postMode(USE_MEMBER, member.exclusiveBusinessId)
        viewModel.queryGoodsMenu(authenticator.businessId(),typeOrder,member.userId)

    }

    /**
     * A null or blank number shows the placeholder and hides the delete icon.
     */
    private fun showVipTag(viewBinding: OrderFragmentShoppingCartBottomNavigationBinding, memberNumber: String?) {
        if (memberNumber.isNullOrBlank()) {
            viewBinding.vipTv.text = string(R.string.member_number)
            viewBinding.deleteIv.gone()
            return
        }
        viewBinding.vipTv.text = memberNumber
        viewBinding.deleteIv.visible()
    }

    /**
     * Clears every member field and reloads the menu without a user id. The "remove_member" post
     * then makes the observer show the placeholder, because memberNo is now blank.
     */
    fun removeMember() {
       val viewBinding= viewBinding()
        viewModel.run {
            memberUserId = null
            memberNo = ""
            memberDiscount = null
            memberLevelNo = null
        }

        viewModel.queryGoodsMenu(authenticator.businessId(),typeOrder)
        postUnit("remove_member")
    }

    /**
     * Per item, a bound combo of type 1 costs combosPrice × num, a member item uses
     * currentTotalMemberPrice(), and anything else costs price × num. A null term adds zero, so
     * price 12.50 × 2 plus a combo with no price gives 25.00.
     */
    private fun sumPrice(): BigDecimal {
        return viewModel.goodsList.map {
            when {
                it.bindCombos && it.combosGoodsType == 1 -> {
                    it.combosPrice?.multiply(it.num().toBigDecimal())
                }

                it.isMemberGoods -> {
                    it.currentTotalMemberPrice()
                }

                else -> {
                    it.price().multiply(it.num().toBigDecimal())
                }
            }
        }.fold(initial = BigDecimal.ZERO) { acc, i ->
            acc.add(i ?: BigDecimal.ZERO)
        }
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")

    }

    /**
     * The return inside runCatching exits submit because the lambda is inline. Any thrown
     * exception's message is shown as a toast. The store-status flow is collected in the lifecycle
     * scope, and each emission either warns that the store is closed or proceeds.
     */
    fun submit() {
        runCatching {
            if (NetworkUtils.isConnected().not()) {
                showToast(R.string.wangluoyichang)
                return
            }

            store.queryWorkStatusAsFlow(true).onEach {
                if (it.status.not()) {
                    showToast(R.string.dangqianweikaidian_qingxiankaidian)

                } else {
                    launcherSubmit()
                }

            }.launchIn(requireLifecycleScope())
        }.exceptionOrNull()?.run {
            showToast(message)
        }
    }

    private fun launcherSubmit() {
        // Any item whose status is not 0 blocks submission with a prompt.
        val expirationGoodsList = viewModel.goodsList.filterNot { it.status == 0 }
        if (expirationGoodsList.isNotEmpty()) {
            onPrompt(
                message = getString(R.string.dangqianyoushangpinyiguoqi),
            )
            return
        }

        // A missing seat name becomes an empty string.
        val backName: String = requireActivity().intent.getStringExtra("KEY_SEAT_NAME") ?: ""
        // The goods list sent on is the result of calculatePackingCost, not goodsList itself.
        val packingFree = viewModel.calculatePackingCost(viewModel.goodsList)

        val info: StoreOrderInfo? = viewModel.queryOrderInfo()

        val intent = requireActivity().intent
        val numberofpeople = intent.getIntExtra("KEY_PERSON_NUM", 0)
        // Stays null unless the activity intent carries "exist_sub_order".
        var existSubOrder: Int? = null
        if (requireActivity().intent.hasExtra("exist_sub_order")) {
            existSubOrder = requireActivity().intent.getIntExtra(
                "exist_sub_order",
                1
            )
        }

        val memberUseInfo = ShoppingCartToCommitOrderBean(
            useWay= useWay,
            goodsList = packingFree.toMutableList(),
            seatName = backName,
            storeOrderInfo = info,
            personNum = numberofpeople,
            exist = existSubOrder,
            memberUserId = viewModel.memberUserId,
            memberNo = viewModel.memberNo,
            memberLevelNo = viewModel.memberLevelNo,
            memberDiscount = viewModel.memberDiscount?.toString() ?: "",
            tagNumberId = if (tagNumberId == -1L) null else tagNumberId,
            tagNumber = tagNumber,

            )
        commitOrderLauncher.launch(memberUseInfo)
        // After the launch, "place_order" is also broadcast when the order type is "place_order".
        if (orderType == "place_order"){
            LiveEventBus.get<Unit>("place_order").post(Unit)
        }

    }

    companion object {
        /**
         * The same key is posted by useMember and observed in initializeEvent.
         */
        const val USE_MEMBER = "use_member"
    }
}
