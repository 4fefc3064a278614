/*
 * Client-side Axis proxy for the CA service, implementing ICAService by turning each interface
 * method into an Axis Call. The constructor picks or creates a Service, then init fills the
 * inherited operations map with one OperationDesc per remote method, keyed by method name. Each
 * call method looks its descriptor up by that key, sets the operation QName in the caservice
 * namespace, invokes with its arguments in order and hands the raw reply to getResponse. An
 * endpoint must be set before any call, or NoEndPointException is thrown.
 */
package com.dorlavio.ogsa.services.caservice;

import com.dorlavio.ogsa.util.OGSIStub;
import com.dorlavio.ogsa.util.ObjectWrapperBean;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;

public class CAServiceStub extends OGSIStub
    implements ICAService {

    static Class objectWrapperBeanClass;

    public CAServiceStub()
        throws AxisFault {

        this((Service) null);
    }

    public CAServiceStub(URL endpointURL, Service service)
        throws AxisFault {

        this(service);
        // Set after this(service) returns, so init has already run by this point; the other
        // constructors do not set it.
        super.cachedEndpoint = endpointURL;
    }

    public CAServiceStub(Service service)
        throws AxisFault {

        // A null service, as passed by the no-argument constructor, is replaced by a new Axis
        // client Service.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();

        } else {
            super.service = service;
        }

        // Must run before any call method, because those methods read their descriptors from
        // operations.
        init();

        setPortName("ICAService");
    }

    public ObjectWrapperBean getCACertificate()
        throws RemoteException {

        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }

        Call call = createCall();
        // This key must match the name registered in init.
        call.setOperation((OperationDesc) operations.get("getCACertificate"));

        call.setOperationName(new QName(
            "http://caservice.services.ogsa.dorlavio.com", "getCACertificate"));

        Object resp = call.invoke(new Object[] {
            });

        return (getResponse(call, resp));
    }

    protected void init() {

        operations.clear();

        // Loads the ObjectWrapperBean class on first use and keeps it in the static field for
        // later stubs.
        Class wrapperClass = (objectWrapperBeanClass == null) ? (objectWrapperBeanClass = classForName("com.dorlavio.ogsa.util.ObjectWrapperBean")) : objectWrapperBeanClass;

        OperationDesc desc = new OperationDesc();
        desc.setName("getCACertificate");
        desc.setReturnType(new QName("http://util.ogsa.dorlavio.com", "ObjectWrapperBean"));
        desc.setReturnClass(wrapperClass);
        desc.setReturnQName(new QName("", "getCACertificateReturn"));
        desc.setStyle(Style.RPC);
        desc.setUse(Use.LITERAL);
        operations.put(desc.getName(), desc);

        desc = new OperationDesc();
        desc.setName("signRequest");

        // The single input part is named csr and typed as XML Schema base64Binary, matching the
        // byte[] argument of signRequest.
        ParameterDesc param = new ParameterDesc(new QName("", "csr"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "base64Binary"));
        desc.addParameter(param);

        desc.setReturnType(new QName("http://util.ogsa.dorlavio.com", "ObjectWrapperBean"));
        desc.setReturnClass(wrapperClass);
        desc.setReturnQName(new QName("", "signRequestReturn"));
        desc.setStyle(Style.RPC);
        desc.setUse(Use.LITERAL);
        operations.put(desc.getName(), desc);

    }

    public ObjectWrapperBean signRequest(byte[] csr)
        throws RemoteException {

        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }

        Call call = createCall();
        call.setOperation((OperationDesc) operations.get("signRequest"));

        call.setOperationName(new QName(
            "http://caservice.services.ogsa.dorlavio.com", "signRequest"));

        // The array order must follow the parameters added in init, here only csr.
        Object resp = call.invoke(new Object[] {
                csr
            });

        return (getResponse(call, resp));
    }

    static Class classForName(String className) {

        try {
            return (Class.forName(className));

        } catch (ClassNotFoundException e) {
            // Turns a missing class into an unchecked error, so callers need no checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
