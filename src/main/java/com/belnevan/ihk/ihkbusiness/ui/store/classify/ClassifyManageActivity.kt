/*
 * Screen that sets its top navigation title from a string resource and finishes when the left
 * navigation icon is tapped.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.classify

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.ActivityClassifyManageBinding
import com.belnevan.ihk.sdk.ui.CommonActivity

class ClassifyManageActivity : CommonActivity<ActivityClassifyManageBinding>() {
    override fun ActivityClassifyManageBinding.initializeView() {
        binding.tvTopNavigation.text = getString(R.string.fenleiguanli)
    }

    override fun ActivityClassifyManageBinding.initializeEvent() {
        binding.ivLeft.setOnClickListener {
            // Finishing removes this screen and returns to the one that started it.
            finish()
        }

        binding.ivRight.setOnClickListener {

        }
    }

    override fun initializeData() {

    }
}
