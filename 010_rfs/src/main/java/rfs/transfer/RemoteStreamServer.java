/*
 * Serves files to remote readers by ticket. prepareStream records which file a ticket stands for,
 * and getInputStream later opens that file, wraps it in a ReleasableInputStream, exports an RMI
 * stub and returns it wrapped for the client. Each opened stream stays in a list until its close
 * calls releaseStream. All three methods synchronize on the server, so they share both collections
 * safely across threads.
 */
package rfs.transfer;

import java.io.FileInputStream;
import java.rmi.server.RemoteServer;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

import rmistreams.input.RMIInputStream;
import rmistreams.input.RMIInputStreamImpl;
import rmistreams.input.RemoteInputStream;

public class RemoteStreamServer {

	static Logger logger = Logger.getLogger(RemoteStreamServer.class);
	/**
	 * Maps a ticket to a full file name; a later prepareStream with the same ticket replaces the
	 * name.
	 */
	private HashMap preparedStreams = new HashMap();
	private ArrayList impls = new ArrayList();

	/**
	 * Returns a remote input stream on the file prepared for this ticket.
	 * 
	 * @param ticket
	 *            the ticket.
	 * @return a RemoteInputStream, or null if the ticket is unknown or the
	 *         stream could not be created.
	 */
	public synchronized RemoteInputStream getInputStream(String ticket) {
		if (!preparedStreams.containsKey(ticket)) {
			logger.warn("Passed ticket does not identify any prepared stream !");
			return null;
		} else {
			RMIInputStreamImpl impl;
			String fullFileName = (String) preparedStreams.get(ticket);
			try {
				FileInputStream fis = new FileInputStream(fullFileName);
				impl = new ReleasableInputStream(ticket,this,fis);
				RMIInputStream stub = 
					(RMIInputStream) RemoteServer.toStub(impl);
				
				// Keeps the served stream referenced until releaseStream removes it.
				impls.add(impl);
				RemoteInputStream ris = new RemoteInputStream(stub);
				logger.info("Returning remote stream "+ ris + " for ticket " + ticket);
				return ris;			
			} catch (Exception e) {
				logger.error("Unable to get stub for RMIInputStream !",e);
				return null;
			}
		}
	}

	public synchronized void prepareStream(String ticket, String fullFileName) {
		logger.info("Preparing stream for file '" + fullFileName
				+ "' ant ticket '" + ticket + "'...");
		this.preparedStreams.put(ticket, fullFileName);
		logger.info("... OK stream ready");
	}
	
	synchronized void releaseStream(RMIInputStreamImpl impl){
		logger.info("Releasing stream '"+ impl +"'...");
		this.impls.remove(impl);
	}
}
