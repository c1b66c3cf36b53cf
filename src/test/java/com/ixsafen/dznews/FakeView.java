package com.ixsafen.dznews;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** A fake of any ViewModel interface: it records the arguments of the last call of each method. */
public class FakeView implements InvocationHandler {

    private final Map<String, Object[]> mCalls = new HashMap<>();

    public <T> T as(Class<T> viewModel) {
        // One handler can back several interfaces. Calls are keyed by method name alone, so the
        // same name in two interfaces shares one entry.
        return viewModel.cast(Proxy.newProxyInstance(viewModel.getClassLoader(), new Class<?>[]{viewModel}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Overloads share a key, and only the last call's arguments are kept. args is null for a
        // method without parameters.
        mCalls.put(method.getName(), args);
        // Returns null for every method, so calling a method with a primitive return type throws
        // NullPointerException.
        return null;
    }

    public boolean called(String method) {
        return mCalls.containsKey(method);
    }

    /** Waits for a call of the method and takes its argument i. */
    @SuppressWarnings("unchecked")
    public <T> T arg(String method, int i) throws Exception {
        TestServer.waitFor(() -> mCalls.containsKey(method));
        // The call is removed, so the next arg() waits for a new one.
        return (T) mCalls.remove(method)[i];
    }
}
