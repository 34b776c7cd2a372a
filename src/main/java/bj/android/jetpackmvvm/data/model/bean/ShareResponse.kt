/*
 * Combines a CoinInfoResponse with a paged AriticleResponse list for transfer through an Android
 * Parcel. The coin info uses its own writeToParcel and CREATOR. shareArticles goes through
 * writeSerializable and readSerializable.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareResponse(var coinInfo: CoinInfoResponse,var shareArticles:ApiPagerResponse<ArrayList<AriticleResponse>> ) : Parcelable  {
    /**
     * coinInfo is read first because writeToParcel writes it first, and the serialized pager
     * follows it in the stream. The cast only checks the ApiPagerResponse type at runtime, not its
     * generic arguments.
     */
    constructor(parcel: Parcel) : this(
        CoinInfoResponse.CREATOR.createFromParcel(parcel),
        parcel.readSerializable()  as ApiPagerResponse<ArrayList<AriticleResponse>>) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        coinInfo.writeToParcel(parcel, 0)
        parcel.writeSerializable(shareArticles)
    }

    companion object CREATOR : Parcelable.Creator<ShareResponse> {
        override fun createFromParcel(parcel: Parcel): ShareResponse {
            return ShareResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShareResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
