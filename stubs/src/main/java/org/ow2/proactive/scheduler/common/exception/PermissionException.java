/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.PermissionException
 * (outside code, not served by any registry): thrown when the user may not make a call.
 */
package org.ow2.proactive.scheduler.common.exception;

public class PermissionException extends SchedulerException {
}
