/*
 * Holds CountryCodeBeanItem records as an ArrayList subclass whose overrides only forward to
 * ArrayList, so behavior matches the standard list.
 */
package com.belnevan.ihk.ihkbusiness.bean.networkbean

class CountryCodeBean : ArrayList<CountryCodeBeanItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: CountryCodeBeanItem): Boolean {
        return super.contains(element)
    }

    /**
     * Matches by data class equality over all six item fields, and returns -1 when absent.
     */
    override fun indexOf(element: CountryCodeBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CountryCodeBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CountryCodeBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CountryCodeBeanItem {
        return super.removeAt(index)
    }
}
