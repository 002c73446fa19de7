/*
 * Exposes one resource ID through a mutable static int, assigned during class initialization.
 */
package com.scwang.smart.refresh.layout.kernel;

@SuppressWarnings("all")
public final class R$id {
    
    public static int resourceId;

    static {
        R$id.resourceId = 2131364490;
    }

}
