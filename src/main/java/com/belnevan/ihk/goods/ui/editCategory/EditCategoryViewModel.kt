/*
 * Holds the state behind a form that creates or updates a goods category: a sale time window and a
 * list of repeat-day records, each kept in a MutableStateFlow. The UI writes them through the
 * timeInterval and repeat setters and reads them back as flows or plain values. edit then picks
 * add or update by whether an id is given. Both paths run checkParams, which validates the name
 * and reads the current window, then call GoodsApi and pass the result flow to process, which
 * collects it in the lifecycle scope.
 */
package com.belnevan.ihk.goods.ui.editCategory

import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.VModel
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EditCategoryViewModel : VModel() {

    /**
     * Starts with every record from RepeatRecord.allDatas(); the repeat setters replace the whole
     * list, and a null input becomes an empty list.
     */
    private val repeatRecords = MutableStateFlow(RepeatRecord.allDatas())

    fun timeInterval(): Pair<Long, Long> {
        val value = times.value
        if (value == null) {
            // Today's midnight up to one day later
            val start = Date().time.at(Point(0, 0, 0))
            return start to (start + 86400000L)
        }
        // Parses both stored strings with HH_MM_1; the !! makes a string that fails to parse throw
        // here.
        return HH_MM_1.parse(value.first)!!.time to HH_MM_1.parse(value.second)!!.time
    }

    /**
     * Stays null until a setter runs, which is what makes timeInterval() fall back to the one-day
     * window.
     */
    val times = MutableStateFlow<Pair<String, String>?>(null)

    /**
     * Emits only once a window has been set, skipping the initial null.
     */
    fun times() = times.filterNotNull()

    fun timeInterval(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        // The strings are built and stored inside a coroutine, so times changes after this call
        // returns, not during it.
        requireLifecycleScope().launch {
            val start = "${convertString(startHour)}:${convertString(startMinute)}"
            val end = "${convertString(endHour)}:${convertString(endMinute)}"
            timeInterval(start, end)
        }
    }

    fun timeInterval(start: String?, end: String?) {
        // A missing half gets its default, so calling this with (null, "18:00") stores "00:00" to
        // "18:00".
        times.value = (start ?: DEFAULT_START) to (end ?: DEFAULT_END)
    }

    // Single digits get a leading zero, longer values are cut to their first two characters
    private fun convertString(value: Int): String {
        // For example, 5 gives "05", 30 stays "30", and 123 gives "12".
        var result = value.toString()
        if (result.length != 2 && result.isNotEmpty()) {
            if (result.length == 1) {
                result = "0$result"
            } else {
                result = result.substring(0, 2)
            }
        }
        return result
    }

    fun repeat() = repeatRecords.map {
        val set = HashSet<Int>()
        val subDatas = ArrayList<RepeatRecord>()
        it.forEach {
            // HashSet.add returns false for a code already seen, so only the first record per code
            // is kept; codes 3, 1, 3 leave two records.
            if (set.add(it.code)) {
                subDatas.add(it)
            }
        }
        val datas = subDatas.sortedBy {
            it.position
        }
        // Seven distinct days, or none at all, are both shown as the single resource string rather
        // than a list.
        if (datas.size == 7 || datas.isEmpty()) {
            string(R.string.meiri)
        } else datas.joinToString(" ") {
            it.subContent
        }
    }

    /**
     * A null string skips the conversion and ends up as an empty list.
     */
    fun repeat(value: String?) = repeat(value?.let { with(RepeatRecord) { it.convert() } })

    fun repeat(value: List<RepeatRecord>?) {
        repeatRecords.value = value ?: emptyList()
    }

    private fun update(id: Long, typeName: String, clientVisible: Boolean) {
        process(checkParams(typeName).map { (name, start, end) ->
            val sellDays = sellDays() ?: ""
            loadingEvent(true)
            val result = ApiLocator.get(GoodsApi::class.java)
                .updateGoodsCategory(
                    id = id,
                    sellEndTime = end,
                    typeName = name,
                    sellStartTime = start,
                    sellDay = sellDays,
                    isShow = if (clientVisible) 0 else 1
                )
            loadingEvent(false)
            result
        })
    }

    /**
     * Nothing runs until this collects the flow in the lifecycle scope, and any exception thrown
     * upstream, including the LocalException from checkParams, reaches handleThrowable.
     */
    private fun process(result: Flow<NetResult<Any>>) = result.checkCode().throwable {
        FinishException.ok()
    }.handleThrowable().launchIn(requireLifecycleScope())

    private fun checkParams(typeName: String) = flow {
        // A blank name fails the flow before any network call starts.
        if (typeName.isBlank()) {
            throw LocalException(string(R.string.qingshurufenleimingcheng))
        }
        val saleInterval = times.value ?: (DEFAULT_START to DEFAULT_END)
        emit(Triple(typeName, saleInterval.first, saleInterval.second))
    }

    fun sellDayCodes() = repeatRecords.value.map { it.code }

    fun sellDays() = sellDayCodes().let {
        // Codes keep list order without removing duplicates, so codes 1 and 3 give "1,3"; an empty
        // list gives null, which update turns into "" but add passes on as null.
        if (it.isEmpty()) null else it.joinToString(",")
    }

    fun edit(id: Long?, typeName: String, clientVisible: Boolean) {
        if (id == null) {
            add(typeName, clientVisible)
        } else {
            update(id, typeName, clientVisible)
        }
    }

    private fun add(typeName: String, clientVisible: Boolean) {
        process(checkParams(typeName).map { (name, start, end) ->
            val sellDays = sellDays()
            loadingEvent(true)
            val result = ApiLocator.get(GoodsApi::class.java)
                .addGoodsCategory(
                    sellEndTime = end,
                    typeName = name,
                    sellStartTime = start,
                    sellDay = sellDays,
                    isShow = if (clientVisible) 0 else 1
                )
            loadingEvent(false)
            result
        })
    }

    companion object {
        const val DEFAULT_START = "00:00"

        const val DEFAULT_END = "24:00"
    }
}
