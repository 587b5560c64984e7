package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a time given in seconds (the server's unit; values past the year 2286 in seconds are
     * taken as milliseconds).
     */
    public static String longToString(long time, String pattern) {
        long millis = time < 10000000000L ? time * 1000 : time;
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
