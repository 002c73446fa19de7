// Part of the SuperTextView shape-view stand-in (com.github.lygttpod:SuperTextView, JitPack only, not
// served here): the first commit's unnamed/ShapeType, a piece of that library, joined to the
// replacement; the background shapes.
package com.allen.library.helper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each shape has a fixed int value that does not depend on declaration order. If two constants
 * shared a value, fromValue would return the first one declared.
 */
public enum ShapeType {
    RECTANGLE(0),
    OVAL(1),
    LINE(2),
    RING(3);
    
    public static final ShapeType.Lookup LOOKUP = new ShapeType.Lookup((DefaultConstructorMarker)null);
    private final int value;
    
    private ShapeType(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return this.value;
    }

    public static final class Lookup {
        private Lookup() {
        }
    
        // Falls back to RECTANGLE when no shape has the given value.
        public final ShapeType fromValue(int type) {
            ShapeType[] values;
            // values() builds a new array on every call, so it is fetched once before the loop.
            int length = (values = ShapeType.values()).length;
    
            ShapeType match;
            for(int index = 0; index < length; ++index) {
                ShapeType candidate = values[index];
                if (candidate.getValue() == type) {
                    match = candidate;
                    return match != null ? match : ShapeType.RECTANGLE;
                }
            }
    
            match = null;
            return match != null ? match : ShapeType.RECTANGLE;
        }
    
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
