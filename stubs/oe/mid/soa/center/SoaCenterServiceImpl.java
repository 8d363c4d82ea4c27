package oe.mid.soa.center;

import java.net.URI;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

import oe.mid.soa.center.client.SoaCenterService;
import oe.rmi.client.RmiEntry;

/**
 * Stand-in for the SOA center, another server that can't be had here: it prints each workcode it
 * is told. Its main binds it at the soaser URL of rmi.properties.
 */
public class SoaCenterServiceImpl extends UnicastRemoteObject implements
		SoaCenterService
{
	public SoaCenterServiceImpl() throws RemoteException
	{
		super();
	}

	public void inDo(String workcode) throws RemoteException
	{
		System.out.println("inDo "+workcode);
	}

	public static void main(String[] args) throws Exception
	{
		String url=RmiEntry.url("soaser");
		LocateRegistry.createRegistry(URI.create(url).getPort());
		Naming.rebind(url, new SoaCenterServiceImpl());
		System.out.println("SoaCenterService bound at "+url);
	}
}
