package unnamed;

import java.lang.reflect.Type;

/**
 * Static forwards to JsonEncoder and JsonDecoder with nothing added.
 */
public abstract class JsonUtils {

    public static String toJson(Object bean) {
        return JsonEncoder.toJson(bean);
    }

    public static final Object fromJson(String str, Type type) {
        return JsonDecoder.fromJson(str, type);
    }

}
