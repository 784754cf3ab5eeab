/*
 * Converts a Unix timestamp in seconds into text using the given SimpleDateFormat pattern in the
 * default time zone; zero returns an empty string.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提供时间戳与固定时间格式转化
 */

public class TimeUntils {

    /**
     * 参数为时间戳，转换后为固定的formatData格式
     */
    public static String formatData(String dateFormat, long timeStamp) {
        if(timeStamp == 0){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date(timeStamp*1000L));
    }
}
