/*
 * Helpers for choosing a photo or video with ImagePicker, preparing it for upload and passing the
 * resulting path to an UpImageListener, plus small string and file utilities. Each picked image
 * takes the same route: it is checked with ImageUtils.getBitmapDegree; if the degree is nonzero,
 * the image is decoded, rotated and saved as a new file first; then it is compressed with
 * GDCompressC, and only a successful compression reaches upListener.onclick with kind 1. A picked
 * video is never compressed: it is measured with getVideoDuration and passed with kind 2 only when
 * it lasts 1 to 10 whole seconds. The object has no fields, so its functions share no state and
 * need no call order.
 */
package bj.android.jetpackmvvm.app.util

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast

import bj.android.jetpackmvvm.app.UpImageListener

import com.wgd.gdcp.gdcplibrary.GDCompressC
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener
import com.wgd.gdcp.gdcplibrary.GDConfig
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object DisposeImgUtil {

    /**
     * 图片文件->base64
     */
    fun imageToBase64(path: String?): String? {
        // A null or empty path returns null before any stream is opened.
        if(TextUtils.isEmpty(path)) {
            return null
        }
        var input: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            // A missing or unreadable file throws here, and the catch below leaves result as null.
            input = FileInputStream(path)
            //创建一个字节数组当做缓冲区
            data = ByteArray(input.available())
            input.read(data)
            //将文件内容编码为base64
            result = Base64.encodeToString(data, Base64.NO_CLOSE)
        } catch (e: Exception) {
            // Any failure while opening, reading or encoding is only printed, so callers see it as
            // a null result.
            e.printStackTrace()
        } finally {
            // The stream is closed whether or not reading succeeded, and a failing close is only
            // printed, so it never replaces an already encoded result.
            try {
                if(input != null) {
                    input.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Non-null only when the whole file was read and encoded without an exception.
        return result
    }


    /**
     * 这个只是选择/拍照 图片
     * @param type  1 代表拍照  2 从相册获取
     */
    @JvmStatic
    fun changeImg(type: Int, activity: Activity, upListener: UpImageListener) {
        // Only 1 (camera) and 2 (gallery) are handled; any other value opens nothing, and the
        // listener is never called.
        if(type == 1) {
            ImagePicker.takePhoto(activity, null, true, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    // An empty result list leads to no callback and no toast; only the first item
                    // is used after that.
                    if(items.size > 0) {
                        val degree = ImageUtils.getBitmapDegree(items[0].path)
                        // With a nonzero degree, the rotated bitmap is saved as a new image, and
                        // that saved path, not the picked one, is what gets compressed.
                        if(degree != 0) {
                            val bitmap = ImageUtils.rotateBitmap(
                                ImageUtils.getBitmapFromUri(
                                    activity, items[0].uri
                                ), degree
                            )
                            val imgUrl = ImageUtils.saveWebImageToGallery(
                                activity, bitmap
                            )
                            // Both branches compress with the same settings: changed width/height
                            // with a 1440 by 2580 target.
                            val gdConfig = GDConfig()
                            gdConfig.setmPath(imgUrl) //urlPath
                                .setChangeWH(true)
                                .setWidth(1440)
                                .setHeight(2580)
                            GDCompressC(activity, gdConfig, object : GDCompressImageListener {
                                override fun OnSuccess(path: String) {
                                    // The listener receives the compressed file's path, together
                                    // with the mime type of the item as it was originally picked.
                                    upListener.onclick(path, 1, items[0].mimeType)
                                }

                                // A compression error only shows a toast, so upListener is never
                                // called for that pick.
                                override fun OnError(code: Int, errorMsg: String) {
                                    // The toast is posted through runOnUiThread, so it shows on
                                    // the main thread whichever thread calls OnError.
                                    activity.runOnUiThread { Toast.makeText(activity, "图片压缩失败", Toast.LENGTH_SHORT).show() }
                                }
                            })
                        } else {
                            val gdConfig = GDConfig()
                            gdConfig.setmPath(items[0].path)
                                .setChangeWH(true)
                                .setWidth(1440)
                                .setHeight(2580)
                            GDCompressC(activity, gdConfig, object : GDCompressImageListener {
                                override fun OnSuccess(path: String) {
                                    upListener.onclick(path, 1, items[0].mimeType)
                                }

                                override fun OnError(code: Int, errorMsg: String) {
                                    activity.runOnUiThread { Toast.makeText(activity, "图片压缩失败", Toast.LENGTH_SHORT).show() }
                                }
                            })
                        }
                    }
                }
            })
        } else if(type == 2) {
            // The gallery picker allows a single item from image types with GIFs filtered out and
            // no camera tile, so the callback below gets at most one item.
            ImagePicker.withMulti(WeChatPresenter()) // 指定presenter
                .setMaxCount(1) // 设置图片选择最大数
                .setColumnCount(4) // 设置列数
                .mimeTypes(MimeType.ofImage()) // 选择media的展示类型
                .filterMimeTypes(MimeType.GIF) // 过滤出media中的GIF
                .showCamera(false) // 是否显示相机
                .setPreview(true) //开启预览
                .setPreviewVideo(true) //预览中开启视频播放支持
                .setSinglePickImageOrVideoType(true) //单选模式下，选择图片或视频
                .setSinglePickWithAutoComplete(false) //单选模式下，一键返回结果
                .setOriginal(false) //开启原图选项
                .setDefaultOriginal(false) //原图选项默认值
                .setSelectMode(0)
                .setLastImageList(null) //传入默认选项
                .setShieldList(null) //传入需要屏蔽的项目
                .pick(activity, object : OnImagePickCompleteListener {
                    // Same rotate-then-compress route as the camera branch, and results are
                    // reported with kind 1 here too.
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        if(items.size > 0) {
                            val degree = ImageUtils.getBitmapDegree(items[0].path)
                            if(degree != 0) {
                                val bitmap = ImageUtils.rotateBitmap(
                                    ImageUtils.getBitmapFromUri(
                                        activity, items[0].uri
                                    ), degree
                                )
                                val imgUrl = ImageUtils.saveWebImageToGallery(
                                    activity, bitmap
                                )
                                val gdConfig = GDConfig()
                                gdConfig.setmPath(imgUrl) //urlPath
                                    .setChangeWH(true)
                                    .setWidth(1440)
                                    .setHeight(2580)
                                GDCompressC(activity, gdConfig, object : GDCompressImageListener {
                                    override fun OnSuccess(path: String) {
                                        upListener.onclick(path, 1, items[0].mimeType)
                                    }

                                    override fun OnError(code: Int, errorMsg: String) {
                                        activity.runOnUiThread { Toast.makeText(activity, "图片压缩失败", Toast.LENGTH_SHORT).show() }
                                    }
                                })
                            } else {
                                val gdConfig = GDConfig()
                                gdConfig.setmPath(items[0].path)
                                    .setChangeWH(true)
                                    .setWidth(1440)
                                    .setHeight(2580)
                                GDCompressC(activity, gdConfig, object : GDCompressImageListener {
                                    override fun OnSuccess(path: String) {
                                        upListener.onclick(path, 1, items[0].mimeType)
                                    }

                                    override fun OnError(code: Int, errorMsg: String) {
                                        activity.runOnUiThread { Toast.makeText(activity, "图片压缩失败", Toast.LENGTH_SHORT).show() }
                                    }
                                })
                            }
                        }
                    }
                })
        }
    }



    /**
     * 选择图片视频
     */
    fun changeImgOrVideo(activity: Activity, upListener: UpImageListener) {
        //相册选择图片
        ImagePicker.withMulti(WeChatPresenter()) // 指定presenter
            .setMaxCount(1) // 设置图片选择最大数
            .setColumnCount(4) // 设置列数
            .filterMimeTypes(MimeType.GIF) // 过滤出media中的GIF
            .showCamera(false) // 是否显示相机
            .setPreview(true) //开启预览
            .setPreviewVideo(true) //预览中开启视频播放支持
            .setSinglePickImageOrVideoType(true) //单选模式下，选择图片或视频
            .setSinglePickWithAutoComplete(false) //单选模式下，一键返回结果
            .setOriginal(false) //开启原图选项
            .setDefaultOriginal(false) //原图选项默认值
            .setSelectMode(0)
            .setLastImageList(null) //传入默认选项
            .setShieldList(null) //传入需要屏蔽的项目
            .pick(activity, object : OnImagePickCompleteListener {
                // Nothing happens for an empty list, or for a first item that is neither an image
                // nor a video.
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    if(items.size > 0) {
                        // Images go through the same rotation check and 1440 by 2580 compression
                        // as in changeImg, and only a successful compression calls the listener.
                        if(items[0].isImage){ //图片
                            val degree = ImageUtils.getBitmapDegree(items[0].path)
                            if(degree != 0) {
                                val bitmap = ImageUtils.rotateBitmap(
                                    ImageUtils.getBitmapFromUri(
                                        activity, items[0].uri
                                    ), degree
                                )
                                val imgUrl = ImageUtils.saveWebImageToGallery(
                                    activity, bitmap
                                )
                                val gdConfig = GDConfig()
                                gdConfig.setmPath(imgUrl) //urlPath
                                    .setChangeWH(true)
                                    .setWidth(1440)
                                    .setHeight(2580)
                                GDCompressC(activity, gdConfig, object : GDCompressImageListener {
                                    override fun OnSuccess(path: String) {
                                        upListener.onclick(path, 1, items[0].mimeType)
                                    }

                                    override fun OnError(code: Int, errorMsg: String) {
                                        activity.runOnUiThread { Toast.makeText(activity, "图片压缩失败", Toast.LENGTH_SHORT).show() }
                                    }
                                })
                            } else {
                                val gdConfig = GDConfig()
                                gdConfig.setmPath(items[0].path)
                                    .setChangeWH(true)
                                    .setWidth(1440)
                                    .setHeight(2580)
                                GDCompressC(activity, gdConfig, object : GDCompressImageListener {
                                    override fun OnSuccess(path: String) {
                                        upListener.onclick(path, 1, items[0].mimeType)
                                    }

                                    override fun OnError(code: Int, errorMsg: String) {
                                        activity.runOnUiThread { Toast.makeText(activity, "图片压缩失败", Toast.LENGTH_SHORT).show() }
                                    }
                                })
                            }
                        }else if(items[0].isVideo){ //视频
                            // Videos skip rotation and compression; only their length decides
                            // whether the listener is called.
                            val vidioPath = items[0].path
                            //先判断时间是不是在1-10秒之间，大于10秒无法上传
                            val vidioDuration = getVideoDuration(vidioPath)
                            // The duration is whole seconds, truncated, so a 10.9 s clip reads as
                            // 10 and passes, 0.8 s reads as 0 and is rejected, and 11.2 s reads as
                            // 11 and is rejected.
                            if( vidioDuration in 1..10){
                                // The original picked path is passed unchanged, with kind 2
                                // marking a video.
                                upListener.onclick(items[0].path, 2, items[0].mimeType)
                            }else{
                                // Rejected videos only get this toast; the listener is not called.
                                Toast.makeText(activity, "视频上传时长限制1-10秒", Toast.LENGTH_SHORT).show()

                            }

                        }
                    }
                }
            })
    }



    //获取视频长度 单位 秒
    fun getVideoDuration(path: String):Int{
       // The retriever is released in the finally block even when setDataSource or parsing throws,
       // but the exception itself still reaches the caller.
       val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            // The metadata value is in milliseconds; a missing value throws at the !! and a
            // non-numeric one at toInt, and integer division truncates, e.g. 9999 ms gives 9.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() /1000
            return duration
        } finally {
            retriever.release()
        }
    }


    fun getFileExtensionFromUrl(url: String): String {
        if(!TextUtils.isEmpty(url)) {
            var fullUrl = url
            val fragment = fullUrl.lastIndexOf('#')
            // The test is > 0, so a '#' or '?' at index 0 is not stripped.
            if(fragment > 0) {
                fullUrl = fullUrl.substring(0, fragment)
            }
            val query = fullUrl.lastIndexOf('?')
            if(query > 0) {
                fullUrl = fullUrl.substring(0, query)
            }
            val filenamePos = fullUrl.lastIndexOf('/')
            // With no slash, the whole remaining string is treated as the file name.
            val filename = if(0 <= filenamePos) fullUrl.substring(filenamePos + 1) else fullUrl

            // if the filename contains special characters, we don't
            // consider it valid for our matching purposes:
            if(filename.isNotEmpty() && Pattern.matches("[a-zA-Z_0-9.\\-()%]+", filename)) {
                val dotPos = filename.lastIndexOf('.')
                // A name without a dot gives an empty result, and so does one ending in a dot,
                // since the substring after it is empty.
                if(0 <= dotPos) {
                    return filename.substring(dotPos + 1)
                }
            }
        }
        // Also returned for an empty url or a name that fails the pattern, so callers cannot tell
        // "no extension" from "rejected".
        return ""
    }

    //是否为图片地址
    fun isImage(image: String): Boolean {
        // Matches any occurrence of these substrings anywhere in the string, case-sensitively:
        // "a.png.txt" returns true, while "photo.JPEG" and "photo.WEBP" return false, because only
        // .JPG and .PNG are listed in upper case.
        return (image.contains(".jpg") || image.contains(".png") || image.contains(".webp") || image.contains(".gif") || image.contains(
            ".bmp"
        )
                || image.contains(".jpeg") || image.contains(".JPG") || image.contains(".PNG"))
    }
}
