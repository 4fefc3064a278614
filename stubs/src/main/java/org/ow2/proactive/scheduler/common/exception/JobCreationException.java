/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.JobCreationException
 * (outside code, not served by any registry): thrown when a job cannot be created.
 */
package org.ow2.proactive.scheduler.common.exception;

public class JobCreationException extends SchedulerException {
}
