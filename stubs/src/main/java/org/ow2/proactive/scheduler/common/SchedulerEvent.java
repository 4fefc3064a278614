/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.SchedulerEvent
 * (outside code, not served by any registry): the kind of a scheduler event.
 */
package org.ow2.proactive.scheduler.common;

import java.io.Serializable;

public class SchedulerEvent implements Serializable {
}
