/*
 * Exposes one string resource ID through a mutable static int, assigned during class
 * initialization.
 */
package com.scwang.smart.refresh.layout.kernel;

@SuppressWarnings("all")
public final class R$string {
    
    public static int stringResourceId;

    static {
        R$string.stringResourceId = 2131887162;
    }

}
