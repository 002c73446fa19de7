/*
 * Offers Kotlin-style helpers on a non-null receiver. One wraps the receiver's class in an
 * FRHtz4tk. The other joins a name from Bu6Nd and the receiver's hash code with "@", writing the
 * hash code in decimal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectUtils {
    
    public static final FRHtz4tk kotlinClassOf(Object receiver){
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new FRHtz4tk(yCvR3Y.VXB1rz9(receiver.getClass()));
    }

    public static final String defaultToString(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return Bu6Nd.YiRepOB5(yCvR3Y.VXB1rz9(receiver.getClass())) + "@" + receiver.hashCode();
    }
}
