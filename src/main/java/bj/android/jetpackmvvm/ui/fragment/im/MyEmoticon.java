/*
 * Supplies one emoticon tab to the Rong input extension: an icon for the tab strip and a page that
 * shows cached emoticons in a grid. Each call to obtainTabPager inflates a new page and builds a
 * new item list from CacheUtil, with a fixed entry placed first, then hands that list to a
 * NewsAdapter.
 */
package bj.android.jetpackmvvm.ui.fragment.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.util.CacheUtil;
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean;
import bj.android.jetpackmvvm.ui.adapter.NewsAdapter;

import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;

import java.util.ArrayList;
import java.util.Objects;

public class MyEmoticon implements IEmoticonTab {
    private MutableLiveData<String> mEmojiLiveData = new MutableLiveData<>();

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.u1f603);
    }

    @Override
    public View obtainTabPager(Context context, ViewGroup viewGroup) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_emoji, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Five items per row; with the leading entry plus 9 cached emoticons, the 10 items fill
        // exactly two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        ArrayList<ItemsChildEmoticonBean> images = new ArrayList<>();
        // Fixed first item, carrying "-1" as its third argument, placed ahead of the cached
        // emoticons so position 0 is always this entry.
        images.add(new ItemsChildEmoticonBean(false,"添加更多","-1","",""));
        // Throws NullPointerException here if the cache returns null; an empty cached list leaves
        // only the fixed entry.
        images.addAll(Objects.requireNonNull(CacheUtil.getEmoticon()));
        recyclerView.setAdapter(new NewsAdapter(images));

        return view;
    }

    @Override
    public LiveData<String> getEditInfo() {
        return mEmojiLiveData;
    }

    @Override
    public void onTableSelected(int i) {

    }
}
