/*
 * Plays a video in a VideoView, with a title bar and a back icon that closes the screen. The path
 * comes from the "video" intent extra, and a MediaController is attached so the user gets playback
 * controls. Each time the activity resumes, the video rewinds to zero and starts again. When the
 * activity is destroyed, playback is stopped if it is still running.
 */
package bj.android.jetpackmvvm.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.databinding.VideoplayActivityBinding
import bj.android.jetpackmvvm.viewmodel.state.VideoPlayViewModel

class VideoPlay_Activity:BaseActivity<VideoPlayViewModel, VideoplayActivityBinding>() {
    /**
     * It is assigned in initView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaController : MediaController
    /**
     * It stays null when the intent has no "video" extra, and that null is what setVideoPath then
     * receives.
     */
    private var video : String? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        darkImmerseFontColor()
    }
    override fun layoutId(): Int {
        return R.layout.videoplay_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置中间文字
        findViewById<TextView>(R.id.center_tv).text="视频"
        //返回键的监听
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        //接收视频路径
        if (intent.hasExtra("video")){
            // getStringExtra can still return null here if the extra exists but is not a String.
            video=intent.getStringExtra("video")
        }
        //设置视频路径
        findViewById<VideoView>(R.id.videoView).setVideoPath(video)
        //控制器
        mediaController = MediaController(this)
        //绑定控制器
        findViewById<VideoView>(R.id.videoView).setMediaController(mediaController)
        //让VideoView获取焦点
        findViewById<VideoView>(R.id.videoView).requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Because of seekTo(0), coming back from the background replays the video from the start
        // instead of continuing where it stopped.
        findViewById<VideoView>(R.id.videoView).seekTo(0)
        findViewById<VideoView>(R.id.videoView).requestFocus()
        findViewById<VideoView>(R.id.videoView).start()
    }



    override fun onDestroy() {
        super.onDestroy()
        // findViewById returns null when no view with this id is found, so the playback checks
        // below only run when the view exists.
        if(findViewById<VideoView>(R.id.videoView)!=null){
            if(findViewById<VideoView>(R.id.videoView).isPlaying){
                // stopPlayback stops the video and releases the player it holds.
                findViewById<VideoView>(R.id.videoView).stopPlayback()
            }
        }
    }

}
