package bj.android.jetpackmvvm.utils

import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.widget.Toast
import okhttp3.OkHttpClient
import okhttp3.Request

/** Saving a picture from the web into the gallery. */
object DonwloadSaveImg {
    private val client = OkHttpClient()

    /** Downloads url off the main thread, saves it to the gallery and tells the user how it went. */
    @JvmStatic
    fun donwloadImg(context: Activity?, url: String) {
        if (context == null) return
        Thread {
            val saved = try {
                val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                bitmap != null && MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "qrcode", null) != null
            } catch (e: Exception) {
                false
            }
            context.runOnUiThread {
                Toast.makeText(context, if (saved) "图片已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }
}
