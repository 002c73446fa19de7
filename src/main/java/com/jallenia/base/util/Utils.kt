/*
 * getApp finds the Application through reflection on ActivityThread the first time it runs and
 * caches it. It then registers lifecycle callbacks that keep live activities in order of creation.
 * getActivityList triggers that setup and returns a copy.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 取得 Application，并记录当前存活的 Activity（按打开顺序）
 */
class Utils private constructor() {

    companion object {
        /**
         * Exposes the companion as a static field for Java callers.
         */
        @JvmField
        val INSTANCE: Companion = this

        private var application: Application? = null
        private val activityList = ArrayList<Activity>()

        @get:JvmName("app")
        val app: Application
            get() = getApp()

        @JvmStatic
        fun getApp(): Application {
            // Once cached, the reflection and callback registration are skipped.
            application?.let { return it }
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
            application = app
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activityList.add(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    activityList.remove(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    // The contains check avoids duplicates. It also adds activities created before
                    // registration once they start or resume.
                    if (!activityList.contains(activity)) activityList.add(activity)
                }

                override fun onActivityResumed(activity: Activity) {
                    if (!activityList.contains(activity)) activityList.add(activity)
                }
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
            return app
        }

        @JvmStatic
        fun getActivityList(): List<Activity> {
            getApp()
            // Returns a copy, so callers cannot change the tracked list and later changes don't
            // affect their iteration.
            return ArrayList(activityList)
        }
    }
}
