/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.exception.NotConnectedException
 * (outside code, not served by any registry): thrown when a call is made without being connected.
 */
package org.ow2.proactive.scheduler.common.exception;

public class NotConnectedException extends SchedulerException {
}
