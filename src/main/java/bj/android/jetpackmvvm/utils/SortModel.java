package bj.android.jetpackmvvm.utils;

/** A city name with its pinyin and the index letter it is listed under ("#" when none). */
public class SortModel {
    private final String name;
    private final String pinyin;
    private final String letters;

    public SortModel(String name, String pinyin, String letters) {
        this.name = name;
        this.pinyin = pinyin;
        this.letters = letters;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLetters() {
        return letters;
    }
}
