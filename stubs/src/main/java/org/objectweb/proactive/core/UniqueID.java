/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.core.UniqueID
 * (outside code, not served by any registry): the id of an active object; each instance is its own
 * id.
 */
package org.objectweb.proactive.core;

import java.io.Serializable;

public class UniqueID implements Serializable {
}
