/*
 * Formats the current moment with a caller's format and makes random UUID strings for use as ids.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class TimeUtil {

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
