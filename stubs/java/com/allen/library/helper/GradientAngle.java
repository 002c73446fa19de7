// Part of the SuperTextView shape-view stand-in (not served here): the directions of a linear
// gradient, by the value the shapeGradientAngle attribute gives.
package com.allen.library.helper;

public enum GradientAngle {
    LEFT_RIGHT(0),
    BL_TR(1),
    BOTTOM_TOP(2),
    BR_TL(3),
    RIGHT_LEFT(4),
    TR_BL(5),
    TOP_BOTTOM(6),
    TL_BR(7);

    public static final Lookup LOOKUP = new Lookup();
    private final int value;

    GradientAngle(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static final class Lookup {
        /** Falls back to LEFT_RIGHT when no angle has the given value. */
        public final GradientAngle fromValue(int value) {
            for (GradientAngle angle : GradientAngle.values()) {
                if (angle.value == value) {
                    return angle;
                }
            }
            return LEFT_RIGHT;
        }
    }
}
