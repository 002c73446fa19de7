/*
 * Builds SpannableBuilder content through init callbacks. buildSpan makes a root builder with the
 * companion's default style, runs init on it and calls finish. appendSpan makes a child builder
 * from the parent, appends the text, runs init, finishes the child and then appends it to the
 * parent, returning the parent so calls can be chained.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class SpannedStringKt {
    public static final SpannableBuilder appendSpan(SpannableBuilder $this$appendSpan, CharSequence text, Function1 init) {
        Intrinsics.checkParameterIsNotNull($this$appendSpan, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(init, "init");
        SpannableBuilder $this$appendSpan$iv = new SpannableBuilder($this$appendSpan);
        $this$appendSpan$iv.appendText(text);
        // Order matters: init runs after the text is in the child, and finish runs before the
        // child is handed to the parent.
        init.invoke($this$appendSpan$iv);
        $this$appendSpan$iv.finish();
        $this$appendSpan.append($this$appendSpan$iv);
        // Returns the receiver, not the child, so chained calls keep adding to the same parent.
        return $this$appendSpan;
    }

    public static final SpannableBuilder buildSpan(Function1 init) {
        Intrinsics.checkParameterIsNotNull(init, "init");
        // A null parent marks a root builder; the default style is set before init runs.
        SpannableBuilder $this$buildSpan$iv = new SpannableBuilder(null);
        $this$buildSpan$iv.setDefaultStyle(SpannableBuilder.Companion.getDefaultStyle());
        init.invoke($this$buildSpan$iv);
        $this$buildSpan$iv.finish();
        return $this$buildSpan$iv;
    }

    public static SpannableBuilder appendSpan$default(SpannableBuilder spannableBuilder, CharSequence charSequence, Function1 function1, int i, Object obj) {
        // The bit with value 2 marks init as omitted and selects the empty-init singleton.
        // Example: i = 2 uses the default, i = 0 keeps function1.
        if ((i & 2) != 0) {
            function1 = SpannedStringKt$appendSpan$2.INSTANCE;
        }
        return appendSpan(spannableBuilder, charSequence, function1);
    }

    /**
     * Both this and appendText$default route to appendSpan$default, so the two behave the same.
     */
    public static SpannableBuilder append$default(SpannableBuilder spannableBuilder, CharSequence charSequence, Function1 function1, int i, Object obj) {
        return appendSpan$default(spannableBuilder, charSequence, function1, i, obj);
    }

    public static SpannableBuilder appendText$default(SpannableBuilder spannableBuilder, CharSequence charSequence, Function1 function1, int i, Object obj) {
        return appendSpan$default(spannableBuilder, charSequence, function1, i, obj);
    }
}
