/*
 * Stand-in for ProActive's org.objectweb.proactive.Service (outside code, not served by any
 * registry): serves the requests of an active object from its activity. Here calls run on their
 * callers' threads, so serving means blocking, without spinning, while the body is active.
 */
package org.objectweb.proactive;

import org.objectweb.proactive.core.body.LocalBody;

public class Service {

    private final Body body;

    public Service(Body body) {
        this.body = body;
    }

    public void blockingServeOldest() {
        ((LocalBody) body).blockWhileActive();
    }
}
