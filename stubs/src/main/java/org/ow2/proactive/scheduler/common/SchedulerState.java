/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.SchedulerState
 * (outside code, not served by any registry): the state of the scheduler: its jobs and users.
 */
package org.ow2.proactive.scheduler.common;

import java.io.Serializable;

public class SchedulerState implements Serializable {
}
