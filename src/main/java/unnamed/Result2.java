/*
 * Treats any object as an outcome. A Failure instance is a failed result that carries its
 * exception, and every other value, null included, counts as success. The static helpers judge a
 * value by its type alone, and wrap returns the value unchanged.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result2 implements Serializable {
    /**
     * A single shared Companion, built through the marker constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    /**
     * Equality and hash code follow the wrapped exception, so two Failures holding the same or
     * equal exceptions compare equal.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
