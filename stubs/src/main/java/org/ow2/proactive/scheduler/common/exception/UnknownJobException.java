/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.UnknownJobException
 * (outside code, not served by any registry): thrown when no job has the given id.
 */
package org.ow2.proactive.scheduler.common.exception;

public class UnknownJobException extends SchedulerException {
}
