/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.AlreadyConnectedException
 * (outside code, not served by any registry): thrown when a user connects twice.
 */
package org.ow2.proactive.scheduler.common.exception;

public class AlreadyConnectedException extends SchedulerException {
}
