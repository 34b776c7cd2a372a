/*
 * Shows a swipeable full-screen gallery of the images passed in the intent extra "ImgsBean".
 * initView builds one zooming image view per entry, loads each with Glide, and hands the views to
 * a pager adapter. The pager opens on the entry marked bid 1, and the title shows the current page
 * out of the total.
 */
package bj.android.jetpackmvvm.ui.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.databinding.BigimageactivityBinding
import bj.android.jetpackmvvm.ui.adapter.BigViewAdapter
import bj.android.jetpackmvvm.utils.ZoomImageView
import bj.android.jetpackmvvm.viewmodel.state.BigImageViewModel
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.bigimageactivity.*

/**
 * 图片大图页
 */
class BigImageActivity : BaseActivity<BigImageViewModel, BigimageactivityBinding>() {

    //查看图片
    var imgsBean: ArrayList<ImgsBean> = arrayListOf()
    // Index of the last entry whose bid is 1; it stays 0 if none is, so the pager then opens on
    // the first image.
    private var position: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        darkImmerseFontColor()
    }

    override fun layoutId(): Int = R.layout.bigimageactivity

    override fun initView(savedInstanceState: Bundle?) {
        //页面接受的参数方法

        mDatabind.click = ProxyClick()
        // This title is replaced by the page counter later in initView.
        center_tv.text = "图片"

        back_iv.setOnClickListener {
            finish()
        }

        // Without this extra the list stays empty, giving no pages and a title of "1/0".
        if(intent.hasExtra("ImgsBean")) {
            imgsBean = intent.getSerializableExtra("ImgsBean") as ArrayList<ImgsBean>
        }

        val list = arrayListOf<View>()


        // Every view is built and loaded up front, so all images are requested at once.
        for (i in 0 until imgsBean.size) {
            if (imgsBean[i].bid == 1) {
                position = i
            }
            val imageView = ZoomImageView(this)
            Glide.with(this).load(imgsBean[i].img).into(imageView)
            list.add(imageView)
        }


        val adapter = BigViewAdapter(list)

        big_pager.adapter = adapter
        big_pager.currentItem = position
        center_tv.text = "${position + 1}/${imgsBean.size}"

        big_pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This runs on every scroll step, not only on selection; position is the first
                // page being shown, so index 2 of 5 shows "3/5".
                center_tv.text = "${position + 1}/${imgsBean.size}"
            }

            override fun onPageSelected(position: Int) {

            }

        })
    }


    inner class ProxyClick() {

    }


}
