package com.belnevan.mercer.core.ui

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.mercer.core.databinding.CoreDialogCenterListBinding
import com.belnevan.mercer.core.databinding.CoreItemCenterListBinding
import com.belnevan.mercer.core.vm.VModel
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonActivityTest {

    class ListVM : VModel()

    class TextAdapter : CommonAdapter<String, CoreItemCenterListBinding>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {
        override fun CoreItemCenterListBinding.onBindViewHolder(holder: ViewHolder, position: Int, element: String?) {
            tv.text = element
        }
    }

    class ListScreen : CommonActivity<CoreDialogCenterListBinding, ListVM>() {
        val adapter = TextAdapter()

        override suspend fun CoreDialogCenterListBinding.initializeView() {
            rv.layoutManager = LinearLayoutManager(this@ListScreen)
            rv.adapter = adapter
        }

        override suspend fun CoreDialogCenterListBinding.initializeEvent() {
            tvTitle.text = "ready"
        }

        override suspend fun ListVM.initializeData() {
            adapter.submitList(listOf("first", "second"))
        }
    }

    @Test
    fun screenInitializesAndShowsSubmittedItems() {
        val binding = Robolectric.buildActivity(ListScreen::class.java).setup().get().viewBinding()
        shadowOf(Looper.getMainLooper()).idle()
        binding.root.measure(0, 0)
        binding.root.layout(0, 0, 480, 800)

        assertEquals("ready", binding.tvTitle.text.toString())
        assertEquals(2, binding.rv.childCount)
        assertEquals("second", CoreItemCenterListBinding.bind(binding.rv.getChildAt(1)).tv.text.toString())
    }
}
