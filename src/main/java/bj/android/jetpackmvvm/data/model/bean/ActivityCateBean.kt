package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The category of the activity a post belongs to (ArticleListItem.activity_cate). */
@Parcelize
data class ActivityCateBean(var id: String, var name: String) : Parcelable
