/*
 * Static facade for showing toasts. init and initFull store the application and install a handler
 * and a listener, each replaced by a default when null. show passes non-empty text through a
 * lazily created duplicate filter before it reaches the handler. An init method must run before
 * show or setLogger, because both use the stored handler.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public abstract class ToastHelper {
	private static Boolean debuggable;
	private static ToastHandler toastHandler;
	private static ToastListener logger;
	
	private static Application application;
	
	private static DuplicateFilter duplicateFilter;

	private static void showToast(CharSequence text, long duration) {
		// Null or empty text is dropped before the filter and handler are touched.
		if (text == null || text.length() == 0) return;
		if (duplicateFilter == null) {
			duplicateFilter = new CallerLogger();
		}
		if (!duplicateFilter.isDuplicate(text)) {
			toastHandler.show(text, duration);
		}
	}

	public static void setLogger(ToastListener logger) {
		ToastHelper.logger = logger;
		toastHandler.setCallback(logger);
	}

	public static void init(Application application, ToastListener logger) {
		initFull(application, null, logger);
	}
	
	public static void initFull(Application application, ToastHandler toastHandler, ToastListener logger) {
		ToastHelper.application = application;
		// The handler must be set before the listener, because setLogger calls setCallback on the
		// handler.
		setToastHandler(toastHandler == null ? new DefaultToastHandler() : toastHandler);
		setLogger(logger == null ? new DefaultMessageViewFactory() : logger);
	}
	
	public static void initApplication(Application application) {
		// Reuses whatever listener was stored earlier; if none was stored, initFull installs the
		// default listener.
		init(application, logger);
	}

	static boolean isDebuggable() {
		if (debuggable == null) {
			// Computed once from the application's FLAG_DEBUGGABLE bit and then cached, so the
			// application must already be set.
			debuggable = ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		} 
		return debuggable.booleanValue();
	}

	public static void show(CharSequence text) {
		showToast(text, 0);
	}
	
	public static void setToastHandler(ToastHandler toastHandler) {
		ToastHelper.toastHandler = toastHandler;
		toastHandler.init(application);
	}
}
