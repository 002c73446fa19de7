/*
 * Producer whose build wraps items in a new CodeList each time it is called.
 */
package unnamed;

import java.util.List;

public class CodeListProducer extends BaseListProducer {

    public CodeListProducer(List items) {
        super(items);
    }

    @Override
    public CodeList build() {
        return new CodeList(items);
    }
}
