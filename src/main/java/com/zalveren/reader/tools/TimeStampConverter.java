/*
 * Formats second-based Unix timestamps into issue dates, date ranges, relative "time ago" strings,
 * minute:second durations and a date some months back. Each call creates its own SimpleDateFormat,
 * so the static methods share no formatter state.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.res.Resources;

import com.zalveren.reader.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 時間轉換器
 *
 */
public class TimeStampConverter {
    private static final String TAG = "TimeStampConverter";

    /**
     * 單日發行
     *
     * @param stamp 秒數時間戳
     * @return "2018.02.01"
     */
    public static String convertToDate(long stamp) {
        // Seconds are multiplied by 1000 in long arithmetic to give the milliseconds Date expects;
        // the default time zone and locale decide the output.
        Date date = new Date(stamp * 1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * 日期發行
     * 起始時間為 0 或終止時間為 INT_MAX 皆當做單日刊處理
     *
     * @param stampStart 起始秒數時間戳
     * @param stampEnd   終止秒數時間戳
     * @return "2018.02.01 | 2018.02.01~02 | 2018.02.01~03.01 | 2018.02.01~2019.01.01"
     */
    public static String convertToDate(long stampStart, long stampEnd) {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        String result;
        if (stampStart == 0) {
            return convertToDate(stampEnd);
        }
        if (stampEnd == Integer.MAX_VALUE) {
            return convertToDate(stampStart);
        }
        Date start = new Date(stampStart * 1000);
        Date end = new Date(stampEnd * 1000);
        // Year and month are compared as formatted strings. For example, from 2018.02.01 to
        // 2018.02.05 gives "2018.02.01~05", and to 2018.03.01 gives "2018.02.01~03.01".
        if (yearFormat.format(start).equals(yearFormat.format(end))) {
            if (monthFormat.format(start).equals(monthFormat.format(end))) {
                result = yearMonthDayFormat.format(start) + "~" + dayFormat.format(end);
            } else {
                result = yearMonthDayFormat.format(start) + "~" + monthDayFormat.format(end);
            }
        } else {
            result = yearMonthDayFormat.format(start) + "~" + yearMonthDayFormat.format(end);
        }
        return result;
    }

    public static String convertDataToReadable(long stamp, Activity activity) {
        long secondNow = System.currentTimeMillis() / 1000;
        long spendTime = secondNow - stamp;
        Resources resource = activity.getResources();


        // Anything under a minute, including a stamp in the future, is reported as one minute.
        if (spendTime < 60) {
            return resource.getQuantityString(R.plurals.time_minute_before, 1, 1);
        } else if (spendTime < 60 * 60) {
            int result = (int) spendTime / 60;
            return resource.getQuantityString(R.plurals.time_minute_before, result, result);
        } else if (spendTime < 60 * 60 * 24) {
            // Each bucket drops its remainder: 3,700 seconds gives 1 hour, and 90,000 seconds
            // falls to the next bucket as 1 day.
            int result = (int) spendTime / 60 / 60;
            return resource.getQuantityString(R.plurals.time_hour_before, result, result);
        } else if (spendTime < 60 * 60 * 24 * 7) {
            int result = (int) spendTime / 24 / 60 / 60;
            return resource.getQuantityString(R.plurals.time_day_before, result, result);
        } else {
            // Seven days or older falls back to an absolute timestamp instead of a plural string.
            Date date = new Date(stamp * 1000);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);
            return dateFormat.format(date);
        }
    }

    /**
     * Hours are dropped: 3,725 seconds leaves 125 after the modulo, giving "02:05".
     */
    public static String convertToMinute(int sec) {
        int minute = (sec % 3600) / 60;
        int second = sec % 60;
        return String.format(Locale.ROOT, "%02d:%02d", minute, second);
    }

    /**
     * 取得過去幾個月的日期
     *
     * @param rangeMonth 幾個月
     * @return -> 格式 yyyy-MM-dd
     */
    public static String getPastDate(int rangeMonth) {
        // 從現在起算
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // Calendar months are zero-based, so the wrap uses a non-negative modulo. In March (2)
        // with rangeMonth 5, minusResult is -3, month becomes 9 (October) and the year drops by
        // one.
        int minusResult = calendar.get(Calendar.MONTH) - rangeMonth;
        int month = (minusResult % 12 + 12) % 12;
        // minusResult - month 必為 12 的倍數，可得正確的年份差
        int year = calendar.get(Calendar.YEAR) + (minusResult - month) / 12;

        // Only year and month change. The day of month carries over from today, capped at the
        // last day of the target month.
        int day = calendar.get(Calendar.DATE);
        // Setting day 1 first stops a day such as 31 from rolling into the next month before
        // getActualMaximum reads the target month's length; on May 31 with rangeMonth 3 the result
        // is the last day of February.
        calendar.set(year, month, 1);
        calendar.set(Calendar.DATE, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);
        return format.format(calendar.getTime());
    }
}
