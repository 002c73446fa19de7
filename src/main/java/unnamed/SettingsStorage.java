/*
 * Settings task that saves and loads one string through g.a(context) under the key from
 * PermissionUtil.buildKey, and checks for the WRITE_SETTINGS permission.
 */
package unnamed;

import android.content.Context;

public final class SettingsStorage extends SettingsTaskBase {
	
	public
	SettingsStorage(Context ctx) {super(ctx);}
	
	@Override
	protected final
	boolean hasWriteSettingsPermission() {
		return PermissionUtil.hasPermission(context, "android.permission.WRITE_SETTINGS");
	}
	
	@Override
	protected final
	void saveValue(String data) {
		// Locking on this keeps a save and a load on the same instance from overlapping.
		synchronized(this) {
			com.tencent.wxop.stat.common.g.a(context).a(PermissionUtil.buildKey(""), data);
		}
	}
	
	@Override
	protected final
	String loadValue() {
		synchronized(this) {
			return com.tencent.wxop.stat.common.g.a(context).a(PermissionUtil.buildKey(""));
		}
	}
	
}
