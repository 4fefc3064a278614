/*
 * Stand-in for ProActive's org.objectweb.proactive.Body (outside code, not served by any
 * registry): the body that runs an active object's activity.
 */
package org.objectweb.proactive;

public interface Body {

    public boolean isActive();
}
