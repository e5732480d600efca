/*
 * Coroutine context with no elements. Lookups find nothing, folding yields the initial value,
 * removing a key returns this, and adding returns the other context. A null key or context throws
 * NullPointerException from getClass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements kotlin.coroutines.CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Element get(Key key) {
        key.getClass();
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key key) {
        key.getClass();
        return this;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        context.getClass();
        return context;
    }

    @Override
    public int hashCode() {
        // Fixed hash of 0. equals is not overridden, so equality is by identity.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
