/*
 * Runs the confirm step of an order status screen. The bottom navigation action sends an
 * advance-confirm request for the order that the attached provider supplies. On success it prints
 * goods paper, posts a confirm event and asks the provider's view model to reload the seat's
 * orders. onAttach must run before navigationEvent or cancelOrder, because both read the lateinit
 * provider.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.model.order.OrderDetail
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.usecase.CancelOrderUseCase
import com.belnevan.ihk.order.usecase.EditOrderUseCase
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.util.storeMessage
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfirmStatusViewModel : VModel(), OnOrderBottomNavigationProvider {


    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

    fun onAttach(
        provider: OnStatusViewModelProvider,
    ) {
        this.onStatusViewModelProvider = provider
    }

    override val config: OnOrderBottomNavigationProvider.Config by lazy {
        OnOrderBottomNavigationProvider.Config(
            StringUtils.getString(com.belnevan.ihk.order.R.string.querendingdan),
        )
    }

    override fun initialize() {
        super.initialize()
        // cancelOrder later finds this instance through exportUseCases by its class.
        useCase(CancelOrderUseCase())
        useCase(EditOrderUseCase())
    }

    override fun navigationEvent(
        event: Int,
        error: (Int, String) -> Unit,
    ): Flow<NetResult<Any?>> {
        // This snapshot is read once when the flow is built, so the request and the event both use
        // it.
        val orderInfo = onStatusViewModelProvider.obtain()
        return flow {
            // Only the first detail id is sent, and first() throws if detailIds is empty;
            // personNum is passed twice.
            emit(
                ApiLocator.get(OrderApi::class.java)
                    .orderAdvanceConfirm(
                        orderInfo.detailIds.first().toLong(),
                        orderInfo.personNum,
                        orderInfo.remark,
                        if (IhkPrint.checkDevice()) {
                            // 0 is sent when IhkPrint.checkDevice() finds a device, and 1
                            // otherwise.
                            0
                        } else {
                            1
                        },
                        orderInfo.personNum
                    )
            )
        }
            .checkCode()

            .onEach {
                // The provider is read again here, so printing uses the order as it stands after
                // the request.
                val info = onStatusViewModelProvider.obtain()
                info.primeval?.detailVOList?.size.let {
                    // Printing happens only when primeval is non-null.
                    info.primeval?.let { printGoodsPaperHandle(it) }

                }
                LiveEventBus.get<Pair<Int, Long>>("event_confirm_order").post(0 to orderInfo.id)
                onStatusViewModelProvider.provide().querySeatAllOrders(
                    orderInfo.seatId,
                    orderInfo.id
                )
            }
            .handleThrowable()
    }

    private fun printGoodsPaperHandle(orderInfo: OrderDetail) {
        // In lite mode a cashier-receipt store prints two copies and other stores print one;
        // outside lite mode one copy is printed.
        if (store.isLiteMode()) {
            val printCount = if (store.isCashierReceipt()) {
                2
            } else {
                1
            }
            for (i in 0 until printCount) {
                printGoodsPaper(orderInfo)
            }
        }else{
            printGoodsPaper(orderInfo)
        }
    }

    private fun printGoodsPaper(orderInfo: OrderDetail) {
        // The last argument is the final index of detailVOList, so three items give 2 and an empty
        // list gives -1.
        IhkPrint.printGoodsPaper(
            orderInfo,
            storeMessage(),
            orderInfo.detailVOList.size - 1
        )
    }


    fun cancelOrder(): Job {
        val cancelOrderUseCase = exportUseCases()[CancelOrderUseCase::class.java] as CancelOrderUseCase
        val orderInfo = onStatusViewModelProvider.obtain()
        // Any emission from the use case throws FinishException, which is passed to
        // handleThrowable.
        return cancelOrderUseCase.action(orderInfo)
            .onEach {
                throw FinishException()
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }


}
