/*
 * Loads two string arrays from app resources into static fields on the first call; later calls
 * keep them, since cachedKeys is then non-null.
 */
package unnamed;

import android.content.Context;

import com.haibin.calendarview.R$array;

public abstract class CalendarStringsCache {
    private static String[] cachedValues;
    private static String[] cachedKeys;

    public static void loadStrings(Context context) {
        if (cachedKeys == null) {
            cachedKeys = context.getResources().getStringArray(R$array.tGYX);
            cachedValues = context.getResources().getStringArray(R$array.YiRepOB5);
        }
    }
}
