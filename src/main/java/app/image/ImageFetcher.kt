package app.image

import android.content.Context
import android.graphics.Bitmap

import java.io.File
import java.util.concurrent.ExecutionException

/**
 * 图片加载器
 */
interface ImageFetcher {

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url 图片地址
     * @param width 宽度
     * @param height 高度
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadBitmap(context: Context, url: String, width: Int, height: Int): Bitmap

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url 图片地址
     * @param width 宽度
     * @param height 高度
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadFile(context: Context, url: String, width: Int, height: Int): File

}
