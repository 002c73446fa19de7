/*
 * Immutable holder for a dialog's dim amount, which Window.setDimAmount takes from 0 (no dim) to 1
 * (fully dark); Factory.create returns 0.5.
 */
package com.ralterix.android.tools.base;

/**
 * 对话框窗口样式：背景遮罩的透明度
 */
public final class WindowStyle {
    private final float dimAmount;

    public WindowStyle(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public static final class Factory {
        private Factory() {
        }

        /** 默认样式：半透明遮罩 */
        public static WindowStyle create() {
            return new WindowStyle(0.5f);
        }
    }
}
