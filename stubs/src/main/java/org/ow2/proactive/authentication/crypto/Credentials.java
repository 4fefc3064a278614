/*
 * Stand-in for ProActive's
 * org.ow2.proactive.authentication.crypto.Credentials
 * (outside code, not served by any registry): a user's encrypted sign-in data.
 */
package org.ow2.proactive.authentication.crypto;

import java.io.Serializable;

public class Credentials implements Serializable {
}
