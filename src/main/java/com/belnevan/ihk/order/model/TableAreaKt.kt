/*
 * Provides level codes and a DiffUtil callback for a RecyclerView list that mixes TableArea and
 * TableSeat rows. Two rows are the same item when their levels and ids match, and they have the
 * same contents when they are equal.
 */
@file:JvmName("TableAreaKt")

package com.belnevan.ihk.order.model

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.support.Level

const val TYPE_TABLE_AREA = 0
const val TYPE_TABLE_SEAT = 1
val TABLE_AREA_SEAT_ITEM_CALLBACK: DiffUtil.ItemCallback<Level> =
    object : DiffUtil.ItemCallback<Level>() {
        // Data-class equality, so any changed field makes different contents.
        override fun areContentsTheSame(oldItem: Level, newItem: Level) = oldItem == newItem

        override fun areItemsTheSame(oldItem: Level, newItem: Level): Boolean {

            // Different levels never match, so an area and a seat that share an id are kept apart.
            if (oldItem.level() != newItem.level()) return false

            // A level match between different classes, or any other Level type, falls through to
            // false.
            return if (oldItem is TableArea && newItem is TableArea) oldItem.id == newItem.id
            else
                if (oldItem is TableSeat && newItem is TableSeat) oldItem.id == newItem.id
                else false
        }
    }
