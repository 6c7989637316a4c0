/*
 * Searches a menu passed as JSON in the intent and keeps a local cart, also from the intent, whose
 * counts the adapter changes. Each typed change rebuilds the adapter from the matches. The bottom
 * bar shows the cart's total count and price. Leaving by back or the bottom bar returns the cart
 * as JSON with result code 1.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.ihkbusiness.adapter.DishSearchAdapter
import com.belnevan.ihk.ihkbusiness.bean.MenuData
import com.belnevan.ihk.ihkbusiness.bean.ShopMenuData
import com.belnevan.ihk.ihkbusiness.databinding.ActivityDishsearchBinding
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.view.RequestOrderCallback
import com.belnevan.ihk.view.ShopDetailBottom
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The menu searched by name (ShopDetailActivity / ShopDetailExtraActivity): "data" the menu, "addlist" the cart,
 * "takeway" whether it is a takeaway, "cacheKey" the table's cart on the server (dine-in: each change is sent).
 * Leaving (back or the bottom bar) hands the cart back as "data".
 */
class DishSearchActivity : AppCompatActivity(), DishSearchAdapter.HandleListener, ShopDetailBottom.onBottomClickListener {
    private lateinit var binding: ActivityDishsearchBinding
    private lateinit var menu: ShopMenuData
    private lateinit var addedList: MutableList<MenuData>
    /**
     * Defaults to takeaway when the extra is missing; it is only passed on to the adapter.
     */
    private var isTakeWay = true
    /**
     * An empty key is still sent with each dish request when the extra is missing.
     */
    private var cacheKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDishsearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras must be present and valid JSON, or the lateinit fields fail later.
        menu = Gson().fromJson(intent.getStringExtra("data"), ShopMenuData::class.java)
        addedList = Gson().fromJson(intent.getStringExtra("addlist"), object : TypeToken<MutableList<MenuData>>() {}.type)
        isTakeWay = intent.getBooleanExtra("takeway", true)
        cacheKey = intent.getStringExtra("cacheKey").orEmpty()

        binding.SearchList.layoutManager = LinearLayoutManager(this)
        binding.SearchEt.doAfterTextChanged { search(it.toString().trim()) }
        binding.BackBtn.setOnClickListener { onBackPressed() }
        binding.searchShopDetailBottomBar.setOnBottomClickListener(this)
        // An empty query matches nothing, so the list starts empty while the bottom bar already
        // shows the cart.
        search("")
        handleBottom()
    }

    /** The dishes whose name holds [text] (a recommended dish stands twice in the menu: once here). */
    private fun search(text: String) {
        // Case-insensitive substring match; distinctBy keeps the first entry per id.
        val found = menu.menuData.orEmpty().filter { text.isNotEmpty() && it.title.contains(text, true) }.distinctBy { it.id }
        val adapter = DishSearchAdapter(this, ShopMenuData(mutableListOf(), found.toMutableList(), mutableListOf()), this, isTakeWay)
        adapter.setHandlerListener(this)
        binding.SearchList.adapter = adapter
    }

    override fun RequestOrder(menuData: MenuData, num: Int) {
        OnHandler(menuData, num)
        // The local cart is updated before the request is sent, whatever the request's outcome.
        NetWorkRequest.RequestOrderDish(cacheKey, menuData.id, num, RequestOrderCallback())
    }

    /** [num] (+1 / -1) changes the dish's count in the cart. */
    override fun OnHandler(menuData: MenuData, num: Int) {
        // For example, with the dish at 2 in the cart and num = -1, count becomes 1 and a copy
        // with addNum 1 replaces the entry. A count of 0 or less drops the dish.
        val count = (addedList.firstOrNull { it.id == menuData.id }?.addNum ?: 0) + num
        addedList.removeAll { it.id == menuData.id }
        // Every menu entry with the same id gets the new count, so both copies of a recommended
        // dish stay in step.
        menu.menuData.orEmpty().filter { it.id == menuData.id }.forEach { it.addNum = count }
        if (count > 0) addedList.add(menuData.copy(addNum = count))
        handleBottom()
    }

    private fun handleBottom() {
        var price = 0.0
        // CalcUtils accumulates price × addNum for each entry.
        addedList.forEach { price = CalcUtils.add(price, CalcUtils.multiply(it.price, it.addNum.toDouble())) }
        // Passes the total count, a fixed 0.0 for the second argument and the summed price.
        binding.searchShopDetailBottomBar.setAddNum(addedList.sumOf { it.addNum }, 0.0, price)
    }

    override fun onBottomClick(index: Int) = onBackPressed()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(1, Intent().putExtra("data", Gson().toJson(addedList)))
        finish()
    }
}
