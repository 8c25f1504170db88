package app.tool.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time and date texts.
 */
public class TextUtil {

    /** A time in ms as date and time. */
    public static String formatTime(long time) {
        // SimpleDateFormat is not thread-safe, so each call creates its own. The default time zone
        // applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Whether a time in ms falls on today. */
    public static boolean isSameDay(long millis) {
        // Year and day of year are compared in the default time zone. For example, 23:59 and 00:01
        // on the following day count as different days.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** The current time in the given pattern. */
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
