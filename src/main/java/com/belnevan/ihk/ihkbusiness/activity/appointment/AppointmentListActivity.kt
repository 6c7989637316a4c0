/*
 * Loads the bookings for one table over the network and shows them in a RecyclerView, or shows an
 * empty layout when there are none. onCreate reads the table id and flags from the intent and
 * wires the add button to open the editor. It then starts the first load and registers a sticky
 * observer on "order_synchronous", which onDestroy removes. requestData and requestDataNow parse
 * the JSON answer off the main thread, store it in dataList and build a new adapter on the UI
 * thread. Each row picks its action label by comparing the current time with the booking's start
 * and end, and a tap hands the row to the activity's confirm dialog.
 */
package com.belnevan.ihk.ihkbusiness.activity.appointment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.WrappBaseActivity
import com.belnevan.ihk.ihkbusiness.bean.BookedListBean
import com.belnevan.ihk.ihkbusiness.bean.BookedListBeanResult
import com.belnevan.ihk.ihkbusiness.databinding.ActivityAppoiListBinding
import com.belnevan.ihk.ihkbusiness.databinding.ItemAppointListBinding
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.sdk.ui.BaseAdapter
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class AppointmentListActivity : WrappBaseActivity<ActivityAppoiListBinding>() {


    lateinit var mFloatingButton: FloatingActionButton
    lateinit var mAppoiList: RecyclerView
    lateinit var AppoiEmptyLayout: LinearLayout
    /**
     * Read from the "checkSingle" extra, defaulting to false, and passed on to the adapter and to
     * each view holder it creates.
     */
    var checkSingle = false

    var fabShowing = true
    var list_dy: Int = 0

    /**
     * Stays -1 when the "tableId" extra is absent. Requests send tableid.toInt(), which keeps only
     * the low 32 bits of the Long.
     */
    var tableid: Long = -1

    /**
     * Assigned only after a response with code 200 has been parsed, always before the UI block
     * that reads it. Reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataList: BookedListBean

    /**
     * Replaced with a new instance on every successful load instead of being refilled.
     */
    lateinit var mAppoiAdatper: AppoiAdapter

    override fun setTitle(): String = resources.getString(R.string.yuyuexiangqing)
    override fun initLayoutId(): Int = R.layout.activity_appoi_list
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFloatingButton = findViewById(R.id.mFloatingButton)
        mAppoiList = findViewById(R.id.mAppoiList)
        AppoiEmptyLayout = findViewById(R.id.AppoiEmptyLayout)

        mAppoiList.layoutManager = LinearLayoutManager(this)

        checkSingle = intent.getBooleanExtra("checkSingle", false)
        tableid = intent.getLongExtra("tableId", -1)
        // The table name from this activity's own intent ("tableName") is forwarded under
        // "table_name", together with tableid. Request code 100 is the one onActivityResult
        // checks.
        mFloatingButton.setOnClickListener {
            val intent: Intent = Intent(this, EditAppointmentActivity::class.java)
            intent.putExtra("table_name", this.intent.getStringExtra("tableName"))
            intent.putExtra("table_id", tableid)
            startActivityForResult(intent, 100)
        }
        requestData()
        mFloatingButton.visibility = View.VISIBLE

        // Sticky delivers a value posted before registration at once. "Forever" is not tied to the
        // lifecycle, so the observer must be removed by hand in onDestroy.
        LiveEventBus.get<String>("order_synchronous").observeStickyForever(synchronousObserver)
    }

    /**
     * Lazy keeps one instance, so onDestroy removes the same object that onCreate registered.
     */
    private val synchronousObserver by lazy { SynchronousObserver(this) }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("order_synchronous").removeObserver(this.synchronousObserver)
    }

    /**
     * 预约列表
     */
    fun requestData() {
        // OkHttp calls back on a background thread, so views are touched only inside
        // runOnUiThread. onFailure only logs, and the screen keeps whatever it showed before.
        NetWorkRequest.RequestBookedList(tableid.toInt(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestBookedList onFailure")
            }

            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once, so this string feeds both the JSON check and the
                // Gson parse below.
                val json = response.body?.string()

                LOG.e("预约列表：$json")
                // Any exception while parsing, for example a body that is not JSON, yields null,
                // and the callback returns without changing the UI.
                val codeObject = parseBookedList(json) ?: return
                // optInt gives 0 when "code" is missing or not numeric, so such answers are
                // skipped like any other code that isn't 200.
                val Code = codeObject.optInt("code")
                if (Code == 200) {
                    val gson = Gson()
                    dataList = gson.fromJson(
                        json, object : TypeToken<BookedListBean>() {}.type
                    )
                    runOnUiThread {
                        // For example, three results produce three rows in a new adapter. An empty
                        // result hides the list and shows the empty layout instead.
                        if (dataList.result.isNotEmpty()) {
                            AppoiEmptyLayout.visibility = View.GONE
                            mAppoiList.visibility = View.VISIBLE

                            mAppoiAdatper = createAppoiAdapter()
                            mAppoiAdatper.addAll(dataList.result)
                            mAppoiList.adapter = mAppoiAdatper
                        } else {
                            AppoiEmptyLayout.visibility = View.VISIBLE
                            mAppoiList.visibility = View.GONE
                        }

                    }
                }
            }
        })
    }

    /**
     * The adapter's block gets the row item, an action code and a prompt. Only the item and the
     * prompt are used here: the prompt becomes the dialog message, and the item goes into
     * CreateAppoiAdapterCallback.
     */
    private fun createAppoiAdapter() = AppoiAdapter(checkSingle) { item, index, content ->
        confirmRevokeDialog.onShow(
            supportFragmentManager,
            getString(R.string.tishi),
            content,
            null,
            null,
            null,
            null,
            null,
            CreateAppoiAdapterCallback(item, this),
            null
        )
    }


    /** The booked list's answer as JSON, or null (logged) when it can't be read. */
    private fun parseBookedList(json: String?): JSONObject? = try {
        JSONObject(json)
    } catch (e: Exception) {
        LOG.e("RequestBookedList parse error")
        null
    }

    /**
     * A single dialog instance, created on first use and shared by every row's action button.
     */
    val confirmRevokeDialog: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment()
    }

    /**
     * Sends the same request as requestData but parses into a local value before replacing
     * dataList. When the result is empty, it only makes the empty layout visible and does not
     * change the list's visibility.
     */
    @Throws(Exception::class)
    fun requestDataNow() {
        NetWorkRequest.RequestBookedList(tableid.toInt(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestBookedList onFailure")
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.body?.string()

                LOG.e("当前 预约列表：$json")
                val codeObject = parseBookedList(json) ?: return
                val Code = codeObject.optInt("code")
                if (Code == 200) {
                    val gson = Gson()
                    val tempDataList = gson.fromJson<BookedListBean>(
                        json, object : TypeToken<BookedListBean>() {}.type
                    )
                    mutableListOf(tempDataList.result)
                    dataList = tempDataList
                    runOnUiThread {
                        if (dataList.result.isNotEmpty()) {
                            AppoiEmptyLayout.visibility = View.GONE
                            mAppoiList.visibility = View.VISIBLE
                            mAppoiAdatper = createAppoiAdapter()
                            mAppoiAdatper.addAll(dataList.result)
                            mAppoiList.adapter = mAppoiAdatper
                        } else {
                            AppoiEmptyLayout.visibility = View.VISIBLE
                        }

                    }
                }
            }
        })
    }


    /**
     * Reloads only when the editor started with code 100 returns result code 200. Any other
     * result, such as RESULT_CANCELED (0), leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            requestData()
        }
    }


    /**
     * Nested, so it holds no reference to the activity; block is its only way back.
     */
    class AppoiAdapter(
        private val checkSingle: Boolean,
        val block: (BookedListBeanResult, Int, String) -> Unit
    ) :
        BaseAdapter<ItemAppointListBinding, BookedListBeanResult, AppoiAdapter.AppoiViewHolder>() {

        class AppoiViewHolder(
            private val binding: ItemAppointListBinding,
            private val checkSingle: Boolean
        ) :
            BaseAdapter.BaseViewHolder<ItemAppointListBinding, BookedListBeanResult>(binding) {
            var Appoi_name: TextView = itemView.findViewById(R.id.Appoi_name)
            var Appoi_phone: TextView = itemView.findViewById(R.id.Appoi_phone)
            var Appoi_people: TextView = itemView.findViewById(R.id.Appoi_people)
            var Appoi_bookdate: TextView = itemView.findViewById(R.id.Appoi_bookdate)
            var Appoi_time: TextView = itemView.findViewById(R.id.Appoi_time)
            var Appoi_keepTime: TextView = itemView.findViewById(R.id.Appoi_keepTime)
            var Appoi_tableNo: TextView = itemView.findViewById(R.id.Appoi_tableNo)
            var Appoi_delete: TextView = itemView.findViewById(R.id.Appoi_delete)
            /**
             * Fills the text fields; subPersons is turned into a string by joining it to "". The
             * booking window is shown as "start-end", both formatted as times only.
             */
            override fun bind(item: BookedListBeanResult?) {
                item ?: return
                val resources = itemView.resources

                Appoi_name.text = item.subName
                Appoi_phone.text = item.subPhone
                Appoi_people.text = "" + item.subPersons
                Appoi_tableNo.text = item.subSeatName
                Appoi_bookdate.text = PhoneUtil.getDateToString(item.subTime)
                Appoi_time.text = PhoneUtil.getDateToStringOnlyTime(item.subTime)
                Appoi_keepTime.text =
                    "${PhoneUtil.getDateToStringOnlyTime(item.subStartTime)}-${PhoneUtil.getDateToStringOnlyTime(item.subEndTime)}"

            }

            /**
             * Kept apart from bind so the click block can be passed in. Called from
             * onBindViewHolder for every position.
             */
            fun binding(item: BookedListBeanResult?, block: (BookedListBeanResult, Int, String) -> Unit) {

                item ?: return
                val resources = itemView.resources

                // The clock is read when the row is bound, so a visible row keeps its label until
                // it is bound again.
                val currentTimeMillis = System.currentTimeMillis()
                // Both tests are strict. With start 1000, end 2000: now 999 gives code 2, now 2001
                // gives code 3, and now 1000, 1500 or 2000 all fall to the else branch with code
                // 1.
                when {
                    currentTimeMillis < item.subStartTime -> {
                        // 开始时间 大于 当前时间 为未到时间
                        Appoi_delete.text = resources.getString(R.string.chexiaoyuyue)
                        // A new listener is set on each bind, so a recycled holder never keeps its
                        // previous item.
                        Appoi_delete.setOnClickListener {
                            block.invoke(item, 2, resources.getString(R.string.shifouyaoquxiaodangqianyuyue))
                        }
                    }
                    currentTimeMillis > item.subEndTime -> {
                        //已超时已取消
                        Appoi_delete.text = resources.getString(R.string.yuyuechaoshiyiquxiao)
                        Appoi_delete.setOnClickListener {
                            block.invoke(item, 3, resources.getString(R.string.shifouyaojiesudangqianyuyue))
                        }
                    }
                    else -> {
                        //已预约未使用
                        Appoi_delete.text = resources.getString(R.string.wanchengyuyue)
                        Appoi_delete.setOnClickListener {
                            block.invoke(item, 1, resources.getString(R.string.shifouyaowanchengdangqianyuyue))
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: AppoiViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Runs after the base binding and attaches this position's item and the adapter's
            // block to the action button.
            holder.binding(getItem(position), block)
        }

        override fun getViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            viewType: Int
        ): AppoiViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            return AppoiViewHolder(
                ItemAppointListBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), checkSingle
            )
        }
    }

    /**
     * Supplies the base class with this screen's binding, while onCreate still looks up its views
     * with findViewById.
     */
    override fun injectViewBinding(): ActivityAppoiListBinding {
        return ActivityAppoiListBinding.inflate(layoutInflater)

    }
}
