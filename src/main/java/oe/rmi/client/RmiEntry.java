/*
 * Resolves remote objects by a short name: url reads the name's URL from the rmi bundle, and iv
 * looks that URL up through RMI.
 */
package oe.rmi.client;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

public class RmiEntry
{
	// The rmi resource maps a name to the rmi URL of its remote object.
	static ResourceBundle rs= ResourceBundle.getBundle("rmi");

	public static String url(String name)
	{
		// A name absent from the bundle throws MissingResourceException rather than returning
		// null.
		return rs.getString(name);
	}

	public static Object iv(String name) throws MalformedURLException,
			NotBoundException, RemoteException
	{
		return Naming.lookup(url(name));
	}
}
