package unnamed;

// 默认的空 init
final class SpannedStringKt$appendSpan$2 extends mg8lotv implements tYDnVatT {
    public static final SpannedStringKt$appendSpan$2 INSTANCE = new SpannedStringKt$appendSpan$2();

    SpannedStringKt$appendSpan$2() {
        super(1);
    }

    /**
     * Checks the receiver only and applies no styling.
     */
    public final void invoke(SpannableBuilder $receiver) {
        lyu.nqjCY($receiver, "$receiver");
    }

    @Override
    public Object invoke(Object o) {
        // The generic bridge casts to SpannableBuilder; any other argument throws
        // ClassCastException.
        invoke((SpannableBuilder) o);
        return VP38m9v.YiRepOB5;
    }
}
