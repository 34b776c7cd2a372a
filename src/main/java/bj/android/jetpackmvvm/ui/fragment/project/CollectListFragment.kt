/*
 * Shows a paged, pull-to-refresh list of posts that can be filtered by city, with like, share,
 * report and remove actions on each row. initView starts a background parse of bundled address
 * data that sets city_code, then wires the state page, the list footer and the refresh gesture.
 * Each of these builds the same request map: page, plus city_code unless the shared all-city flag
 * is on. The first list request runs only once location permission is held; it waits on the parse
 * Future so the code is known. The observers in createObserver then apply the view model's results
 * to the adapter and the empty, loading and success views.
 */
package bj.android.jetpackmvvm.ui.fragment.project

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.databinding.CollectlistfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.CollectListAdapter
import bj.android.jetpackmvvm.ui.popwindows.CollectSharePopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserInformPopwindows
import bj.android.jetpackmvvm.utils.ShareUtils
import bj.android.jetpackmvvm.viewmodel.state.CollectListViewModel
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.ConvertUtils
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.collectlistfragment.*
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Executors
import java.util.concurrent.Future
import pub.devrel.easypermissions.EasyPermissions

/*
* collection列表
* */
class CollectListFragment : BaseFragment<CollectListViewModel, CollectlistfragmentBinding>(), EasyPermissions.PermissionCallbacks {

    //通过viewmodels() 获得一个viewmodel的实例
    internal val collectListViewModel: CollectListViewModel by viewModels()
    /**
     * Province tree filled by the background parse; it stays an empty list if the fragment has no
     * activity or the asset cannot be read.
     */
    var data: List<ProvinceEntity> = ArrayList()
    val adapter: CollectListAdapter by lazy { CollectListAdapter(arrayListOf()) }
    /**
     * Location permissions that lazyLoadData checks before the first request, and requests with
     * code 1 if they are missing.
     */
    var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    var userInformPopwindows: UserInformPopwindows? = null
    var collectPopwindows: CollectSharePopwindows? = null
    /**
     * Closes any open popup when the fragment pauses. It also clears the all-city flag, so later
     * requests include city_code again unless something turns the flag back on.
     */
    override fun onPause() {
        super.onPause()
        if (collectPopwindows != null) {
            collectPopwindows!!.dismiss()
        }
        if (userInformPopwindows != null) {
            userInformPopwindows!!.dismiss()
        }
        CacheUtil.setIsAllCity(false)
    }

    //读取 assets 中的地址数据，失败时返回空字符串
    private fun loadFromAssets(activity: Activity): String {
        val stringBuilder = StringBuilder()
        val assetManager = activity.assets
        try {
            BufferedReader(
                InputStreamReader(assetManager.open("china_address.json"))
            ).use { bf ->
                var line: String? = null
                // The lambda assigns the next line and returns it, so the loop stops at end of
                // stream. Lines are joined with no separator, which still leaves valid JSON text.
                while ({ line = bf.readLine();line }() != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // A missing or unreadable asset yields "", which initView turns into an empty province
            // list and so no city code.
            return ""
        }
        return stringBuilder.toString()
    }

    private var footView: DefineLoadMoreView? = null

    /** The address parse that finds city_code; the first list requests wait for it. */
    private var parsed: Future<*>? = null
    /**
     * loadsir is lateinit and is assigned only here, so the showLoading calls in lazyLoadData and
     * onPermissionsGranted need initView to have run first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        //解析地址数据，并找出用户所在城市的编码
        val parseExecutor = Executors.newSingleThreadExecutor()
        // Runs on a single worker thread. data and city_code are written from this thread and read
        // on the main thread after parsed.get().
        parsed = parseExecutor.submit(Runnable {
            activity?.let {
                val json = loadFromAssets(it)
                var jsonBean: MutableList<ProvinceEntity>

                if (TextUtils.isEmpty(json)) {
                    jsonBean = ArrayList()
                } else {
                    jsonBean = AddressJsonParser().parseData(json)
                }
                data = jsonBean
            }
            // break leaves only the inner city loop, so every province is still scanned. If cities
            // in two provinces both contain city_name, the match in the later province wins.
            for (i in data) {
                for (j in i.cityList) {
                    if (j.name.contains(CacheUtil.userDetail!!.city_name)) {
                        city_code = j.code
                        break
                    }
                }

            }

        })
        // The executor takes no new tasks, but it still runs the parse already submitted and then
        // lets its thread end.
        parseExecutor.shutdown()
        //状态页配置
        loadsir =
            swipeRefresh.loadServiceInit {
                // 点击重试时触发的操作
                loadsir.showLoading()
                // Retry from the error page re-sends the current page, with city_code unless the
                // all-city flag is set.
                val data = mutableMapOf<String, String>()
                data["page"] = "$page"
                if (!CacheUtil.isIsAllCity()) {
                    data["city_code"] = city_code
                }
                collectListViewModel.articleList(data)

            }
        //初始化recyclerView
        recyclerView.init(LinearLayoutManager(context), adapter).let {
            it.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(8f)
                )
            )
            // Load-more sends page as it stands. The list observer last set that value from the
            // response's page field.
            footView = it.initFooter {
                //加载更多
                val data = mutableMapOf<String, String>()
                data["page"] = "$page"
                if (!CacheUtil.isIsAllCity()) {
                    data["city_code"] = city_code
                }
                collectListViewModel.articleList(data)
            }

        }
        // i is the row position and i1 the tapped control. 0 is share, 1 is like, 3 opens the
        // author's profile, and any other value opens the report or remove menu.
        adapter.setCollectClick { i, i1 ->
            when (i1) {
                0 -> {
                    // Stops a second share popup from opening while one is already showing.
                    if (collectPopwindows != null && collectPopwindows!!.isShowing) {
                        return@setCollectClick
                    }
                    // The share popup needs the items loaded by getRelationLiked (set in the
                    // relationLiked observer). Until they arrive, the tap does nothing.
                    collectPopwindows =
                        if (activity != null && collectListViewModel.items != null) {
                            CollectSharePopwindows(
                                activity!!,
                                collect_layout, collectListViewModel.items!!

                            )
                        } else {
                            return@setCollectClick
                        }
                    collectPopwindows!!.setListeren(object :
                        CollectSharePopwindows.MyInterface {

                        // Type 0 opens the friend picker with the tapped item. The popup's buttons
                        // send 1..4 and ShareUtils counts its targets from 0.
                        override fun poo(type: Int) {
                            if (type == 0) {
                                nav().navigate(
                                    R.id.action_collectFragment_to_chaneFriendFragment,
                                    Bundle().apply { putParcelable("bean", adapter.data[i]) }
                                )
                            } else {
                                if (activity != null) {
                                    ShareUtils.ShareInt(type - 1, activity!!)
                                }
                            }

                        }
                    })

                }
                // The view model is given the row index. The articleLike observer uses it as
                // position to flip that row's like state.
                1 -> {
                    //喜欢
                    collectListViewModel.articleLike(adapter.data[i].id, i)
                }
                3 -> {
                    nav().navigate(
                        R.id.action_collectFragment_otherUserDetailFragment,
                        Bundle().apply { putString("id", adapter.data[i].user.id) }
                    )
                }
                else -> {
                    // Same guard as the share popup, so the report menu is not stacked.
                    if (userInformPopwindows != null && userInformPopwindows!!.isShowing) {
                        return@setCollectClick
                    }
                    userInformPopwindows =
                        if (activity != null) {
                            UserInformPopwindows(
                                activity!!,
                                collect_layout, adapter.data[i].user.id

                            )
                        } else {
                            null
                        }
                    userInformPopwindows!!.setListeren(object : UserInformPopwindows.MyInterface {
                        override fun poo(type: Int) {
                            // Type 1 opens the report screen for this post (type "3"). Any other
                            // type asks the server to delete the post, and the postsDelete
                            // observer removes the row.
                            if (type == 1) {
                                //举报
                                nav().navigate(
                                    R.id.action_collect_to_reportFragment,
                                    Bundle().apply {
                                        putString("type", "3")
                                        putString("id", adapter.data[i].id)
                                    }
                                )

                            } else {
                                //拉黑
                                collectListViewModel.postsDelete(
                                    adapter.data[i].id,
                                    i
                                )
                            }


                        }

                    })

                }
            }
        }

        //初始化 SwipeRefresh
        swipeRefresh.init {
            // Pull-to-refresh always restarts at page 1, so the observer replaces the list instead
            // of appending.
            page = 1
            val data = mutableMapOf<String, String>()
            data["page"] = "$page"
            if (!CacheUtil.isIsAllCity()) {
                data["city_code"] = city_code
            }
            collectListViewModel.articleList(data)
        }

    }

    private lateinit var loadsir: LoadService<Any>

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the result on to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //给需要申请的权限设置监听
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Starts location, shows loading, and one second later sends the first list and relation
     * requests through runnable and hander.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        App.instance.startLocation()
        loadsir.showLoading()

        hander.postDelayed(runnable, 1000)
    }

    /**
     * Bound to the main looper, so the request and the blocking parsed.get() run on the UI thread.
     * The message contents are not read.
     */
    var hander: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            parsed?.get()
            val data = mutableMapOf<String, String>()
            data["page"] = "$page"
            if (!CacheUtil.isIsAllCity()) {
                data["city_code"] = city_code
            }
            collectListViewModel.articleList(data)
            collectListViewModel.getRelationLiked(1, 2)
        }
    }

    private var count = 1
    /**
     * Each run sends one message carrying the current count, then decrements it. The first run
     * sends 1 and leaves count at 0.
     */
    private var runnable: Runnable = Runnable {
        val msg = Message()
        msg.what = 0
        val bundle = Bundle()
        bundle.putInt("count", count--)
        msg.data = bundle
        hander.sendMessage(msg)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Runs the first page load at once if both location permissions are held. Otherwise it asks
     * for them, and the load then comes from onPermissionsGranted.
     */
    override fun lazyLoadData() {
        if (activity != null && EasyPermissions.hasPermissions(activity!!, *permissions)) {

            //初始化状态页面
            loadsir.showLoading()

            // Waits for the address parse so city_code is already known when it goes into the
            // request.
            parsed?.get()
            val data = mutableMapOf<String, String>()
            data["page"] = "$page"
            if (!CacheUtil.isIsAllCity()) {
                data["city_code"] = city_code
            }
            collectListViewModel.articleList(data)
            collectListViewModel.getRelationLiked(1, 2)
        } else {
            EasyPermissions.requestPermissions(
                this, "请同意权限，拒绝部分功能使用将受限", 1,
                *permissions
            )
        }
    }

    override fun layoutId() = R.layout.collectlistfragment
    /**
     * Current page. Refresh and changeCity reset it to 1, and the list observer overwrites it with
     * the page number in each response.
     */
    var page = 1
    /**
     * Empty until the parse finds a city whose name contains the user's city_name, or until
     * changeCity sets it.
     */
    var city_code = ""
    /**
     * Reloads from page 1 for the given city code. Unlike the other request builders, it always
     * adds city_code, whatever the all-city flag says.
     */
    fun changeCity(sort: String, type: Int) {
        page = 1
        city_code = sort
        val data = mutableMapOf<String, String>()
        data["page"] = "$page"
        data["city_code"] = city_code
        collectListViewModel.articleList(data)
    }


    override fun createObserver() {
        collectListViewModel.postsDelete.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { _ ->
                if (collectListViewModel.position != -1) {
                    // position is reset to -1 after use, so a repeated success cannot remove a
                    // second row.
                    adapter.data.removeAt(collectListViewModel.position)
                    collectListViewModel.position = -1
                    adapter.notifyDataSetChanged()
                }

            }, {
                showMessage(it.errorMsg)
            })
        })

        collectListViewModel.relationLiked.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                collectListViewModel.items = it.items
            }, {
                showMessage(it.errorMsg)
            })
        })
        /*
        * 获取列表
        * */
        collectListViewModel.articleListBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                page = it.page
                loadsir.showSuccess()
                recyclerView.loadMoreFinish(false, true)
                // Page 1 swaps in the empty layout when there are no items and replaces the
                // adapter data. Later pages are appended.
                if (page == 1) {
                    if (it.items.size <= 0) {
                        no_layout.visibility = View.VISIBLE
                        swipeRefresh.visibility = View.GONE
                    } else {
                        no_layout.visibility = View.GONE
                        swipeRefresh.visibility = View.VISIBLE
                    }
                    swipeRefresh.isRefreshing = false
                    adapter.setList(it.items)
                } else {
                    adapter.addData(it.items)
                }
                adapter.notifyDataSetChanged()
                if (page == 1) {
                    loadsir.showSuccess()
                }
                // More pages are offered after page 1 or after a full page. For example, with a
                // page size of 10, a page 3 that returns 7 items turns load-more off.
                if (page == 1 || it.items.size >= CacheUtil.pageSize!!.value.toInt()) {
                    recyclerView.loadMoreFinish(false, true)
                } else {
                    recyclerView.loadMoreFinish(false, false)
                }

            }, {
                // A failed request ends the footer's loading state with no more pages, then shows
                // the server's message.
                recyclerView.loadMoreFinish(false, false)
                showMessage(it.errorMsg)
            })
        })
        /*
        * 喜欢
        * */
        collectListViewModel.articleLikeBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { _ ->
                if (collectListViewModel.position != -1) {
                    val bean = adapter.data[collectListViewModel.position]
                    // Toggles the like flag and shifts the count by one. "12" becomes "13", while
                    // counts that contain "w" are left as they are because they are not plain
                    // integers.
                    if (bean.is_like == 0) {
                        bean.is_like = 1
                        if (!bean.like_num.contains("w")) {
                            bean.like_num = "${bean.like_num.toInt() + 1}"
                        }
                    } else {
                        bean.is_like = 0
                        if (!bean.like_num.contains("w")) {
                            bean.like_num = "${bean.like_num.toInt() - 1}"
                        }
                    }
                    // Only the changed row is redrawn. position is not reset here, unlike in the
                    // delete observer.
                    adapter.notifyItemChanged(collectListViewModel.position)
                }

            }, {
                showMessage(it.errorMsg)
            })
        })

    }

    /**
     * Bound to the layout through mDatabind.click. join sets a shared event value that other
     * screens observing lookShowPop react to.
     */
    inner class ProxyClick {
        fun join() {
            eventViewModel.lookShowPop.value = true
        }
    }
}
