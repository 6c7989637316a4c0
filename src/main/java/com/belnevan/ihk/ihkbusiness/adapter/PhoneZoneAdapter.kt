/*
 * Lists phone country codes from a CountryCodeBean, one row for each entry, labelled with a name
 * and "(+code)". The row name follows the app language: en for "en", sc for "zh-CN", and tc for
 * any other language. Tapping a row sends the zone listener the sc name with " +code" and the
 * numeric code, whatever the language is. The listener is lateinit, so it must be set before the
 * first tap.
 */
package com.belnevan.ihk.ihkbusiness.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.bean.networkbean.CountryCodeBean

class PhoneZoneAdapter(
    context: Context,
    countryCode: CountryCodeBean
) :
    RecyclerView.Adapter<PhoneZoneAdapter.phonezoneHolder>() {
    /**
     * Used only to inflate rows.
     */
    var context: Context = context
    var data: CountryCodeBean = countryCode

    interface onZoneClickListener {
        fun onClick(text: String, code: Int)
    }

    /**
     * Accessing this before setOnZoneClickListener has been called throws
     * UninitializedPropertyAccessException when a row is tapped.
     */
    lateinit var mOnZoneClickListener: onZoneClickListener

    fun setOnZoneClickListener(mOnZoneClickListener: onZoneClickListener) {
        this.mOnZoneClickListener = mOnZoneClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): phonezoneHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_phonezone, parent, false)
        return phonezoneHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: phonezoneHolder, position: Int) {
        // The tc label is written first and stays only when the language is neither "en" nor
        // "zh-CN"; for code 852 it ends with "(+852)".
        holder.item_phonezone_text.text = data.get(position).tc + "(+" + data.get(position).code + ")"
        if(AppInlet.instance().getCurrentLanguage() == "en"){
            holder.item_phonezone_text.text = data.get(position).en + "(+" + data.get(position).code + ")"
        }else if(AppInlet.instance().getCurrentLanguage() == "zh-CN"){
            holder.item_phonezone_text.text = data.get(position).sc + "(+" + data.get(position).code + ")"
        }
        holder.itemView.setOnClickListener {
            // The label passed here has no parentheses, for example "<sc> +852", which differs
            // from the row text shown.
            mOnZoneClickListener.onClick(data.get(position).sc+" +"+data.get(position).code, data.get(position).code)
        }
    }

    inner class phonezoneHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var item_phonezone_text: TextView = itemView.findViewById(R.id.item_phonezone_text)
    }
}
