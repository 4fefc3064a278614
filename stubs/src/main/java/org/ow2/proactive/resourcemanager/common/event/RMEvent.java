/*
 * Stand-in for ProActive's
 * org.ow2.proactive.resourcemanager.common.event.RMEvent
 * (outside code, not served by any registry): an event of the resource manager.
 */
package org.ow2.proactive.resourcemanager.common.event;

import java.io.Serializable;

public class RMEvent implements Serializable {
}
