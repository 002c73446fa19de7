package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Each intent may carry one fallback sub-intent under "sub_intent_key". The start methods try the
 * outer intent first, then walk down the chain when a start throws.
 */
abstract class IntentStarter {

    /**
     * Unwrap the sub-intent of an intent.
     *
     * @param intent the intent to unwrap
     * @return retrieve the sub-intent, null if none
     */
    static Intent unwrapSubIntent(Intent intent) {
        // The typed getParcelableExtra overload exists from API 33; older levels need the untyped
        // call.
        return ApiLevels.isAtLeastTiramisu() ? intent.getParcelableExtra("sub_intent_key", Intent.class)
                : intent.getParcelableExtra("sub_intent_key");
    }

    /**
     * Unwrap all the intents recursively, may return the very last intent.
     *
     * @param intent any intent
     * @return the last intent
     */
    static Intent unwrapAllIntents(Intent intent) {
        Intent subIntent = unwrapSubIntent(intent);
        // Recursion depth equals the chain length. An intent without a sub-intent is returned as
        // is.
        return subIntent != null ? unwrapAllIntents(subIntent) : intent;
    }

    /**
     * Attach a sub-intent to an intent.
     *
     * @param intent    master intent, can be {@code null} if you want to start {subIntent}
     * @param subIntent sub-intent, can be {@code null} if master intent could be started right away
     * @return the master intent with sub-intent attached, or subIntent if master intent is null, or master if sub-intent is null.
     */
    static Intent nestSubIntent(Intent intent, Intent subIntent) {
        // Only a sub-intent: it is returned unchanged. No sub-intent, including both null: the
        // master is returned, which may be null.
        if (intent == null && subIntent != null) {
            return subIntent;
        } else if (subIntent == null) {
            return intent;
        } else {
            // the sub-intent is attached to the innermost intent of the chain
            unwrapAllIntents(intent).putExtra("sub_intent_key", subIntent);
            // The innermost intent has no sub-intent yet, so nothing is overwritten. Nesting A
            // with B, then the result with C, gives A→B→C. The master is changed in place.
            return intent;
        }
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivity(@NonNull Context context, Intent intent) {
        // The context must be non-null. A for-result start through this starter may lose the
        // request code.
        Starter starter = new ContextStarter(context);
        return startActivity(starter, intent);
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivityForResult(@NonNull Activity activity, @NonNull Intent intent, int requestCode) {
        return startActivityForResult(new ActivityStarter(activity), intent, requestCode);
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivity(@NonNull Activity activity, Intent intent) {
        return startActivity(new ActivityStarter(activity), intent);
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivityForResult(@NonNull Fragment fragment, @NonNull Intent intent, int requestCode) {
        return startActivityForResult(new FragmentStarter(fragment), intent, requestCode);
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivity(@NonNull Fragment fragment, Intent intent) {
        return startActivity(new FragmentStarter(fragment), intent);
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivityForResult(@NonNull androidx.fragment.app.Fragment fragment, @NonNull Intent intent, int requestCode) {
        return startActivityForResult(new SupportFragmentStarter(fragment), intent, requestCode);
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivity(@NonNull androidx.fragment.app.Fragment fragment, Intent intent) {
        return startActivity(new SupportFragmentStarter(fragment), intent);
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param intent the intent to start
     */
    static boolean startActivityForResult(@NonNull Starter starter, @NonNull Intent intent, int requestCode) {
        // Any exception, such as no matching activity, moves on to the sub-intent. Each sub-intent
        // is started with the same requestCode.
        try {
            starter.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Intent subIntent = unwrapSubIntent(intent);
            // False only when every intent in the chain failed. Each failure is printed.
            return subIntent != null && startActivityForResult(starter, subIntent, requestCode);
        }
    }

    /**
     * Start an activity. After master intent failed, try starting sub-intent.
     * Beware of recursion here, if the sub-intent stored within the intent has
     * itself a sub-intent and so on...
     *
     * @param starter starter to use
     * @param intent  the intent to start
     */
    static boolean startActivity(@NonNull Starter starter, @NonNull Intent intent) {
        // Any exception moves on to the sub-intent, recursively down the chain.
        try {
            starter.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Intent subIntent = unwrapSubIntent(intent);
            // False only when every intent in the chain threw.
            return subIntent != null && startActivity(starter, subIntent);
        }
    }

    /**
     * Gives each kind of host one shape, so the fallback logic is written once.
     */
    private interface Starter {
        void startActivity(@NonNull Intent intent);

        void startActivityForResult(@NonNull Intent intent, int requestCode);
    }

    /**
     * Wraps a plain Context, which may or may not lead to an activity.
     */
    private static class ContextStarter implements Starter {

        private final Context target;

        private ContextStarter(Context target) {
            this.target = target;
        }

        @Override
        public void startActivity(@NonNull Intent intent) {
            target.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull Intent intent, int requestCode) {
            // Only an activity can deliver a result. Without one, the intent is started plainly
            // and requestCode is dropped.
            Activity activity = ContextUtils.findActivity(target);
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        }
    }

    private static class ActivityStarter implements Starter {

        private final Activity target;

        private ActivityStarter(Activity target) {
            this.target = target;
        }

        @Override
        public void startActivity(@NonNull Intent intent) {
            target.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull Intent intent, int requestCode) {
            target.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Wraps the framework android.app.Fragment. The androidx fragment has its own starter.
     */
    private static class FragmentStarter implements Starter {

        private final Fragment target;

        private FragmentStarter(Fragment target) {
            this.target = target;
        }


        @Override
        public void startActivity(@NonNull Intent intent) {
            target.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull Intent intent, int requestCode) {
            target.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Wraps the androidx fragment.
     */
    private static class SupportFragmentStarter implements Starter {

        private final androidx.fragment.app.Fragment target;

        private SupportFragmentStarter(androidx.fragment.app.Fragment target) {
            this.target = target;
        }

        @Override
        public void startActivity(@NonNull Intent intent) {
            target.startActivity(intent);
        }

        @Override
        public void startActivityForResult(@NonNull Intent intent, int requestCode) {
            target.startActivityForResult(intent, requestCode);
        }
    }
}
