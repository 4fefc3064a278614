/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.core.SchedulerStateImpl
 * (outside code, not served by any registry): the scheduler's own state, recovered at start.
 */
package org.ow2.proactive.scheduler.core;

import java.io.Serializable;

public class SchedulerStateImpl implements Serializable {
}
