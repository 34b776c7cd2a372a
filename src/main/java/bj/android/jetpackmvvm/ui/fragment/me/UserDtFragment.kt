/*
 * Shows the cached user's own posts in a paged list, with refresh, load-more, like, delete, detail
 * navigation and full-screen image or video viewing. initView wires the reload, refresh and
 * row-click handlers, lazyLoadData sets up the list and requests page 1, and createObserver
 * applies the view model's results and the shared event signals to the adapter. The page counter,
 * userId and userDtViewModel.position are shared across these paths; the like and delete result
 * handlers read position and reset it to -1, which marks no pending row. initView must run before
 * lazyLoadData and the observers because it assigns loadsir.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.Intent
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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
import bj.android.jetpackmvvm.databinding.UserdtfragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.UserDtAdapter
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows
import bj.android.jetpackmvvm.viewmodel.state.UserDtViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.userdtfragment.*

class UserDtFragment :
    BaseFragment<UserDtViewModel, UserdtfragmentBinding>() {
    // Assigned in initView and used by lazyLoadData and the list observer, so touching it before
    // initView throws an uninitialized-property error.
    private lateinit var loadsir: LoadService<Any>
    var reportPopwindows: ReportPopwindows? = null
    // One-based page index: reset to 1 on reload or refresh, incremented by load-more, and then
    // overwritten with the page number the server returns.
    var page = 1

    val userDtViewModel: UserDtViewModel by viewModels()
    // Set from the cached user; with no cached user, user?.id is null and toString turns it into
    // the text "null", which is then sent with each request.
    private var userId = "0"
    // Dismisses any open delete popup so it does not stay shown over a paused screen.
    override fun onPause() {
        super.onPause()
        reportPopwindows?.dismiss()

    }

    //适配器
    val userAdapter: UserDtAdapter by lazy { UserDtAdapter(arrayListOf()) }

    override fun layoutId(): Int = R.layout.userdtfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()


        val user = CacheUtil.getUser()
        userId = user?.id.toString()


        // The reload callback restarts from page 1 and shows the loading state until the list
        // observer calls showSuccess.
        loadsir =
            dt_recyclerView.loadServiceInit {
                // 重新加载
                page = 1
                loadsir.showLoading()
                userDtViewModel.getPost(page, userId)

            }


        // The refresh spinner is stopped by the list observer when a page-1 result or an error
        // arrives.
        dt_swipeRefresh.init {
            //刷新事件
            page = 1
            //网络请求
            userDtViewModel.getPost(page, userId)

        }

        //添加列表点击事件
        userAdapter.setCollectClick { type, item, childPosition, position ->
            when (type) {
                1 -> {//点赞
                    // The row position is passed along so the like result observer can find the
                    // row to update.
                    userDtViewModel.postsLike(
                        userAdapter.data[position].id,
                        position
                    )
                }
                2 -> {//跳转详情
                    nav().navigate(
                        R.id.action_userDtFragment_to_dtDetailFragment,
                        Bundle().apply {
                            putParcelable("ItemsBean", userAdapter.data[position])
                        })
                }
                4 -> {//删除
                    // The !! throws if the fragment has no activity when the delete item is
                    // tapped.
                    reportPopwindows = activity?.let {
                        ReportPopwindows(it, user_dt_layout, "删除")
                    }!!

                    reportPopwindows!!.apply {
                        setListeren(object : ReportPopwindows.MyInterface {
                            // The string argument is ignored; each time poo fires, a delete
                            // request is sent for this row.
                            override fun poo(cont: String) {
                                userDtViewModel.postsDelete(
                                    userAdapter.data[position].id,
                                    position
                                )
                            }
                        })
                    }
                }
                5 -> {//图片、视频
                    // Only image entries go into the viewer list, and the tapped one is flagged 1
                    // while the others get -1. For example, with pics [a, b, c], where isImage
                    // accepts a and c but not b, tapping c gives [a(-1), c(1)].
                    if (DisposeImgUtil.isImage(userAdapter.data[position].pics[childPosition])) {
                        val bigImageList: ArrayList<ImgsBean> = arrayListOf()
                        for (index in 0 until userAdapter.data[position].pics.size) {
                            if (DisposeImgUtil.isImage(userAdapter.data[position].pics[index])) {
                                if (childPosition == index) {
                                    bigImageList.add(
                                        ImgsBean(
                                            userAdapter.data[position].pics[index],
                                            1
                                        )
                                    )
                                } else {
                                    bigImageList.add(
                                        ImgsBean(
                                            userAdapter.data[position].pics[index],
                                            -1
                                        )
                                    )
                                }

                            }
                        }
                        startActivity(
                            Intent(
                                activity,
                                BigImageActivity::class.java
                            ).putExtra("ImgsBean", bigImageList)
                        )
                    } else {
                        // A non-image tap opens the player with just the tapped path under the
                        // "video" key.
                        startActivity(
                            Intent(
                                activity,
                                VideoPlay_Activity::class.java
                            ).putExtra("video", userAdapter.data[position].pics[childPosition])
                        )
                    }

                }


            }
        }


        // The empty view starts hidden and is shown only when a page-1 result has no items.
        no_layout.visibility = View.GONE


    }


    override fun lazyLoadData() {
        // The footer's load-more callback moves to the next page and requests it with the same
        // userId.
        dt_recyclerView.init(LinearLayoutManager(context), userAdapter).run {
            //               设置间距
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))

            initFooter {
                //上拉加载
                page++
                userDtViewModel.getPost(page, userId)
            }
        }

        // Runs the first load, showing the loading state until the list observer answers.
        loadsir.showLoading()
        page = 1
        userDtViewModel.getPost(page, userId)
    }


    override fun createObserver() {
        eventViewModel.apply {
            //删除
            deleteDt.observe(viewLifecycleOwner, {
                // Removes only the first row whose id matches the deleted id, then redraws the
                // whole list even when nothing matched.
                for (index in 0 until userAdapter.data.size) {
                    if (userAdapter.data[index].id == deleteDt.value) {
                        userAdapter.removeAt(index)
                        break
                    }
                }
                userAdapter.notifyDataSetChanged()
            })

            //点赞
            DZ.observe(viewLifecycleOwner, {
                // Changes no data and only redraws the first row whose id matches the liked id.
                for (index in 0 until userAdapter.data.size) {
                    if (userAdapter.data[index].id == DZ.value) {
                        userAdapter.notifyItemChanged(index)
                        break
                    }
                }
            })
        }

        //网络请求
        userDtViewModel.apply {

            //获取数据
            dtListBean.observe(viewLifecycleOwner, Observer { it ->
                parseState(it, {
                    // The branch follows the server's page number. Page 1 replaces the list, stops
                    // the refresh spinner, shows the content and toggles the empty view. Later
                    // pages are appended, and a page with fewer items than the page size, such as
                    // 7 against 10, marks loading as finished.
                    page = it.page
                    if (page == 1) {
                        dt_swipeRefresh.isRefreshing = false
                        userAdapter.setList(it.items)
                    } else {
                        userAdapter.addData(it.items)
                    }
                    userAdapter.notifyDataSetChanged()
                    if (page == 1) {
                        loadsir.showSuccess()
                        dt_recyclerView.loadMoreFinish(false, true)
                        if (it.items.size <= 0) {
                            no_layout.visibility = View.VISIBLE
                        } else {
                            if (no_layout.visibility != View.GONE) {
                                no_layout.visibility = View.GONE
                            }
                        }
                    }
                    //如果服务器返回的数据少于请求总数就代表加载完成
                    if (page != 1) {
                        // The !! throws if no page size is cached; a short page ends load-more and
                        // a full page keeps it open.
                        if (it.items.size < CacheUtil.getPageSize()!!.value.toInt()) {
                            dt_recyclerView.loadMoreFinish(false, false)
                        } else {
                            dt_recyclerView.loadMoreFinish(false, true)
                        }
                    }

                },
                    {
                        // On failure, load-more is closed, the refresh spinner is stopped, and the
                        // content state is shown so existing rows stay visible before the error
                        // message appears.
                        dt_recyclerView.loadMoreFinish(false, false)
                        dt_swipeRefresh.isRefreshing = false
                        loadsir.showSuccess()
                        //失败
                        showMessage(it.errorMsg)

                    })
            })


            //点赞回调
            feedBackLike.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, {
                    //position不为-1 则重新刷新数据
                    if (!userDtViewModel.position.equals(-1)) {
                        // Toggles is_like and adjusts the text count by one, for example "12"
                        // becomes "13" on a like. Counts containing "w" are left unchanged, and
                        // any other non-numeric text makes toInt throw.
                        if (userAdapter.data[userDtViewModel.position].is_like.equals(0)) {
                            //点赞
                            userAdapter.data[userDtViewModel.position].is_like = 1
                            //点赞后的大小
                            if (!userAdapter.data[userDtViewModel.position].like_num.contains("w")) {
                                userAdapter.data[userDtViewModel.position].like_num =
                                    (userAdapter.data[userDtViewModel.position].like_num.toInt() + 1).toString()
                            }
                        } else {
                            //取消点赞
                            userAdapter.data[userDtViewModel.position].is_like = 0
                            //取消点赞后的大小
                            if (!userAdapter.data[userDtViewModel.position].like_num.contains("w")) {
                                userAdapter.data[userDtViewModel.position].like_num =
                                    (userAdapter.data[userDtViewModel.position].like_num.toInt() - 1).toString()
                            }

                        }
                        //刷新子view 点赞动画
                        userAdapter.notifyItemChanged(userDtViewModel.position)
                        // The reset stops a later result that has no new position from changing
                        // this row again.
                        userDtViewModel.position = -1

                    }

                }, {
                    // On a like failure, only the message is shown; the row keeps its state and
                    // position stays set.
                    showMessage(it.errorMsg)

                })
            })

            //删除回调
            postsDelete.observe(viewLifecycleOwner, Observer {
                parseState(it, {
                    //position不为-1 则移除该条数据
                    if (!userDtViewModel.position.equals(-1)) {
                        // The row is removed straight from the adapter's list, so the full-list
                        // redraw that follows is needed for the view to catch up.
                        userAdapter.data.removeAt(userDtViewModel.position)
                        userDtViewModel.position=-1
                        userAdapter.notifyDataSetChanged()
                    }

                }, {
                    showMessage(it.errorMsg)


                })
            })

        }
    }


    // Bound to the layout through mDatabind.click in initView; toSendDT navigates along the send
    // action.
    inner class ProxyClick {
        fun toSendDT() {
            nav().navigate(R.id.action_userDtFragment_to_sendDtFragment)

        }


    }
}
