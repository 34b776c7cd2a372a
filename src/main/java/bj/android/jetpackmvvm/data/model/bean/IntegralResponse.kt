/*
 * Parcelable summary of a user's coin count and rank, with user id and name.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntegralResponse(
    var coinCount: Int,
    var rank: Int,
    var userId: Int,
    var username: String
) : Parcelable
