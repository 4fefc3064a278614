/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkAlreadyJoinedException
 * (outside code, not served by any registry): thrown when a peer that is already in a network
 * joins or creates one.
 */
package org.objectweb.proactive.extensions.p2p.structured.exceptions;

public class NetworkAlreadyJoinedException extends Exception {
}
