/*
 * Marker interface with no members, so the types that implement it can share a common type.
 */
package com.belnevan.ihk.ihkbusiness.bean

interface CartGoods
