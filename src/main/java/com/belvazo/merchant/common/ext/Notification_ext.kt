/*
 * Formats a foreground notification for a Service. Only when systemVersionO() returns true, it
 * registers a low-importance notification channel, builds an ongoing notification on that channel
 * and starts the service in the foreground. When systemVersionO() returns false, the function does
 * nothing.
 */
package com.belvazo.merchant.common.ext

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color

import com.belvazo.merchant.common.R

fun Service.startForegroundNotification(channelId: String = "icanyin", notificationContent: String = string(
    R.string.app_printer_service)){
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (systemVersionO()) {
        val importance = NotificationManager.IMPORTANCE_LOW
        val notificationChannel =
            NotificationChannel(channelId, notificationContent, importance)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.setShowBadge(true)
        notificationChannel.description = notificationContent
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        // The channel is registered before the notification that names channelId is built and
        // posted, so the notification has a registered channel to use.
        notificationManager.createNotificationChannel(notificationChannel)
        val notification =
            Notification.Builder(this, channelId).setContentTitle(string(R.string.ihk_app_name))
                .setContentText(notificationContent).setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon_logo)
                .setTicker(string(R.string.ihk_app_name))
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon_logo))
                .build()
        // The notification id is always 1, so each call posts the same slot and replaces the
        // previous notification from this function.
        startForeground(1, notification)
    }
}
