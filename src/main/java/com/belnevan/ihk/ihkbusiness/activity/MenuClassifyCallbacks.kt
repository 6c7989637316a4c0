package com.belnevan.ihk.ihkbusiness.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.networkbean.GoodsClassfiy
import com.belnevan.ihk.ihkbusiness.bean.networkbean.MenuTypeBean
import com.belnevan.ihk.ihkbusiness.ui.store.classify.OnCheckEditListener
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.view.DialogAddMenuClassify
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.weidget.dialog.ConfirmInformationDialog
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** The categories as loaded; the list is rebuilt on the main thread. */
class InitNetWorkDataCallback(private val activity: MenuClassifySettingActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) = LOG.e("getMenuType onFailure")

    override fun onResponse(call: Call, response: Response) {
        val bean = Gson().fromJson(response.body?.string(), MenuTypeBean::class.java)
        activity.runOnUiThread {
            activity.menuType = bean
            activity.mHandler.sendEmptyMessage(0)
        }
    }
}

/** The list's edit state and check marks (checkList, index for index with menuType.result). */
class CheckEditListener(private val activity: MenuClassifySettingActivity) : OnCheckEditListener {
    override fun isEditing() = activity.isEditing

    override fun datas(): List<GoodsClassfiy> = activity.menuType.result

    override fun checked(position: Int) = activity.checkList[position]

    override fun toggle(position: Int) {
        activity.checkList[position] = !activity.checkList[position]
        activity.checkedNum += if (activity.checkList[position]) 1 else -1
        activity.menusetting_bottomSelectedNum.text = activity.checkedNum.toString()
    }
}

/** A category's name tapped while editing: it is renamed in the name dialog (answered in onActivityResult, 998). */
class ClassifyHandler(private val activity: MenuClassifySettingActivity) : (Int, GoodsClassfiy) -> Unit {
    override fun invoke(position: Int, item: GoodsClassfiy) {
        activity.editNamePosition = position
        activity.startActivityForResult(Intent(activity, DialogAddMenuClassify::class.java).putExtra("name", item.typeName), 998)
    }
}

/** Deleting the checked categories asks first. */
suspend fun MenuClassifyDeleteBlock(activity: MenuClassifySettingActivity) {
    activity.confirmDialog.show()
}

/** "Delete this category?": confirmed, the checked categories are deleted and the list reloads. */
class ConfirmDialogProvider(private val activity: MenuClassifySettingActivity) : ConfirmInformationDialog.OnProvider {
    override fun onProvider() = ConfirmInformationDialog.DialogReveal(activity, activity.getString(R.string.shifoushanchugaifenlei))

    override fun onLeftAction(dialog: Dialog, view: View) = dialog.dismiss()

    override fun onRightAction(dialog: Dialog, view: View) {
        dialog.dismiss()
        val ids = activity.menuType.result.filterIndexed { index, _ -> activity.checkList[index] }.map { it.id }
        NetWorkRequest.RequestMenuClassify(ids, object : Callback {
            override fun onFailure(call: Call, e: IOException) = LOG.e("RequestMenuClassify onFailure")

            override fun onResponse(call: Call, response: Response) {
                LOG.e("RequestMenuClassify answer:${response.body?.string()}")
                activity.initNetWorkData()
            }
        })
    }
}

/** The categories' new order and names were sent; the answer is only logged. */
class OnEditCallback : Callback {
    override fun onFailure(call: Call, e: IOException) = LOG.e("MenuTypeSort onFailure")

    override fun onResponse(call: Call, response: Response) = LOG.e("MenuTypeSort answer:${response.body?.string()}")
}
