/*
 * Shows the store's menu categories in a reorderable list and lets the user add, rename, select,
 * delete and reorder them. initNetWorkData asks the server for the categories, and mHandler, on
 * the main thread, then fills the header views, resets checkList and builds a fresh
 * ClassifiesAdapter from menuType.result. Entry 0 of that list is shown on its own as the default
 * category, so counts, select-all and drag swaps use indices from 1 onward. The edit icon toggles
 * edit mode, and leaving that mode sends the whole list, in its current order, back through
 * MenuTypeSort; adds and renames reload the list from the server.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.goods.ui.editCategory.EditCategory
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.networkbean.MenuTypeBean
import com.belnevan.ihk.ihkbusiness.ui.store.classify.ClassifiesAdapter
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.weidget.dialog.ConfirmInformationDialog

import java.io.IOException
import java.util.Collections

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Implementing onSubBtnClickListener lets the top-bar sub button, labelled with the "done" string,
 * call onSubBtnClick, which toggles edit mode just as the edit icon does.
 */
class MenuClassifySettingActivity : BaseActivity(), BaseActivity.onSubBtnClickListener {
    /**
     * EditCategory is launched with null input; a true result means a category was saved, so the
     * list is fetched again instead of being patched locally.
     */
    private val editCategoryLauncher = registerForActivityResult(EditCategory()) {
        if (it) {
            initNetWorkData()
        }
    }

    lateinit var menuAdapter: ClassifiesAdapter
    lateinit var menusetting_list: RecyclerView
    lateinit var menusetting_add_btn: RelativeLayout
    lateinit var menusetting_bottomlayout: RelativeLayout
    lateinit var menusetting_bottomSelectedNum: TextView
    lateinit var menusetting_bottomAllNum: TextView
    lateinit var menusetting_bottomDelete: TextView
    lateinit var menusetting_default_btn: RelativeLayout
    lateinit var menusetting_default: TextView
    lateinit var menusetting_selectAll: TextView
    lateinit var mItemTouchHelper: ItemTouchHelper

    /**
     * Read by onEdit to pick which way to toggle; it starts false, so the first toggle enters edit
     * mode.
     */
    var isEditing = false
    /**
     * editTypeName writes to menuType.result at this index, so it must hold a valid index before a
     * 998 result arrives.
     */
    var editNamePosition = -1

    /**
     * Because apply returns its receiver, the Int kept is the offset before the increment; it is
     * computed once, when the companion is first used, and onActivityResult compares request codes
     * against it.
     */
    companion object {
        // 取当前全局偏移量作为请求码，并将偏移量加一
        val CODE_ADD_CLASSIFY = Constant.OFFSET.apply { ++Constant.OFFSET }


    }

    /**
     * Read by the handler, select-all, drag swaps and edits; it must be assigned before message 0
     * is handled.
     */
    lateinit var menuType: MenuTypeBean


    override fun initLayoutId(): Int {
        return R.layout.activity_menusetting2
    }

    /**
     * The base class shows the sub button, and hiding it right away means it appears only once
     * onEdit enters edit mode.
     */
    override fun showSubBtn(text: String, mSubBtnClickListener: BaseActivity.onSubBtnClickListener) {
        super.showSubBtn(text, mSubBtnClickListener)
        getTopBar_subBtn()?.visibility = View.GONE
    }

    /**
     * The dialog is built on first access, not when the activity is created.
     */
    val confirmDialog by lazy {
        ConfirmInformationDialog(ConfirmDialogProvider(this), this)
    }

    lateinit var context: Context
    lateinit var mHandler: Handler
    /**
     * Kept parallel to menuType.result: checkList[i] true means result[i] is selected, and drag
     * swaps move both lists together.
     */
    lateinit var checkList: MutableList<Boolean>
    var checkedNum = 0

    lateinit var ivEdit: ImageView

    override fun setTitle(): String {
        return resources.getString(R.string.fenleiguanli)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ivEdit = findViewById(R.id.iv_edit)
        // Until the handler has built menuAdapter, menuType may be unset, so taps on the icon
        // before the first load are ignored.
        ivEdit.setOnClickListener { if (::menuAdapter.isInitialized) onSubBtnClick() }
        context = this
        showSubBtn(resources.getString(R.string.wancheng), this)
        menusetting_list = findViewById(R.id.menusetting_list)
        menusetting_add_btn = findViewById(R.id.menusetting_add_btn)
        menusetting_add_btn.setOnClickListener {
            editCategoryLauncher.launch(null)
        }

        menusetting_bottomlayout = findViewById(R.id.menusetting_bottomlayout)
        menusetting_bottomSelectedNum = findViewById(R.id.menusetting_bottomSelectedNum)
        menusetting_bottomAllNum = findViewById(R.id.menusetting_bottomAllNum)
        menusetting_bottomDelete = findViewById(R.id.menusetting_bottomDelete)
        menusetting_default_btn = findViewById(R.id.menusetting_default_btn)
        menusetting_default = findViewById(R.id.menusetting_default)
        menusetting_selectAll = findViewById(R.id.menusetting_selectAll)

        checkList = ArrayList()


        menusetting_list.layoutManager = LinearLayoutManager(context)
        // The helper is also handed to each new adapter, since long-press dragging is disabled and
        // drags must be started through it.
        mItemTouchHelper = ItemTouchHelper(MyItemTouchHelper())
        mItemTouchHelper.attachToRecyclerView(menusetting_list)

        initNetWorkData()


        // onCreate runs on the main thread, so myLooper is the main looper and the view updates
        // below happen on the UI thread.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Message 0 means fresh data is in menuType; any other message only stops the
                // progress indicator.
                if (msg.what == 0) {

                    try {

                        // The count leaves out the default entry, so a result of 5 categories
                        // shows "/4".
                        menusetting_bottomAllNum.text = ("/" + (menuType.result.size - 1))
                        checkedNum = 0
                        menusetting_bottomSelectedNum.text = checkedNum.toString()
                        menusetting_default.text = menuType.result[0].typeName

                        checkList.clear()
                        for (classfiy in menuType.result) {
                            checkList.add(false)
                        }

                        // A new adapter is built on every load, so rows and selections from the
                        // previous load are dropped.
                        menuAdapter = ClassifiesAdapter(
                             mItemTouchHelper,
                            CheckEditListener(this@MenuClassifySettingActivity),
                            ClassifyHandler(this@MenuClassifySettingActivity)
                        )
                        menusetting_list.adapter = menuAdapter
                        menuAdapter.add(menuType.result)
                    } catch (e: Exception) {
                        // For example, an empty result makes result[0] throw, and the user sees
                        // this toast instead of a crash.
                        toast("数据错误")
                    }

                }

                stopProgress()
            }
        }

        menusetting_selectAll.setOnClickListener {
            // Starting at 1 keeps the default category unselectable; with 5 categories, indices 1
            // to 4 are checked and checkedNum becomes 4.
            for (i in 1 until menuType.result.size) {
                checkList[i] = true
            }
            checkedNum = menuType.result.size - 1
            menusetting_bottomSelectedNum.text = checkedNum.toString()
            menuAdapter.notifyDataSetChanged()
        }

        menusetting_bottomDelete.setOnClickListener {
            // With nothing selected, the tap does nothing.
            if (checkedNum <= 0) {
                return@setOnClickListener
            }
            // lifecycleScope cancels the delete work if the activity is destroyed.
            lifecycleScope.launch {
                MenuClassifyDeleteBlock(this@MenuClassifySettingActivity)
            }
        }

    }

    fun initNetWorkData() {

        // The reply goes to InitNetWorkDataCallback, which holds this activity; the list is
        // rebuilt only when mHandler receives message 0.
        NetWorkRequest.getMenuType(InitNetWorkDataCallback(this))


    }

    override fun onSubBtnClick() {
        onEdit()
    }

    private fun onEdit(

    ) {
        // Entering edit mode shows the add button and the bottom bar, and clears every selection
        // so the counts start at zero.
        if (!isEditing) {
            ivEdit.visibility = View.GONE
            getTopBar_subBtn()?.visibility = View.VISIBLE
            getTopBar_subBtn()?.text = (resources.getString(R.string.wancheng))
            menusetting_add_btn.visibility = View.VISIBLE
            menusetting_bottomlayout.visibility = View.VISIBLE
            isEditing = true
            checkedNum = 0
            menusetting_bottomSelectedNum.setText(checkedNum.toString())
            checkList.clear()
            for (classfiy in menuType.result)
                checkList.add(false)
        } else {
            ivEdit.visibility = View.VISIBLE
            getTopBar_subBtn()?.visibility = View.GONE
            menusetting_add_btn.visibility = View.GONE
            menusetting_bottomlayout.visibility = View.GONE
            isEditing = false
            NetWorkRequest.MenuTypeSort(
                Gson().toJson(menuType.result),
                OnEditCallback()
            )

        }
        // A full rebind is needed because each row's look depends on isEditing and checkList.
        menuAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches treat only result code 200 as success; any other code leaves the list
        // unchanged.
        if (requestCode == CODE_ADD_CLASSIFY) {
            if (resultCode == 200) {
                initNetWorkData()
            }
        } else if (requestCode == 998) {
            // Request 998 carries the new name in the "name" extra, and it is applied to the entry
            // at editNamePosition.
            if (resultCode == 200) {
                val name = data?.getStringExtra("name")
                LOG.e("修改后：$name")
                editTypeName(name)
            }
        }
    }

    private fun editTypeName(name: String?) {

        menuType.result[editNamePosition].typeName = name.toString()
        // A rename is saved by sending the entire list, not just the one entry; on failure the
        // change is only logged and the local list keeps the new name.
        NetWorkRequest.MenuTypeSort(
            Gson().toJson(menuType.result),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LOG.e("MenuTypeSort onFailure")
                }

                override fun onResponse(call: Call, response: Response) {
                    // string() reads the body in full and closes it, and only then is the list
                    // reloaded from the server.
                    response.body?.string()
                    initNetWorkData()
                }

            })
    }


    internal fun toast(msg: String) {
        val toast = Toast(this)
        //加载toast布局
        val root = findViewById<ViewGroup>(android.R.id.content)
        // Passing the content root gives the inflated view its layout params, while attachToRoot
        // false keeps it out of the activity's own layout.
        val toastRoot = layoutInflater.inflate(R.layout.view_toast, root, false)
        //初始化布局控件
        (toastRoot.findViewById<View>(R.id.tv_content) as TextView).text = msg
        //为toast设置布局
        toast.view = toastRoot
        //设置toast显示时长
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    inner class MyItemTouchHelper : ItemTouchHelper.Callback() {


        /**
         * The swipe flags are always 0, so this is never called.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            // This activity always uses a LinearLayoutManager, so in practice only up and down
            // drags are allowed.
            return if (recyclerView.layoutManager is GridLayoutManager) {
                makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN, 0)
            } else {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            //得到拖动ViewHolder的position
            val from = viewHolder.bindingAdapterPosition+1
            //得到目标ViewHolder的position
            val to = target.bindingAdapterPosition+1

            // Dragging row 0 onto row 1 swaps result[1] and result[2], and swapping checkList the
            // same way keeps each selection with its category.
            Collections.swap(menuType.result, from, to)
            Collections.swap(checkList, from, to)

            // Subtracting 1 turns the result indices back into adapter positions.
            menuAdapter.notifyItemMoved(from - 1, to - 1)

            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        /**
         * Runs when a drag ends; it resets the row's background and then rebinds every row to
         * match the new order.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.setBackgroundColor(getColor(R.color.white))
            try {
                // If the rebind throws, the stack trace is printed so the drag does not crash the
                // screen.
                menuAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        /**
         * Drags do not start on long press; code must call startDrag on mItemTouchHelper to begin
         * one.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }




    }



}
