/*
 * Remote contract of the CA service, implemented by CAServiceStub; both operations wrap their
 * result in an ObjectWrapperBean.
 */
package com.dorlavio.ogsa.services.caservice;

import com.dorlavio.ogsa.util.ObjectWrapperBean;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICAService
    extends Remote {

    ObjectWrapperBean getCACertificate()
        throws RemoteException;

    ObjectWrapperBean signRequest(byte[] csr)
        throws RemoteException;
}
