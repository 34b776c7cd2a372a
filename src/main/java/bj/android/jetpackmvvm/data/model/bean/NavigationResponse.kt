/*
 * Parcels a named group with its cid and a list of articles. It writes the article count first so
 * that CREATOR knows how many nested AriticleResponse records to read before cid and name.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NavigationResponse(
    var articles: ArrayList<AriticleResponse>,
    var cid: Int,
    var name: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix lets createFromParcel rebuild the list. For example, two articles write
        // 2, then both articles, then cid and name.
        parcel.writeInt(articles.size)
        for (i in articles){
            i.writeToParcel(parcel,0)
        }
        parcel.writeInt(cid)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationResponse> {
        override fun createFromParcel(parcel: Parcel): NavigationResponse {
            var size = parcel.readInt()
            var articles: ArrayList<AriticleResponse> = arrayListOf()
            // Counts down from the stored size, so a zero count yields an empty list.
            while (size!=0){
                articles.add(AriticleResponse.createFromParcel(parcel))
                size -= 1
            }
            val cid = parcel.readInt()
            val name = parcel.readString()
            return NavigationResponse(articles,cid,name!!)
        }

        override fun newArray(size: Int): Array<NavigationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
