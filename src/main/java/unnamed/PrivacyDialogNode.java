/*
 * Workflow step that shows a privacy consent dialog while consent is missing and the activity is
 * alive. On acceptance the listener stores consent, runs the caller's after-action, then passes
 * the workflow on through the default step continuation. If the activity is already gone, the step
 * is skipped and the flow continues at once.
 */
package unnamed;

import android.app.Activity;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PrivacyDialogNode implements FlowStep {
    private final Activity activity;
    private final PrivacyCallback callback;

    public PrivacyDialogNode(Activity activity, PrivacyCallback privacyCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(privacyCallback, "callback");
        this.activity = activity;
        this.callback = privacyCallback;
    }

    // Passes the work flow on through the interface's default implementation.
    public void runStepDefault(WorkFlow workFlow) {
        FlowStep.DefaultImpls.runStepDefault(this, workFlow);
    }

    @Override
    public boolean isEnabled() {
        // After consent is stored this returns false, so later flows skip the dialog.
        return !AdLocalCache.INSTANCE.isPrivacyAgree() && !this.activity.isFinishing() && !this.activity.isDestroyed();
    }

    @Override
    public void runStep(final WorkFlow workFlow) {
        Intrinsics.checkNotNullParameter(workFlow, "workFlow");
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            PrivacyResultListener resultListener = new PrivacyResultListener() {
                @Override
                public void onResult(Function0 function0) {
                    Intrinsics.checkNotNullParameter(function0, "afterCall");
                    // Consent is saved before the after-action runs, so isEnabled is already false
                    // by the time that action executes.
                    AdLocalCache.INSTANCE.setPrivacyAgree(true);
                    Logger.INSTANCE.log("CJAdSdk.WorkFlow", "PrivacyDialog onAccept.");
                    function0.invoke();

                    // The workflow advances from here only after acceptance; if the user never
                    // accepts, this listener never moves the flow on.
                    PrivacyDialogNode.this.runStepDefault(workFlow);
                }
            };
            this.callback.showDialog(resultListener, false);
            Logger.INSTANCE.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, show privacy dialog.");

        } else {
            Logger.INSTANCE.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, but activity is destroyed, skip.");
            // Skipping still advances the flow, so a dead activity cannot stall the steps that
            // follow.
            this.runStepDefault(workFlow);
        }
    }
}
