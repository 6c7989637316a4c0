/*
 * Keeps the order-list filters and date range, and exposes a Pager. The Pager's factory reads
 * those fields each time it creates an OrderListPagingSource. initialize sets the range from the
 * current time, so it must run before the first source is built, because times is lateinit. The
 * paging source posts summaries into summaryLiveData, and the UI reads them through
 * summaryLiveData().
 */
package com.belnevan.ihk.order.ui.orderList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.belnevan.ihk.order.model.OrderBean
import com.belnevan.ihk.order.model.OrderListResult
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.vm.VModel
import java.util.Date

class OrderListViewModel : VModel() {

    /**
     * Read from authenticator once, on first access.
     */
    internal val businessId by lazy {
        authenticator.businessId()
    }

    var orderNo: String? = null

    /**
     * The -1 defaults are sent as they are; only CUSTOM_TIME (-2) makes the source include times.
     */
    var orderTime = -1

    var payWay = -1

    var orderType = -1

    var orderStatus = -1

    lateinit var times: Pair<Long, Long>

    private val summaryLiveData = MutableLiveData<OrderListResult>()

    fun summaryLiveData(): LiveData<OrderListResult> {
        return summaryLiveData
    }

    override fun initialize() {
        super.initialize()
        val time = Date().time
        // The current moment is passed as both start and end.
        pair(time to time)
    }

    fun times(startTime: Long, endTime: Long) {
        times = startTime.at(Point(0, 0, 0)) to endTime.at(Point(23, 59, 59))
    }

    /**
     * One Pager for the model's lifetime. pageSize and initialLoadSize are both 10, so every load
     * asks for 10 and page-number keys stay aligned.
     */
    val pagerLiveData by lazy {
        Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10)
        ) {
            OrderListPagingSource(
                businessId = businessId,
                summaryLiveData = summaryLiveData,
                orderNo = orderNo,
                orderTime = orderTime,
                orderType = orderType,
                orderStatus = orderStatus,
                payWay = payWay,
                times = times
            )
        }
    }

    /**
     * Only unpacks the pair into times.
     */
    fun pair(value: Pair<Long, Long>) {
        times(value.first,value.second)
    }

}
