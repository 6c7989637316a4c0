package com.belnevan.ihk.ihkbusiness.activity

import com.belnevan.ihk.ihkbusiness.bean.EventBean
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.view.DialogTips
import com.belnevan.ihk.sdk.Events
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.IOException

/** The table's answer: on success the table lists reload and the screen closes with result 200, else its message shows. */
class EditTableCallback(private val activity: TableInfoActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread { activity.onPrompt(e.message) }
    }

    override fun onResponse(call: Call, response: Response) {
        val answer = JSONObject(response.body?.string() ?: "{}")
        activity.runOnUiThread {
            if (answer.optInt("code") == 200) {
                EventBus.getDefault().post(EventBean(0, "", Events.REFRESH_TABLE_SETTING))
                activity.setResult(200)
                activity.finish()
            } else {
                activity.onPrompt(answer.optString("message"))
            }
        }
    }
}

/** The delete button asks first. */
class DeleteTableBlock(private val activity: TableInfoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.showDeleteDialog()
}

/** The answer to "remove this table?": confirmed (0), the tables are deleted. */
class DeleteTableListener(
    private val ids: List<Int>,
    private val dialog: DialogTips,
    private val activity: TableInfoActivity,
) : DialogTips.onButtonClickListener {
    override fun onButtonClicked(type: Int) {
        dialog.dismiss()
        if (type == 0) NetWorkRequest.RequestDeleteTable(ids, EditTableCallback(activity))
    }
}
