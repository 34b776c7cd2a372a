package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//帖子花絮
@Parcelize
data class ArticleTitbitBean(
    var pics: ArrayList<String>,
    var cate: ArrayList<CateBean>
) : Parcelable
