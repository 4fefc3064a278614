/*
 * Wraps a local input stream as an RMI-served stream that, on close, also tells its
 * RemoteStreamServer to drop it from the server's list of handed-out streams.
 */
package rfs.transfer;

import java.io.InputStream;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

import rmistreams.input.RMIInputStreamImpl;

public class ReleasableInputStream extends RMIInputStreamImpl {
	
	private static final Logger logger = Logger.getLogger(ReleasableInputStream.class);	
	
	private RemoteStreamServer srv;
	private String ticket;
	
	public ReleasableInputStream(String ticket, RemoteStreamServer srvImpl, InputStream is) throws RemoteException{
		super(is);
		this.srv = srvImpl;
		this.ticket = ticket;
	}
	
	
	public void close() throws RemoteException{
		logger.info("Closing releasable stream for ticket '"+ this.ticket +"' (I am " + this + ")...");
		super.close();
		// Runs after super.close, so the server drops the stream only once it has been closed.
		this.srv.releaseStream(this);
		logger.info("... releasable stream closed and released OK");
	}
	
}
