/*
 * Starts the bean service over RMI, as a standalone program.
 */
package oe.mid.soa.bean;

import java.net.URI;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

import oe.rmi.client.RmiEntry;

/**
 * Starts the bean service: an RMI registry on the port of the beanser URL, with a BeanServiceImpl
 * bound there.
 */
public class BeanServer
{
	public static void main(String[] args) throws Exception
	{
		String url=RmiEntry.url("beanser");
		// The port comes from the beanser URL itself, so the rmi properties alone decide where the
		// registry listens; createRegistry throws if a registry already holds that port.
		LocateRegistry.createRegistry(URI.create(url).getPort());
		Naming.rebind(url, new BeanServiceImpl());
		System.out.println("BeanService bound at "+url);
	}
}
