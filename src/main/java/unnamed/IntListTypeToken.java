package unnamed;

import java.util.List;

// Type token for deserializing a JSON array of integers.
public final class IntListTypeToken extends uDSne366L<List<? extends Integer>> {
}
