/*
 * Empty marker interface that the preview and query order contracts both extend.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

interface OnOrder
