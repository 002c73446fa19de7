package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

// Type token for deserializing a JSON array of integers.
public final class IntListTypeToken extends TypeToken<List<? extends Integer>> {
}
