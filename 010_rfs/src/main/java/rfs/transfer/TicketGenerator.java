package rfs.transfer;

public class TicketGenerator {
	private static int count = 0;
	public static String generateTicket(){
		return "ticket" + count++;
	}
}
