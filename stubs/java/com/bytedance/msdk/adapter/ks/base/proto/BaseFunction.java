// Stand-in for the GroMore Kuaishou adapter's bridge base class (com.pangle.cn:mediation-ks-adapter,
// not served here): subclasses map function codes to actions in applyFunction.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

public abstract class BaseFunction {
    public abstract Object applyFunction(int id, SparseArray<Object> args, Class<?> returnType);
}
