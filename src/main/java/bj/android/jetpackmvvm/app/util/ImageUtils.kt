package bj.android.jetpackmvvm.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/** Turning camera and album pictures upright before they are compressed. */
object ImageUtils {
    /** The rotation (0, 90, 180 or 270) the picture's EXIF data asks for; 0 when it can't be read. */
    fun getBitmapDegree(path: String): Int = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }

    /** Decodes the picture behind uri. */
    fun getBitmapFromUri(activity: Activity, uri: Uri): Bitmap =
        activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }

    /** A copy of bitmap turned clockwise by degree. */
    fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Saves bitmap as a JPEG in the app's pictures folder and returns the file's path. */
    fun saveWebImageToGallery(context: Context, bitmap: Bitmap): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val file = File(dir.apply { mkdirs() }, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }
}
