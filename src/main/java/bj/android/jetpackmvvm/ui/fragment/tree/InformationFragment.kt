/*
 * Fills a verification details screen from the fragment arguments: name and age go into text
 * views, the head URL is loaded circle-cropped, and the four picture URLs are kept in fields. Each
 * non-empty picture URL becomes an InformationBean with a fixed label, added in the order car,
 * home, school, identity, and that list becomes the ChildXBanner's pages. The banner's adapter
 * turns each label back into a caption and an example image, then loads the entry's URL. All of
 * this runs in initView through requireView, so the view must already exist.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ChildXBanner
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.data.model.bean.InformationBean
import bj.android.jetpackmvvm.databinding.InformationfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.InformationViewModel

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.stx.xhb.xbanner.XBanner

class InformationFragment : BaseFragment<InformationViewModel, InformationfragmentBinding>() {

    /**
     * Banner data, holding only entries whose picture URL is non-empty; the order of the adds sets
     * the page order.
     */
    var listImage :ArrayList<InformationBean> = ArrayList()
    /**
     * Picture URLs copied from the arguments; an empty string means no picture, and that entry is
     * left out of the banner.
     */
    var car_pic  : String = ""
    var home_pic : String = ""
    var school_pic  : String = ""
    var identity_pic : String = ""
    override fun layoutId() = R.layout.informationfragment

    override fun initView(savedInstanceState: Bundle?) {
        //绑定点击事件需要调用databinding的setClick
        mDatabind.setClick(ProxyClick())
        val center_tv = requireView().findViewById<TextView>(R.id.center_tv)
        center_tv.text = "信息认证"

        val back_iv = requireView().findViewById<ImageView>(R.id.back_iv)
        back_iv.setOnClickListener { nav().navigateUp() }

        // Without arguments nothing below runs, so the name, age, avatar and banner stay as the
        // layout defines them.
        arguments?.let {
            it.getString("car_pic")?.let {
                car_pic = it
            }
            it.getString("home_pic")?.let {
                home_pic = it
            }
            it.getString("school_pic")?.let {
                school_pic = it
            }
            it.getString("identity_pic")?.let {
                identity_pic = it
            }
            it.getString("name")?.let {
                val name = requireView().findViewById<TextView>(R.id.information_name_tv)
                name.text = it
            }
            it.getString("age")?.let {
                val age = requireView().findViewById<TextView>(R.id.age_tv)
                age.text = it
            }
            it.getString("head")?.let {
                // Glide is given the host activity and is skipped when it is null; it1 is named so
                // that it still refers to the head URL.
                activity?.let {it1->
                    Glide.with(it1).load(it)
                        .apply(bitmapTransform(CircleCrop()))
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(requireView().findViewById<ImageView>(R.id.head_iv))
                }
            }
            // StringUtils.isEmpty treats null and "" alike; for example, with only car_pic and
            // identity_pic set, the banner gets two pages, car first and identity second.
            if (!StringUtils.isEmpty(car_pic)){
                listImage.add(InformationBean("车辆认证",car_pic))
            }
            if (!StringUtils.isEmpty(home_pic)){
                listImage.add(InformationBean("房产认证",home_pic))
            }
            if (!StringUtils.isEmpty(school_pic)){
                listImage.add(InformationBean("学历认证",school_pic))
            }
            if (!StringUtils.isEmpty(identity_pic)){
                listImage.add(InformationBean("实名认证",identity_pic))
            }
            // Each page inflates information_xbanner and is paired with the listImage entry at its
            // position.
            requireView().findViewById<ChildXBanner>(R.id.xbanner).setBannerData(R.layout.information_xbanner,listImage)
            // Called for each page; model is an entry from listImage, so the cast to
            // InformationBean holds for the data set just above.
            requireView().findViewById<ChildXBanner>(R.id.xbanner).loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
                val info_image = view.findViewById<ImageView>(R.id.info_image)
                var example_iv = view.findViewById<ImageView>(R.id.example_iv)
                var info_tv = view.findViewById<TextView>(R.id.info_tv)
                val data = model as InformationBean
                // Matches the labels added above; any other label would leave the caption and
                // example image as they were.
                when(data.name){
                    "学历认证"->{
                        // This label shows a caption that differs from its key, while the other
                        // three reuse the key as the caption.
                        info_tv.text = "学位认证"
                        example_iv.setImageResource(R.mipmap.xueweirenzheng)
                    }
                    "实名认证"->{
                        info_tv.text = "实名认证"
                        example_iv.setImageResource(R.mipmap.shenfenrenzheng)
                    }
                    "房产认证"->{
                        info_tv.text = "房产认证"
                        example_iv.setImageResource(R.mipmap.fangchanrenzheng)
                    }
                    "车辆认证"->{
                        info_tv.text = "车辆认证"
                        example_iv.setImageResource(R.mipmap.cheliangrenzheng)
                    }
                }
                // CenterCrop runs before RoundedCorners(10), so the corners are rounded on the
                // already-cropped image; loading is skipped if the activity is null.
                activity?.let {
                    Glide.with(it)
                        .load(data.xBannerUrl)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(
                            RequestOptions()
                            .transforms(CenterCrop(), RoundedCorners(10))

                        )
                        .into(info_image)
                }
            })
        }


    }

    inner class ProxyClick {

    }

}
