package com.dorlavio.ogsa.extensions;

import javax.xml.namespace.QName;

import org.gridforum.www.ogsi.ReferenceType;

/**
 * <p>
 * A <code>ServiceReferenceType</code> is capable of representing a specific
 * WSDL service endpoint.  A <code>ServiceReferenceType</code> extends a
 * normal OGSI Reference Type with additional information specific to OGSA.
 * </p>
 */
public class ServiceReferenceType extends ReferenceType {

    private QName qName;

    private String wsdlURL;

    /**
     * Constructs a <code>ServiceReferenceType</code> with an empty WSDL URL and
     * a service name of <code>null</code>.
     */
    public ServiceReferenceType() {
        this("", null);
    }

    /**
     * Constructs a <code>ServiceReferenceType</code> with a specific
     * endpoint.
     *
     * @param wsdlURL The URL to the WSDL describing the endpoint
     * @param qName The WSDL service element name that contains the endpoint
     */
    public ServiceReferenceType(String wsdlURL, QName qName) {
        this.wsdlURL = wsdlURL;
        this.qName = qName;
    }

    /**
     * Obtains the WSDL service element name that contains the endpoint.
     *
     * @return The service element name
     */
    public QName getQName() {
        return qName;
    }

    /**
     * Obtains the URL of the WSDL describing the endpoint.
     *
     * @return The WSDL URL
     */
    public String getWsdlURL() {
        return wsdlURL;
    }

    /**
     * Sets the WSDL service element name that contains the endpoint.
     *
     * @param qName The new service element name
     */
    public void setQName(QName qName) {
        this.qName = qName;
    }

    /**
     * Sets the URL of the WSDL describing the endpoint.
     *
     * @param wsdlURL The new WSDL URL
     */
    public void setWsdlURL(String wsdlURL) {
        this.wsdlURL = wsdlURL;
    }

}
