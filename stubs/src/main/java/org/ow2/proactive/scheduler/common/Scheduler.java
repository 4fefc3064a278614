/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.Scheduler
 * (outside code, not served by any registry): the scheduler's user interface.
 */
package org.ow2.proactive.scheduler.common;

public interface Scheduler {
}
