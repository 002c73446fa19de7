// Part of the SuperTextView shape-view stand-in (com.github.lygttpod:SuperTextView, JitPack only, not
// served here): the first commit's unnamed/GradientType, a piece of that library, joined to the
// replacement; the gradient kinds.
package com.allen.library.helper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each gradient has a fixed int value that does not depend on declaration order. If two constants
 * shared a value, fromValue would return the first one declared.
 */
public enum GradientType {
    LINEAR(0),
    RADIAL(1),
    SWEEP(2);
    
    public static final GradientType.Lookup LOOKUP = new GradientType.Lookup((DefaultConstructorMarker)null);
    private final int value;
    
    private GradientType(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return this.value;
    }

    public static final class Lookup {
        private Lookup() {
        }
    
        // Falls back to LINEAR when no gradient has the given value.
        public final GradientType fromValue(int type) {
            GradientType[] values;
            // values() builds a new array on every call, so it is fetched once before the loop.
            int length = (values = GradientType.values()).length;
    
            GradientType match;
            for(int index = 0; index < length; ++index) {
                GradientType candidate = values[index];
                if (candidate.getValue() == type) {
                    match = candidate;
                    return match != null ? match : GradientType.LINEAR;
                }
            }
    
            match = null;
            return match != null ? match : GradientType.LINEAR;
        }
    
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
