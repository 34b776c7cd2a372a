package bj.android.jetpackmvvm.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast

/** Sharing what is on screen. */
object ToolsName {
    /** Shares a picture of the activity's current screen through the system share sheet. */
    fun sharePic(activity: Activity) {
        val screen = activity.window.decorView
        if (screen.width == 0 || screen.height == 0) return
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "share", null)
        if (uri == null) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
            return
        }
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
