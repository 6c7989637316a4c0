/*
 * Shows a screen for picking a new table. onCreate reuses or adds a HomeTabFragmentHolder in
 * fl_container, creates a Handler on the current looper, then requests table data. The OkHttp
 * callback parses the body with Gson into TableListBean, stores it in tableList and sends message
 * 0. The Handler then hands tableList to the fragment on the looper thread. onDestroy drops
 * pending messages.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.WrappBaseActivity
import com.belnevan.ihk.ihkbusiness.bean.TableListBean
import com.belnevan.ihk.ihkbusiness.databinding.ActivityChangetableBinding
import com.belnevan.ihk.ihkbusiness.fragment.holder.HomeTabFragmentHolder
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.sdk.util.LOG
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ChangeTableActivity : WrappBaseActivity<ActivityChangetableBinding>(){

    lateinit var tabAdapter: TabAdapter
    lateinit var home_viewpage: ViewPager
    lateinit var home_tab: TabLayout
    lateinit var tableList: TableListBean

    override fun setTitle(): String {
        return resources.getString(R.string.qingxuanzegenghuandezhuowei)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_changetable
    }

    override fun injectViewBinding(): ActivityChangetableBinding {
        return ActivityChangetableBinding.inflate(layoutInflater)
    }

    override fun topBar() {
    }

    lateinit var mHandler: Handler


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager already holds the holder, so it is reused; a new
        // holder for page 0 is added only when the container is empty.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container) as? HomeTabFragmentHolder
            ?: HomeTabFragmentHolder.newInstance(0, true).also {
                supportFragmentManager.beginTransaction().add(R.id.fl_container, it).commitAllowingStateLoss()
            }

        // Message 0 carries no payload: the handler reads the tableList field, so that field must
        // be assigned before the message is sent.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Skipping destroyed activities keeps a late response from updating a fragment
                // whose screen is gone.
                if (msg.what == 0 && !isDestroyed) {
                    fragment.updateData(tableList)
                }

            }
        }

        // This runs only after mHandler is assigned, because the response callback sends through
        // it and would otherwise hit an uninitialized lateinit.
        requestData();


    }

    fun requestData() {
        NetWorkRequest.RequestTableForHome(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestTableForHome onFailure")
            }

            override fun onResponse(call: Call, response: Response) {
                val string = response.body?.string()
                LOG.e("首页座位图answer:$string")
                // A malformed body yields null here and takes the same error path as an
                // unsuccessful HTTP status.
                val data: TableListBean? = try {
                    Gson().fromJson(string, object : TypeToken<TableListBean>() {}.type)
                } catch (e: JsonParseException) {
                    null
                }
                if (!response.isSuccessful || data == null) {
                    LOG.e("RequestTableForHome onResponse error")
                    return
                }
                // Written on the OkHttp thread just before posting, so the handler sees this
                // value.
                tableList = data
                mHandler.sendEmptyMessage(0)

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every queued message stops a pending message 0 from reaching the fragment after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
    }


    inner  class TabAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm
    ) {
        var fragments: MutableList<HomeTabFragmentHolder> = mutableListOf()
        var titleTab: MutableList<String> = mutableListOf<String>()

        init {
            titleTab.add(resources.getString(R.string.quanbu))
            titleTab.add(resources.getString(R.string.kongzhuo))
        }

        /**
         * Each call appends a new holder and returns the one at position. If positions 0 and 1 are
         * requested once each in that order, the list holds one holder per page.
         */
        override fun getItem(position: Int): Fragment {
            fragments.add(HomeTabFragmentHolder.newInstance(position, true))
            return fragments[position]
        }

        override fun getCount(): Int {
            return titleTab.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleTab[position]
        }

        /**
         * Pushes the same data to every holder created so far by getItem.
         */
        fun setTableData(data: TableListBean) {
            var length =  fragments.size
            var i = 0
            while (i < length) {
                fragments[i].updateData(data)
                ++i
            }
        }
    }

}
