/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.SchedulerStatus
 * (outside code, not served by any registry): the status of the scheduler.
 */
package org.ow2.proactive.scheduler.common;

import java.io.Serializable;

public class SchedulerStatus implements Serializable {
}
