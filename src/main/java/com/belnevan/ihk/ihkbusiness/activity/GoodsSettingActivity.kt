/*
 * Shows the store's goods, grouped by type, in a list where the user can select goods and either
 * delete them or, in edit model 4, hand them back to the caller as JSON. requestData asks
 * GoodsManageViewModel to query all goods. The queryAllGoodsLiveData observer wraps the result in
 * dataList, checks the preselected ids and posts message 0 to mHandler, which builds or refreshes
 * the adapter, recounts the total and resets selectedList. Typing in the search field posts
 * message 1, which fills searchListData for the inner SearchAdapter. Selection changes arrive as
 * EventBus events, and setLoading keeps reload requests from overlapping.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.core.weidget.view.TopNavigationView
import com.belnevan.ihk.goods.ui.goodsSettings.SearchGoods
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.adapter.GoodsSettingAdapter
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.EventBean
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.viewmodel.GoodsManageViewModel
import com.belnevan.ihk.sdk.Events
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.weidget.dialog.ConfirmInformationDialog
import com.belnevan.ihk.store.model.Goods
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.load

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements onSubBtnClickListener so the title bar's sub button, set up by showSubBtn, switches
 * edit mode through onSubBtnClick.
 */
class GoodsSettingActivity : BaseActivity(), BaseActivity.onSubBtnClickListener {


    lateinit var goods_list: RecyclerView
    lateinit var GoodsSetting_bottomlayout: View
    lateinit var GoodsSetting_bottomAllNum: TextView
    lateinit var GoodsSetting_bottomDelete: TextView
    lateinit var GoodsSetting_selectAll: TextView
    lateinit var GoodsSetting_bottomSelectedNum: TextView

    /**
     * Flipped only by onSubBtnClick; it decides whether the bottom bar is shown and is passed on
     * to the adapter's setEditing.
     */
    var isEditing = false

    /**
     * Ids of the selected goods as Int, compared against Goods.id when results are returned; its
     * size is what GoodsSetting_bottomSelectedNum shows.
     */
    var selectedList: MutableList<Int> = ArrayList()

    /**
     * Recomputed on each message 0 without the group at index 0; for example, groups of sizes 5, 3
     * and 4 give 3 + 4 = 7.
     */
    var dishAll = 0//菜品总数

    lateinit var context: Context

    lateinit var SearchList: RecyclerView
    /**
     * Set on every text change; an empty keyword hides the search list and reloads instead of
     * filtering.
     */
    var searchKeyWord: String = ""
    lateinit var GoodsSearch_et: TextView
    /**
     * Reloads the goods whenever the SearchGoods screen returns, whatever its result.
     */
    private val searchLauncher = registerForActivityResult(SearchGoods()){
        requestData(0)
    }

    lateinit var listAdapter: GoodsSettingAdapter

    /**
     * Assigned only in the queryAllGoodsLiveData observer, so mHandler messages that read it need
     * the first query result to have arrived.
     */
    lateinit var dataList: NetResponse<List<GoodsType>>//本地菜品清单

    private val viewModel: GoodsManageViewModel by viewModels()

    lateinit var searchAdapter: SearchAdapter
    lateinit var searchListData: ArrayList<Goods>

    /**
     * Serializes all list and search updates onto the main looper; the text watcher posts to it
     * only on user input, after onCreate has assigned it.
     */
    lateinit var mHandler: Handler
    lateinit var searchDataList: NetResponse<List<GoodsType>>

    lateinit var topNavigationView: TopNavigationView


    override fun initLayoutId(): Int {
        return R.layout.activity_goods_setting
    }

    override fun setTitle(): String {
        return resources.getString(R.string.shangpinguanli)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        viewModel.initialize()
        // Read from the "key_edit_modle" extra, defaulting to 1; the value 4 relabels the bottom
        // button, hides the total count and starts edit mode once the adapter exists.
        editModel = intent?.extras?.getInt("key_edit_modle", 1) ?: 1

        showSubBtn(resources.getString(R.string.bianji), this)
        goods_list = findViewById(R.id.goods_list)
        GoodsSetting_bottomlayout = findViewById(R.id.GoodsSetting_bottomlayout)
        GoodsSetting_selectAll = findViewById(R.id.GoodsSetting_selectAll)
        GoodsSetting_bottomSelectedNum = findViewById(R.id.GoodsSetting_bottomSelectedNum)
        GoodsSetting_bottomAllNum = findViewById(R.id.GoodsSetting_bottomAllNum)
        GoodsSetting_bottomDelete = findViewById(R.id.GoodsSetting_bottomDelete)
        topNavigationView = findViewById(R.id.widget_top_navigation)
        if (editModel == 4) {
            GoodsSetting_bottomDelete.text = getString(R.string.wancheng)
            GoodsSetting_bottomAllNum.visibility = View.GONE
            topNavigationView.setCenterText(getString(R.string.tinajiashangpin))
            // Deferred with post so the style change runs from the view's queue after onCreate
            // returns, not in the middle of setup.
            topNavigationView.post {
                topNavigationView.toggleContentStyle(0)
            }
        } else {
            GoodsSetting_bottomDelete.text = getString(R.string.shanchu)
            GoodsSetting_bottomAllNum.visibility = View.VISIBLE
        }

        GoodsSearch_et = findViewById(R.id.GoodsSearch_et)
        SearchList = findViewById(R.id.SearchList)


        goods_list.layoutManager = LinearLayoutManager(context)
        SearchList.layoutManager = LinearLayoutManager(context)
        searchAdapter = SearchAdapter()
        SearchList.adapter = searchAdapter

        // Registration lets onEvent receive EventBean events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        GoodsSearch_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The first two branches both post message 1, so any non-empty text re-filters; for
            // example, typing "ab" filters twice. Clearing the field hides the results and
            // reloads.
            override fun afterTextChanged(s: Editable?) {
                searchKeyWord = s.toString()
                if (s.toString() != "" && s != null && s.length == 1) {
                    mHandler.sendEmptyMessage(1)
                } else if (s.toString() != "") {
                    mHandler.sendEmptyMessage(1)
                } else {
                    SearchList.visibility = View.GONE
                    requestData(0)
                }
            }

        })

        GoodsSearch_et.setOnClickListener {
            searchLauncher.launch()
        }
        // onCreate runs on the main thread, so myLooper() returns the main looper here.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    dishAll = 0

                    // On the first message listAdapter is still uninitialized, so the access
                    // throws and the catch builds the adapter; later messages go through
                    // callRefresh.
                    try {
                        listAdapter.callRefresh(dataList)
                        LOG.e("11111111111111111")
                    } catch (e: Exception) {
                        listAdapter = GoodsSettingAdapter(this@GoodsSettingActivity, context, dataList, editModel)
                        goods_list.adapter = listAdapter
                        // In edit model 4 edit mode is switched on only after the adapter is
                        // attached, so setEditing in onSubBtnClick reaches the new adapter.
                        if (editModel == 4) {
                            goods_list.post {
                                onSubBtnClick()
                            }
                        }
                        LOG.e("2222222222222222")
                    }

                    // The group at index 0 is left out of the total here and of both search
                    // filters below.
                    for (i in dataList.result.indices) {
                        if (i != 0) {
                            val bean = dataList.result[i]
                            if (bean.goodsList != null) {
                                dishAll += bean.goodsList!!.size
                            }
                        }
                    }
                    // Shown after the selected count, for example "3" followed by "/7".
                    GoodsSetting_bottomAllNum.text = "/$dishAll"
                    // Every reload resets the selection to the preselected ids, matching the
                    // check states set by the observer.
                    selectedList.clear()
                    selectedList.addAll(ids.distinct().map(Long::toInt))
                    GoodsSetting_bottomSelectedNum.text = selectedList.size.toString()

                    // When results are on screen they are rebuilt from the reloaded data, so
                    // sell-status changes show up without retyping.
                    if (SearchList.visibility == View.VISIBLE) {
                        searchListData.clear()
                        for (i in dataList.result.indices) {
                            if (i != 0) {
                                val bean = dataList.result[i]
                                try {
                                    bean.goodsList?.forEach {
                                        // A case-sensitive substring match: "ice" matches "Rice"
                                        // but not "ICE".
                                        if (it.goodsName.contains(searchKeyWord)) {
                                            searchListData.add(it)
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        searchAdapter.notifyDataSetChanged()
                    }
                } else if (msg.what == 1) {
                    searchListData.clear()
                    for (i in dataList.result.indices) {
                        if (i != 0) {
                            val bean = dataList.result[i]
                            try {
                                bean.goodsList?.forEach {
                                    if (it.goodsName.contains(searchKeyWord)) {
                                        searchListData.add(it)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    SearchList.visibility = View.VISIBLE
                    searchAdapter.notifyDataSetChanged()
                }
                // Runs for both messages, releasing the guard in requestData so the next reload is
                // accepted.
                setLoading(false)
                stopProgress()
            }
        }

        requestData(0)

        GoodsSetting_bottomDelete.setOnClickListener {
            val del: ArrayList<Int> = arrayListOf()
            // distinct() drops repeats, since ids and ADD_SELECT_DISH events can both add the
            // same id.
            del.addAll(selectedList.distinct())
            // Edit model 4 collects every Goods whose id is selected, from all groups including
            // index 0, returns them as JSON under "KEY_GOODS" with RESULT_OK, and skips deletion.
            // With nothing selected, neither branch acts.
            if (editModel == 4 && del.isNotEmpty()) {
                var data = ArrayList<Goods>()
                dataList.result.forEach {
                    // Groups with a null list are skipped instead of stopping the loop.
                    if (it == null || it.goodsList == null) return@forEach
                    data.addAll(it.goodsList!!.filter { goods ->
                        del.contains(
                            goods.id
                        )
                    })
                }
                val intent = Intent()
                intent.putExtra("KEY_GOODS", Gson().toJson(data))
                setResult(Activity.RESULT_OK, intent)
                finish()
                return@setOnClickListener
            }
            // The confirmation dialog opens only when something is selected and no request is
            // running.
            if (del.isNotEmpty() && !isLoading()) {
                ConfirmInformationDialog(object : ConfirmInformationDialog.OnProvider {
                    override fun onProvider(): ConfirmInformationDialog.DialogReveal = ConfirmInformationDialog.DialogReveal(
                        this@GoodsSettingActivity,
                        getString(R.string.querenshanchugaishangpin)
                    )

                    override fun onLeftAction(dialog: Dialog, view: View) {
                        dialog.dismiss()
                    }

                    // The loading flag is held across the delete; a null callback value reloads
                    // the list, while any other value leaves it as it is.
                    override fun onRightAction(dialog: Dialog, view: View) {
                        dialog.dismiss()
                        setLoading(true)
                        viewModel.onDelete(del) {
                            setLoading(false)
                            if (it == null) {
                                requestData(0)
                            }
                        }
                    }
                }, this).show()
            }
        }
        searchListData = ArrayList<Goods>()

        // The right image and the right text both switch edit mode and differ only in the style
        // passed to toggleContentStyle.
        topNavigationView.setOnRightImageClickListener {
            onSubBtnClick()
            topNavigationView.toggleContentStyle(1)
        }

        topNavigationView.setOnRightTextClickListener {
            onSubBtnClick()
            topNavigationView.toggleContentStyle(2)
        }

        topNavigationView.setOnLeftClickListener {
            finish()
        }

        // Each query result replaces dataList, wrapping the list with a fixed 200 code; a null
        // result becomes an empty list.
        viewModel.queryAllGoodsLiveData.observe(this) {
            dataList = NetResponse(200, 0, "", it.orEmpty(), true, 0L)
            // The "ids" extra is a JSON list of longs. It is appended on every emission, so ids
            // can repeat across reloads.
            intent.let { intent ->
                if (intent.hasExtra("ids")) {
                    ids.addAll(Gson().fromJson<List<Long>>(
                        intent.extras!!.getString("ids"),
                        object : TypeToken<List<Long>>() {}.type
                    ))
                }
            }
            // toggleCheckStatus runs once for each goods whose id is preselected, across all
            // groups with a list.
            dataList.result.filter { it.goodsList != null }.flatMap { type -> type.goodsList!! }
                .forEach {
                    if (ids.contains(
                            it.id.toLong())
                    ) {
                        it.toggleCheckStatus()
                    }
                }
            // The handler clears this again on message 0 and re-adds the distinct ids.
            selectedList.addAll(ids.map(Long::toInt))
            selectedList
            mHandler.sendEmptyMessage(0)
        }
        // observeForever is not tied to the lifecycle, so onDestroy must remove goodsListObserver.
        LiveEventBus.get<Unit>("GOODS_LIST").observeForever(goodsListObserver)
        viewModel.providerThrowableEvent().observe(this) {
            onPrompt(it.message)
        }
        // Progress follows the view model's loading events, apart from the calls made directly in
        // requestData and mHandler.
        viewModel.provideLoadingEvent().observe(this) {
            if (it) {
                startProgress()
            } else {
                stopProgress()
            }
        }
    }

    /**
     * Default when the extra is missing; onCreate overwrites it before any view depends on it.
     */
    var editModel = 1

    /**
     * Preselected goods ids, which decide the initial checks and selection on each reload.
     */
    private val ids = ArrayList<Long>()

    /**
     * Any post on the "GOODS_LIST" channel triggers a reload.
     */
    private val goodsListObserver = Observer<Unit> {
        requestData(0)
    }

    /**
     * The type argument is only logged. A request that comes in while another is loading is
     * dropped, so a refresh event that arrives during a query is lost. The model comes from
     * "KEY_GOODS_MODEL", default 2; model 0 also hides the search bar.
     */
    internal fun requestData(type: Int) {
        if (isLoading()) return
        setLoading(true)
        LOG.e("发起请求$type")
        startProgress()
        val model = intent.getIntExtra("KEY_GOODS_MODEL", 2)
        viewModel.queryAllGoods(model)
        if (model == 0) {
            findViewById<ViewGroup>(R.id.rl_search).visibility = View.GONE
        }
    }

    /**
     * Leaving edit mode clears the selection and resets the counter to 0. When the adapter does
     * not exist yet, setEditing throws and is only logged.
     */
    override fun onSubBtnClick() {
        if (!isEditing) {
            setSubBtnText(resources.getString(R.string.wancheng))
            setSubBtnColor(Color.parseColor("#EE1C22"))
            GoodsSetting_bottomlayout.visibility = View.VISIBLE
            isEditing = true

        } else {
            setSubBtnText(getString(R.string.bianji))
            setSubBtnColor(Color.parseColor("#333333"))
            GoodsSetting_bottomlayout.visibility = View.GONE
            isEditing = false
            selectedList.clear()
            GoodsSetting_bottomSelectedNum.text = 0.toString()
        }
        try {
            listAdapter.setEditing(isEditing)
        } catch (e: Exception) {
            LOG.e("报错点--1")
        }
    }

    /**
     * Delivered on the main thread, so the selection and views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(events: EventBean) {
        when (val type = events.type) {
            Events.REFRESH_DISH_LIST -> {
                //刷新列表
                LOG.e("REFRESH_DISH_LIST")
                requestData(0)
            }
            Events.ADD_SELECT_DISH -> {//添加
                LOG.e("选中：" + events.id)
                // No duplicate check is made, so the same id can be counted twice.
                selectedList.add(events.id)
                GoodsSetting_bottomSelectedNum.text = selectedList.size.toString()
            }
            Events.DELETE_SELECT_DISH -> {//移除
                LOG.e("取消选中：" + events.id)
                // remove drops only the first match; for example, [7, 7] becomes [7].
                selectedList.remove(events.id)
                GoodsSetting_bottomSelectedNum.text = selectedList.size.toString()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Each code takes the current OFFSET and then increments it: OFFSET 10 gives
         * CODE_ADD_GOODS 10, CODE_ADD_COMBO 11 and leaves OFFSET at 12.
         */
        val CODE_ADD_GOODS = Constant.OFFSET.also { Constant.OFFSET++ }
        val CODE_ADD_COMBO = Constant.OFFSET.also { Constant.OFFSET++ }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LiveEventBus.get<Unit>("GOODS_LIST").removeObserver(goodsListObserver)
    }


    /**
     * The two conditions cannot both hold, since RESULT_OK is -1 and the first condition needs
     * 200, so at most one reload is requested.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            requestData(0)
        }
        if (RESULT_OK == resultCode) {
            requestData(0)
        }

    }

    /**
     * Reads searchListData directly; mHandler calls notifyDataSetChanged after it changes that
     * list.
     */
    inner class SearchAdapter() : RecyclerView.Adapter<SearchAdapter.SearchAdapterViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapterViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_goodssetting_inner, parent, false)
            return SearchAdapterViewHolder(view)
        }

        override fun getItemCount(): Int {
            return searchListData.size
        }

        inner class SearchAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var menusetting_check_layout: RelativeLayout = itemView.findViewById(R.id.menusetting_check_layout)
            var menusetting_btn_drag: ImageView = itemView.findViewById(R.id.iv_handle)
            var menusetting_check: ImageView = itemView.findViewById(R.id.iv_state)

            var userinfo_btn1: ImageView = itemView.findViewById(R.id.userinfo_btn1)

            var menusetting_SwitchLayout: LinearLayout = itemView.findViewById(R.id.menusetting_SwitchLayout)
            var menusetting_inner_name: TextView = itemView.findViewById(R.id.menusetting_inner_name)
            var menusetting_inner_price: TextView = itemView.findViewById(R.id.menusetting_inner_price)
            var menusetting_SwitchText: TextView = itemView.findViewById(R.id.menusetting_SwitchText)
            var menusetting_inner_img: ImageView = itemView.findViewById(R.id.menusetting_inner_img)
        }


        /**
         * The row reuses the layout of the main list's goods items and is tagged with the goods
         * id.
         */
        override fun onBindViewHolder(holder: SearchAdapterViewHolder, position: Int) {
            holder.menusetting_inner_name.text = searchListData[position].goodsName
            holder.menusetting_inner_price.text = "￥ " + CalcUtils.double2String(searchListData[position].goodsPrice)
            val imgSrc = searchListData[position].goodsImg
            holder.itemView.tag = searchListData[position].id
            holder.apply {
                // An image value of "xxx" clears the image instead of loading it.
                if (imgSrc != "xxx") {
                    menusetting_inner_img.load(searchListData[position].goodsImg)
                } else {
                    menusetting_inner_img.setImageDrawable(null)
                }
            }

            // Search rows show only the sell switch; the drag handle and check box are hidden.
            holder.menusetting_SwitchLayout.visibility = View.VISIBLE
            holder.menusetting_btn_drag.visibility = View.GONE
            holder.menusetting_check_layout.visibility = View.GONE

            // sellStatus 1 selects the opened switch image and any other value the closed one; the
            // label text is the same in both cases.
            if (searchListData[position].sellStatus == 1) {
                holder.userinfo_btn1.setImageResource(R.mipmap.bg_btn_opend)
                holder.menusetting_SwitchText.text = context.resources.getString(R.string.yishouqing)
            } else {
                holder.userinfo_btn1.setImageResource(R.mipmap.bg_btn_closed)
                holder.menusetting_SwitchText.text = context.resources.getString(R.string.yishouqing)
            }

            // The click flips the status: 0 sends 1 and any other value sends 0. The work runs in
            // the lifecycleScope of whatever activity is on top, and success posts
            // REFRESH_DISH_LIST, which reloads this list through onEvent.
            holder.menusetting_SwitchLayout.setOnClickListener() {
                searchListData[position].let { goods1 ->


                    if (goods1.sellStatus == 0) {
                        (ActivityUtils.getTopActivity() as? AppCompatActivity)?.lifecycleScope?.launch {
                            // The cast is unchecked and yields null when the top activity is not
                            // an OnDialogAction, in which case every dialog call is skipped.
                            val dialog = ActivityUtils.getTopActivity() as? OnDialogAction<String, Unit>
                            try {
                                dialog?.onShow()
                                val response =
                                    ApiLocator.get(StoreApi::class.java).updateGoods(goods1.id.toLong(), 1).await()
                                if (response.code == 200) {
                                    EventBus.getDefault()
                                        .post(EventBean(0, "", Events.REFRESH_DISH_LIST))
                                    holder.userinfo_btn1.setImageResource(R.mipmap.bg_btn_opend)
                                    holder.menusetting_SwitchText.text =
                                        context.resources.getString(R.string.yishouqing)
                                } else {
                                    dialog?.onPrompt(response.message)
                                }
                                dialog?.onCancel()
                            } catch (e: Exception) {
                                dialog?.onCancel()
                                dialog?.onPrompt(context.getString(R.string.zishangpinyishouqing_taocanwufaxiugai))
                            }
                        }
                    } else {
                        (ActivityUtils.getTopActivity() as? AppCompatActivity)?.lifecycleScope?.launch {
                            val dialog = ActivityUtils.getTopActivity() as? OnDialogAction<String, Unit>
                            try {
                                dialog?.onShow()
                                val response =
                                    ApiLocator.get(StoreApi::class.java).updateGoods(goods1.id.toLong(), 0).await()
                                if (response.code == 200) {
                                    EventBus.getDefault()
                                        .post(EventBean(0, "", Events.REFRESH_DISH_LIST))
                                    holder.userinfo_btn1.setImageResource(R.mipmap.bg_btn_closed)
                                    holder.menusetting_SwitchText.text =
                                        context.resources.getString(R.string.yishouqing)
                                } else {
                                    dialog?.onPrompt(response.message)
                                }
                                dialog?.onCancel()
                            } catch (e: Exception) {
                                dialog?.onCancel()
                                dialog?.onPrompt(context.getString(R.string.zishangpinyishouqing_taocanwufaxiugai))
                            }

                        }
                    }
                }
            }
        }

    }

}
