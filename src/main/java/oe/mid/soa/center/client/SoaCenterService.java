/*
 * Declares the one remote call, inDo, which passes a workcode to the center over RMI.
 */
package oe.mid.soa.center.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The SOA center's remote contract, as BeanServiceImpl.todo calls it.
 */
public interface SoaCenterService extends Remote
{
	void inDo(String workcode) throws RemoteException;
}
