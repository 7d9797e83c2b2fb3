/*
 * Invocation handler that forwards proxy calls to a delegate object by reflection, resolving each
 * method again in the delegate's own class loader. Equality and hashing follow the delegate, so
 * handlers that wrap equal delegates are interchangeable.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object delegate;

    public ProxyInvocationHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        Object other;
        if (obj == null) {
            return false;
        }
        if (obj instanceof ProxyInvocationHandler) {
            other = ((ProxyInvocationHandler) obj).delegate;
        } else {
            other = obj;
        }
        return this.delegate.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    /** Forwards the call to the same-named method as seen through the delegate's class loader. */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = this.delegate;
        ClassLoader classLoader = target.getClass().getClassLoader();
        try {
            // Loading with initialize=true runs the class's static setup. getDeclaredMethod finds
            // only methods declared on that exact class, not inherited ones.
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the unwrapped cause lets the proxy caller see the delegate's own
            // exception instead of the reflection wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            Logger.log("Reflection failed for method ", method, e);
            throw e;
        }
    }
}
