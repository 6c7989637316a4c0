/*
 * Pairs a progress entry model with a DiffUtil callback that matches entries by title and compares
 * them by value.
 */
package com.belnevan.ihk.finance.model

import androidx.recyclerview.widget.DiffUtil

data class WithdrawProgress(val title : String, val timeStamp : Long? = null, val msg : String? = null)

val WITHDRAW_PROGRESS_CALL_BACK = object : DiffUtil.ItemCallback<WithdrawProgress>() {
    /**
     * Entries with the same title count as one item, so a changed timestamp or message is treated
     * as an update.
     */
    override fun areItemsTheSame(oldItem: WithdrawProgress, newItem: WithdrawProgress): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: WithdrawProgress, newItem: WithdrawProgress): Boolean = oldItem == newItem
}
