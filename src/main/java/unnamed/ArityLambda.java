/*
 * Base for continuation-backed lambdas that stores a fixed parameter count for FunctionBase.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends ContinuationBase implements FunctionBase {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public ArityLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public String toString() {
        String result;
        // With no completion the object is an unbound lambda, so reflection renders its signature.
        // Once it is bound, the continuation base's text is used instead.
        if (this.getCompletion() == null) {
            result = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
        } else {
            result = super.toString();
        }

        return result;
    }
}
