/*
 * Hands out sequential tickets "ticket0", "ticket1", and so on; the synchronized counter keeps
 * callers from sharing one.
 */
package rfs.transfer;

public class TicketGenerator {
	private static int count = 0;
	public static synchronized String generateTicket(){
		return "ticket" + count++;
	}
}
