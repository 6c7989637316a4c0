/*
 * Subclasses the push SDK's JCommonService without adding any behavior.
 */
package com.belnevan.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
