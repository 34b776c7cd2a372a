/*
 * Shows a user's profile detail: avatar, name, age and city, a banner of photos and videos, a
 * wrapping row of labels and several text fields. Data arrives from the cached user detail when
 * lazyLoadData runs and from each later emission of eventViewModel.userDetailBean. Both paths
 * store it in userinfo and call FillUser. FillUser rebuilds the shared lists data and lableData
 * from scratch, then passes data to the banner and lableData to the label adapter. The loading
 * view is cleared by loadsir.showSuccess once filling ends, or when no cached user exists.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.databinding.UserinfodetailfragmenttwoBindingImpl
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.UserLableAdapter
import bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kingja.loadsir.core.LoadService
import com.stx.xhb.xbanner.XBanner

import kotlinx.android.synthetic.main.userinfodetailfragmenttwo.*

import java.io.Serializable

class UserInfoDetailChildeFragmentTwo : BaseFragment<UserInfoDetailViewModel, UserinfodetailfragmenttwoBindingImpl>(){
    /**
     * Created in initView, so initView must run before lazyLoadData or FillUser use it.
     */
    private lateinit var loadsir: LoadService<Any>
    private val userLableAdapter: UserLableAdapter by lazy {
        UserLableAdapter(arrayListOf())
    }
    /**
     * Latest profile being shown; null until the cache or the observer supplies one.
     */
    var userinfo: UserDetailBean? = null
    /**
     * Banner items parsed from the profile's extra field. The banner click handler reads this list
     * at click time, so it reflects the most recent FillUser.
     */
    var data = ArrayList<ImgsBean>()

    var lableData = ArrayList<String>()
    /**
     * Bound to the layout as click. Both handlers only set eventViewModel.integral to 1, leaving
     * any reaction to observers of that value.
     */
    inner class ProxyClick {
        fun changeHead() {
            eventViewModel.integral.value = 1
        }
        fun change() {
            eventViewModel.integral.value = 1
        }
    }
    override fun layoutId()= R.layout.userinfodetailfragmenttwo
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // Wraps user_info_layout in a load-state view; the callback shows loading again on retry.
        loadsir= loadServiceInit(user_info_layout){
            showLoading(loadsir)
        }
    }

    override fun createObserver() {
        lableData.clear()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Each new value
        // redraws the whole profile.
        eventViewModel.userDetailBean.observe(viewLifecycleOwner, Observer {
            userinfo=it
            FillUser()
        })
    }

    fun initBanner(){
        xbanner.setBannerData(R.layout.xbanner, data)
        xbanner.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
            val image=view.findViewById<ImageView>(R.id.image)
            val playView = view.findViewById<ImageView>(R.id.play_iv)
            // Entries that fail the image check are treated as videos and get the play overlay.
            if (DisposeImgUtil.isImage((model as ImgsBean).img)){
                playView.visibility=View.GONE
            }else{
                playView.visibility=View.VISIBLE
            }
            activity?.let {
                Glide.with(it)
                    .load(model.img)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply( RequestOptions().transforms(CenterCrop(), RoundedCorners(15)))
                    .into(image)
            }

            // Image clicks open a viewer of the image entries only; other entries open the video
            // player with their URL.
            image.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!StringUtils.isEmpty(model.img)){
                        if ( DisposeImgUtil.isImage((model as ImgsBean).img)){
                            val images =  ArrayList<ImgsBean>()
                            // Flags the tapped image with 1 and the rest with -1. For data [a.jpg,
                            // v.mp4, b.jpg] and position 2 the list is [a.jpg -1, b.jpg 1]: the
                            // video is skipped, but the flag still follows its data index.
                            for (i in 0 until data.size) {
                                if (DisposeImgUtil.isImage(data[i].img)){
                                    if (position==i){
                                        images.add(ImgsBean(data[i].img, 1))
                                    }else{
                                        images.add(ImgsBean(data[i].img, -1))
                                    }
                                }
                            }
                            startActivity(Intent(activity,BigImageActivity::class.java).putExtra("ImgsBean",images as Serializable))
                        }else{
                            startActivity(Intent(activity,VideoPlay_Activity::class.java).putExtra("video",(model as ImgsBean).img))
                        }
                    }
                }
            })
        })
    }
    /**
     * Shows loading and sets up a left-aligned wrapping row for the labels. Then it fills from the
     * cached user if there is one.
     */
    override fun lazyLoadData() {
        showLoading(loadsir)
        val layoutManagerone = FlexboxLayoutManager(context)
        layoutManagerone.flexDirection= FlexDirection.ROW
        layoutManagerone.justifyContent=JustifyContent.FLEX_START
        init(
            label_rv1,
            layoutManagerone,
            userLableAdapter,
            false
        )
       val user=CacheUtil.getUserDetail()
        if (user!=null){
            userinfo=user
            FillUser()
        }else{
            // Without a cached user the loading view is cleared and the fields keep their layout
            // defaults until the observer delivers data.
            loadsir.showSuccess()
        }
    }

    fun FillUser(){
        // Both lists are cleared first, so repeated calls replace earlier content rather than
        // append to it.
        data.clear()
        lableData.clear()
        if (userinfo!=null){
            // Skipped while detached from an activity; no view is updated then, but loading still
            // ends below.
            activity?.let {
                Glide.with(it)
                    .load(userinfo!!.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(25))
                    .apply( RequestOptions().transforms(CenterCrop(), RoundedCorners(90)))
                    .error(R.mipmap.touxiang2)
                    .into(head_iv)


                name_tv.text=userinfo!!.nickname
                city_tv.text=userinfo!!.age.toString()+" 岁· "+userinfo!!.city_name

                if (userinfo!!.extend.extra.isNotEmpty()) {
                    // Makes one banner item per comma-separated entry, so "a.jpg,b.mp4" gives two
                    // items. Only the whole string is trimmed, so spaces around inner commas stay
                    // in the entries.
                    val userExtra= userinfo!!.extend.extra.trim().split(",")
                    for (item in userExtra){
                        data.add(ImgsBean(item, -1))
                    }
                }
                // With no items the banner is hidden rather than set up empty.
                if (data.size>0){
                    initBanner()
                    xbanner.visibility=View.VISIBLE
                }else{
                    xbanner.visibility=View.GONE
                }
                // City plus home info and car info are always added, even when empty. Job,
                // education, school and a positive height are added only when present.
                lableData.add(userinfo!!.city_name+userinfo!!.home_info)
                if (!StringUtils.isEmpty(userinfo!!.job)){
                    lableData.add(userinfo!!.job)
                }
                if (!StringUtils.isEmpty(userinfo!!.education)){
                    lableData.add(userinfo!!.education)
                }
                if (!StringUtils.isEmpty(userinfo!!.school)){
                    lableData.add(userinfo!!.school)
                }
                lableData.add(userinfo!!.car_info)
                if (userinfo!!.height>0) {
                    lableData.add( "身高"+ userinfo!!.height + "cm")
                }
                userLableAdapter.data.clear()
                userLableAdapter.setList(lableData)
                userLableAdapter.notifyDataSetChanged()

                // Each empty text field shows the same fixed placeholder instead of a blank.
                if (StringUtils.isEmpty(userinfo!!.extend.brief)){
                    is_what_person_tv11.text="未填写此信息"
                }else{
                    is_what_person_tv11.text=userinfo!!.extend.brief
                }
                if (StringUtils.isEmpty(userinfo!!.extend.hobby)){
                    is_what_do_tv11.text ="未填写此信息"
                }else{
                    is_what_do_tv11.text =userinfo!!.extend.hobby
                }
                if (StringUtils.isEmpty(userinfo!!.extend.like)){
                    like_tv1.text ="未填写此信息"
                }else{
                    like_tv1.text =userinfo!!.extend.like
                }
                if (StringUtils.isEmpty(userinfo!!.extend.hate)){
                    like_other_tv1.text ="未填写此信息"
                }else{
                    like_other_tv1.text =userinfo!!.extend.hate
                }
                if (StringUtils.isEmpty(userinfo!!.extend.title)){
                    like_complacent_tv1.text ="未填写此信息"
                }else{
                    like_complacent_tv1.text =userinfo!!.extend.title
                }
                posture_rb1.numStars=userinfo!!.single_index
                user_posture1_tv.text=userinfo!!.single_info
            }

        }
        // Runs whether or not userinfo was set, so the loading view always ends here.
        loadsir.showSuccess()
    }
}
