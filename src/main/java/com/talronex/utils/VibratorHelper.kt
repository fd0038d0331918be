/*
 * Keeps one shared VibratorHelper that starts, repeats and cancels device vibration. On each call
 * a method fetches the Vibrator service from the application context. If no Vibrator comes back,
 * the method does nothing.
 */
package com.talronex.utils

import android.content.Context
import android.os.Vibrator

class VibratorHelper private constructor(){
    companion object {

        @Volatile
        private var instance: VibratorHelper? = null

        fun getInstance(): VibratorHelper {
            return instance ?: synchronized(this) {
                instance ?: VibratorHelper().also { instance = it }
            }
        }
    }

    /**
     * 震动 num 毫秒
     * @param context
     * @param num
     */
    fun vibrateDuration(context: Context, num: Int) {
        // as? yields null when the service is missing or isn't a Vibrator, so the call is skipped.
        val vibrator = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator != null) {
            vibrator.vibrate(num.toLong())
        }
    }



    /**
     * 震动 repeat Int
     * @param context
     * @param patern LongArray震动过程数组 (假设为数组pattern，它的索引元素是偶数，表示静止的时间长度，而奇数表示震动的时间长度)
     * @param repeat Int 从数组中该索引处开始重复，-1 表示不重复
     */
    fun vibratePattern(context: Context, patern: LongArray?, repeat:Int) {
        val vibrator = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator != null) {
            // With repeat -1 the pattern plays once. Otherwise it loops from that index until
            // cancel is called.
            vibrator.vibrate(patern, repeat)
        }
    }



    /**
     * 取消 震动
     * @param context
     */
    fun cancel(context: Context) {
        val vibrator = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator != null) {
            vibrator.cancel()
        }
    }
}
