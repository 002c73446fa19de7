package unnamed;

public abstract class SpannedStringKt {
    /**
     * Order is text, then init, then finish, then append into the receiver, which is returned for
     * chaining.
     */
    public static final SpannableBuilder appendSpan(SpannableBuilder $this$appendSpan, CharSequence text, tYDnVatT init) {
        lyu.nqjCY($this$appendSpan, "$receiver");
        lyu.nqjCY(text, "text");
        lyu.nqjCY(init, "init");
        SpannableBuilder $this$appendSpan$iv = new SpannableBuilder($this$appendSpan);
        $this$appendSpan$iv.appendText(text);
        init.invoke($this$appendSpan$iv);
        $this$appendSpan$iv.finish();
        $this$appendSpan.append($this$appendSpan$iv);
        return $this$appendSpan;
    }

    public static final SpannableBuilder buildSpan(tYDnVatT init) {
        lyu.nqjCY(init, "init");
        SpannableBuilder $this$buildSpan$iv = new SpannableBuilder(null, 1, null);
        // Default style is set before init runs, so anything init sets comes after it.
        $this$buildSpan$iv.setDefaultStyle(SpannableBuilder.Companion.getDefaultStyle());
        init.invoke($this$buildSpan$iv);
        $this$buildSpan$iv.finish();
        return $this$buildSpan$iv;
    }

    public static SpannableBuilder appendSpan$default(SpannableBuilder spannableBuilder, CharSequence charSequence, tYDnVatT function1, int i, Object obj) {
        // Bit 2 set means init was not passed; the no-op instance is used.
        if ((i & 2) != 0) {
            function1 = SpannedStringKt$appendSpan$2.INSTANCE;
        }
        return appendSpan(spannableBuilder, charSequence, function1);
    }
}
