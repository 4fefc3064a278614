/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkNotJoinedException
 * (outside code, not served by any registry): thrown when a peer that is in no network leaves it.
 */
package org.objectweb.proactive.extensions.p2p.structured.exceptions;

public class NetworkNotJoinedException extends Exception {
}
