/*
 * Shows a titled dialog that lists strings in a vertical RecyclerView. Open it through onShow,
 * which stores the title and copies the list into contents before calling show. That lets
 * initializeView put the title on screen and initializeData hand contents to the adapter.
 */
package com.belnevan.ihk.core.weidget.dialog.centerList

import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogCenterListBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class CenterListDialogFragment : ViewBindingDialogFragment<CoreDialogCenterListBinding>() {

    private var title: String? = null
    private val adapter by lazy {
        CenterListAdapter()
    }
    private val contents by lazy {
        ArrayList<String>()
    }

    override suspend fun CoreDialogCenterListBinding.initializeView() {
        tvTitle.text = title
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // The first item gets a larger gap than the rest
        rv.addItemDecoration(SpaceDecoration(top = { index: Int, _: Int ->
            if (index == 0) dimension(R.dimen.dp_24) else dimension(R.dimen.dp_12)
        }))
    }

    override suspend fun CoreDialogCenterListBinding.initializeEvent() {
        Log.i("initializeEvent", "")
    }

    override fun initializeData() {
        adapter.submitList(contents)
    }

    fun onShow(
        manager: FragmentManager,
        title: String,
        list: List<String>
    ) {
        this.title = title
        // Clearing before adding means a reused fragment shows only the latest list and never
        // appends to an older one.
        contents.clear()
        contents.addAll(list)
        // The tag is the class's canonical name, so every show uses the same tag.
        show(manager, this.javaClass.canonicalName)
    }

}
