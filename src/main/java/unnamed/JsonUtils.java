package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Static forwards to Gson with nothing added.
 */
public abstract class JsonUtils {

    public static String toJson(Object bean) {
        return new Gson().toJson(bean);
    }

    public static final Object fromJson(String str, Type type) {
        return new Gson().fromJson(str, type);
    }

}
