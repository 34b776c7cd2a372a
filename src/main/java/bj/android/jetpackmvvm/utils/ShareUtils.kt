/*
 * Shares an invite web link through the Umeng social SDK to one of four platforms picked by an
 * integer code.
 */
package bj.android.jetpackmvvm.utils

import android.app.Activity
import bj.android.jetpackmvvm.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareUtils {


    /**
     * Title and thumbnail are common to all cases; each case only adds a description and sends to
     * its platform. Codes 0 and 2 use one description, 1 and 3 the other.
     */
    fun ShareInt(type:Int,activity: Activity){
        val web = UMWeb("url")
        web.setTitle("邀请你加入：伴心app")//标题
        web.setThumb(UMImage(activity, R.mipmap.ic_launcher))  //缩略图
        // 0 is WEIXIN, 1 WEIXIN_CIRCLE, 2 QQ, 3 QZONE; any other value builds the link but shares
        // nothing.
        when(type){
            0->{web.setDescription("好兄弟，告诉你一个神秘的小众圈子，我朋友开发的一个APP，上面很多漂亮小姐姐，100%带走哦，悄悄告诉你，亲测有效，你懂的，抓紧上传。")
                ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share()
            }

            1->{
                web.setDescription("各位大兄弟，强烈给大家推荐一个超高人气的APP。是我的朋友亲自开发，摆脱传统社交，100%安排小姐姐，隔壁的宅男都找到女朋友了，抓紧上车，机不可失。")
                ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share()
            }
            2->{
                web.setDescription("好兄弟，告诉你一个神秘的小众圈子，我朋友开发的一个APP，上面很多漂亮小姐姐，100%带走哦，悄悄告诉你，亲测有效，你懂的，抓紧上传。")
                ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share()
            }

            3->{
                web.setDescription("各位大兄弟，强烈给大家推荐一个超高人气的APP。是我的朋友亲自开发，摆脱传统社交，100%安排小姐姐，隔壁的宅男都找到女朋友了，抓紧上车，机不可失。")
                ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).share()
            }
        }

    }
}
