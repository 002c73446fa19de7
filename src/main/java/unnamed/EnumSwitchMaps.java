/*
 * Holds three lookup tables that turn an enum constant's ordinal into a case number, counting from
 * 1 in the order the constants are listed below. Each array is sized by values().length, so every
 * ordinal is in range, and any constant not listed maps to 0.
 */
package unnamed;

/**
 * Maps enum ordinals to the case indices used by enum-based switch statements.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ShapeType = new int[ShapeType.values().length];
    public static final int[] $SwitchMap$unnamed$GradientType;
    public static final int[] $SwitchMap$unnamed$GradientOrientation;

    static {
        $SwitchMap$unnamed$ShapeType[ShapeType.RECTANGLE.ordinal()] = 1;
        $SwitchMap$unnamed$ShapeType[ShapeType.OVAL.ordinal()] = 2;
        $SwitchMap$unnamed$ShapeType[ShapeType.LINE.ordinal()] = 3;
        $SwitchMap$unnamed$ShapeType[ShapeType.RING.ordinal()] = 4;
        // The two later tables are created inside the static block before they are filled; moving
        // a fill above its allocation would index a null array.
        $SwitchMap$unnamed$GradientType = new int[GradientType.values().length];
        $SwitchMap$unnamed$GradientType[GradientType.LINEAR.ordinal()] = 1;
        $SwitchMap$unnamed$GradientType[GradientType.RADIAL.ordinal()] = 2;
        $SwitchMap$unnamed$GradientType[GradientType.SWEEP.ordinal()] = 3;
        $SwitchMap$unnamed$GradientOrientation = new int[GradientOrientation.values().length];
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.LEFT_RIGHT.ordinal()] = 1;
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.BL_TR.ordinal()] = 2;
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.BOTTOM_TOP.ordinal()] = 3;
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.BR_TL.ordinal()] = 4;
        // Example: RIGHT_LEFT maps to case 5, whatever its ordinal is.
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.RIGHT_LEFT.ordinal()] = 5;
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.TR_BL.ordinal()] = 6;
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.TOP_BOTTOM.ordinal()] = 7;
        $SwitchMap$unnamed$GradientOrientation[GradientOrientation.TL_BR.ordinal()] = 8;
    }
}
