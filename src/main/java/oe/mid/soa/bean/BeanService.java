/*
 * Remote contract for running configured beans: describe inputs by service name to get a keyed
 * input, then run and load in or out parameters by that key.
 */
package oe.mid.soa.bean;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface BeanService extends Remote
{
	void todo(String lsh) throws RemoteException;

	SoaBean loadInParam(String lsh) throws RemoteException;

	SoaBean loadOutParam(String lsh) throws RemoteException;
	
	SoaBean inParamDescription(String soaname) throws RemoteException;
	
	SoaBean outParamDescription(String soaname) throws RemoteException;
}
