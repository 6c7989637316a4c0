/*
 * Shows the store's table areas and their seats in a list and lets the user switch into an edit
 * mode to select tables for deletion, add areas, drag areas into a new order, and save or print QR
 * codes for checked seats. requestData asks the view model for store status and areas. The areas
 * result is wrapped in tableData, and message 0 on mHandler then rebuilds the adapter and drag
 * helper and recounts seats. Message 1 can follow it to reopen edit mode. Selection changes arrive
 * as EventBus events that update selectedList, and every completed area or table change reloads
 * the areas.
 */
package com.belnevan.ihk.ihkbusiness.activity.table

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.belvazo.merchant.common.util.QRCodeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.adapter.TableSettingAdapter
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.base.WrappBaseActivity
import com.belnevan.ihk.ihkbusiness.bean.EventBean
import com.belnevan.ihk.ihkbusiness.bean.Seat
import com.belnevan.ihk.ihkbusiness.bean.TableListBean
import com.belnevan.ihk.ihkbusiness.databinding.ActivityTablesettingBinding
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.sdk.Events
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.weidget.dialog.ConfirmInformationDialog
import com.belnevan.ihk.store.model.StoreWorkStatus
import com.belnevan.ihk.store.weidget.dialog.DialogEditTableArea
import java.util.Collections
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TableSettingActivity :
    WrappBaseActivity<ActivityTablesettingBinding>(),
    BaseActivity.onSubBtnClickListener {
    /**
     * Bottom bar that is visible only in edit mode; onSubBtnClick, requestData and handler message
     * 1 switch it on or off.
     */
    lateinit var tableSettingBottomLayout: RelativeLayout

    lateinit var emptyTipTv: TextView

    lateinit var bottomSelectAll: TextView
    lateinit var bottomSelectedNum: TextView

    /**
     * Shows "/" plus the total seat count, next to bottomSelectedNum, so together they read as
     * selected over total.
     */
    lateinit var bottomAllNum: TextView
    lateinit var bottomDelete: TextView

    lateinit var tableList: RecyclerView

    lateinit var layoutTableAdd: LinearLayout

    /**
     * When true, each rebuild in message 0 schedules message 1 after 300 ms, so the fresh list
     * reopens in edit mode instead of just ending the progress indicator.
     */
    var needKeepEdit: Boolean = false

    /**
     * Passed to tableAdapter.callEditing after every rebuild, so a rebuilt adapter keeps the
     * current mode.
     */
    var isEditing = false
    /**
     * Holds ids from ADD_SELECT_TABLE events. A repeated id is added again, and remove drops only
     * the first match, so the count shown is the number of entries.
     */
    var selectedList: MutableList<Int> = ArrayList()

    override fun injectViewBinding(): ActivityTablesettingBinding =
        ActivityTablesettingBinding.inflate(layoutInflater)

    override fun setTitle(): String =
        resources.getString(R.string.canzhuoguanli)

    override fun initLayoutId(): Int = R.layout.activity_tablesetting


    /**
     * Replaced as a whole on every areas result; click handlers check isInitialized because it is
     * unset until the first result arrives.
     */
    lateinit var tableData: TableListBean

    lateinit var tableAdapter: TableSettingAdapter

    val viewModel: TableViewModel by viewModels()

    val editTableAreaDialog by lazy { DialogEditTableArea(this) }

    val deleteTableConfirmDialog by lazy {
        ConfirmInformationDialog(DeleteTableConfirmProvider(this), this)
    }

    /**
     * Observers are bound to this activity's lifecycle. Completion codes for deleting, adding or
     * editing an area and for deleting tables all trigger a reload; other codes are ignored.
     */
    fun registerLiveData() {
        viewModel.queryStoreWorkStatus.observe(this, {
            storeWorkStatus = it
        })
        viewModel.getThrowableLiveData().observe(this, {
            onPrompt(it.second.message)
        })
        viewModel.getCompleteLiveData().observe(this, {
            if (it.first == TableViewModel.CODE_DELETE_TABLE_AREA) {
                queryTableArea()
            }

            if (it.first == TableViewModel.CODE_ADD_TABLE_AREA) {

                queryTableArea()
            }

            if (it.first == TableViewModel.CODE_EDIT_TABLE_AREA) {
                queryTableArea()
            }

            if (it.first == TableViewModel.CODE_DELETE_TABLES) {
                queryTableArea()
            }
        })

        viewModel.queryTableArea.observe(this, {
            // The area list is wrapped in a TableListBean with fixed values, and rendering is
            // handed to message 0 so the adapter is rebuilt by mHandler.
            tableData = TableListBean(200, "", it, true, 0)
            mHandler.sendEmptyMessage(0)
        })
    }


    /**
     * The view model is attached and observers are registered before the views are looked up. The
     * EventBus registration here is paired with unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attch(this)
        registerLiveData()
        showSubBtn(resources.getString(R.string.bianji), this)
        tableSettingBottomLayout = findViewById(R.id.TableSetting_bottomlayout)
        bottomSelectAll = findViewById(R.id.BottomSelectAll)
        bottomSelectedNum = findViewById(R.id.BottomSelectedNum)
        bottomAllNum = findViewById(R.id.BottomAllNum)
        bottomDelete = findViewById(R.id.tv_delete_tables)
        tableList = findViewById(R.id.table_list)
        layoutTableAdd = findViewById(R.id.layout_table_add)
        EventBus.getDefault().register(this)
        // With a LinearLayoutManager, MyItemTouchHelper takes its branch that allows only up and
        // down drags.
        tableList.layoutManager = LinearLayoutManager(this)
        // Created on the looper of the thread running onCreate; both message codes touch views and
        // the adapter.
        mHandler =
            object : Handler(checkNotNull(Looper.myLooper())) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        0 -> {
                            // Reset before the recount below, so reloads do not add to the old
                            // total.
                            tableAll = 0

                            val myItemTouchHelper: ItemTouchHelper.Callback =
                                MyItemTouchHelper()
                            val itemTouchHelper = ItemTouchHelper(myItemTouchHelper)
                            // Detaches the previous helper so that only one drag callback is
                            // attached to the list; without this, each reload would attach
                            // another.
                            currentItemTouchHelper?.attachToRecyclerView(null)
                            currentItemTouchHelper = itemTouchHelper
                            itemTouchHelper.attachToRecyclerView(tableList)
                            tableAdapter =
                                TableSettingAdapter(
                                    tableData,
                                    itemTouchHelper,
                                    this@TableSettingActivity,
                                    this@TableSettingActivity
                                )

                            tableAdapter.setOnItemTouchClick(
                                ItemTouchClickListener(
                                    this@TableSettingActivity
                                )
                            )
                            tableAdapter.setOnZoneNameClickListener(
                                ZoneNameClickListener(this@TableSettingActivity)
                            )
                            tableList.adapter = tableAdapter

                            // Areas whose seat lists are null count as zero. For example, seat
                            // lists of size 3, null and 2 give tableAll 5 and the text "/5".
                            for (i in tableData.result.indices)
                                tableAll += tableData.result[i].seatList?.size ?: 0


                            bottomAllNum.text = "/" + tableAll
                            if (needKeepEdit) {

                                mHandler.sendEmptyMessageDelayed(1, 300)
                            } else {
                                stopProgress()
                            }

                            tableAdapter.callEditing(isEditing)
                        }

                        // Repeats the edit-mode switch from onSubBtnClick, also shows the add-area
                        // row, and starts with an empty selection.
                        1 -> {
                            setSubBtnText(resources.getString(R.string.wancheng))
                            binding.widgetTopNavigation.setRightText(getString(R.string.wancheng))

                            setSubBtnColor(Color.parseColor("#EE1C22"))
                            tableSettingBottomLayout.visibility = View.VISIBLE
                            layoutTableAdd.visibility = View.VISIBLE
                            selectedList.clear()

                            bottomSelectedNum.text = selectedList.size.toString()

                            isEditing = true
                            tableAdapter.callEditing(isEditing)
                            stopProgress()
                        }
                        else -> {
                        }
                    }
                }
            }


        // Does nothing while no table is selected. Otherwise deletion runs in a coroutine on
        // lifecycleScope, which is cancelled when the activity is destroyed.
        bottomDelete.setOnClickListener {
            // 删除选中的桌台
            if (selectedList.size <= 0) {
            } else {
                lifecycleScope.launch {
                    deleteSelectedTablesAction(this@TableSettingActivity)
                }
            }

        }
        layoutTableAdd.setOnClickListener {
            //添加桌台
            val changeDialog = AddZoneDialog(this, "", -1, AddZoneDialogCallback(this))
            changeDialog.show()
        }

        // Collects the seats of every area and keeps those with checkedStatus. If write permission
        // is missing, it requests it with code 99 and makes no images on this tap; images are
        // generated only on a tap made while permission is granted.
        binding.tvDownloadQrcode.setOnClickListener {
            if (!::tableData.isInitialized) return@setOnClickListener
            val seatList = mutableListOf<Seat>()
            tableData.result.forEach {
                seatList += it.seatList.orEmpty()
            }
            seatList.filter { it.checkedStatus }.let { selectSeatList ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e("TAG", "开始获取授权")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        99
                    );
                } else {
                    Log.e("TAG", "已经获取了权限！")
                    generateBitmap(selectSeatList)
                }

            }
        }
        binding.widgetTopNavigation.setOnRightTextClickListener {
            onSubBtnClick()
        }

        BluetoothHelp.apply {
            permissionBluetooth(this@TableSettingActivity)
            regiestBluetoothReceiver(this@TableSettingActivity)
        }

        // The button stays disabled until a PrintSuccess event arrives, which blocks a second
        // print request while one is in progress.
        binding.printQrcode.setOnClickListener {
            if (!::tableData.isInitialized) return@setOnClickListener
            binding.printQrcode.isEnabled = false
            val seatList = mutableListOf<Seat>()
            tableData.result.forEach {
                seatList += it.seatList.orEmpty()
            }
            // Each checked seat is turned into a pair by convertPair, and the list is handed to
            // BluetoothHelp to print.
            seatList.filter { it.checkedStatus }.map {
                it.convertPair()
            }.let { selectSeatList ->
                BluetoothHelp.checkOrFindBluetooth(this, selectSeatList)
            }
        }

        // Any PrintSuccess value, true or false, re-enables the print button.
        LiveEventBus.get<Boolean>("PrintSuccess").observe(
            this
        ) {
            binding.printQrcode.isEnabled = true
        }
    }

    /**
     * Starts one coroutine per seat. The label and file name take the form area-seat, so area "A"
     * and seat "3" give "A-3". onCancel runs once the coroutines are launched, not when they
     * finish. An empty list just calls onShow and then onCancel.
     */
    private fun generateBitmap(selectSeats: List<Seat>) {
        onShow()
        selectSeats.forEach {
            lifecycleScope.launch {
                val bitmap = QRCodeUtils.drawQrcodeBitmap(
                    resources,
                    QRCodeUtils.obtainUrlContent(it.id, it.areaId), "${it.areaName}-${it.seatName}"
                )
                saveImg("${it.areaName}-${it.seatName}", bitmap)
            }
        }
        onCancel()
    }

    /**
     * Writes the bitmap to the album as JPEG at quality 100. A null path shows the failure prompt
     * and any other path shows success, once per seat.
     */
    private fun saveImg(fileName: String, bitmap: Bitmap) {

        val path =
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100, false)
        if (path != null) {
            onPrompt(resources.getString(R.string.toast_caozuochenggong))
        } else {
            onPrompt("保存图片失败，请稍后重试")
        }
    }

    /**
     * Toggles edit mode. Entering it clears the selection so the count reads 0. Leaving it hides
     * the bottom bar but keeps selectedList. Before the first adapter exists, only the flag
     * changes, and the next message 0 passes it on.
     */
    override fun onSubBtnClick() {
        if (!isEditing) {//点击编辑时，从编辑变完成
            setSubBtnText(resources.getString(R.string.wancheng))
            setSubBtnColor(Color.parseColor("#EE1C22"))
            binding.widgetTopNavigation.setRightText(getString(R.string.wancheng))
            tableSettingBottomLayout.visibility = View.VISIBLE


            selectedList.clear()

            bottomSelectedNum.text = selectedList.size.toString()

            isEditing = true
        } else {
            setSubBtnText(resources.getString(R.string.bianji))
            setSubBtnColor(Color.parseColor("#333333"))
            binding.widgetTopNavigation.setRightText(getString(R.string.bianji))
            tableSettingBottomLayout.visibility = View.GONE

            isEditing = false
        }
        if (::tableAdapter.isInitialized) tableAdapter.callEditing(isEditing)
    }

    var tableAll = 0

    /**
     * Runs on the main thread, so the count TextView can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(events: EventBean) {
        when (events.type) {
            Events.ADD_SELECT_TABLE -> {
                LOG.e("选中：" + events.id)
                selectedList.add(events.id)

                bottomSelectedNum.text = selectedList.size.toString()
            }
            Events.DELETE_SELECT_TABLE -> {
                LOG.e("取消选中：" + events.id)
                selectedList.remove(events.id)

                bottomSelectedNum.text = selectedList.size.toString()
            }
            // Another screen can ask for a reload; this also resets the page to non-edit mode
            // through requestData.
            Events.REFRESH_TABLE_SETTING -> {
                LOG.e("刷新table管理頁面")
                requestData()
            }
            else -> {
            }
        }
    }

    /**
     * Reloads on every resume, including returns from other screens, so the page always comes back
     * out of edit mode.
     */
    override fun onResume() {
        super.onResume()
        requestData()

    }


    /**
     * Shows progress until message 0 or 1 stops it. It resets the button to its edit label and
     * hides the bar, but selectedList is kept until edit mode is entered again.
     */
    fun requestData() {
        viewModel.queryStoreWorkStatus()
        queryTableArea()

        startProgress()
        setSubBtnText(resources.getString(R.string.bianji))
        setSubBtnColor(Color.parseColor("#333333"))
        binding.widgetTopNavigation.setRightText(getString(R.string.bianji))
        tableSettingBottomLayout.visibility = View.GONE

        isEditing = false
    }

    private fun queryTableArea() {
        viewModel.queryTableArea()
    }

    var storeWorkStatus: StoreWorkStatus? = null
    lateinit var mHandler: Handler
    private var currentItemTouchHelper: ItemTouchHelper? = null


    /**
     * For code 100, reload only when resultCode is 200; for code 110, reload whatever the result.
     * onResume runs afterwards and calls requestData as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.e("requestCode:" + requestCode + ",resultCode" + resultCode)

        if (requestCode == 100) {
            if (resultCode == 200) {
                //刷新页面
                requestData()
            }

        }
        if (requestCode == 110) {
            requestData()//刷新
        }
    }


    /**
     * Stops the progress indicator so it does not stay on screen while the activity is hidden.
     */
    override fun onStop() {
        super.onStop()
        stopProgress()

    }

    /**
     * Undoes the registrations made in onCreate: EventBus, and the Bluetooth receiver along with
     * its connection.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        BluetoothHelp.apply {
            unregister(this@TableSettingActivity)
            disConnect()
        }
    }

    /**
     * Allows dragging only, never swiping (swipe flags are 0), and dragging by long press is
     * turned off. A drag can start only through the helper instance that message 0 hands to the
     * adapter.
     */
    inner class MyItemTouchHelper : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val flags: Int
            if (recyclerView.layoutManager is GridLayoutManager) {
                flags = makeMovementFlags(
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            } else {
                flags = makeMovementFlags(
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP,
                    0
                )
            }
            return flags
        }

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // 数据下标比列表位置大1
            val fromPosition = viewHolder.bindingAdapterPosition + 1
            // Example: dragging row 0 onto row 1 swaps result[1] and result[2] and moves adapter
            // items 0 to 1; result[0] is never moved by a drag.
            val toPosition = target.bindingAdapterPosition + 1
            Collections.swap(tableData.result, fromPosition, toPosition)//交换数据
            tableAdapter.notifyItemMoved(
                fromPosition - 1,
                toPosition - 1
            )
            return true
        }


        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        /**
         * 列表位置移动结束时调用
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Runs each time a dragged item is released, even if it did not move, and sends the
            // ids of all areas in their current order, including result[0], to RequestTableSort.
            super.clearView(recyclerView, viewHolder)
            val idList: MutableList<Int> = ArrayList()
            for (i in tableData.result.indices) {
                idList.add(tableData.result[i].id)
            }
            NetWorkRequest.RequestTableSort(0, idList, TableSortCallback())
        }
    }
}
