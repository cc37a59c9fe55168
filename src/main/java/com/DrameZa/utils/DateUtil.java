/*
 * Parses date-time text from the server into Date or milliseconds, and formats it for display
 * relative to today. Both public converters go through parse, which tries the shared PATTERNS in
 * order and returns the first success. Each call builds its own SimpleDateFormat, so no formatter
 * instance is shared between threads. All calendar maths uses the device's default time zone.
 */
package com.DrameZa.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** 日期的解析和显示 */
public class DateUtil {

    /**
     * The order matters. SimpleDateFormat.parse(String) ignores trailing text, so "yyyy-MM-dd"
     * placed first would accept a full timestamp and drop its time. A string with only hours and
     * minutes fails the first pattern and matches the second.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** 两个毫秒时间是否在同一天 */
    public static boolean isSameDayOfMillis(long ms1, long ms2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTimeInMillis(ms1);
        c2.setTimeInMillis(ms2);
        // Year and day-of-year are compared in the default time zone. Two instants 24 hours apart
        // can still be the same day or different days, depending on the clock time.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** 本月第一天 0 点，格式 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentMonthTimeyyyyMMddHHmmss() {
        Calendar c = Calendar.getInstance();
        // MILLISECOND keeps its current value, but the seconds-level pattern hides it.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
        return new SimpleDateFormat(PATTERNS[0]).format(c.getTime());
    }

    /** "yyyy-MM-dd HH:mm:ss"（或只到分、只有日期）转成毫秒，解析不了返回 0 */
    public static long getMillisecondsFromString(String time) {
        Date date = parse(time);
        // A failure returns 0, which cannot be told apart from the epoch itself.
        return date == null ? 0 : date.getTime();
    }

    /** 今天的显示 "今天 HH:mm"，昨天的 "昨天 HH:mm"，今年的 "MM-dd HH:mm"，更早的 "yyyy-MM-dd HH:mm" */
    public static String formatDateTime(String time) {
        Date date = parse(time);
        // Unparseable text is shown as it came in, and null becomes an empty string.
        if (date == null) return time == null ? "" : time;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm").format(date);
        // 86400000 is one day in milliseconds. Today is the half-open span [midnight, next
        // midnight), and yesterday is the day before that span.
        if (date.getTime() >= start && date.getTime() < start + 86400000L) return "今天 " + hm;
        if (date.getTime() >= start - 86400000L && date.getTime() < start) return "昨天 " + hm;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // This is reached only for times outside today and yesterday. Those in the current year
        // drop the year.
        if (c.get(Calendar.YEAR) == today.get(Calendar.YEAR)) return new SimpleDateFormat("MM-dd HH:mm").format(date);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    private static Date parse(String time) {
        if (time == null) return null;
        for (String pattern : PATTERNS) {
            try {
                // The input is trimmed, so surrounding spaces do not fail a match. A
                // ParseException falls through to the next pattern.
                return new SimpleDateFormat(pattern).parse(time.trim());
            } catch (ParseException e) {
            }
        }
        return null;
    }
}
