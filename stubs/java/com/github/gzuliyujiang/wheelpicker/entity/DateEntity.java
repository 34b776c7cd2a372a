// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.DateEntity: a calendar date (month 1-12).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class DateEntity implements Serializable {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Negative, zero or positive as this date is before, on or after other. */
    public int compareTo(DateEntity other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }
}
