/*
 * Callback interface: implementers receive an object with expression info, or string-info updates
 * with a code and list.
 */
package unnamed;

import java.util.List;

public interface ChangeListener {
    void onEvent(Object object,
                 ExpressionInfo expressionInfo);


    void onUpdate(StringInfo stringInfo,
                  int errorNamespaceCode,
                  List list,
                  StringInfo stringInfo2);
}
