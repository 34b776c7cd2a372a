/*
 * Binds each XBanner page. Entries whose img is not an image get a play icon, and every entry's
 * img is loaded with Glide. Tapping an image opens a full-size viewer over all image entries, and
 * tapping anything else opens a video player. The data list, activity and startActivity all come
 * through parent.parent.parent.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.content.Intent
import android.view.View
import android.widget.ImageView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.stx.xhb.xbanner.XBanner

import java.io.Serializable

class ProfileBannerAdapter(private val parent: ProfileBanner):XBanner.XBannerAdapter{
    override fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) {
        val image= view.findViewById<ImageView>(R.id.image)
        val playIv = view.findViewById<ImageView>(R.id.play_iv)
        // model must be an ImgsBean or the cast throws. Entries not recognised as images are
        // treated as videos and show the play icon.
        if (DisposeImgUtil.isImage((model as ImgsBean).img)) {
            playIv.visibility = View.GONE
        } else {
            playIv.visibility = View.VISIBLE
        }
        // Loading is skipped when no activity is attached, leaving the ImageView unchanged.
        parent.parent.parent.activity?.let {
            Glide.with(it)
                .load(model.img)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(image)
        }
        image.setOnClickListener {
            // Taps on entries with an empty img do nothing.
            if (StringUtils.isEmpty((model as ImgsBean).img)) {
                return@setOnClickListener
            }
            if (DisposeImgUtil.isImage((model as ImgsBean).img)) {
                //进入查看大图的界面
                var imgs: ArrayList<ImgsBean> = ArrayList<ImgsBean>()
                // position indexes the full data list, videos included, so only the tapped image
                // gets marker 1 and the rest get -1. For example, data [imgA, video, imgB] tapped
                // at 2 gives [(imgA,-1), (imgB,1)].
                for (i in parent.parent.parent.data.indices) {
                    if (DisposeImgUtil.isImage((parent.parent.parent.data[i] as ImgsBean).img)) {
                        if (position == i) {
                            imgs.add(ImgsBean((parent.parent.parent.data[i] as ImgsBean).img, 1))
                        } else {
                            imgs.add(ImgsBean((parent.parent.parent.data[i] as ImgsBean).img, -1))

                        }
                    }
                }

                parent.parent.parent.startActivity(
                    Intent(
                        parent.parent.parent.activity,
                        BigImageActivity::class.java
                    ).putExtra("ImgsBean", imgs as Serializable)
                )
            } else {
                // Non-image entries open the video player with img under the key video.
                parent.parent.parent.startActivity(
                    Intent(
                        parent.parent.parent.activity,
                        VideoPlay_Activity::class.java
                    ).putExtra("video", (model as ImgsBean).img)
                )
            }
        }
    }
}
