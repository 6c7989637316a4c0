/*
 * Shows one page of the table board as a four-column grid and, in change-table mode, moves an
 * order to a tapped seat. The host creates it through newInstance, which puts the page type and
 * the mode in the arguments, then pushes each new list through updateData, which rebuilds the
 * adapter. A successful change (code 200) closes the host activity.
 */
package com.belnevan.ihk.ihkbusiness.fragment.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.activity.ChangeTableActivity
import com.belnevan.ihk.ihkbusiness.adapter.HomeTableListAdapter
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.bean.TABLE_SEAT
import com.belnevan.ihk.ihkbusiness.bean.TableListBean
import com.belnevan.ihk.ihkbusiness.databinding.FragmentHomeTabBinding
import com.belnevan.ihk.ihkbusiness.util.DataTypeChange
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * One page of the table board (all tables, or free ones only): zone headers and tables from a
 * [TableListBean]. In change-table mode a tap on a table moves the order being changed there.
 */
class HomeTabFragmentHolder : Fragment() {
    private lateinit var binding: FragmentHomeTabBinding
    /**
     * Read lazily from the arguments newInstance sets; requireArguments throws if the fragment was
     * created without them.
     */
    private val type by lazy { requireArguments().getInt(KEY_TYPE) }
    private val changeTable by lazy { requireArguments().getBoolean(KEY_CHANGE_TABLE) }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_CHANGE_TABLE = "changeTable"

        fun newInstance(type: Int, changeTable: Boolean) = HomeTabFragmentHolder().apply {
            arguments = bundleOf(KEY_TYPE to type, KEY_CHANGE_TABLE to changeTable)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeTabBinding.inflate(inflater, container, false)
        // Pull-to-refresh asks the host to reload only when it is a ChangeTableActivity; the
        // spinner is cleared again in updateData.
        binding.mSwipeRevealLayout.setOnRefreshListener { (activity as? ChangeTableActivity)?.requestData() }
        return binding.root
    }

    fun updateData(data: TableListBean) {
        // Data that arrives before onCreateView has inflated the layout is dropped, not kept for
        // later.
        if (!::binding.isInitialized) return
        binding.mSwipeRevealLayout.isRefreshing = false
        val tables = DataTypeChange().TableListBean2TableBean(data).toMutableList()
        val adapter = HomeTableListAdapter(type, context, tables)
        adapter.setOnTableClickListener(object : HomeTableListAdapter.onTableClickListener {
            override fun onTableClick(position: Int) {
                val table = adapter.dataList[position]
                // Taps do nothing outside change-table mode, and nothing on entries whose type is
                // not TABLE_SEAT.
                if (changeTable && table.type == TABLE_SEAT) changeTo(table.id)
            }
        })
        binding.RecyclerTable.layoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View type 0 items span all four columns, others one: view type 0 then six others
                // fills a row, then rows of four and two.
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 0) 4 else 1
            }
        }
        binding.RecyclerTable.adapter = adapter
    }

    private fun changeTo(seatId: Int) {
        NetWorkRequest.RequestChangeTable(AppInlet.changeTable_orderId, seatId, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity?.runOnUiThread { Toast.makeText(activity, R.string.wangluoyichang, Toast.LENGTH_SHORT).show() }
            }

            override fun onResponse(call: Call, response: Response) {
                // response.use closes the response once the body is read; a missing or non-JSON
                // body lands in the catch and gives null, which takes the error path below.
                val obj = try { JSONObject(response.use { it.body?.string() }) } catch (e: Exception) { null }
                if (obj?.optInt("code") == 200) activity?.runOnUiThread { activity?.finish() }
                else activity?.runOnUiThread {
                    val message = obj?.optString("message")
                    // The server's message is shown when present; otherwise, as for a failed
                    // parse, the generic network-error text.
                    if (message.isNullOrEmpty()) Toast.makeText(activity, R.string.wangluoyichang, Toast.LENGTH_SHORT).show()
                    else Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
