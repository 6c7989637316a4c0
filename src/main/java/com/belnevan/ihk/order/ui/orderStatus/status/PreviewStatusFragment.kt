/*
 * Shows an order's preview status and lets the user pick a member and a tag number before the
 * order goes on. Intent extras are read once and pushed into PreviewStatusViewModel in
 * initializeView, which also sets which groups are visible from the order way and the store's lite
 * mode. The member and tag dialogs write each choice to both the view and the view model. While
 * the fragment is resumed it listens for push events; each push is parsed with Gson and acted on
 * only when its cacheKey matches the order passed in the arguments. Observers are added in
 * onResume and removed in onStop, so each registration has a matching removal.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.removeObserver
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.push.OrderResult
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentPreviewStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.fragments.TagNumberListFragment
import com.belnevan.ihk.order.ui.orderStatus.providers.OnEditPersonNum
import com.belnevan.ihk.order.ui.orderStatus.providers.OnEditRemark
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.vm.PreviewStatusViewModel
import com.belnevan.ihk.order.ui.shoppingCart.MemberSearchFragment
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.isBlank
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.tool.extra.objectExtraNullable
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviewStatusFragment : CommonFragment<OrderFragmentPreviewStatusBinding, PreviewStatusViewModel>(),
    OnOperateViewModelProvider, OnEditRemark, OnEditPersonNum {

    /**
     * Looks first at the host activity, then at the parent fragment, and throws if neither
     * implements OnStatusViewModelProvider; because it is lazy, the lookup happens on first use,
     * which needs the fragment to be attached.
     */
    private val onViewModelProvider by lazy {
        (requireActivity() as? OnStatusViewModelProvider)
            ?: (requireParentFragment() as? OnStatusViewModelProvider)
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    /**
     * The code branches on 0, 1 and 2 here; a missing extra falls back to 0.
     */
    private val useWay by intExtra("order_way", value = 0)
    /**
     * -1 means no member was passed; initializeView and showMemberDialog check for this value.
     */
    private val memberUserId by longExtra("member_user_id", value = -1)
    private val memberLevelNo by intExtra("member_level_no", value = -1)
    private val memberNo by lazy { strExtra("member_no") }
    private val tagNumberId: Long by lazy { longExtras("tag_number_id", -1) }
    private val tagNumber: String by lazy { strExtra("tag_number") }
    private val orderInfo by objectExtraNullable<StoreOrderInfo?>(
        "KEY_STORE_ORDER_INFO"
    )


    override suspend fun OrderFragmentPreviewStatusBinding.initializeView() {
        viewModel().onAttach(onViewModelProvider)

        viewModel().useWay(useWay)

        // With no member passed, the no-argument forms are called instead of forwarding the -1
        // values.
        if (memberUserId == -1L) {
            viewModel().memberUserId()
            viewModel().memberLevelNo()
        } else {
            viewModel().memberUserId(memberUserId)
            viewModel().memberLevelNo(memberLevelNo)
        }
        viewModel().tagNumber()
        // Visible only in lite mode with way 0 or 2; for example, way 1 or a store not in lite
        // mode hides the group.
        orderTagNumberGroup.showOrHide((store.isLiteMode()) && (useWay in arrayOf(0, 2)))
        if (useWay == 2 && memberUserId == -1L) {
            memberNumberGroup.gone()
        }
        // The seat container shows only outside lite mode and when the way is not 1.
        fcvSeat.visibility = if (useWay != 1 && !store.isLiteMode() ) View.VISIBLE else View.GONE
        // Since && binds tighter than ||, this reads as (!futurePay && way == 0) || way == 2: way
        // 2 always hides it, way 0 hides it only without future pay, and way 1 always shows it.
        fcvServiceCharge.visibility =
            if (!onViewModelProvider.provide().futurePay()&& useWay==0||useWay==2) View.GONE else View.VISIBLE


        // Starts with the tag number from the extras; closing the tag dialog restores this same
        // value.
        orderTagNumberTv.text = tagNumber

        // The arrow and the number text both open the same member dialog, and the three tag views
        // below all open the tag dialog.
        nextMemberIv.singleClick {
            showMemberDialog()
        }
        memberNumberTv.singleClick {
            showMemberDialog()
        }

        orderTagNumberTv.singleClick {
            showTagNumberDialog()
        }
        orderTagNumberIv.singleClick {
            showTagNumberDialog()
        }
        orderTagNumberGroup.singleClick {
            showTagNumberDialog()
        }

    }

    override suspend fun OrderFragmentPreviewStatusBinding.initializeEvent() {
        Log.i("initializeEvent","initializeEvent")
    }

    override fun enabled(): Boolean = true

    override fun onResume() {
        super.onResume()
        addObserver()
    }

    /**
     * Cancel and pay pushes share one observer, and orderCancel tells them apart by scope.
     */
    private fun addObserver() {
        observer("cancel_advance_order", cancelObserver)
        observer("pay_advance_order", cancelObserver)
        observer("order_synchronous", backObserver)
        observer("close_store", closeStoreObserver)
    }

    override fun onStop() {
        super.onStop()
        removeObserver()
    }

    /**
     * 取消预点单推送
     */
    private val cancelObserver = Observer<String> { orderCancel(it) }

    /**
     * 从取单返回推送
     */
    private val backObserver = Observer<String> { backOrder(it) }

    /**
     * When the store closes, a toast is shown and the app routes back to the main activity,
     * whatever order is on screen.
     */
    private val closeStoreObserver = Observer<Unit> {
        showToast(R.string.order_store_close)
        route("/common/MainActivity").navigation()
    }

    private fun removeObserver() {
        removeObserver("cancel_advance_order", cancelObserver)
        removeObserver("pay_advance_order", cancelObserver)
        removeObserver("order_synchronous", backObserver)
        removeObserver("close_store", closeStoreObserver)
    }

    /**
     * Runs on the view model; when a member number was passed, it fills the member text from the
     * query result whose userId equals memberUserId, or sets null if none matches.
     */
    override suspend fun PreviewStatusViewModel.initializeData() {
            Log.i(TAG, "initializeData: ")
            if (memberNo.isNotBlank()) {
                // strip the leading country code
                val no = if (memberNo.startsWith("86")) {
                    // Because of the startsWith check, replaceFirst removes only the prefix:
                    // "86123" becomes "123".
                    memberNo.replaceFirst("86","")
                } else {
                    memberNo

                }
                provide().queryMember(no) {
                    viewBinding().memberNumberTv.text = (it.find { member ->
                        member.userId == memberUserId
                    })?.memberNoText()
                }
            }
    }

    /**
     * Lets child views reach this fragment's view model through OnOperateViewModelProvider.
     */
    override fun provide(): PreviewStatusViewModel {
        return viewModel()
    }

    /**
     * Passes on the order info from the outer status provider.
     */
    override fun obtain(): OrderInfo {
        return onViewModelProvider.obtain()
    }

    /**
     * Empty messages are ignored; a missing orderInfo or a cacheKey from another order also ends
     * the method without action.
     */
    private fun orderCancel(pushMsg: String) {
        if (pushMsg.isNullOrEmpty()) return
        val result = Gson().fromJson<OrderResult>(
            pushMsg,
            object : TypeToken<OrderResult>() {}.type
        )
        val info = this.orderInfo ?: return
        if (info.cacheKey != result.cacheKey) return

        when (result.scope) {
            "order_cancel" -> {
                // takeOutOrderStatus 2 shows the cancelled message; any other value shows the
                // refunded message.
                showToast(if (result.takeOutOrderStatus == 2) R.string.order_current_order_has_been_cancelled else R.string.order_current_order_refunded)
                launcherMain(info.cacheKey)
            }
            "merchant_payment" -> {
                showToast(R.string.order_current_order_is_finished)
                launcherMain(info.cacheKey)
            }
        }
    }

    /**
     * In group desk mode, clears the seat number for this cacheKey before routing to the main
     * activity.
     */
    private fun launcherMain(cacheKey: String) {
        if (store.groupDesk()) {
            viewModel().cleanSeatNo(cacheKey)
        }
        route("/common/MainActivity")
            .navigation()
    }

    /**
     * Only the user_confirm_order scope with takeOutOrderStatus 5 does anything; other pushes are
     * dropped after the cacheKey check.
     */
    private fun backOrder(pushMessage: String) {
        if (pushMessage.isNullOrEmpty()) return
        val result = Gson().fromJson<OrderResult>(
            pushMessage,
            object : TypeToken<OrderResult>() {}.type
        )

        val info = this.orderInfo ?: return
        if (info.cacheKey != result.cacheKey) return

        when (result.scope) {
            "user_confirm_order" -> {
                when (result.takeOutOrderStatus) {
                    5 -> {
                        // 外卖订单确认
                        requireLifecycleScope().launch {
                            showToast(R.string.order_status_has_been_updated)
                            postUnit("event_commit_order")
                            delay(500)
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }


    internal fun showMemberDialog() {
        // Way 2 turns off member selection, which matches initializeView hiding the member group
        // for way 2 when no member was passed.
        if (useWay==2) {
            return
        }
        // The first callback runs a search for each non-blank number typed. The second callback
        // gets the chosen member (null is ignored), updates the text and the view model, and posts
        // refresh_member_price with that member.
        MemberSearchFragment()
            .showDialog(requireSupportFragmentManager(), { no, update ->
                if (no.isBlank()) return@showDialog
                viewModel().queryMember(no, update)
            }) {
                if (it==null) return@showDialog
                viewBinding().memberNumberTv.text = it.memberNoText()
                viewModel().memberUserId(it.userId)
                viewModel().memberLevelNo(it.memberLevelNumber)
                postMode("refresh_member_price",it)
            }
    }

    internal fun showTagNumberDialog() {
        TagNumberListFragment().onShowDialog(
            requireSupportFragmentManager(),
            tagNumberId = viewBinding().orderTagNumberTv.string()
        ) { it, isClose ->
            viewModel().tagNumber(tagNum = it?.id)
            if (isClose) {
                viewBinding().orderTagNumberTv.text = tagNumber
                viewModel().tagNumber()
            } else {
                viewBinding().orderTagNumberTv.text = it?.tagNum
                viewModel().tagNumber(it?.id)
            }
        }
    }

}
