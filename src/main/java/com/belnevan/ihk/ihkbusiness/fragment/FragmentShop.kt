/*
 * Shows a shop open/closed toggle button and buttons that launch the shop's setting screens. On
 * every resume, or through callRefreshData, it asks the server whether the shop is open and
 * whether now is within working time, and stores the answers in isopen and isWorkTime. Tapping the
 * toggle updates the button and isopen first, then sends RequestOpen. RequestOpen puts the button
 * back through showOpenState if that request fails. Closing needs a confirmation dialog, and
 * opening is allowed only while isWorkTime is true.
 */
package com.belnevan.ihk.ihkbusiness.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.activity.CouponManagerActivity
import com.belnevan.ihk.ihkbusiness.activity.FeeManagerActivity
import com.belnevan.ihk.ihkbusiness.activity.GoodsSettingActivity
import com.belnevan.ihk.ihkbusiness.activity.MenuClassifySettingActivity
import com.belnevan.ihk.ihkbusiness.activity.OpenTimeSettingActivity
import com.belnevan.ihk.ihkbusiness.activity.table.TableSettingActivity
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.databinding.FragmentShopBinding
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.ihkbusiness.view.DialogTips
import com.belnevan.ihk.sdk.util.LOG
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import org.json.JSONObject

@Deprecated(
    message = "二期需求整合",
    replaceWith = ReplaceWith("com.belnevan.ihk.ihkbusiness.ui.store.store.ShopFragment")
) class FragmentShop : Fragment() {

    private lateinit var binding: FragmentShopBinding
    /**
     * Mirrors what the toggle button shows. It is set by the status fetch, by the click handler
     * and by the rollback in showOpenState.
     */
    var isopen = false
    /**
     * Stays false until the first status response arrives, so a tap to open before then only shows
     * the toast.
     */
    var isWorkTime = false
    /**
     * Assigned only on the opening path, before the delayed message 0 is posted, so the handler
     * never reaches it uninitialised through that path.
     */
    lateinit var tips: DialogTips
    lateinit var tipsClose: DialogTips
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper.
     */
    var mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0)
                tips.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates with the fragment's own layoutInflater and does not attach to container.
        binding = FragmentShopBinding.inflate(layoutInflater)
        val view = binding.root

        binding.btnOpenShop.setOnClickListener {
            // Closing path: only a type-0 button click turns the shop off, and every click
            // dismisses the dialog.
            if (isopen) {
                tipsClose = DialogTips(context!!)
                tipsClose.setOnButtonClickListener(object : DialogTips.onButtonClickListener {
                    override fun onButtonClicked(type: Int) {
                        // The button and isopen change before the request is sent, and RequestOpen
                        // restores them if the server refuses.
                        if (type == 0) {
                            binding.btnOpenShop.text = resources.getString(R.string.kaishiyingye)
                            binding.btnOpenShop.background = resources.getDrawable(R.drawable.bg_closebusiness)
                            isopen = false
                            RequestOpen(isopen)
                        }
                        tipsClose.dismiss()
                    }
                })
                tipsClose.setText(resources.getString(R.string.qingwenshifoujieshujinri), "")
                tipsClose.setBtnText(
                    resources.getString(R.string.quxiao),
                    resources.getString(R.string.jieshu)
                )
                tipsClose.show()

            } else {
                // Opening depends on the working-time flag from the last status fetch, not on a
                // local clock.
                if (isWorkTime) {
                    binding.btnOpenShop.text = resources.getString(R.string.yingyezhong)
                    binding.btnOpenShop.background = resources.getDrawable(R.drawable.bg_openbusiness)
                    isopen = true
                    tips = DialogTips(context!!)
                    tips.hideBtn()
                    tips.setText(resources.getString(R.string.yikaishijinrideyingye), "")
                    tips.show()
                    // If this request fails, showOpenState(false) puts the button back to closed
                    // while the tips dialog may still be showing.
                    RequestOpen(isopen)
                    // message 0 dismisses the tips dialog
                    mHandler.sendEmptyMessageDelayed(0, 1500);
                } else
                    Toast.makeText(context, resources.getString(R.string.toast_buzaiyingyeshijian), Toast.LENGTH_SHORT)
                        .show()

            }
        }

        binding.btnShopMenuClassifySetting.setOnClickListener {
            val intent = Intent(context, MenuClassifySettingActivity::class.java)
            // The activity is started only while the fragment is attached to a context.
            if (null != context)
                context!!.startActivity(intent)
        }
        binding.btnGoodsSetting.setOnClickListener {
            val intent = Intent(context, GoodsSettingActivity::class.java)
            if (null != context)
                context!!.startActivity(intent)

        }
        binding.btnShopMenuTableSetting.setOnClickListener {
            val intent = Intent(context, TableSettingActivity::class.java)
            if (null != context)
                context!!.startActivity(intent)

        }
        binding.btnCouponManager.setOnClickListener {
            val intent = Intent(context, CouponManagerActivity::class.java)
            if (null != context)
                context!!.startActivity(intent)

        }
        binding.btnFeeManager.setOnClickListener {
            val intent = Intent(context, FeeManagerActivity::class.java)
            if (null != context)
                context!!.startActivity(intent)

        }
        binding.btnShopRunTimeSetting.setOnClickListener {
            val intent = Intent(context, OpenTimeSettingActivity::class.java)
            if (null != context)
                context!!.startActivity(intent)
        }
        return view
    }

    fun RequestShopIsOpen() {
        // The host activity must be a BaseActivity, otherwise this cast throws.
        NetWorkRequest.RequestShopisOpen(object : OkCallBack(activity as BaseActivity) {
            override fun onSuccess(json: String) {
                LOG.e("店铺是否营业：$json")
                // Every UI change below is posted with runOnUiThread, and it is skipped when the
                // fragment has no activity.
                val obj = JSONObject(json)

                // Only code 200 counts as success; any other code shows the server's message field
                // as a toast.
                if (obj.getInt("code") == 200) {
                    activity?.runOnUiThread {
                        val jsonObject = obj.getJSONObject("result")
                        val storeIsWork = jsonObject.getBoolean("storeIsWork")
                        // Example: storeIsWork true sets the open look and isopen = true, so the
                        // next tap offers to close the shop.
                        if (storeIsWork) {
                            binding.btnOpenShop.text = resources.getString(R.string.yingyezhong)
                            binding.btnOpenShop.background = resources.getDrawable(R.drawable.bg_openbusiness)
                            isopen = true
                        } else {
                            binding.btnOpenShop.text = resources.getString(R.string.kaishiyingye)
                            binding.btnOpenShop.background = resources.getDrawable(R.drawable.bg_closebusiness)
                            isopen = false
                        }

                        val jsonObject1 = jsonObject.getJSONObject("storeInfo")
                        // A missing or non-boolean isWorkTime falls back to false, which blocks
                        // opening; a missing storeInfo object is not covered by this try.
                        try {
                            isWorkTime = jsonObject1.getBoolean("isWorkTime")
                        } catch (e: Exception) {
                            isWorkTime = false
                        }
                    }

                } else {
                    activity?.runOnUiThread {
                        Toast.makeText(context, obj.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Network failures are ignored, so the button keeps whatever state it had.
            override fun onFailure(msg: String) {}
        })
    }

    /**
     * true asks the server to open the shop, false to close it; if the request fails or the server
     * rejects it, the button goes back to the previous state.
     */
    fun RequestOpen(isOpen: Boolean) {
        NetWorkRequest.RequestShopOpen(isOpen, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Example: RequestOpen(false) failing calls showOpenState(true), which puts the
                // button back to open. The view check skips the update once the fragment's view is
                // gone.
                activity?.runOnUiThread { if (view != null) showOpenState(!isOpen) }
            }

            override fun onResponse(call: Call, response: Response) {
                val jsonStr = response.body?.string()
                LOG.e("修改店铺营业状态：$jsonStr")
                val obj = JSONObject(jsonStr)
                // optInt returns 0 when code is absent, so a response without a code is also
                // rolled back.
                if (obj.optInt("code") != 200)
                    activity?.runOnUiThread { if (view != null) showOpenState(!isOpen) }
            }
        })
    }

    /**
     * Keeps text, background and isopen in step. Call it only on the main thread while binding is
     * valid.
     */
    private fun showOpenState(open: Boolean) {
        binding.btnOpenShop.text = resources.getString(if (open) R.string.yingyezhong else R.string.kaishiyingye)
        binding.btnOpenShop.background = resources.getDrawable(if (open) R.drawable.bg_openbusiness else R.drawable.bg_closebusiness)
        isopen = open
    }

    /**
     * Lets other code refresh the status the same way onResume does.
     */
    fun callRefreshData(){
        RequestShopIsOpen()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume means the button and isWorkTime reflect the server again
        // after returning from a settings screen.
        RequestShopIsOpen()
    }
}
