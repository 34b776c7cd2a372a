/*
 * Parcelable item with its text, like count as a string, like flag, status, pictures and author.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemResponse (var id: Int,
var describe:String,
var like_num:String,
var created_at:String,
var status:Int,
var is_like:Int,
var pics:ArrayList<String>,
var user:UserResponse):Parcelable
