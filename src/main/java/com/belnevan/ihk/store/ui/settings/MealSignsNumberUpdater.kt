/*
 * Shows an optional count on the meal-signs-number view.
 */
package com.belnevan.ihk.store.ui.settings

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStoreManageBinding

internal class MealSignsNumberUpdater(
    private val binding: StoreActivityStoreManageBinding
) {
    fun update(count: Int?) {
        // Null, zero and negative counts all take the else branch: a count of 3 is formatted into
        // formart_meal_signs_number_setting, while 0 shows weishezhi.
        binding.tvMealSignsNumber.text = if (count != null && count > 0) {
            StringUtils.getString(R.string.formart_meal_signs_number_setting, count)
                ?: StringUtils.getString(R.string.weishezhi)
        } else {
            StringUtils.getString(R.string.weishezhi)
        }
    }
}
