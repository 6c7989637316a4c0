/*
 * A parcelable bank entry with a selection flag for list screens, plus a DiffUtil callback that
 * matches entries by id.
 */
package com.belnevan.ihk.finance.model

import androidx.recyclerview.widget.DiffUtil

import android.os.Parcelable

import com.belnevan.mercer.core.addition.OnChecked

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bank(
        val id: Long,
        val bank: String,
        val bankLogo: String
) : OnChecked, Parcelable {
    /**
     * Declared outside the constructor, checked is skipped by parceling and by data-class equals.
     * A parcelled copy starts unchecked, and areContentsTheSame ignores selection.
     */
    @IgnoredOnParcel
    private var checked = false
    override fun checked(): Boolean = checked
    override fun toggle() {
        checked = checked.not()
    }

    override fun toggle(value: Boolean) {
        checked = value
    }
}

val BANK_CALL_BACK = object : DiffUtil.ItemCallback<Bank>() {
    override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean = oldItem == newItem
}
