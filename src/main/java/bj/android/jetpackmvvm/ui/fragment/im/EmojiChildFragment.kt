/*
 * Shows one tab of emoticon groups in a list and lets the user pick emoticons from it. After lazy
 * loading, the tab asks its fragment-scoped view model for one of three lists, sending the
 * updated_at of the cached copy. createObserver fills the adapter from the result and saves it to
 * CacheUtil as JSON, or shows the cached list when the result has no items. The adapter's tap
 * callback adds or removes the emoticon in the activity-scoped selection list and posts that list
 * to eventViewModel. The type is read back from the arguments in onCreate before anything is
 * loaded.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.ext.util.toJson
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.EmojichildfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.EmojiChildFragmentAdapter
import bj.android.jetpackmvvm.viewmodel.state.EmojiActivityViewModel

/**
 * type picks the list: 1 and 2 request lists "1" and "2", and any other value requests list "3".
 */
class EmojiChildFragment(var type: Int) : BaseFragment<EmojiActivityViewModel, EmojichildfragmentBinding>() {
    // The system recreates the fragment through the empty constructor; the arguments it hands
    // back keep the type.
    constructor() : this(-1)
    /**
     * This runs for both constructors, so arguments always holds a "type" entry even before the
     * fragment is restored.
     */
    init {
        arguments = bundleOf("type" to type)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the restored value is in place before any loading. The
        // current type is only the fallback when the key is absent.
        type = requireArguments().getInt("type", type)
        super.onCreate(savedInstanceState)
    }
    /**
     * The adapter starts with an empty list, and setList replaces its data once a result or cached
     * copy arrives.
     */
    val adapter1: EmojiChildFragmentAdapter by lazy { EmojiChildFragmentAdapter(arrayListOf()) }
    /**
     * viewModels() scopes this model to this fragment, so each tab loads its own emoticons; its
     * selected list is the activity's, shared by every tab.
     */
    private val emoiViewModel: EmojiActivityViewModel by viewModels()
    /**
     * This is the activity-scoped instance. Its items list is the one every tab adds to and
     * removes from.
     */
    private val activityViewModel: EmojiActivityViewModel by activityViewModels()
    override fun layoutId(): Int = R.layout.emojichildfragment
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        val emoj = requireView().findViewById<RecyclerView>(R.id.emoji_rv).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@EmojiChildFragment.adapter1.apply {
                // The callback gets the group index, the child index within that group, and the
                // new checked state. The tapped emoticon is looked up in adapter1.data with these
                // indices.
                setCollectClick { groupPosition, childPosition, checked ->
                    if(checked){
                        eventViewModel.emoji.value = "3"
                    }
                    // After this assignment both names refer to the same list, so the removals and
                    // additions below change the activity's selection directly.
                    emoiViewModel.items = activityViewModel.items
                    var has = false
                    // Look for the tapped emoticon among the selected ones; deselecting removes it
                    for (index in emoiViewModel.items.indices) {
                        val item = emoiViewModel.items[index]
                        // Matching is by id, and the loop stops at the first match, so at most one
                        // entry is removed per tap.
                        if (item.id == this@EmojiChildFragment.adapter1.data[groupPosition].items[childPosition].id) {
                            if (!checked) {
                                emoiViewModel.items.removeAt(index)
                            }
                            has = true
                            break
                        }
                    }
                    // An emoticon is added only when it is checked and not yet in the list, so
                    // checking it twice adds no duplicate.
                    if (has.not() && checked) {
                        this@EmojiChildFragment.adapter1.data[groupPosition].items[childPosition].show = checked
                        emoiViewModel.items.add(this@EmojiChildFragment.adapter1.data[groupPosition].items[childPosition])
                    }
                    // This posts the shared list, which holds the picks of every tab.
                    eventViewModel.items.value = emoiViewModel.items
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Each branch sends the updated_at of that tab's cached list. With no cache, or a null
        // updated_at, it sends an empty string instead.
        when (type) {
            1 -> {
                CacheUtil.getRecommendEmoticon()?.updated_at?.let { updated_at ->
                    emoiViewModel.indexEmoticon("1", updated_at)
                } ?: emoiViewModel.indexEmoticon("1", "")
            }
            2 -> {
                CacheUtil.getAllEmoticon()?.updated_at?.let { updated_at ->
                    emoiViewModel.indexEmoticon("2", updated_at)
                } ?: emoiViewModel.indexEmoticon("2", "")
            }
            else -> {
                CacheUtil.getNewEmoticon()?.updated_at?.let { updated_at ->
                    emoiViewModel.indexEmoticon("3", updated_at)
                } ?: emoiViewModel.indexEmoticon("3", "")
            }
        }
    }
    var hasSHow =-1
    override fun createObserver() {
        // The observer is bound to the view lifecycle. When the value is "2", every item's state
        // becomes 1 and the whole list is redrawn.
        eventViewModel.emoji.observe(viewLifecycleOwner, Observer {
            if(it=="2"){
                adapter1.data.forEachIndexed { index, _ ->
                    adapter1.data[index].state =1
                }
                adapter1.notifyDataSetChanged()
            }
        })
        // parseState sends a successful result to the first lambda and a failure to the second.
        emoiViewModel.emoticonBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (it.items.isNotEmpty()) {
                    if(hasSHow==2){
                        it.items.forEachIndexed { index, _ ->
                            it.items[index].state =0
                        }
                        hasSHow =1
                    }
                    // The name is posted only from tab 3 and only when the result has more than
                    // one item.
                    if (it.items.size > 1 && type == 3) {
                        eventViewModel.threeString.value = it.name
                    }
                    adapter1.setList(it.items)
                    when (type) {
                        // The result is cached per type, so the next load sends its updated_at and
                        // an empty reply can fall back to it.
                        1 -> CacheUtil.setRecommendEmoticon(toJson(it))
                        2 -> CacheUtil.setAllEmoticon(toJson(it))
                        3 -> CacheUtil.setNewEmoticon(toJson(it))
                    }
                    // A freshly set list gets the same state as the emoji "2" event applies, when
                    // the cached emoji value is "2".
                    if(CacheUtil.getEmoji() =="2"){
                        adapter1.data.forEachIndexed { index, _ ->
                            adapter1.data[index].state =1
                        }
                        adapter1.notifyDataSetChanged()
                    }

                } else {
                    // Nothing new from the server: show the cached list of this tab
                    when (type) {
                        // With no cached copy, setList is not called and the adapter keeps
                        // whatever it showed before.
                        1 -> {
                            CacheUtil.getRecommendEmoticon()?.let {
                                adapter1.setList(it.items)
                            }

                        }
                        2 -> {
                            CacheUtil.getAllEmoticon()?.let {
                               adapter1.setList(it.items)
                            }
                        }
                        3 -> {
                            CacheUtil.getNewEmoticon()?.let {
                                adapter1.setList(it.items)
                            }

                        }
                    }
                }
            }, {
                // On failure the error message is shown and the list is left as it was.
                showMessage(it.errorMsg)
            })

        })
    }

    inner class ProxyClick {

    }
}
