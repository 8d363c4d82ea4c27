package oe.mid.soa.bean;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import oe.frame.orm.util.IdServer;
import oe.mid.soa.center.client.SoaCenterService;
import oe.rmi.client.RmiEntry;

@SuppressWarnings("unchecked")
public class BeanServiceImpl extends UnicastRemoteObject implements
		BeanService
{

	public BeanServiceImpl() throws RemoteException
	{
		super();
	}

	//参数描述：lsh - bean description 
	static Map inParam = new Hashtable();

	static Map outParam = new Hashtable();

	static Map bean = new Hashtable();
	
	//运行时资源文件。
	static ResourceBundle rs= ResourceBundle.getBundle("bean");
	
	public SoaBean inParamDescription(String soaname) throws RemoteException
	{
		SoaBean soaBean=ivBean(soaname).inParamDescription();
		// The key starts with the service name, so service order gives order followed by the new
		// id, and each call makes a new stored entry even for the same service.
		String lsh=soaname+IdServer.uuid();
		soaBean.setLsh(lsh);
		soaBean.setBelongapp(soaname);
		inParam.put(lsh, soaBean);
		return soaBean;
	}

	public SoaBean outParamDescription(String soaname) throws RemoteException
	{
		SoaBean soaBean=ivBean(soaname).outParamDescription();
		soaBean.setBelongapp(soaname);
		return soaBean;
	}

	public void todo(String lsh) throws RemoteException
	{
		SoaBean obj=(SoaBean)inParam.get(lsh);
		// An lsh never issued by inParamDescription is ignored without error, and outParam is left
		// untouched.
		if(obj==null)
		{
			return;
		}
		
		String name=obj.getBelongapp();
		
		SoaBean retObj=ivBean(name).todo(obj);
		
		outParam.put(lsh,retObj);
		
		// Only runs that carry both ids are reported; the result is already stored, so a failed
		// notice still leaves it readable through loadOutParam.
		if(obj.getRuntimeid()!=null&&obj.getWorkcode()!=null)
		{
			try
			{
				SoaCenterService soc=(SoaCenterService)RmiEntry.iv("soaser");
				soc.inDo(obj.getWorkcode());
			} catch (MalformedURLException e)
			{
				throw new RemoteException("SOA center not told of "+obj.getWorkcode(), e);
			} catch (NotBoundException e)
			{
				throw new RemoteException("SOA center not told of "+obj.getWorkcode(), e);
			}
		}
	}

	/**
	 * Makes a new instance on every call from the class name the bundle maps to name; a name
	 * missing from the bundle throws MissingResourceException from getString, and the class needs
	 * a public no-argument constructor.
	 */
	private OecBean ivBean(String name) throws RemoteException
	{
		String classInfo= rs.getString(name);
		try
		{
			return (OecBean)Class.forName(classInfo).newInstance();
		} catch (InstantiationException e)
		{
			throw new RemoteException("Cannot create "+classInfo, e);
		} catch (IllegalAccessException e)
		{
			throw new RemoteException("Cannot create "+classInfo, e);
		} catch (ClassNotFoundException e)
		{
			throw new RemoteException("Cannot create "+classInfo, e);
		}
	}

	public SoaBean loadInParam(String lsh) throws RemoteException
	{
		return (SoaBean)inParam.get(lsh);
	}

	public SoaBean loadOutParam(String lsh) throws RemoteException
	{
		return (SoaBean)outParam.get(lsh);
	}
}
