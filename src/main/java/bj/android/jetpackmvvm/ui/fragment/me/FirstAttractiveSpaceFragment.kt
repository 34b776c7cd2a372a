/*
 * Shows up to six activity topics as a wrapping grid, with a button that opens the full space
 * screen. initView sets up the title, back button, bindings and a flexbox RecyclerView.
 * lazyLoadData starts the topic request, and the observer on postsTopicBean trims the result and
 * refreshes the shared adapter.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.databinding.FirstattractivespacefragmentBinding
import bj.android.jetpackmvvm.ui.adapter.FirstAttractiveSpaceAdapter
import bj.android.jetpackmvvm.viewmodel.state.FirstAttractiveSpaceViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class FirstAttractiveSpaceFragment: BaseFragment<FirstAttractiveSpaceViewModel, FirstattractivespacefragmentBinding>() {
    private val firstAttractiveSpaceViewModel: FirstAttractiveSpaceViewModel by viewModels()
    /**
     * Starts empty; the observer replaces its whole data list on each successful result.
     */
    var firstAdapter = FirstAttractiveSpaceAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        var center_title = requireView().findViewById<TextView>(R.id.center_tv)
        center_title.text = "活动话题"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()

        }
        mDatabind.viewmodel=mViewModel
        mDatabind.click=ProxyClick()

        // A row direction with FLEX_START alignment lays the items out left to right, starting
        // each line at the left edge.
        var manager = FlexboxLayoutManager(context)
        //设置主轴排列方式
        manager.flexDirection = ((FlexDirection.ROW))
        //设置主轴对齐方式
        manager.justifyContent = (JustifyContent.FLEX_START)
        requireView().findViewById<RecyclerView>(R.id.first_rv).init(manager, firstAdapter, false)

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loading is deferred to lazyLoadData rather than initView, and its result reaches the
        // adapter only through the observer below.
        firstAttractiveSpaceViewModel.postsTopic()
    }

    override fun createObserver() {
        firstAttractiveSpaceViewModel.postsTopicBean.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    // With 10 items, indices 0 to 5 are shown; 6 or fewer are shown unchanged.
                    if (it.items.size>6){
                        var items = it.items.subList(0,6)
                        firstAdapter.data = items
                    }else{
                        firstAdapter.data = it.items
                    }
                    // A full refresh is used because the adapter's list object has just been
                    // swapped.
                    firstAdapter.notifyDataSetChanged()
                }, {
                    showMessage(it.errorMsg)
                })
            })
    }
    override fun layoutId() = R.layout.firstattractivespacefragment

    inner class ProxyClick{
        fun join(){
            // Opens the full attractive space screen through the navigation graph action.
            nav().navigateAction(R.id.action_firstAttractiveSpaceFragment_to_attractiveSpaceFragment)
        }
    }
}
