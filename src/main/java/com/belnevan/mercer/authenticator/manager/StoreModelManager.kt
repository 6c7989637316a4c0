/*
 * Declares the store-mode contract: the whole set of mode models as one AllStoreModel, read by a
 * suspend call or as a Flow, plus list views of the store models, mode codes and statuses. Most
 * features show up three ways: an Int property, a Boolean function and a nullable model getter.
 * Some have only the Int and a model getter, such as foodBillAutoInvoiceSwitch, isLiteMode and
 * cashierReceipt, and discount has only its model getter. Changes go through editModes, which
 * returns the resulting AllStoreModel as a Flow. Every query takes a force flag that defaults to
 * false and is documented as forcing a request.
 */
package com.belnevan.mercer.authenticator.manager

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

import kotlinx.coroutines.flow.Flow

interface StoreModelManager {

    /**
     * @param force 强制请求
     */
    suspend fun queryAllModel(force: Boolean = false): AllStoreModel

    /**
     *
     * @param force 强制请求
     */
    fun queryAllModelAsFlow(force: Boolean = false): Flow<AllStoreModel>

    /**
     * Returns the same data as queryAllModelAsFlow, but as a list of individual StoreModel entries
     * rather than one AllStoreModel.
     */
    fun queryAllModelToList(force: Boolean = false): Flow<List<StoreModel>>

    /**
     * Returns the mode codes as Ints. The interface does not say how they line up with
     * queryModesStatus.
     */
    fun queryModeCodes(force: Boolean = false): Flow<List<Int>>

    /**
     * Returns one Boolean per mode. Its order relative to queryModeCodes is up to the
     * implementation.
     */
    fun queryModesStatus(force: Boolean = false): Flow<List<Boolean>>

    /**
     * Each Int property here stands beside a function of the same name (teaOpen, groupDesk and so
     * on) or a matching model getter. The mapping from these Ints to those results is not fixed by
     * the interface.
     */
    val teaOpen: Int

    val groupDesk: Int

    val futurePay: Int

    val onlinePay: Int

    val makeUp: Int

    val swipeZero: Int

    val foodBillAutoInvoiceSwitch: Int

    val autoConfirmOrder: Int

    val foodInvoiceSwitch: Int

    val isLiteMode: Int

    val cashierReceipt: Int

    /**
     * Each model getter returns null when that model is unavailable, so callers must handle the
     * absent case.
     */
    fun groupDesk(): Boolean

    fun groupDeskModel(): GroupDeskModel?


    fun futurePay(): Boolean

    fun futurePayModel(): FuturePayModel?

    fun onlinePay(): Boolean

    fun onlinePayModel(): OnlinePayModel?

    fun makeUp(): Boolean

    fun makeUpModel(): MakeUpModel?

    fun discount(): DiscountModel?

    fun swipeZero(): Boolean

    fun swipeZeroModel(): SwipeZero?

    fun autoConfirmOrder(): Boolean

    fun autoConfirmOrderModel(): AutoConfirmOrder?

    fun foodInvoiceSwitch(): Boolean

    fun foodInvoiceSwitchMode(): FoodInvoiceSwitch?

    fun foodBillAutoInvoiceSwitchMode(): FoodBillAutoInvoiceSwitch?

    fun isLiteModeMode(): IsLiteMode?

    fun cashierReceiptMode(): CashierReceipt?

    fun teaOpen(): Boolean

    /**
     * Every parameter is nullable and defaults to null, so a caller names only the models it wants
     * to send, for example editModes(swipeZero = s). The result is the store's full AllStoreModel,
     * delivered as a Flow.
     */
    fun editModes(
        groupDesk: GroupDeskModel? = null,
        futurePay: FuturePayModel? = null,
        onlinePay: OnlinePayModel? = null,
        makeUp: MakeUpModel? = null,
        discount: DiscountModel? = null,
        autoConfirmOrder: AutoConfirmOrder? = null,
        swipeZero: SwipeZero? = null,
        foodBillAutoInvoiceSwitch: FoodBillAutoInvoiceSwitch? = null,
        isLiteMode: IsLiteMode? = null,
        cashierReceipt: CashierReceipt? = null
    ): Flow<AllStoreModel>
}
