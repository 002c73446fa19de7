/*
 * TypeToken subclass capturing List<? extends PlanEntity> for Gson parsing in SportPlanCache.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class SportPlanListType extends TypeToken<List<? extends PlanEntity>> {


    SportPlanListType() {
        super();
    }
}
