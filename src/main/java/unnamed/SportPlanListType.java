package unnamed;

import java.util.List;

/**
 * Its getType() gives GsonUtils.fromJson the list element type used in loadList.
 */
public final class SportPlanListType extends uDSne366L<List<? extends PlanEntity>> {


    SportPlanListType() {
        super();
    }
}
