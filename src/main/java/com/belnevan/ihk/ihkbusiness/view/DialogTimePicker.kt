package com.belnevan.ihk.ihkbusiness.view

/**
 * 时间选择器页面
 */

class DialogTimePicker
