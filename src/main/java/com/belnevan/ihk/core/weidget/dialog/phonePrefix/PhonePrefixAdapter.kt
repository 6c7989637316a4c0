/*
 * Binds CountryCode items into rows that show a localized area name and a "+code" prefix. List
 * diffing uses COUNTRY_CODE_ITEM_CALLBACK, and tapping a row hands its item to the block given to
 * the constructor.
 */
package com.belnevan.ihk.core.weidget.dialog.phonePrefix

import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.core.model.COUNTRY_CODE_ITEM_CALLBACK
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.databinding.CoreItemPhonePrefixBinding
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class PhonePrefixAdapter(private val block: (CountryCode) -> Unit) :
    CommonAdapter<CountryCode, CoreItemPhonePrefixBinding>(
        COUNTRY_CODE_ITEM_CALLBACK
    ) {

    override fun CoreItemPhonePrefixBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: CountryCode?
    ) {
        // A null element leaves the row's text and click listener as they were.
        element?.let { value ->

            val lan = authenticator.language()

            // Only the exact strings "en_US" and "zh_CN" select en and sc, and any other language
            // value falls back to tc.
            if (lan == "en_US") {
                tvAreaName.text = value.en
            } else if (lan == "zh_CN") {
                tvAreaName.text = value.sc
            } else {
                tvAreaName.text = value.tc
            }

            // For example, a code of 852 displays as "+852".
            tvAreaPrefix.text = "+".plus(value.code)

            root.setOnClickListener {
                block(value)
            }
        }
    }
}
