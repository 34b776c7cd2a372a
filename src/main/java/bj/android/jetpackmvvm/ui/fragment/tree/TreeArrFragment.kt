/*
 * Pages through recommended users in a ViewPager2 backed by a local cards list, which each
 * beckoningList result replaces. Like and 符合 send relation_Like for the current page together with
 * its position. On success, the view model is asked for the conversation state of the card at
 * treeViewModel.position, and that answer decides between opening the mutual-like page and
 * advancing. Skipping moves within the list. Past the last card, it requests the next batch keyed
 * by the last card's id, and the pager returns to the first page when that batch arrives.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.databinding.TreearrfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.TreeViewModel
import com.bumptech.glide.Glide

/**
 * The recommended users as a stack of pages: 喜欢 (like), 符合 (is_super 1) or skip the one shown.
 * A like that makes the two mutual opens their mutual-like page, as on the card screen.
 */
class TreeArrFragment : BaseFragment<TreeViewModel, TreearrfragmentBinding>() {

    /**
     * Every request and observation in this fragment goes through this instance, which
     * viewModels() creates in the fragment's scope.
     */
    private val treeViewModel: TreeViewModel by viewModels()
    /**
     * This list backs cardAdapter and is replaced as a whole on each beckoningList success, so
     * pager positions always index into the latest batch.
     */
    private val cards = ArrayList<ItemsBeckoningListBean>()

    private val cardAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                // A ViewPager2 page must fill the pager.
                LayoutInflater.from(parent.context).inflate(R.layout.otheruserfragment, parent, false).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = cards[position]
            Glide.with(holder.itemView).load(card.avatar).into(holder.itemView.findViewById<ImageView>(R.id.head_iv))
            holder.itemView.findViewById<TextView>(R.id.name_tv).text = card.nickname
            // Shows the age, then 岁, a dot and the city name. For example, age 25 gives "25岁·"
            // followed by the city.
            holder.itemView.findViewById<TextView>(R.id.city_tv).text = "${card.age}岁·${card.city_name}"
        }

        override fun getItemCount() = cards.size
    }

    override fun layoutId() = R.layout.treearrfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.treeViewPager.adapter = cardAdapter
        mDatabind.lokeIv.setOnClickListener { next() }
        mDatabind.likeIv.setOnClickListener { like("0") }
        mDatabind.fuheIv.setOnClickListener { like("1") }
    }

    override fun lazyLoadData() {
        // An empty id asks for the first batch. next() later passes the last card's id to get the
        // following one.
        treeViewModel.beckoningIndex("")
    }

    private fun like(isSuper: String) {
        val position = mDatabind.treeViewPager.currentItem
        // Nothing is sent while the list is empty, for example before the first batch arrives
        // (currentItem 0, size 0).
        if (position < cards.size) {
            treeViewModel.relation_Like(cards[position].id, isSuper, position)
        }
    }

    /** The next card; after the last one the following cards are asked for. */
    private fun next() {
        val position = mDatabind.treeViewPager.currentItem
        // With 5 cards, position 2 moves to 3. At position 4, more cards are requested using the
        // last id instead. An empty list does nothing.
        if (position + 1 < cards.size) {
            mDatabind.treeViewPager.currentItem = position + 1
        } else if (cards.isNotEmpty()) {
            treeViewModel.beckoningIndex(cards.last().id)
        }
    }

    override fun createObserver() {
        treeViewModel.beckoningList.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                treeViewModel.beckoningListBean = it
                cards.clear()
                cards.addAll(it.items)
                cardAdapter.notifyDataSetChanged()
                // The pager jumps back to page 0 without animation, because the new batch replaces
                // the old one and the previous index would now point at a different user.
                mDatabind.treeViewPager.setCurrentItem(0, false)
            }, {
                showMessage(it.errorMsg)
            })
        })

        treeViewModel.relationLike.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The like itself changes nothing on screen here. The follow-up conversation check
                // decides what happens next.
                treeViewModel.conversationInto(cards[treeViewModel.position].id)
            }, {
                showMessage(it.errorMsg)
            })
        })

        treeViewModel.converSationFirst.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                treeViewModel.converSationFirstBean = it
                // This uses the same mutual set as the profile screen. Values 2, 4, 5 or 7 open
                // the detail page with the card and the "beck" flag. Any other value moves on, the
                // same as a skip.
                if (it.is_like() == 2 || it.is_like() == 4 || it.is_like() == 5 || it.is_like() == 7) {
                    nav().navigateAction(R.id.action_treeArrFragment_to_beckDetailFragment, Bundle().apply {
                        putParcelable("itemsBeckoningListBean", cards[treeViewModel.position])
                        putString("beck", "beck")
                    })
                } else {
                    next()
                }
            }, {
                // A failed conversation check only shows the message, and the pager stays on the
                // liked card.
                showMessage(it.errorMsg)
            })
        })
    }
}
