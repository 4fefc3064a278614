/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.UnknownTaskException
 * (outside code, not served by any registry): thrown when no task has the given name.
 */
package org.ow2.proactive.scheduler.common.exception;

public class UnknownTaskException extends SchedulerException {
}
