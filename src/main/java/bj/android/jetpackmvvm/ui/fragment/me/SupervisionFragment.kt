/*
 * Shows a screen with two lists: a top list of text lines taken from a "ban_text" config value,
 * and a bottom auto-rolling list built from the view model's jobBean result. initView wires the
 * back button and the top list, lazyLoadData starts the requests, and createObserver fills the
 * adapters when the LiveData results arrive. The config value is cached in CacheUtil, so later
 * visits skip the config request. onDestroy stops the rolling list and releases the second
 * adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.databinding.SupervisionfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.SupervisionAdapter
import bj.android.jetpackmvvm.ui.adapter.SupervisionAdapter2
import bj.android.jetpackmvvm.utils.AutoRollRecyclerView
import bj.android.jetpackmvvm.viewmodel.state.SupervisionViewModel
import com.blankj.utilcode.util.ConvertUtils

class SupervisionFragment : BaseFragment<SupervisionViewModel, SupervisionfragmentBinding>() {

    /**
     * Assigned only in the baseConfigBean success branch, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseConfig: BaseConfigBean
    private val supervisionViewModel: SupervisionViewModel by viewModels()
    internal val supadapter: SupervisionAdapter by lazy { SupervisionAdapter(arrayListOf()) }
    /**
     * Stays null until jobBean delivers a success, which is why onDestroy reaches it with a safe
     * call.
     */
    var supadTwoApter: SupervisionAdapter2? = null

    override fun layoutId() = R.layout.supervisionfragment

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<RecyclerView>(R.id.sup_top_server_rv).let {
            it.init(LinearLayoutManager(context), supadapter).addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(7f)
                )
            )
        }
    }

    override fun lazyLoadData() {
        supervisionViewModel.getDisable()
        if (CacheUtil.ban_text != null) {
            // Trimming before splitting on CRLF drops trailing blank entries, e.g. "a\r\nb\r\n"
            // gives ["a", "b"].
            supadapter.data = CacheUtil.ban_text!!.value!!.trim().split("\r\n").toMutableList()
            supadapter.notifyDataSetChanged()
        } else {
            // The config request runs only when nothing is cached, and its result reaches the list
            // through the baseConfigBean observer.
            supervisionViewModel.indexConfig("ban_text")
        }

    }

    override fun createObserver() {
        supervisionViewModel.jobBean.observe(viewLifecycleOwner) {
            parseState(it, {
                // Each success builds a new adapter from the result, then attaches it and starts
                // the list rolling.
                supadTwoApter = SupervisionAdapter2(it)
                requireView().findViewById<AutoRollRecyclerView>(R.id.sup_bottom_server_rv).let {
                    it.init(LinearLayoutManager(context), supadTwoApter!!)
                        .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
                }
                requireView().findViewById<AutoRollRecyclerView>(R.id.sup_bottom_server_rv).start()
            }, {
                showMessage(it.errorMsg)
            })
        }
        supervisionViewModel.baseConfigBean.observe(viewLifecycleOwner) {
            parseState(it, {

                baseConfig = it
                // Only field_type 2 fills the list and the cache; any other type leaves the top
                // list unchanged.
                if (baseConfig.ban_text.field_type == 2) {
                    supadapter.data =
                        baseConfig.ban_text.value!!.trim().split("\r\n")
                            .toMutableList()
                    // Caching the value lets a later lazyLoadData fill the list without a new
                    // request.
                    CacheUtil.ban_text = baseConfig.ban_text
                    supadapter.notifyDataSetChanged()
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
    }

    inner class ProxyClick {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is usually gone by now, so look it up without requiring it
        if (view?.findViewById<AutoRollRecyclerView>(R.id.sup_bottom_server_rv) != null) {
            view?.findViewById<AutoRollRecyclerView>(R.id.sup_bottom_server_rv)?.stop()

        }
        // Releases the second adapter only if a jobBean success created one.
        supadTwoApter?.onDestroy()
    }
}
