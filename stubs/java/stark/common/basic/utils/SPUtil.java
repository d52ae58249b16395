// Stand-in for the stark framework's SPUtil (the maker's, not served): an object kept as Gson JSON in
// SharedPreferences, keyed by the name of its type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("SPUtil", Context.MODE_PRIVATE);
    }

    public static Object getObject(Context context, Type type) {
        String json = prefs(context).getString(type.getTypeName(), null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object value, Type type) {
        prefs(context).edit().putString(type.getTypeName(), GSON.toJson(value, type)).apply();
    }
}
