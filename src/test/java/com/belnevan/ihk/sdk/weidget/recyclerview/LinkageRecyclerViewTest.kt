/*
 * Drives LinkageRecyclerView with a primary list of groups and a secondary list of headers and
 * rows. Two groups are built: Drinks with 2 rows and Noodles with 20. The view is initialized with
 * configs that record each group's selected state and every secondary header or row that gets
 * bound. The test checks the initial binding and selection, then taps the second group. After the
 * scroll settles, that group must be selected and its header bound.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.LayoutLinkageBinding
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.model.member.MemberGoodsItem
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkagePrimaryMemberAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkageSecondaryMemberAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A plain Application is used, so the test runs without the app's own startup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkageRecyclerViewTest {

    /**
     * A group is one header item followed by one item for each goods name, all sharing typeId and
     * the group name.
     */
    private fun group(name: String, typeId: Long, vararg goods: String): List<MemberGoodsItem> =
        listOf(MemberGoodsItem(null, 0, typeId, name, isHeader = true, goodsModel = 0)) +
            goods.map { MemberGoodsItem(MemberGoodsBean(0, null, it, typeName = name), 0, typeId, name, goodsModel = 0) }

    @Test
    fun showsGroupsWithTheirItemsAndSelectsTheTappedGroup() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val linkage = LayoutLinkageBinding.inflate(LayoutInflater.from(activity)).linkage
        activity.setContentView(linkage)
        val selectedGroups = mutableMapOf<String, Boolean>()
        val shownRows = mutableListOf<String>()
        // The list holds MemberGoodsItem, and the cast to the BaseGroupedItem element type that
        // init takes is unchecked.
        @Suppress("UNCHECKED_CAST")
        // Noodles has rows enough to fill the list below its header, so a tap can scroll that header to the top
        val items = (group("Drinks", 1, "Tea", "Coffee") + group("Noodles", 2, *Array(20) { "Ramen $it" }))
            .toMutableList() as MutableList<BaseGroupedItem<MemberGoodsBean>>

        linkage.init(
            items,
            LessLinkagePrimaryMemberAdapterConfig { holder, isSelected, item ->
                (holder!!.groupTitle as TextView).text = item!!.typeName
                // The last state seen per group is kept, so the map shows the current selection.
                selectedGroups[item.typeName] = isSelected
            },
            LessLinkageSecondaryMemberAdapterConfig<MemberGoodsBean>(
                { holder, item -> holder.getView<TextView>(R.id.secondary_header).text = item.header; shownRows += "# ${item.header}" },
                { _, item -> shownRows += item.info.title }
            )
        )
        // initAdapter must run after init so the adapters are built from the items given.
        linkage.initAdapter(false)
        shadowOf(Looper.getMainLooper()).idle()

        // 24 secondary items: Drinks header and 2 rows, plus the Noodles header and 20 rows.
        assertEquals(24, linkage.secondaryAdapter.itemCount)
        assertEquals(listOf("# Drinks", "Tea"), shownRows.take(2))
        assertEquals(mapOf("Drinks" to true, "Noodles" to false), selectedGroups)
        // The floating header text starts at the first group.
        assertEquals("Drinks", linkage.headText)

        // Child 1 of the primary list is the Noodles group, which is second in order.
        val noodles = activity.findViewById<android.view.ViewGroup>(R.id.rv_primary).getChildAt(1)
        noodles.performClick()
        // Two seconds of looper time let the smooth scroll and the selection update finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(mapOf("Drinks" to false, "Noodles" to true), selectedGroups)
        // Headers sit at 0 for Drinks and at 3 for Noodles, after Drinks' header, Tea and Coffee.
        assertEquals(listOf(0, 3), linkage.headerPositions)
        assertTrue("# Noodles" in shownRows)
    }
}
