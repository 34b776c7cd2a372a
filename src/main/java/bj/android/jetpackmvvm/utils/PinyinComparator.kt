package bj.android.jetpackmvvm.utils

/** Orders cities A to Z by pinyin, those under "#" last. */
class PinyinComparator : Comparator<SortModel> {
    override fun compare(o1: SortModel, o2: SortModel): Int = when {
        o1.letters == o2.letters -> o1.pinyin.compareTo(o2.pinyin)
        o1.letters == "#" -> 1
        o2.letters == "#" -> -1
        else -> o1.letters.compareTo(o2.letters)
    }
}
