/*
 * Part of the stand-in for the CA service's server (no such server can be had): the CA's key and
 * certificate, and the signing of PKCS#10 requests with them.
 */
package com.dorlavio.ogsa.services.caservice.standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

public class CertificateAuthority {

	private static final long YEAR = 365L * 24 * 60 * 60 * 1000;

	private final PrivateKey key;

	private final X509Certificate certificate;

	private final SecureRandom random = new SecureRandom();

	public CertificateAuthority(PrivateKey key, X509Certificate certificate) {
		this.key = key;
		this.certificate = certificate;
	}

	/** Reads the CA from the key entry under alias (or the first one, if alias is null) of a keystore file. */
	public static CertificateAuthority load(String file, char[] password, String alias)
			throws IOException, GeneralSecurityException {
		KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
		try (InputStream in = new FileInputStream(file)) {
			store.load(in, password);
		}
		if (alias == null)
			for (String a : Collections.list(store.aliases()))
				if (alias == null && store.isKeyEntry(a))
					alias = a;
		if (alias == null || !store.isKeyEntry(alias))
			throw new GeneralSecurityException("no key entry " + alias + " in " + file);
		return new CertificateAuthority((PrivateKey) store.getKey(alias, password),
				(X509Certificate) store.getCertificate(alias));
	}

	public X509Certificate getCertificate() {
		return certificate;
	}

	/** Issues a certificate, valid for a year, for the DER-encoded PKCS#10 request. */
	public X509Certificate sign(byte[] csr) throws IOException, GeneralSecurityException {
		JcaPKCS10CertificationRequest request = new JcaPKCS10CertificationRequest(new PKCS10CertificationRequest(csr));
		try {
			if (!request.isSignatureValid(new JcaContentVerifierProviderBuilder().build(request.getPublicKey())))
				throw new GeneralSecurityException("the request's signature does not verify");
			Date now = new Date();
			JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
					X500Name.getInstance(certificate.getSubjectX500Principal().getEncoded()),
					new BigInteger(64, random), now, new Date(now.getTime() + YEAR),
					request.getSubject(), request.getPublicKey());
			String algorithm = "SHA256with" + ("EC".equals(key.getAlgorithm()) ? "ECDSA" : key.getAlgorithm());
			return new JcaX509CertificateConverter().getCertificate(
					builder.build(new JcaContentSignerBuilder(algorithm).build(key)));
		} catch (GeneralSecurityException e) {
			throw e;
		} catch (Exception e) {
			throw new GeneralSecurityException("cannot sign the request: " + e.getMessage(), e);
		}
	}
}
