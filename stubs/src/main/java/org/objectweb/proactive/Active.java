/*
 * Stand-in for ProActive's org.objectweb.proactive.Active (outside code, not served by any
 * registry): the marker of a class whose instances can be made active.
 */
package org.objectweb.proactive;

public interface Active {
}
