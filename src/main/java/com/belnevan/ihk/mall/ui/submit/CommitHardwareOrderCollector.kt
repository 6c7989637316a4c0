/*
 * Commits each upstream PayRequest as a hardware order. It builds a HardwareOrderBean from the
 * request's products and the view model's selected address, and sends it through MallApi. The same
 * request is then re-emitted downstream with the returned order id set. A missing address, an
 * unsuccessful response or a null result ends the flow with an exception, and nothing is emitted.
 */
package com.belnevan.ihk.mall.ui.submit

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.bean.PayRequest
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.ihk.mall.model.bean.HardwareOrderBean
import com.belnevan.ihk.mall.model.bean.transformBean
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.NetException
import kotlinx.coroutines.flow.FlowCollector

class CommitHardwareOrderCollector(
    private val collector: FlowCollector<PayRequest>,
    private val model: SubmitBuyOrderViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Upstream must supply a PayRequest, since any other value fails this cast.
        val request = value as PayRequest
        model.loadingEvent(true)
        val products = request.products.map(ProductRecord::transformBean)
        val addressBean =
            model.addressRecord?.transformBean()
                ?: throw LocalException(StringUtils.getString(R.string.qingxuanzeshouhuodizhi))
        val result =
            ApiLocator[MallApi::class.java].commitHardwareOrder(HardwareOrderBean(addressBean, products.toMutableList()))
        if (result.success().not()) {
            throw NetException(result)
        }
        val orderId = result.result ?: throw NetException(
            result.code,
            com.belnevan.mercer.core.R.string.shujuweikong
        )
        // The incoming request object itself is mutated and forwarded, so anything else holding it
        // also sees the new order id.
        collector.emit(request.apply {
            this.orderId = orderId
        })
    }
}
