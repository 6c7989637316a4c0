/*
 * Shows one order's details: the "order_no" extra goes to the view model's query, and each
 * non-null value published in details fills the product list, the receiving address, the order
 * info and the amounts. Row taps in the product list open the after-sale route with the tapped
 * record, which is stamped with this order number. Optional pieces such as the third-party pay
 * number and the barcode stay hidden when their values are blank.
 */
package com.belnevan.ihk.mall.ui.detail

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.formatToString
import com.belnevan.ihk.ihkbusiness.util.BarCodeUtils
import com.belnevan.ihk.mall.databinding.MallActivityDetailBinding
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.OrderRecord
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.CommonActivity

class HardwareDetailActivity :
    CommonActivity<MallActivityDetailBinding, HardwareDetailViewModel>() {

    private val orderNumber by stringExtraNullable("order_no")
    /**
     * Created on first use; apply writes orderNumber into the tapped record itself before it is
     * parcelled, so the list item keeps that orderNo afterwards.
     */
    private val adapter by lazy {
        DetailProductAdapter {

            route("/mall/AfterSaleActivity")
                .withParcelable("key_hard_ware_record", it.apply {
                    orderNo = orderNumber
                })
                .navigation()

        }
    }

    override suspend fun MallActivityDetailBinding.initializeView() {
        // Returning false from canScrollVertically stops the list from scrolling or taking
        // vertical drags by itself.
        rv.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.adapter = adapter
        // isInvisible hides the arrow but keeps its space in the layout.
        clAddress.ivNext.isInvisible = true
    }

    private fun MallActivityDetailBinding.renderAmountUI(record: OrderRecord) {
        run {
            tvShippingAmount.text = record.totalFreight.toString()
            tvTotalAmount.text = record.totalMoney.toString()

        }
    }

    private fun MallActivityDetailBinding.renderOrderUi(record: OrderRecord) {
        run {
            tvOrderNum.text = record.orderNo.formatToString()
            tvOrderTime.text = YYYY_MM_DD_HH_MM_SS_3.format(record.orderTimestamp)
            tvPayWay.text =
                record.obtainPayWayDesc()
            tvPayNumber.text = record.thirdPartyPayNo
            groupPayNumber.isGone = record.thirdPartyPayNo.isNullOrBlank()

            val collectMoneySn = record.collectMoneySn
            // The barcode block shows only for a non-blank collectMoneySn, which is then drawn as
            // a bar code image and also shown as text.
            groupBarcode.isGone = collectMoneySn.isNullOrBlank()

            if (!collectMoneySn.isNullOrBlank()) {
                groupBarcode.isVisible = true
                BarCodeUtils.loadBarCode(ivBarcode, collectMoneySn)
                tvBarcode.text = collectMoneySn
            }


        }
    }

    private fun MallActivityDetailBinding.renderAddressUi(
        record: AddressRecord
    ) {
        clAddress.run {
            tvName.text = record.userName.formatToString()
            // Built as a plus sign, the formatted area code, a space, then the formatted mobile
            // number.
            tvPhone.text = "+${record.areaCode.formatToString()} ${record.mobile.formatToString()}"
            tvAddress.text = record.obtainFullAddress()
        }
    }

    override suspend fun MallActivityDetailBinding.initializeEvent() {
        observeNotNull(viewModel().details) {

            adapter.submitList(it.hardwareList)
            viewBinding().renderAddressUi(it.receiveInfo)
            viewBinding().renderOrderUi(it.orderInfo)
            viewBinding().renderAmountUI(it.orderInfo)
        }
    }

    override suspend fun HardwareDetailViewModel.initializeData() {
        queryHardwareDetail(orderNumber)
    }

}
