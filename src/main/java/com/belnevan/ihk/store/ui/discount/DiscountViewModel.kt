/*
 * The view model behind a coupon screen. It validates form input and saves either a time-limited
 * coupon or a member voucher, loads the coupon list for the current use scope, switches a coupon
 * between stopped and running, and deletes the coupons the user has selected. Each operation
 * builds a cold flow and launches it into the lifecycle scope or viewModelScope, and errors are
 * passed to handleThrowable. editDiscount and deleteDiscounts call intercept, so interceptor must
 * be set before either runs. The editing flag, the selection set and useScope are shared state
 * that UI callbacks change, and changing useScope reloads the list.
 */
package com.belnevan.ihk.store.ui.discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.Coupon
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.YYYY_MM_DD_4
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.fixTextInput
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal

class DiscountViewModel : VModel() {

    companion object {
        /**
         * The scope sent to queryDiscountByBusinessId until useScope(value) is called.
         */
        const val DEFAULT_USE_SCOPE = 0
    }

    /**
     * Resolved once, on first use; only editMemberVouchers reads it, and the other calls look up
     * StoreApi through ApiLocator each time.
     */
    private val storeApi by lazy { ApiLocator.get(StoreApi::class.java) }

    /**
     * Reading this before interceptor has been called throws UninitializedPropertyAccessException,
     * which breaks editDiscount and deleteDiscounts. A false result cancels the operation.
     */
    private lateinit var intercept: suspend () -> Boolean

    var isEditing = false
        private set

    private var useScope: Int = DEFAULT_USE_SCOPE

    /**
     * Always reloads the list, even when the value is unchanged.
     */
    fun useScope(value: Int) {
        useScope = value
        queryDiscounts()
    }

    fun useScope() = useScope

    private val mutableDiscountList = MutableLiveData<List<Coupon>>()

    fun discountList(): LiveData<List<Coupon>> = mutableDiscountList

    /**
     * Ids of coupons marked for deletion; being a set, a repeated id is stored once.
     */
    private val selecteds = hashSetOf<Long>()

    fun editDiscount(
        title: String?,
        type: Int,
        useMinPrice: String?,
        couponPrice: String?,
        limitGet: String?,
        receiveTime: Pair<Long, Long>?,
        useTime: Pair<Long, Long>?,
        introduce: String?,
        id: Long?,
        scopes: List<Int>
    ) = flow {
        // Validation runs inside the flow, so a LocalException thrown here travels the flow's
        // error path instead of escaping to the caller. The result is the parsed threshold, the
        // amount and the per-person limit.
        val (minPrice, amount, times) = checkProperties(
            title,
            type,
            useMinPrice,
            couponPrice,
            limitGet,
            receiveTime,
            useTime,
            scopes,
        )
        // Only a null introduce gets the default text built from the use-time range. The useTime!!
        // here cannot fail, because checkProperties already rejected a null useTime.
        val finalIntroduce = introduce ?: kotlin.run {
            val starTime = YYYY_MM_DD_4.format(useTime!!.first)
            val endTime = YYYY_MM_DD_4.format(useTime.second)
            string(R.string.youhuiquanjieshao, "$starTime-$endTime")
        }
        // Consulted only after validation succeeds; false aborts with CancelException before
        // loading starts or any request is sent.
        if (!intercept.invoke()) {
            throw CancelException()
        }
        loadingEvent(true)
        val api = ApiLocator.get(StoreApi::class.java)

        // BigDecimal.toInt drops the fraction, so a threshold of 99.5 is sent as 99 and a rate of
        // 8.5 as 8. Scopes [1, 2] become "1,2".
        val response = api.editDiscount2(
            title = title!!,
            type = type,
            useminPrice = minPrice.toInt(),
            couponPrice = amount.toInt(),
            limitGet = times,
            activityBeginDay = receiveTime!!.first,
            activityEndDay = receiveTime.second,
            validBeginDay = useTime!!.first,
            validEndDay = useTime.second,
            ruleExplain = finalIntroduce,
            id = id,
            useScope = scopes.joinToString(",") { it.toString() }
        )
        loadingEvent(false)
        emit(response)
    }.checkCode()
        .throwable {
            FinishException(resultCode = -1)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())


    /**
     * Checks run in a fixed order and the first failure wins. For example, a blank title together
     * with a null useTime reports only the title message. A type of -1 means no type was chosen.
     */
    private fun checkProperties(
        title: String?,
        type: Int,
        useMinPrice: String?,
        couponPrice: String?,
        limitGet: String?,
        receiveTime: Pair<Long, Long>?,
        useTime: Pair<Long, Long>?,
        scopes: List<Int>?
    ): Triple<BigDecimal, BigDecimal, Int> {
        if (title.isNullOrBlank()) {
            throw LocalException(R.string.qingshurubiaoti)
        }
        if (type == -1) {
            throw LocalException(R.string.qingxuanzeyouhuileixing)
        }
        if (useMinPrice.isNullOrBlank()) {
            throw LocalException(R.string.qingshuruxiaofeimenkan)
        }
        if (couponPrice.isNullOrBlank()) {
            throw LocalException(R.string.qingshuruyouhuijianmianjine)
        }
        if (limitGet.isNullOrBlank()) {
            throw LocalException(R.string.qingshururenjunxianlingcishu)
        }
        if (receiveTime == null) {
            throw LocalException(R.string.qingshurulingqushijian)
        }
        if (useTime == null) {
            throw LocalException(R.string.qingxuanzeshiyongshijian)
        }
        // Both the fixTextInput cleanup and the Double parse sit inside runCatching, so a failure
        // in either one becomes the threshold message.
        val minPrice = runCatching {
            BigDecimal.valueOf(fixTextInput(source = useMinPrice, symbol = string(R.string.hkd)).toDouble())
        }.getOrElse {
            throw LocalException(R.string.qingshuruxiaofeimenkan)
        }
        val amount = runCatching {
            // Type 0 treats the amount as a currency value. Any other type is cleaned up with "%"
            // and 1 instead.
            val couponPriceValue = if (type == 0) {
                fixTextInput(source = couponPrice, symbol = string(R.string.hkd))
            } else {
                fixTextInput(couponPrice, "%", 1)
            }
            BigDecimal.valueOf(couponPriceValue.toDouble())
        }.getOrElse {
            throw LocalException(R.string.qingshuruyouhuijianmianjine)
        }
        // Applies only to type 0, and the comparison is strict: with a threshold of 100, an amount
        // of 120 is rejected and an amount of 100 passes.
        if (type == 0 && amount > minPrice) {
            throw LocalException(R.string.xiaofeimenkanxudayujianmianjine)
        }
        // Must parse as an Int, so "2.5" fails and reports the limit message.
        val times = runCatching {
            fixTextInput(limitGet, string(R.string.zhang), 1).toInt()
        }.getOrElse {
            throw LocalException(R.string.qingshururenjunxianlingcishu)
        }
        // Checked last, so any other error takes precedence over an empty scope list.
        if (scopes.isNullOrEmpty()) {
            throw LocalException(R.string.qingxuanzeshiyongfanwei)
        }
        return Triple(minPrice, amount, times)
    }


    /**
     * Holds the most recent list query; queryDiscounts replaces it.
     */
    private var queryJob: Job? = null

    /**
     * Each call cancels the previous collection and starts a new one in the lifecycle scope. The
     * result replaces the whole list.
     */
    fun queryDiscounts() = authenticator.businessIdAsFlow().map {
        // useScope is read when the business id is emitted, not when queryDiscounts is called. The
        // new job is launched first, and the one it replaces is cancelled afterwards.
        ApiLocator.get(StoreApi::class.java).queryDiscountByBusinessId(it, useScope)
    }.swipeRefreshEvent()
        .checkCode()
        .conversionResult()
        .onEach { list -> mutableDiscountList.postValue(list) }
        .handleThrowable()
        .launchIn(requireLifecycleScope())
        .also { queryJob?.cancel(); queryJob = it }

    /**
     * isStop true sends 1 and false sends 0. Success is reported by throwing FinishException.ok,
     * and a failed response shows the server message as a toast. Unlike editDiscount, it runs in
     * viewModelScope.
     */
    fun updateStartUp(couponId: Long, isStop: Boolean) {
        flow {
            val api = ApiLocator.get(StoreApi::class.java)
            emit(
                api.updateStartUp(couponId, if (isStop) 1 else 0)
            )
        }.onEach { response ->
            if (response.success()) {
                throw FinishException.ok()
            } else {
                response.message.showToast()
            }
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }

    fun deleteDiscounts() = flow {
        // An empty selection cancels before the interceptor is asked.
        if (selecteds.isEmpty()) {
            throw CancelException()
        }
        if (!intercept.invoke()) {
            throw CancelException()
        }
        val api = ApiLocator.get(StoreApi::class.java)
        val response = api.deleteDiscounts(selecteds.toList())
        // The selection is not cleared after a delete; callers use cleanSelected for that.
        emit(response)
    }.checkCode()
        .onEach {
            // The success message is delivered as a LocalException through throwableEvent, and
            // then the list is reloaded.
            throwableEvent(LocalException(R.string.shanhcuchenggong))
            requireLifecycleScope().launch {
                queryDiscounts()
            }
        }.handleThrowable()
        .launchIn(requireLifecycleScope())


    fun interceptor(value: suspend () -> Boolean) {
        this.intercept = value
    }

    fun toggle() {
        isEditing = !isEditing
    }

    /**
     * Toggles membership: the first call adds the id, a second call removes it, and null is
     * ignored.
     */
    fun select(value: Long?) {
        value?.let {
            if (selecteds.contains(value)) {
                selecteds.remove(value)
            } else {
                selecteds.add(value)
            }
        }
    }

    /**
     * A null id is never selected.
     */
    fun checkSelected(value: Long?): Boolean {
        return value?.run {
            selecteds.contains(value)
        } ?: false
    }

    fun cleanSelected() {
        selecteds.clear()
    }

    /**
     * Returns a copy, so callers cannot change the internal selection.
     */
    fun selected(): Set<Long> = hashSetOf<Long>().also { it.addAll(selecteds) }

    /**
     * 添加会员优惠券
     */
    fun editMemberVouchers(
        title: String?,
        type: Int,
        useMinPrice: String?,
        couponPrice: String?,
        validDays: Int?,
        introduce: String?,
        id: Long?,
        scopes: List<Int>
    ) {
        // Member vouchers have no receive window, use period or per-person limit, and they skip
        // the interceptor. The function returns nothing, so callers get no Job to cancel.
        flow {
            val (minPrice, amount) = checkMemberVouchersProperties(
                title,
                type,
                useMinPrice,
                couponPrice,
                validDays,
                scopes
            )
            // Both null and empty text fall back to the default built from validDays, whereas
            // editDiscount falls back only on null.
            val finalIntroduce = if (introduce.isNullOrEmpty()) {
                string(R.string.youhuiquanjieshao_member, validDays)
            } else introduce
            val response =
                storeApi.editMemberVouchers(
                    title = title!!,
                    type = type,
                    useminPrice = minPrice.toInt(),
                    couponPrice = amount.toInt(),
                    validDays = validDays!!,
                    ruleExplain = finalIntroduce,
                    id = id,
                    useScope = scopes.joinToString(",") { it.toString() }
                )
            emit(response)
        }.onEach {
            if (it.success()) {
                // Success ends the flow by throwing FinishException.ok with the added message, the
                // same pattern updateStartUp uses.
                throw FinishException.ok(string(R.string.tianjiachenggong))
            } else {
                it.message.showToast()
            }
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }

    /**
     * 检查参数
     */
    private fun checkMemberVouchersProperties(
        title: String?,
        type: Int,
        useMinPrice: String?,
        couponPrice: String?,
        validDays: Int?,
        scopes: List<Int>?
    ): Pair<BigDecimal, BigDecimal> {
        // Mirrors checkProperties but replaces the dates and limit with validDays, which is only
        // null-checked, so 0 or a negative value passes.
        if (title.isNullOrBlank()) {
            throw LocalException(R.string.qingshurubiaoti)
        }
        if (type == -1) {
            throw LocalException(R.string.qingxuanzeyouhuileixing)
        }
        if (useMinPrice.isNullOrBlank()) {
            throw LocalException(R.string.qingshuruxiaofeimenkan)
        }
        if (couponPrice.isNullOrBlank()) {
            throw LocalException(R.string.qingshuruyouhuijianmianjine)
        }
        if (validDays == null) {
            throw LocalException(R.string.please_enter_the_number_of_valid_days)
        }
        val minPrice = runCatching {
            BigDecimal.valueOf(
                fixTextInput(source = useMinPrice, symbol = string(R.string.hkd)).toDouble()
            )
        }.getOrElse {
            throw LocalException(R.string.qingshuruxiaofeimenkan)
        }
        val amount = runCatching {
            val couponPriceValue = if (type == 0) {
                fixTextInput(source = couponPrice, symbol = string(R.string.hkd))
            } else {
                fixTextInput(couponPrice, "%", 1)
            }
            BigDecimal.valueOf(couponPriceValue.toDouble())
        }.getOrElse {
            throw LocalException(R.string.qingshuruyouhuijianmianjine)
        }
        // Same strict rule as for ordinary coupons: for type 0 the amount may equal the threshold
        // but not exceed it.
        if (type == 0 && amount > minPrice) {
            throw LocalException(R.string.xiaofeimenkanxudayujianmianjine)
        }
        if (scopes.isNullOrEmpty()) {
            throw LocalException(R.string.qingxuanzeshiyongfanwei)
        }
        return minPrice to amount

    }
}
