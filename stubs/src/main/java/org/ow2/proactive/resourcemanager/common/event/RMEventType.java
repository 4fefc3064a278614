/*
 * Stand-in for ProActive's
 * org.ow2.proactive.resourcemanager.common.event.RMEventType
 * (outside code, not served by any registry): the kind of a resource-manager event a listener asks
 * for.
 */
package org.ow2.proactive.resourcemanager.common.event;

import java.io.Serializable;

public class RMEventType implements Serializable {
}
