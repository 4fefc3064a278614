/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.SubmissionClosedException
 * (outside code, not served by any registry): thrown when the scheduler takes no jobs.
 */
package org.ow2.proactive.scheduler.common.exception;

public class SubmissionClosedException extends SchedulerException {
}
