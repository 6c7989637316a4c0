/*
 * Holds the state behind a seat's reservation screens: it loads and edits reservation records,
 * picks a reservation date and time, checks that time against the store's working hours, and
 * submits new reservations. Each action builds a flow that toggles loadingEvent around an OrderApi
 * call, passes the response through checkCode, and launches in requireLifecycleScope with errors
 * sent to handleThrowable. Date and time picks live in StateFlows that the display methods map to
 * text and that addSubscribe reads when it submits. Choosing a date clears the time, so a time
 * must be picked again after each date change.
 */
package com.belnevan.ihk.order.ui.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.SubscribeRecord
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.YYYY_MM_DD_4
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.tool.hmsByDay
import com.belnevan.mercer.core.tool.toDateStr
import com.belnevan.mercer.core.vm.VModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubscribeViewModel : VModel() {

    companion object {
        const val KEEP_TIME_BEFORE = 1000 * 60 * 30L//往前留出半小时
        const val KEEP_TIME_AFTER = 1000 * 60 * 10L//往后留出10分钟
    }

    /**
     * edit calls this with the requested status, so interceptOperate must run before edit or the
     * lateinit access throws. A false result aborts with CancelException before any request is
     * sent.
     */
    private lateinit var intercept: suspend (Int) -> Boolean

    private val _subscribeList = MutableLiveData<List<SubscribeRecord>>()
    private val subscribes = MutableStateFlow(listOf<SubscribeRecord>())

    fun subscribes(): Flow<List<SubscribeRecord>> = subscribes

    fun query(id: Long) {
        swipeRefreshEvent(
            ApiLocator.get(OrderApi::class.java).querySubscribeOfSeat(id)
        )
            .checkCode()
            .conversionResultNullable()
            .onEach {
                // A null result is published as an empty list, so collectors of subscribes()
                // always get a list.
                subscribes.emit(it ?: listOf())
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun interceptOperate(block: suspend (Int) -> Boolean) {
        intercept = block
    }

    fun edit(id: Long, status: Int) {
        flow {
            if (!intercept(status)) throw CancelException()
            emit(Unit)
        }.map {
            loadingEvent(true)
            val result = ApiLocator.get(OrderApi::class.java).editSubscribeStatus(id, status)
            loadingEvent(false)
            result
        }.checkCode()
            .throwable {
                // The callback given to FinishException.ok posts EVENT_APPOINTMENT, the same event
                // that editSubscribe posts after a change succeeds.
                FinishException.ok { _, _ ->
                    LiveEventBus.get<Unit>("EVENT_APPOINTMENT").post(Unit)
                }
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * Changes a status without consulting intercept; if checkCode passes, EVENT_APPOINTMENT is
     * posted, and on error the loading indicator is cleared.
     */
    fun editSubscribe(id: Long, status: Int) {
        flow {
            loadingEvent(true)
            val result = ApiLocator.get(OrderApi::class.java).editSubscribeStatus(id, status)
            loadingEvent(false)
            emit(result)
        }
            .checkCode()
            .onEach {
                LiveEventBus.get<Unit>("EVENT_APPOINTMENT").post(Unit)
            }.handleThrowable { loadingEvent(false) }
            .launchIn(requireLifecycleScope())
    }

    /**
     * Captured on first access, so it keeps that moment for the ViewModel's whole life.
     */
    private val today: Date by lazy { Date() }

    fun today(): Date = today

    /**
     * 预订日期
     * */
    private val subscribeDate: MutableStateFlow<Long?> = MutableStateFlow(defaultSubscribeDate())

    /**
     * 预订时间
     * */
    private val subscribeTime: MutableStateFlow<Long?> = MutableStateFlow(defaultSubscribeTime())

    private val subscribeDateStr: MutableStateFlow<String> = MutableStateFlow("")
    fun editSubscribeDate(value: Long, dateStr: String = "") {
        requireLifecycleScope().launch {
            subscribeDate.emit(value)
            subscribeDateStr.emit(dateStr)
            // A time that is valid on one day may fall outside the allowed window on another, so
            // any earlier pick is dropped.
            subscribeTime.emit(null)
        }
    }

    /**
     * Uses the today rules when the chosen date is today and the future rules otherwise. A failed
     * check throws LocalException and leaves subscribeTime unchanged.
     */
    fun editSubscribeTime(hour: Int, minute: Int, dayOfTime: Long) {
        flow {
            if (subscribeDate.value == null) throw LocalException(R.string.qingxaunzeyudingriqi)
            loadingEvent(true)
            val workStatus = store.queryWorkStatus(true)
            loadingEvent(false)
            emit(workStatus)
        }
            .map { it.start.hmsByDay() to it.stop.hmsByDay() }
            .onEach {
                val date = subscribeDate.value ?: throw LocalException(R.string.qingxaunzeyudingriqi)
                if (TimeUtils.isToday(date)) {
                    todaySubscribeTime(it.first, it.second, dayOfTime)
                } else {
                    futureSubscribeTime(it.first, it.second, dayOfTime)
                }
                // Only the hour and minute matter here, because addSubscribe combines this value
                // with subscribeDate through toDateStr.
                subscribeTime.emit(Date().at(Point(hour, minute, 0, 0)))
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * 校验当天可预订的时间范围
     */
    private fun todaySubscribeTime(dayOfStart: Long, dayOfEnd: Long, dayOfTime: Long) {
        // 1740000 ms is 29 minutes, so the earliest accepted time today is the later of opening
        // time and now plus 29 minutes.
        val keepSeatStart = (System.currentTimeMillis() + 1740000).hmsByDay()
        val start = dayOfStart.coerceAtLeast(keepSeatStart - 0)
        // When stop is after start, the last slot is one hour before closing; otherwise the limit
        // is 24 hours, which leaves no upper bound. For example, 10:00–22:00 with now at 09:00
        // gives 10:00 to 21:00, so 21:30 fails with the second message.
        val end = if (dayOfEnd > dayOfStart) dayOfEnd - 1000 * 60 * 60 else 1000 * 60 * 60 * 24L
        if (dayOfTime < start) {
            throw LocalException(string(R.string.yuyueshijianbixuzaidangqianshijianhoubanxiaoshi))
        } else if (dayOfTime > end) {
            throw LocalException(string(R.string.yuyueshijianbixuzaidayangqianyigexiaoshizhijian))
        }
    }

    /**
     * 校验预订中的其他天可预订的时间范围
     */
    private fun futureSubscribeTime(dayOfStart: Long, dayOfEnd: Long, dayOfTime: Long) {
        // Same-day hours accept 30 minutes after opening through one hour before closing; for
        // example, 10:00–22:00 accepts 10:30 to 21:00.
        if (dayOfEnd > dayOfStart) {
            val end = dayOfEnd - 1000 * 60 * 60
            if (dayOfTime < dayOfStart + 30 * 60 * 1000) {
                throw LocalException(string(R.string.yuyueshijianbixuzaidangqianshijianhoubanxiaoshi))
            } else if (dayOfTime > end) {
                throw LocalException(string(R.string.yuyueshijianbixuzaidayangqianyigexiaoshizhijian))
            }
        } else {
            // For hours crossing midnight, only the gap between closing minus one hour and opening
            // plus 30 minutes is rejected. With 18:00–02:00, 01:00 passes, 01:01 through 18:29
            // fail, and 18:30 passes.
            if (dayOfEnd - 1000 * 60 * 60 + 1 <= dayOfTime && dayOfTime < dayOfStart + 30 * 60 * 1000) {
                throw LocalException(string(R.string.qingxuanzezhengquedeyuyueshijian))
            }
        }
    }

    /**
     * Both picks start as null, so the display flows show the placeholder text until the user
     * chooses.
     */
    private fun defaultSubscribeDate(): Long? {
        return null
    }

    private fun defaultSubscribeTime(): Long? {
        return null
    }

    fun subscribeDate(): Flow<String> = subscribeDate.map {
        it?.let {
            YYYY_MM_DD_4.format(it)
        } ?: string(R.string.default_holder_text)
    }

    fun checkData() = subscribeDate.value != null

    /**
     * Falls back to now plus KEEP_TIME_BEFORE when no time is picked; for example, at 14:10 it
     * returns 14 to 40.
     */
    fun obtainTime(): Pair<Int, Int> {
        val time = subscribeTime.value ?: System.currentTimeMillis() + KEEP_TIME_BEFORE
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar[Calendar.HOUR_OF_DAY] to calendar[Calendar.MINUTE]
    }

    fun subscribeTime(): Flow<String> = subscribeTime.map {
        it?.let {
            HH_MM_1.format(it)
        } ?: string(R.string.default_holder_text)
    }

    /**
     * keepInterval renders this window, so a pick of 19:00 shows as 18:30-19:10.
     */
    private fun convertToKeepInterval(time: Long) = (time - KEEP_TIME_BEFORE) to (time + KEEP_TIME_AFTER)
    fun keepInterval(): Flow<String> = subscribeTime.map {
        it?.let { time ->
            convertToKeepInterval(time).run {
                "${HH_MM_1.format(first)}-${HH_MM_1.format(second)}"
            } ?: string(R.string.default_holder_text)
        } ?: string(R.string.default_holder_text)
    }

    /**
     * Checks name, phone, phone length, party size, date and time in that order, and stops at the
     * first failure with a LocalException message before any request is made.
     */
    fun addSubscribe(
        subSeatId: Long,
        subSeatName: String,
        subName: String,
        subPhone: String,
        subPersons: String
    ) {
        flow {
            if (subName.isBlank()) throw LocalException(string(R.string.qingshurulianxiren))
            if (subPhone.isBlank()) throw LocalException(string(R.string.qingshurulianxidianhua))
            // Only the length is checked; 8 to 11 characters inclusive pass.
            if (subPhone.length < 8 || subPhone.length > 11) throw LocalException(string(R.string.order_please_enter_the_correct_phone_number))
            val persions = subPersons.runCatching { this.toInt() }.getOrElse { throw LocalException(string(R.string.qingshurujiucanrenshu)) }
            val date = subscribeDate.value ?: throw LocalException(string(R.string.qingxaunzeyudingriqi))
            val time = subscribeTime.value ?: throw LocalException(string(R.string.qingxuanzezhengquedeyuyueshijian))
            val reserveTime = date.toDateStr(time)
            // reserveTime is the Long built from the chosen date and time. lastTime and keepMinute
            // receive the window start 30 minutes before it and the window end 10 minutes after
            // it.
            val (lastTime, keepMinute) = convertToKeepInterval(reserveTime)
            loadingEvent(true)
            val result = ApiLocator.get(OrderApi::class.java).addSubscribe(
                subSeatId,
                subSeatName,
                subName,
                subPhone,
                persions,
                reserveTime,
                lastTime,
                keepMinute
            )
            loadingEvent(false)
            emit(result)
        }.checkCode()
            .throwable {
                // loadingEvent(false) also runs in onCompletion and handleThrowable, so the
                // indicator ends cleared however the flow terminates.
                loadingEvent(false)
                FinishException.ok()
            }
            .onCompletion { loadingEvent(false) }
            .handleThrowable { loadingEvent(false) }
            .launchIn(requireLifecycleScope())
    }

    fun subscribeList(): LiveData<List<SubscribeRecord>> = _subscribeList

    /**
     * Unlike query, which feeds the subscribes StateFlow, this fills the LiveData behind
     * subscribeList() with postValue. The returned Job lets the caller cancel the load.
     */
    fun querySubscribe(seatId: Long): Job = flow {
        loadingEvent(true)
        val result = ApiLocator.get(OrderApi::class.java).querySubscribe(seatId)
        loadingEvent(false)
        emit(result)
    }
        .checkCode()
        .conversionResult()
        .onEach {
            _subscribeList.postValue(it)
        }
        .handleThrowable { loadingEvent(false) }
        .launchIn(requireLifecycleScope())

    private val status = MutableStateFlow(false)
    /**
     * Both ends stay -1 until queryStoreWorkStatusAndTimesByForce first succeeds.
     */
    private val times = MutableStateFlow((-1L to -1L))

    fun storeStatus(): StateFlow<Boolean> = status
    fun storeTimes(): StateFlow<Pair<Long, Long>> = times

    /**
     * On each emission of the store flow, which is wrapped by pageEvent and swipeRefreshEvent, the
     * open flag is written to status and then start and stop are written to times.
     */
    fun queryStoreWorkStatusAndTimesByForce(): Job = swipeRefreshEvent(pageEvent(store.queryStoreStatusAndTimesAsFlow(true)))
        .onEach {
            status.emit(it.status)
            times.emit(it.start to it.stop)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

}
