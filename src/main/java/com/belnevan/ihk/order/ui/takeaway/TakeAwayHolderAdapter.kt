/*
 * Renders a paged list of takeout orders as cards, picking one of five holder classes for each
 * order from its orderType and deliveryType. getItemViewType maps each order to a view-type
 * constant, onCreateViewHolder inflates the same order_item_take_out layout and wraps it in the
 * matching holder, and onBindViewHolder passes the loaded item to that holder's bindData. Every
 * holder first runs the shared commonInit for meal number, customer, phone tail, distance and
 * address. It then hands status-specific rendering to a support implementation, passing lambdas
 * that route button taps to the optional OnTakeOutOrderItemClickListener.
 */
package com.belnevan.ihk.order.ui.takeaway

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.model.distanceFormatText
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.subLastLength
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemTakeOutBinding
import com.belnevan.ihk.order.ui.takeaway.support.DeliverySupport
import com.belnevan.ihk.order.ui.takeaway.support.ProcessedSupport
import com.belnevan.ihk.order.ui.takeaway.support.WaitDeliverySupport
import com.belnevan.ihk.order.ui.takeaway.support.impl.DeliverySupportImpl
import com.belnevan.ihk.order.ui.takeaway.support.impl.ProcessedSupportImpl
import com.belnevan.ihk.order.ui.takeaway.support.impl.WaitDeliverySupportImpl
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.util.DialogUtils

/**
 * With a null listener every card still renders, but taps on the card and its buttons call
 * nothing, since each dispatch goes through a safe call.
 */
class TakeAwayHolderAdapter(
    private val onItemClick: OnTakeOutOrderItemClickListener? = null
) : PagingDataAdapter<TakeOutOrderResult, TakeAwayHolderAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<TakeOutOrderResult>() {
        override fun areItemsTheSame(
            oldItem: TakeOutOrderResult,
            newItem: TakeOutOrderResult
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: TakeOutOrderResult,
            newItem: TakeOutOrderResult
        ): Boolean {
            return false
        }
    }
) {

    companion object {
        val TAG: String = javaClass.simpleName
        /**
         * Values returned by getItemViewType and switched on in onCreateViewHolder; the IHK and
         * BUSINESS variants split each status by deliveryType.
         */
        const val VIEW_TYPE_NEW_ORDER = 0
        const val VIEW_TYPE_WAIT_DELIVERY_IHK = 1
        const val VIEW_TYPE_IN_DELIVERY_IHK = 2
        const val VIEW_TYPE_WAIT_DELIVERY_BUSINESS = 3
        const val VIEW_TYPE_IN_DELIVERY_BUSINESS = 4
        const val VIEW_TYPE_RESERVATION = 5
        /**
         * Values of TakeOutOrderResult.deliveryType. getItemViewType picks the business holders
         * only for 1 and the IHK ones for anything else. dingOut instead sends only 0 to the
         * platform callback and anything else to the business one.
         */
        private const val TYPE_DELIVERY_IHK = 0
        private const val TYPE_DELIVERY_BUSINESS = 1
    }

    // Worked cases: orderType 1 with deliveryType 0 gives 1 (wait delivery IHK); orderType 2 with
    // deliveryType 1 gives 4 (in delivery business). A null item, such as a placeholder not yet
    // loaded, or any other orderType gives VIEW_TYPE_NEW_ORDER.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // orderType: 1 待配送, 2 配送中, 其余按新订单处理
        return when (item?.orderType) {
            1 -> {
                when (item.deliveryType) {
                    TYPE_DELIVERY_BUSINESS -> VIEW_TYPE_WAIT_DELIVERY_BUSINESS
                    else -> VIEW_TYPE_WAIT_DELIVERY_IHK
                }
            }
            2 -> {
                when (item.deliveryType) {
                    TYPE_DELIVERY_BUSINESS -> VIEW_TYPE_IN_DELIVERY_BUSINESS
                    else -> VIEW_TYPE_IN_DELIVERY_IHK
                }
            }
            else -> {
                VIEW_TYPE_NEW_ORDER
            }
        }
    }

    // Every branch inflates the same layout, so holders differ only in how they fill and wire it.
    // The else branch catches VIEW_TYPE_IN_DELIVERY_BUSINESS and any unlisted value.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NEW_ORDER -> ViewHolder.NewOrderViewHolder(
                inflateOn(R.layout.order_item_take_out, parent),
                0,
                onItemClick
            )
            VIEW_TYPE_RESERVATION -> ViewHolder.NewOrderViewHolder(
                inflateOn(R.layout.order_item_take_out, parent),
                5,
                onItemClick
            )
            VIEW_TYPE_WAIT_DELIVERY_IHK -> ViewHolder.ViewHolderWaitDeliveryIHK(
                inflateOn(R.layout.order_item_take_out, parent),
                onItemClick
            )
            VIEW_TYPE_IN_DELIVERY_IHK -> ViewHolder.ViewHolderInDeliveryIHK(
                inflateOn(R.layout.order_item_take_out, parent),
                onItemClick
            )
            VIEW_TYPE_WAIT_DELIVERY_BUSINESS -> ViewHolder.ViewHolderWaitDeliveryBusiness(
                inflateOn(R.layout.order_item_take_out, parent),
                onItemClick
            )
            else -> ViewHolder.ViewHolderInDeliveryBusiness(
                inflateOn(R.layout.order_item_take_out, parent),
                onItemClick
            )
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // getItem returns null for a placeholder that is not loaded yet; binding is skipped then,
        // so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder.bindData(item, position)
    }

    // attachToRoot is false because RecyclerView attaches the view itself; passing parent still
    // lets the layout's params be resolved against it.
    private fun inflateOn(
        @LayoutRes layoutId: Int,
        parent: ViewGroup
    ): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    // Gives callers outside the adapter the order at a position; null if the position is an
    // unloaded placeholder.
    fun currentData(position: Int): TakeOutOrderResult? = getItem(position)

    // Sealed so the holder set is closed; each subclass gets its own fresh support instance
    // through Kotlin class delegation.
    sealed class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        class NewOrderViewHolder(
            private val view: View,
            private val type: Int, //0 普通订单   5预约订单
            private val onItemClickListener: OnTakeOutOrderItemClickListener? = null
        ) : ViewHolder(view), ProcessedSupport by ProcessedSupportImpl() {
            /**
             * Bound once on first use and reused on every rebind of this recycled holder.
             */
            val binding by lazy { OrderItemTakeOutBinding.bind(view) }

            override fun bindData(
                item: TakeOutOrderResult,
                position: Int
            ) {
                binding.apply {
                    // Set again on every bind so the click captures the order now shown, not one
                    // from an earlier bind of this holder.
                    view.setOnClickListener {
                        onItemClickListener?.onItemClick(item)
                    }
                    commonInit(item, onItemClickListener)
                    // The three lambdas are passed by position: cancel, dispatch for delivery,
                    // then accept.
                    takeOutProcessedRenderUi(
                        binding,
                        item,
                        {
                            cancelOrder(tvCancel.context, it)
                        },
                        { dingOut(it) },
                        { onItemClickListener?.onConfirmAcceptOrder(it) },
                    )
                }
            }

            private fun cancelOrder(
                context: Context,
                orderResult: TakeOutOrderResult
            ) {
                // For status -6, -5 or -4 the cancel goes straight to the listener with no dialog;
                // any other status first asks for confirmation.
                if (orderResult.takeoutStatus == -6 ||
                    orderResult.takeoutStatus == -5 ||
                    orderResult.takeoutStatus == -4
                ) {
                    onItemClickListener?.onCancelOrder(orderResult)
                    return
                }
                // Only the confirm action does anything: it stops the alarm sound, then reports
                // the cancel; dismissing the dialog leaves the order untouched.
                DialogUtils.confirmAndCancelDialog(
                    context = context,
                    content = OnRequireResourceImpl.string(R.string.order_cancel_refund_hint),
                    confirm = {
                        MediaPlayerHelper.stopAlarm()
                        onItemClickListener?.onCancelOrder(orderResult)
                    },
                )
            }

            /**
             * deliveryType 0 goes to onDeliveryForPlatform; 1 and any other value go to
             * onDeliveryForBusiness.
             */
            private fun dingOut(item: TakeOutOrderResult) {
                when (item.deliveryType) {
                    TYPE_DELIVERY_IHK -> onItemClickListener?.onDeliveryForPlatform(item)
                    else -> onItemClickListener?.onDeliveryForBusiness(item)
                }
            }
        }

        class ViewHolderWaitDeliveryIHK(
            private val view: View,
            private val onItemClickListener: OnTakeOutOrderItemClickListener? = null
        ) : ViewHolder(view), WaitDeliverySupport by WaitDeliverySupportImpl() {
            val binding by lazy { OrderItemTakeOutBinding.bind(view) }

            override fun bindData(
                item: TakeOutOrderResult,
                position: Int
            ) {
                view.setOnClickListener {
                    onItemClickListener?.onItemClick(item)
                }
                binding.commonInit(item, onItemClickListener)
                takeOutWaitDeliveryRenderUi(
                    binding,
                    item,
                    {
                        // The first action calls the partner phone with contactCustomer false; if
                        // partnerPhone is null the tap does nothing.
                        item.partnerPhone?.let { phone ->
                            onItemClickListener?.onCallPhone(phone, false)
                        }
                    },
                    {
                        // The second action always reports a platform delivery, whatever
                        // deliveryType holds.
                        onItemClickListener?.onDeliveryForPlatform(item)
                    }
                )
            }
        }

        class ViewHolderInDeliveryIHK(
            private val view: View,
            private val onItemClickListener: OnTakeOutOrderItemClickListener? = null
        ) : ViewHolder(view), DeliverySupport by DeliverySupportImpl() {
            val binding by lazy { OrderItemTakeOutBinding.bind(view) }
            override fun bindData(
                item: TakeOutOrderResult,
                position: Int
            ) {
                view.setOnClickListener {
                    onItemClickListener?.onItemClick(item)
                }
                binding.commonInit(item, onItemClickListener)
                // Named arguments here; the rider-phone lambda reads the phone from the item
                // passed back by the support code, and the confirm action does nothing for this
                // holder.
                takeOutDeliveryRenderUi(
                    binding,
                    item = item,
                    riderPhoneClick = {
                        it.partnerPhone?.let { phone ->
                            onItemClickListener?.onCallPhone(phone, false)
                        }
                    },
                    confirmClick = {},
                )
            }
        }

        class ViewHolderWaitDeliveryBusiness(
            private val view: View,
            private val onItemClickListener: OnTakeOutOrderItemClickListener? = null
        ) : ViewHolder(view), WaitDeliverySupport by WaitDeliverySupportImpl() {
            val binding by lazy { OrderItemTakeOutBinding.bind(view) }

            override fun bindData(
                item: TakeOutOrderResult,
                position: Int
            ) {
                view.setOnClickListener {
                    onItemClickListener?.onItemClick(item)
                }
                binding.commonInit(item, onItemClickListener)
                // The first action is an empty lambda, so that button does nothing for
                // business-delivered orders; the second reports onDeliveryForBusiness.
                takeOutWaitDeliveryRenderUi(
                    binding,
                    item,
                    {},
                    {
                        onItemClickListener?.onDeliveryForBusiness(item)
                    }
                )
            }
        }

        class ViewHolderInDeliveryBusiness(
            private val view: View,
            private val onItemClickListener: OnTakeOutOrderItemClickListener? = null
        ) : ViewHolder(view), DeliverySupport by DeliverySupportImpl() {
            val binding by lazy { OrderItemTakeOutBinding.bind(view) }

            override fun bindData(
                item: TakeOutOrderResult,
                position: Int
            ) {
                view.setOnClickListener {
                    onItemClickListener?.onItemClick(item)
                }
                binding.commonInit(item, onItemClickListener)
                // The first action is empty; the second reports onFinishDelivery, and this holder
                // is its only caller.
                takeOutDeliveryRenderUi(
                    binding,
                    item,
                    {},
                    {
                        onItemClickListener?.onFinishDelivery(item)
                    }
                )
            }
        }

        // Called only from onBindViewHolder, always with a non-null item.
        abstract fun bindData(
            item: TakeOutOrderResult,
            position: Int
        )

        // Defined on the sealed parent with the binding as receiver, so every subclass fills the
        // shared fields the same way before its own rendering.
        fun OrderItemTakeOutBinding.commonInit(
            item: TakeOutOrderResult,
            onItemClickListener: OnTakeOutOrderItemClickListener?
        ) {
            mealNoTv.initMealNo(item.takeMealNo)
            customerNameTv.text = item.contactUserName
            tailNumberTv.text = OnRequireResourceImpl.string(R.string.order_tail_number) + " " + item.phoneNum.subLastLength(4)
            // Distance is cleared first, then set only when present.
            tvDistance.text = ""
            // Clearing first matters because holders are reused: without it, an order with no
            // distance would show the previous order's value.
            item.distance?.run {
                tvDistance.text = distanceFormatText(this)
            }
            // Debounces with a timestamp kept on the view itself: taps at 1000 ms and 1300 ms copy
            // once, and a third at 1600 ms copies again because 600 > 500.
            val singleClick: View.OnClickListener = View.OnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - copyIv.lastClickTime > 500) {
                    copyIv.lastClickTime = currentTimeMillis
                    // Copies the text currently shown in tvLocation, which commonInit sets to
                    // userAddress before any tap can happen.
                    ClipboardUtils.copyText(tvLocation.string())
                    showToast(R.string.fuzhichenggong)
                }
            }
            copyIv.setOnClickListener(singleClick)

            // Uses its own timestamp on tailNumberTv, so a tap here never blocks a tap on
            // callUserPhoneIv. It calls the customer, since contactCustomer keeps its default
            // true.
            val callPhone: View.OnClickListener = View.OnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tailNumberTv.lastClickTime > 500) {
                    tailNumberTv.lastClickTime = currentTimeMillis
                    onItemClickListener?.onCallPhone(item.phoneNum)
                }
            }
            tailNumberTv.setOnClickListener(callPhone)

            val singleclickCallphoneIv: View.OnClickListener = View.OnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - callUserPhoneIv.lastClickTime > 500) {
                    callUserPhoneIv.lastClickTime = currentTimeMillis
                    onItemClickListener?.onCallPhone(item.phoneNum)
                }
            }
            callUserPhoneIv.setOnClickListener(singleclickCallphoneIv)
            tvLocation.text = item.userAddress
        }

        private fun TextView.initMealNo(text: String?) {
            // Builds two spans, an empty one at sp_16 and the meal number at sp_24, and create()
            // applies them to this TextView; a null number shows as empty.
            SpanUtils.with(this)
                .append("")
                .setFontSize(dimension(R.dimen.sp_16).toInt())
                .append(text.orEmpty())
                .setFontSize(dimension(R.dimen.sp_24).toInt())
                .create()
        }
    }

    // Each callback has a default body that only logs, so an implementer overrides just the events
    // it handles.
    interface OnTakeOutOrderItemClickListener {

        /**
         * 拨打电话, 区分联系客户与联系配送员两种情况
         * @param phoneNumber 拨打电话
         * @param contactCustomer true 联系客户, false 联系配送员
         */
        fun onCallPhone(phoneNumber: String, contactCustomer: Boolean = true) {
            // Customer taps in commonInit use the default true; the rider-phone actions in the IHK
            // holders pass false.
            Log.i(TAG, "onCallPhone: ")
        }

        fun onCancelOrder(
            item: TakeOutOrderResult
        ) {
            // Reached directly for status -6, -5 or -4, otherwise only after the confirm dialog.
            Log.i(TAG, "onCancelOrder: ")
        }

        fun onConfirmAcceptOrder(
            item: TakeOutOrderResult
        ) {
            // Called only from the accept action of NewOrderViewHolder.
            Log.i(TAG, "onConfirmAcceptOrder: ")
        }

        fun onDeliveryForPlatform(
            item: TakeOutOrderResult
        ) {
            // Called from ViewHolderWaitDeliveryIHK and from dingOut when deliveryType is 0.
            Log.i(TAG, "onDeliveryForPlatform: ")
        }

        fun onDeliveryForBusiness(
            item: TakeOutOrderResult
        ) {
            // Called from ViewHolderWaitDeliveryBusiness and from dingOut for any deliveryType
            // other than 0.
            Log.i(TAG, "onDeliveryForBusiness: ")
        }

        fun onFinishDelivery(
            item: TakeOutOrderResult
        ) {
            Log.i(TAG, "onFinishDelivery: ")
        }

        fun onItemClick(
            item: TakeOutOrderResult
        ) {
            // Fired by a tap on the root view of every holder type.
            Log.i(TAG, "onItemClick: ")
        }
    }
}
