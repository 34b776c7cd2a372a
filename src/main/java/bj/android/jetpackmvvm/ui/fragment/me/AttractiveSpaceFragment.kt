/*
 * Shows the signed-in user's own posts in a paged list, with pull-to-refresh, load-more, liking,
 * deleting or reporting, and opening pictures or videos. initView creates the load service, the
 * refresh handler and the adapter's click callback. lazyLoadData attaches the list, sets up paging
 * and requests page 1. createObserver applies the view model's results to the adapter for the
 * list, like and delete requests. The page counter and the view model's position field are shared
 * across these steps, and loadsir must be set in initView before lazyLoadData or any observer uses
 * it.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.Intent
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.databinding.AttractivespacefragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.AttractiveSpaceAdapter
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows
import bj.android.jetpackmvvm.viewmodel.state.AttractiveSpaceViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable

class AttractiveSpaceFragment: BaseFragment<AttractiveSpaceViewModel, AttractivespacefragmentBinding>() {

    /**
     * Assigned only in initView. lazyLoadData and both dtListBean handlers call it, so a lateinit
     * error follows if they run before initView.
     */
    private lateinit var loadsir: LoadService<Any>
    var reportPopwindows: ReportPopwindows? = null
    var adapter=AttractiveSpaceAdapter(arrayListOf())
    val attractiveSpaceViewModel: AttractiveSpaceViewModel by viewModels()
    /**
     * The JVM setter is generated as setId instead of the default name derived from id_2.
     */
    @set:JvmName("setId")
    var id_2 = ""
    /**
     * One-based page index. Retry and refresh reset it to 1, the footer increments it, and each
     * successful list response overwrites it with the page the server reports.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.center_tv).text="吸引力空间"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener { nav().navigateUp() }
        mDatabind.click= ProxyClick()
        id_2 = CacheUtil.getUserDetail()?.id.toString()

        // Retry handler for the load service: shows the loading page again and refetches page 1.
        loadsir =requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadServiceInit {
            page = 1
            loadsir.showLoading()
            attractiveSpaceViewModel.getPost(page,id_2)
        }

        // Pull-to-refresh refetches page 1 without the full-screen loading page. The spinner is
        // stopped in the dtListBean observer.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            page = 1
            attractiveSpaceViewModel.getPost(page,id_2)
        }

        // type selects the action: 1 like, 2 detail, 4 more menu, 5 media. childPosition only
        // matters for 5, and any other type does nothing.
        adapter.setCollectClick { type, position, childPosition ->

            when(type){
                1->{//点赞或取消点赞
                    attractiveSpaceViewModel.postsLike(adapter.data[position].id,position)
                }
                2->{//详情
                    nav().navigate(R.id.action_attractiveSpaceFragment_to_dtDetailFragment,
                        Bundle().apply {
                            putParcelable("ItemsBean",adapter.data[position])
                        })
                }
                4->{
                    // The menu label depends on whether the post's author id equals the cached
                    // user id as a string. Own posts get the delete label and all others get the
                    // report label.
                    reportPopwindows = ReportPopwindows(
                        activity ?: throw NullPointerException(), requireView().findViewById<RelativeLayout>(R.id.attractivity_layout),   if (adapter.data[position].user.id == CacheUtil.getUser()?.id.toString()) {
                            "删除"
                        } else {
                            "举报"
                        }
                    )
                    reportPopwindows!!.setListeren(object : ReportPopwindows.MyInterface {
                        // cont is the chosen label. The delete label deletes the post at position,
                        // and any other label opens the report screen with type "1" and the post
                        // id.
                        override fun poo(cont: String) {
                            if (cont == "删除") {
                                attractiveSpaceViewModel.postsDelete(adapter.data[position].id,position)
                            }else{
                                nav().navigate(R.id.action_attractiveSpaceFragment_to_reportFragment, Bundle().apply {
                                    putString("type","1")
                                    putString("id",adapter.data[position].id)
                                })
                            }
                        }
                    })
                }
                5->{//查看帖子大图
                    // One picture is wrapped in a one-element ImgsBean list for the image viewer.
                    // Any path that isImage rejects is passed to the video player.
                    if (DisposeImgUtil
                            .isImage(adapter.data[position].pics[childPosition])) {
                        val list = ArrayList<ImgsBean>()
                        list.add(ImgsBean(adapter.data[position].pics[childPosition], 1))
                         startActivity(
                            Intent(activity, BigImageActivity::class.java).apply {
                                putExtra("ImgsBean",list as Serializable)

                            }
                        )
                    }else{
                        //说明是视频
                        startActivity(
                            Intent(activity, VideoPlay_Activity::class.java).putExtra("video",adapter.data[position].pics[childPosition])

                        )
                    }
                }
            }
        }

      // The empty-state layout stays hidden until a first-page response arrives with no items.
      requireView().findViewById<LinearLayout>(R.id.no_layout).visibility= View.GONE

    }

    /**
     * Dismissing here keeps the popup from staying on screen after the fragment is no longer in
     * front.
     */
    override fun onPause() {
        super.onPause()
        reportPopwindows?.dismiss()
    }

    override fun lazyLoadData() {


        // Items are spaced 8dp apart through SpaceItemDecoration.
        val mRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), adapter)
            .apply { addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(8f))) }


        // The page is incremented before the request. On success the response's page replaces it.
        mRecyclerView.initFooter {
            page += 1
            attractiveSpaceViewModel.getPost(page,id_2)
        }

            // The first load shows the full-screen loading state, which the dtListBean observer
            // clears.
            loadsir.showLoading()
            page = 1
            attractiveSpaceViewModel.getPost(page,id_2)


    }

    override fun createObserver() {
        attractiveSpaceViewModel.apply {


            // position is -1 when no like is pending. On success is_like flips and a numeric count
            // is adjusted, for example "12" becomes "13" on like. Counts containing "w" are left
            // as they are.
            feedBackLike.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    if (position!=-1){
                    if ( adapter.data[position].is_like==0){
                        adapter.data[position].is_like=1
                        if (!adapter.data[position].like_num.contains("w"))
                            adapter.data[position].like_num= (adapter.data[position].like_num.toInt()+1).toString()
                    }else{
                        adapter.data[position].is_like=0
                        if (!adapter.data[position].like_num.contains("w"))
                            adapter.data[position].like_num= (adapter.data[position].like_num.toInt()-1).toString()
                    }
                        adapter.notifyItemChanged(position)
                        // Resetting to -1 keeps a repeated emission from toggling the row a second
                        // time.
                        position=-1
                    }
                }, {
                    showMessage(it.errorMsg)
                })
            }

            dtListBean.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    // Example: the footer asks for page 3 and the server answers page 3, so page
                    // stays 3. If the answer were page 1, the list would be replaced instead of
                    // appended.
                    page = it.page
                    if (page == 1) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=false
                        adapter.setList(it.items)

                        // The banner text follows the count: 0, 1, or 2 to 4 items each pick a
                        // message, for example 3 items shows the third one. Five or more hide
                        // card_layout.
                        if (it.items.size==0){
                            requireView().findViewById<TextView>(R.id.attrActivity_tv).text="欢迎进入吸引力空间，你可以在这里更加全面的自己，快去发布一条吸引力动态吧"
                        }else if ( it.items.size==1){
                            requireView().findViewById<TextView>(R.id.attrActivity_tv).text="你可以在吸引力空间展示你的特别之处，比如单手敲代码，钢琴六级等"
                        }else if ( it.items.size<=4){
                            requireView().findViewById<TextView>(R.id.attrActivity_tv).text="展示你多彩的一面，会提高匹配的成功率哦。"
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.card_layout).visibility=View.GONE
                        }

                    } else {
                        adapter.addData(it.items)
                    }
                    adapter.notifyDataSetChanged()
                    // After the first page: the loading page is cleared, load-more stays enabled,
                    // and the empty layout is shown only when the list is empty.
                    if (page==1){
                        loadsir.showSuccess()
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                        if ( it.items.size<=0){
                            requireView().findViewById<LinearLayout>(R.id.no_layout).visibility= View.VISIBLE
                        }else{
                            if (requireView().findViewById<LinearLayout>(R.id.no_layout).visibility== View.VISIBLE)
                                requireView().findViewById<LinearLayout>(R.id.no_layout).visibility= View.GONE
                        }
                    }
                    if (page!=1){
                        // A short page ends paging. For example, with a page size of 10, a page of
                        // 7 items hides load-more, while 10 items keep it enabled.
                        if (it.items.size < CacheUtil.getPageSize()!!.value.toInt()) {//          本页条数少于每页条数时隐藏加载更多
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false) //                如果是，则隐藏“加载更多”

                        } else {
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                        }
                    }

                }, {
                    // On failure both loading indicators stop. The full-screen state is cleared
                    // only for page 1, because later pages never showed it.
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=false
                    if (page==1) loadsir.showSuccess()
                    showMessage(it.errorMsg)
                })
            }

            postsDelete.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    // The stored position selects the row to remove and is then reset to -1. The
                    // full refresh rebinds the rows that shifted up after the removed one.
                    if (position!=-1){
                        adapter.data.removeAt(position)
                        position=-1
                        adapter.notifyDataSetChanged()
                    }
                }, {
                    showMessage(it.errorMsg)
                })
            }

        }
    }

    /**
     * Bound to the layout's click variable in initView. toSendDT navigates through
     * action_attractiveSpaceFragment_to_sendDtFragment.
     */
    inner class ProxyClick {
        fun toSendDT() {
            nav().navigate(R.id.action_attractiveSpaceFragment_to_sendDtFragment)
        }
    }

}
