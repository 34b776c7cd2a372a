/*
 * Describes a category with child names and several integer fields, all defaulted so it can be
 * built with no arguments, and flattens it into a Parcel and back. Fields are written and read in
 * declaration order, with the Boolean carried as an int.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ClassifyResponse(var children: List<String> = emptyList(),
                            var courseId: Int = 0,
                            var id: Int = 0,
                            var name: String = "",
                            var order: Int = 0,
                            var parentChapterId: Int = 0,
                            var userControlSetTop: Boolean = false,
                            var visible: Int = 0
                            ) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(children)
        parcel.writeInt(courseId)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(parentChapterId)
        parcel.writeInt(if (userControlSetTop) 1 else 0)
        parcel.writeInt(visible)
    }
    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ClassifyResponse> {
        override fun createFromParcel(parcel: Parcel): ClassifyResponse = ClassifyResponse(
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                when (parcel.readInt()) {
                    // Only 0 maps to false; any other int, such as the 1 written for true, reads
                    // back as true.
                    0 -> false
                    else -> true
                },
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<ClassifyResponse?> = arrayOfNulls(size)
    }
}
