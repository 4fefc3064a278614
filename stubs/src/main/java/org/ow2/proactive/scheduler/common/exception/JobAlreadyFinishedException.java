/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.JobAlreadyFinishedException
 * (outside code, not served by any registry): thrown when a finished job is changed.
 */
package org.ow2.proactive.scheduler.common.exception;

public class JobAlreadyFinishedException extends SchedulerException {
}
