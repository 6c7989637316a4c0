/*
 * Plays order alerts as sound plus vibration, using one MediaPlayer and one Vibrator kept in this
 * singleton. Every play entry point first stops and releases the current player, so at most one
 * alert sounds at a time. stopAlarm halts the current player and vibration but does not release
 * them. The order type picks both the sound resource and the length of the vibration pattern: type
 * 2 counts as take-out, and every other value counts as dine-in.
 */
package com.belnevan.ihk.router

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.blankj.utilcode.util.Utils

object MediaPlayerHelper {

    private const val START_COUNT = 0
    private const val TAKE_OUT_TOTAL_COUNT = 60
    private const val DINE_TOTAL_COUNT = 4
    private const val VIBRATOR_TIME = 500L

    private const val ORDER_TYPE_TAKE_OUT = 2

    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    private const val LOOP = 1
    private const val UN_LOOP = -1

    fun playSystemAlarm() {
        mediaPlayer?.apply {
            stop()
            release()
            mediaPlayer = null
        }
        mediaPlayer = MediaPlayer.create(Utils.getApp(), getSystemDefaultRingtoneUri(Utils.getApp()))
        // This counter is local to each call, so every alarm counts from zero; the completion
        // listener captures it and increments it.
        var count = START_COUNT
        mediaPlayer?.apply {
            start()
            // Replays the ringtone until it has played TAKE_OUT_TOTAL_COUNT extra times
            setOnCompletionListener {
                if (count < TAKE_OUT_TOTAL_COUNT) {
                    count++
                    start()
                } else {
                    stop()
                }
            }
        }
    }

    fun stopAlarm() {
        mediaPlayer?.stop()
        vibrator?.cancel()
    }

    private fun getSystemDefaultRingtoneUri(context: Context): Uri? {
        return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)
    }

    fun loopPlayerAudio(type: Int) {
        playerAudio(type, true, true)
    }

    fun oncePlayerAudio(type: Int) {
        playerAudio(type, false, false)
    }

    private fun playerAudio(type: Int, isLoop: Boolean, isRepeat: Boolean) {
        mediaPlayer?.apply {
            stop()
            release()
            mediaPlayer = null
        }
        vibrator?.apply {
            cancel()
            vibrator = null
        }
        // This check runs after the old player and vibrator are cleared, so a zero voice-call
        // volume leaves the device silent with no vibration either.
        if (getSystemVolume() <= 0) return
        mediaPlayer = createMediaPlayer(type)
        vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        if (Build.VERSION.SDK_INT >= 26) {
            // Repeat index 1 restarts the waveform from its second entry, and -1 plays it once.
            // Entries alternate between off and on, so one pass lasts 60 × 500 ms = 30 s for
            // take-out and 4 × 500 ms = 2 s for dine-in.
            vibrator?.vibrate(VibrationEffect.createWaveform(vibratorTime(type), if (isRepeat) LOOP else UN_LOOP), attributes)
        } else {
            vibrator?.vibrate(vibratorTime(type), if (isRepeat) LOOP else UN_LOOP, attributes)
        }
        // A looping player keeps sounding until stopAlarm or the next play call.
        mediaPlayer?.isLooping = isLoop
        mediaPlayer?.start()
    }

    private fun createMediaPlayer(type: Int): MediaPlayer {
        val resId = if (type == ORDER_TYPE_TAKE_OUT) R.raw.take_out else R.raw.dine
        return MediaPlayer.create(Utils.getApp(), resId)
    }

    private fun vibratorTime(type: Int): LongArray {
        val time = LongArray(if (type == ORDER_TYPE_TAKE_OUT) TAKE_OUT_TOTAL_COUNT else DINE_TOTAL_COUNT)
        var i = START_COUNT
        while (i < time.size) {
            time[i] = VIBRATOR_TIME
            i++
        }
        return time
    }

    private fun getSystemVolume(): Int {
        val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
    }
}
