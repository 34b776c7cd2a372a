// Stand-in for BannerViewPager 3.0's com.zhpan.bannerview.BaseViewHolder (not served here): one page's holder.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }

    protected void setImageResource(int id, int resId) {
        ((ImageView) findView(id)).setImageResource(resId);
    }
}
