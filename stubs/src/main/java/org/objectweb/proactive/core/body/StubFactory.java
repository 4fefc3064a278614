/*
 * Part of the stand-in for ProActive's stubs (outside code, not served by any registry): makes,
 * at run time, a subclass of an object's class whose every public method hands the call, as a
 * MethodCall, to the stub's proxy. Stubs compare equal when their proxies do, and serialize as
 * their proxies.
 */
package org.objectweb.proactive.core.body;

import static net.bytebuddy.matcher.ElementMatchers.isDeclaredBy;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;

import java.lang.reflect.InvocationHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.FieldAccessor;
import net.bytebuddy.implementation.InvocationHandlerAdapter;

import org.objectweb.proactive.core.mop.MethodCall;
import org.objectweb.proactive.core.mop.Proxy;
import org.objectweb.proactive.core.mop.StubObject;

public class StubFactory {

    private static final Map<Class<?>, Class<?>> STUB_CLASSES = new ConcurrentHashMap<>();

    private static final InvocationHandler HANDLER = (stub, method, args) -> {
        Proxy proxy = ((StubObject) stub).getProxy();
        Object[] arguments = args == null ? new Object[0] : args;
        switch (method.getName() + arguments.length) {
        case "equals1":
            return arguments[0] instanceof StubObject && proxy.equals(((StubObject) arguments[0]).getProxy());
        case "hashCode0":
            return proxy.hashCode();
        case "writeReplace0":
            return proxy;
        default:
            return proxy.reify(MethodCall.getMethodCall(method, arguments, null));
        }
    };

    public static Object newStub(Class<?> type, Proxy proxy) {
        try {
            StubObject stub = (StubObject) STUB_CLASSES.computeIfAbsent(type, StubFactory::make)
                .getDeclaredConstructor().newInstance();
            stub.setProxy(proxy);
            return stub;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create a stub of " + type, e);
        }
    }

    private static Class<?> make(Class<?> type) {
        return new ByteBuddy().subclass(type).implement(StubObject.class)
            .defineField("proxy", Proxy.class, Visibility.PRIVATE)
            .method(isPublic()).intercept(InvocationHandlerAdapter.of(HANDLER))
            .method(isDeclaredBy(StubObject.class)).intercept(FieldAccessor.ofField("proxy"))
            .defineMethod("writeReplace", Object.class, Visibility.PUBLIC)
            .intercept(InvocationHandlerAdapter.of(HANDLER))
            .make().load(type.getClassLoader(), ClassLoadingStrategy.Default.WRAPPER).getLoaded();
    }

    public static Class<?> load(String className) throws ClassNotFoundException {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        if (context != null) {
            try {
                return Class.forName(className, false, context);
            } catch (ClassNotFoundException e) {
                // try this code's own loader
            }
        }
        return Class.forName(className, false, StubFactory.class.getClassLoader());
    }
}
