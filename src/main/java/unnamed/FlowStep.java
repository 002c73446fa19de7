package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 工作流骨牌
 */
public interface FlowStep {

    /**
     * Runs this step.
     * @param workFlow The parent work flow. Call {@link WorkFlow#next()} on it to proceed to the next step.
     */
    void runStep(WorkFlow workFlow);

    /**
     * Check whether the step is enabled.
     */
    boolean isEnabled();

    /**
     * Fallbacks for implementers: a default step only advances the flow and is always enabled.
     */
    abstract class Defaults {
        public static void runStepDefault(FlowStep e, WorkFlow workFlow) {
            Intrinsics.checkNotNullParameter(workFlow, "workFlow");
            // Without this call the flow would stop at this step.
            workFlow.next();
        }

        public static boolean isEnabledDefault(FlowStep e) {
            return true;
        }
    }
}
