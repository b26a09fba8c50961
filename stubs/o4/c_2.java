// Stand-in for the Kotlin null checks that the screens call; each hands on to kotlin-stdlib.
package o4;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
