/*
 * Exposes a store's mode settings, each read from persisted storage through the storeInt and
 * storeStringNullable delegates, as raw integer codes, as booleans through convert, and as wrapper
 * models. Reads go through providerAllModel, which gathers the models into one AllStoreModel
 * snapshot. The list, code and status queries each build on that snapshot through a chain of flow
 * maps. editModes sends only the supplied settings to netInteraction.editStoreModel and turns each
 * of its emissions into a snapshot freshly read from storage. The force flag never leads to a
 * network call here, because queryAllModel returns the stored snapshot as well.
 */
package com.belnevan.mercer.authenticator.manager.impl

import com.belnevan.mercer.authenticator.netInteraction
import com.belnevan.mercer.authenticator.bean.AllStoreModel
import com.belnevan.mercer.authenticator.bean.AutoConfirmOrder
import com.belnevan.mercer.authenticator.bean.CashierReceipt
import com.belnevan.mercer.authenticator.bean.DiscountModel
import com.belnevan.mercer.authenticator.bean.FoodBillAutoInvoiceSwitch
import com.belnevan.mercer.authenticator.bean.FoodInvoiceSwitch
import com.belnevan.mercer.authenticator.bean.FuturePayModel
import com.belnevan.mercer.authenticator.bean.GroupDeskModel
import com.belnevan.mercer.authenticator.bean.IsLiteMode
import com.belnevan.mercer.authenticator.bean.MakeUpModel
import com.belnevan.mercer.authenticator.bean.OnlinePayModel
import com.belnevan.mercer.authenticator.bean.StoreModel
import com.belnevan.mercer.authenticator.bean.SwipeZero
import com.belnevan.mercer.authenticator.manager.StoreModelManager
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.authenticator.tool.storeInt
import com.belnevan.mercer.authenticator.tool.storeStringNullable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal object StoreModelManagerImpl : StoreModelManager {


    /**
     * Each value is read under the quoted key, with 0 when nothing is stored. The key, not the
     * property name, identifies the value: teaOpen uses "teaPositionSwitch" and swipeZero uses
     * "isWipeZero".
     */
    override val groupDesk: Int by storeInt("groupDesk", 0)
    override val futurePay: Int by storeInt("futurePay", 0)
    override val onlinePay: Int by storeInt("onlinePay", 0)
    override val makeUp: Int by storeInt("makeUp", 0)
    override val teaOpen: Int by storeInt("teaPositionSwitch", 0)
    override val autoConfirmOrder: Int by storeInt("autoConfirmOrder", 0)
    override val swipeZero: Int by storeInt("isWipeZero", 0)
    override val foodInvoiceSwitch: Int by storeInt("isFoodInvoiceSwitch", 0)
    override val foodBillAutoInvoiceSwitch: Int by storeInt("foodBillAutoInvoiceSwitch", 0)
    override val isLiteMode: Int by storeInt("isLiteMode", 0)
    override val cashierReceipt: Int by storeInt("cashierReceipt", 0)

    /**
     * The discount code and its ratio string are private and are only exposed together through
     * discount().
     */
    private val discount: Int by storeInt("discount", 0)
    private val discountRatio: String? by storeStringNullable("discountRatio", null)


    /**
     * Only eight settings get a Boolean view here; foodBillAutoInvoiceSwitch, isLiteMode and
     * cashierReceipt have none.
     */
    override fun groupDesk(): Boolean = groupDesk.convert()
    override fun futurePay(): Boolean = futurePay.convert()
    override fun onlinePay(): Boolean = onlinePay.convert()
    override fun makeUp(): Boolean = makeUp.convert()
    override fun autoConfirmOrder(): Boolean = autoConfirmOrder.convert()
    override fun swipeZero(): Boolean = swipeZero.convert()
    override fun foodInvoiceSwitch(): Boolean = foodInvoiceSwitch.convert()
    override fun teaOpen(): Boolean = teaOpen.convert()


    /**
     * Each call wraps the code as it is read at that moment, so a model does not follow later
     * storage changes.
     */
    override fun groupDeskModel(): GroupDeskModel = GroupDeskModel(groupDesk)
    override fun futurePayModel(): FuturePayModel = FuturePayModel(futurePay)
    override fun onlinePayModel(): OnlinePayModel = OnlinePayModel(onlinePay)
    override fun makeUpModel(): MakeUpModel = MakeUpModel(makeUp)
    override fun autoConfirmOrderModel(): AutoConfirmOrder = AutoConfirmOrder(autoConfirmOrder)
    override fun swipeZeroModel(): SwipeZero = SwipeZero(swipeZero)
    override fun foodInvoiceSwitchMode(): FoodInvoiceSwitch = FoodInvoiceSwitch(foodInvoiceSwitch)
    override fun foodBillAutoInvoiceSwitchMode(): FoodBillAutoInvoiceSwitch =
        FoodBillAutoInvoiceSwitch(foodBillAutoInvoiceSwitch)

    override fun isLiteModeMode(): IsLiteMode = IsLiteMode(isLiteMode)
    override fun cashierReceiptMode(): CashierReceipt = CashierReceipt(cashierReceipt)


    override fun discount(): DiscountModel {

        // An unparsable stored ratio yields no ratio instead of failing
        return DiscountModel(discount, try {
            // A null stored ratio skips parsing and gives null. A value such as "0.85" becomes
            // 0.85, while a value such as "abc" throws and is caught below.
            discountRatio?.toBigDecimal()
        } catch (e: Exception) {
            null
        })
    }

    override fun editModes(
        groupDesk: GroupDeskModel?,
        futurePay: FuturePayModel?,
        onlinePay: OnlinePayModel?,
        makeUp: MakeUpModel?,
        discount: DiscountModel?,
        autoConfirmOrder: AutoConfirmOrder?,
        swipeZero: SwipeZero?,
        foodBillAutoInvoiceSwitch: FoodBillAutoInvoiceSwitch?,
        isLiteMode: IsLiteMode?,
        cashierReceipt: CashierReceipt?,
    ): Flow<AllStoreModel> {

        // When every argument is null, no request is made and the current snapshot is emitted at
        // once. teaOpen and foodInvoiceSwitch cannot be edited through this method.
        if (groupDesk == null && futurePay == null && onlinePay == null && makeUp == null && discount == null && autoConfirmOrder == null && swipeZero == null && foodBillAutoInvoiceSwitch == null && isLiteMode == null && cashierReceipt == null)
            return flowOf(providerAllModel())
        // Discount supplies both its status and its value, so ten models become eleven arguments,
        // whose order must match editStoreModel's parameters. Whatever the edit call emits is
        // replaced by a snapshot read from storage at that moment, and any error from the call
        // passes through the flow.
        return netInteraction.editStoreModel(
            groupDesk?.status,
            futurePay?.status,
            onlinePay?.status,
            makeUp?.status,
            discount?.status,
            discount?.value,
            autoConfirmOrder?.status,
            swipeZero?.status,
            foodBillAutoInvoiceSwitch?.status,
            isLiteMode?.status,
            cashierReceipt?.status,
        ).map { providerAllModel() }
    }

    /**
     * The snapshot leaves out teaOpen and foodInvoiceSwitch. Its arguments follow the
     * AllStoreModel constructor order.
     */
    private fun providerAllModel(): AllStoreModel {
        return AllStoreModel(
            groupDeskModel(),
            futurePayModel(),
            onlinePayModel(),
            makeUpModel(),
            discount(),
            autoConfirmOrderModel(),
            swipeZeroModel(),
            foodBillAutoInvoiceSwitchMode(),
            isLiteModeMode(),
            cashierReceiptMode()
        )
    }

    override fun queryAllModelAsFlow(force: Boolean): Flow<AllStoreModel> {
        // The flow is cold: the snapshot is built when it is collected, not when this method is
        // called. With force true, the value comes from the suspend queryAllModel instead.
        return flow {
            emit(
                if (!force) providerAllModel()
                else queryAllModel(force = true)
            )
        }
    }

    override fun queryAllModelToList(force: Boolean): Flow<ArrayList<StoreModel>> {
        return queryAllModelAsFlow(force).map {
            // Only eight models go into the list, in this fixed order, and isLiteMode and
            // cashierReceipt are left out. Index 0 is groupDesk and index 7 is
            // foodBillAutoInvoiceSwitch, and queryModeCodes and queryModesStatus keep the same
            // positions.
            arrayListOf(
                it.groupDesk,
                it.futurePay,
                it.onlinePay,
                it.makeUp,
                it.discount,
                it.autoConfirmOrder,
                it.swipeZero,
                it.foodBillAutoInvoiceSwitch
            )
        }
    }

    override fun queryModeCodes(force: Boolean): Flow<List<Int>> {
        return queryAllModelToList(force).map {
            // Each model is reduced to its status code, keeping the list order.
            it.map { v ->
                v.status
            }
        }
    }

    override fun queryModesStatus(force: Boolean): Flow<List<Boolean>> {
        return queryModeCodes(force).map {
            // Each code becomes a Boolean through the same convert used by the single-mode
            // getters.
            it.map { v ->
                v.convert()
            }
        }
    }

    /**
     * The force flag is ignored, so this always returns the snapshot read from storage.
     */
    override suspend fun queryAllModel(force: Boolean): AllStoreModel = providerAllModel()

}
