/*
 * Stand-in for ProActive's org.objectweb.proactive.core.mop.Proxy (outside code, not served
 * by any registry): what a stub hands each reified call to.
 */
package org.objectweb.proactive.core.mop;

public interface Proxy {

    public Object reify(MethodCall methodCall);
}
