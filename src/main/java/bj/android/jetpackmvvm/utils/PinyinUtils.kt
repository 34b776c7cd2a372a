package bj.android.jetpackmvvm.utils

import net.sourceforge.pinyin4j.PinyinHelper

/** Pinyin for Chinese city names (through pinyin4j). */
object PinyinUtils {
    /** The lower-case pinyin of text, syllable by syllable; other characters stay as they are. */
    fun getPingYin(text: String): String = text.map { c ->
        PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()?.filter { it.isLetter() } ?: c.lowercase()
    }.joinToString("")

    /** One SortModel per city, indexed under the upper-case first letter of its pinyin, else "#". */
    fun filledData(cities: Array<String>): MutableList<SortModel> = cities.mapTo(ArrayList()) { name ->
        val pinyin = getPingYin(name)
        val first = pinyin.firstOrNull()?.uppercaseChar()
        SortModel(name, pinyin, if (first != null && first in 'A'..'Z') first.toString() else "#")
    }
}
