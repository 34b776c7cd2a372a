// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout: year,
// month and day wheels kept within a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps year, month and day wheels inside the start-to-end range, which defaults to January 1 a
 * hundred years back through today. Changes cascade down: setRange and a year pick refill the
 * months, and fillMonths always goes on to refill the days. Edge years bound the months and edge
 * months bound the days. Unless reset is true, refill clamps the old pick into the new span, so 31
 * in a 30-day month becomes max(1, min(30, 31)) = 30.
 */
public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity start;
    private DateEntity end;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheelView = addWheel();
        monthWheelView = addWheel();
        dayWheelView = addWheel();
        yearWheelView.setFormatter(item -> item + "年");
        monthWheelView.setFormatter(item -> String.format("%02d月", (Integer) item));
        dayWheelView.setFormatter(item -> String.format("%02d日", (Integer) item));
        Calendar now = Calendar.getInstance();
        DateEntity today = DateEntity.target(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setRange(DateEntity.target(today.getYear() - 100, 1, 1), today);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView);
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public WheelView getMonthWheelView() {
        return monthWheelView;
    }

    public WheelView getDayWheelView() {
        return dayWheelView;
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        List<Integer> years = new ArrayList<>();
        for (int y = start.getYear(); y <= end.getYear(); y++) years.add(y);
        yearWheelView.setData(years);
        fillMonths(false);
    }

    /** Selects the date, moved into the range when it lies outside. */
    public void setDefaultValue(DateEntity date) {
        if (date.compareTo(start) < 0) date = start;
        if (date.compareTo(end) > 0) date = end;
        yearWheelView.setDefaultValue(date.getYear());
        fillMonths(false);
        monthWheelView.setDefaultValue(date.getMonth());
        fillDays(false);
        dayWheelView.setDefaultValue(date.getDay());
    }

    public int getSelectedYear() {
        return (Integer) yearWheelView.getCurrentItem();
    }

    public int getSelectedMonth() {
        return (Integer) monthWheelView.getCurrentItem();
    }

    public int getSelectedDay() {
        return (Integer) dayWheelView.getCurrentItem();
    }

    private void fillMonths(boolean reset) {
        int year = getSelectedYear();
        int from = year == start.getYear() ? start.getMonth() : 1;
        int to = year == end.getYear() ? end.getMonth() : 12;
        refill(monthWheelView, from, to, reset);
        fillDays(reset);
    }

    private void fillDays(boolean reset) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int from = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) to = Math.min(to, end.getDay());
        refill(dayWheelView, from, to, reset);
    }

    /** Fills a wheel with from..to, keeping its value where it still fits unless reset. */
    private static void refill(WheelView wheel, int from, int to, boolean reset) {
        Object old = wheel.getCurrentItem();
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) values.add(i);
        wheel.setData(values, 0);
        if (!reset && old != null) {
            int keep = Math.max(from, Math.min(to, (Integer) old));
            wheel.setDefaultValue(keep);
        }
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheelView) fillMonths(resetWhenLinkage);
        else if (view == monthWheelView) fillDays(resetWhenLinkage);
    }
}
