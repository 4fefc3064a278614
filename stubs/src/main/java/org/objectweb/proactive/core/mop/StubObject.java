/*
 * Stand-in for ProActive's org.objectweb.proactive.core.mop.StubObject (outside code, not
 * served by any registry): a stub that forwards its calls to a proxy.
 */
package org.objectweb.proactive.core.mop;

public interface StubObject {

    public Proxy getProxy();

    public void setProxy(Proxy p);
}
