/*
 * Turns a reflected service interface method into something invocable. It parses the request
 * annotations first, rejects return types that can't be resolved or are void, then hands off to
 * the HTTP-specific parser.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

abstract class ServiceMethod {
  static ServiceMethod parseAnnotations(Retrofit retrofit, Method method) {
    RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);

    Type returnType = method.getGenericReturnType();
    if (ErrorUtils.hasUnresolvableType(returnType)) {
      throw ErrorUtils.methodError(
          method,
          "Method return type must not include a type variable or wildcard: %s",
          returnType);
    }
    // Checked after the type-variable test; a void method has no result that a call could produce.
    if (returnType == void.class) {
      throw ErrorUtils.methodError(method, "Service methods cannot return void.");
    }

    return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
  }

  abstract Object invoke(Object[] args);
}
