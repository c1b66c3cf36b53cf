/*
 * Works with date strings in yyyy-MM-dd form: it shifts one by a number of days, or formats the
 * current time.
 */
package mobile.xinhuamm.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * yyyy-MM-dd 日期前后移动 dayOffset 天
     */
    public static String getDateStr(String date, int dayOffset) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            // Text that does not parse is returned unchanged.
            return date;
        }
        // Calendar.add carries into the month and year, so the last day of a month plus 1 gives
        // the 1st of the next month.
        calendar.add(Calendar.DATE, dayOffset);
        return format.format(calendar.getTime());
    }

    public static String getDateToday(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static String getDateToday() {
        return getDateToday("yyyy-MM-dd");
    }
}
