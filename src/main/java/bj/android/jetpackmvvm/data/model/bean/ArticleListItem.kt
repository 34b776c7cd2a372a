package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//帖子实体
@Parcelize
data class ArticleListItem(
    var id: String,
    var tags: ArrayList<String>,
    var like_num: String,
    var is_like: Int,
    var content: String,
    var pics: ArrayList<String>,
    var city_code: Int,
    var share_num: String,
    var city_name: String,
    var lng: String,
    var lat: String,
    var geo_name: String,
    var created_at: String,
    var user: UserBean,
    var activity: ActivityBean,
    var activity_cate: ActivityCateBean
) : Parcelable
