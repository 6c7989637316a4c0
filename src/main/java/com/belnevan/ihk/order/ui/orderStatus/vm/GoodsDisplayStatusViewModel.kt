/*
 * Supplies the bottom-navigation config for this order status page and handles its two actions:
 * continuing to edit the order and cancelling it. Both read the current order from the provider
 * set in onAttach, so onAttach must run before either action, and initialize must run first so the
 * use-case lookups find their instances. An edit runs the edit use case as a flow, and each result
 * that passes the code check opens the order status screen for that order. A cancel runs the close
 * use case in the lifecycle scope and ends the page once it succeeds.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.belvazo.merchant.common.ext.hasPayTheBill
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.usecase.CloseOrderUseCase
import com.belnevan.ihk.order.usecase.EditOrderUseCase
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoodsDisplayStatusViewModel : VModel(), OnOrderBottomNavigationProvider {

  /**
   * Built on first access, so the label and the pay-the-bill check are evaluated once per view
   * model.
   */
  override val config: OnOrderBottomNavigationProvider.Config
      by lazy {
        OnOrderBottomNavigationProvider.Config(
            string(R.string.maidan),
            false,
            null,
            false,
            null,
            null,
            hasPayTheBill()
        )
      }

  override fun initialize() {
    super.initialize()
    // navigationEvent and cancelOrder fetch these instances by class from exportUseCases, so each
    // must be registered here.
    useCase(CloseOrderUseCase())
    useCase(EditOrderUseCase())
  }

  /**
   * Reading it before onAttach throws UninitializedPropertyAccessException.
   */
  private lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

  fun onAttach(value: OnStatusViewModelProvider) {
    onStatusViewModelProvider = value
  }

  private var intercept: (suspend () -> Boolean)? = null

  fun intercept(value: suspend () -> Boolean) {
    intercept = value
  }

  override fun navigationEvent(event: Int, error: (Int, String) -> Unit): Flow<NetResult<Any>> {
    val info = onStatusViewModelProvider.obtain()
    // 外卖首单不走编辑流程, 直接返回成功结果
    if (info.isTakeAwayFirstOrder()) {
      return flow {
        // Awaited before the emit, so its side effects finish before collectors see the 200
        // result; when unset, success is emitted at once.
        intercept?.invoke() ?: Unit
        emit(NetResult(200, "", null))
      }
    }
    return (exportUseCases()[EditOrderUseCase::class.java] as EditOrderUseCase)
        .actionAsFlow(info)
        .loadingEvent()
        .checkCode()
        .onEach {
          // orderType 1 or 3 opens the screen with order_way 1, and 0 with order_way 0; any other
          // type navigates nowhere, but its result still flows on.
          when (info.orderType) {
            1, 3 -> {
              route("/order/OrderStatusActivity").withInt("order_way", 1)
                  .withInt("key_order_operate", 1)
                  .withLong("order_id", info.id)
                  .navigation()
            }

            0 -> {
              route("/order/OrderStatusActivity").withInt("order_way", 0)
                  .withInt("key_order_operate", 1)
                  .withLong("order_id", info.id)
                  .navigation()
            }
          }
        }
        .handleThrowable()
  }

  /**
   * The returned Job lets the caller cancel the close request.
   */
  fun cancelOrder(): Job {
    return (exportUseCases()[CloseOrderUseCase::class.java] as CloseOrderUseCase)
        .action(onStatusViewModelProvider.obtain())
        // 取消成功后通过 FinishException 结束当前页面
        .onEach {
          throw FinishException()
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())
  }
}
