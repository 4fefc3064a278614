/*
 * Part of the stand-in for the CA service's server (no such server can be had): the class Axis
 * serves as ICAService. Axis 1.4 reads this class's bytecode, which must hold no invokedynamic
 * (no string concatenation, no lambdas).
 */
package com.dorlavio.ogsa.services.caservice.standin;

import org.apache.axis.MessageContext;

public class CAService {

	public WrappedObject getCACertificate() throws Exception {
		return new WrappedObject(ca().getCertificate());
	}

	public WrappedObject signRequest(byte[] csr) throws Exception {
		return new WrappedObject(ca().sign(csr));
	}

	private static CertificateAuthority ca() {
		return (CertificateAuthority) MessageContext.getCurrentContext().getAxisEngine()
				.getOption(CAServer.CA_OPTION);
	}
}
