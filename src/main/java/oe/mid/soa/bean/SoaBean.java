/*
 * Serializable carrier passed over RMI between callers and beans: lsh keys it in the service maps,
 * belongapp names the bean that runs it, and classproperty describes each column whose value is
 * kept in values.
 */
package oe.mid.soa.bean;

import java.io.Serializable;
import java.util.Map;

public class SoaBean implements Serializable
{
	private String lsh;

	private String runtimeid;

	private String workcode;

	// 类名
	private String name;

	private String belongapp;
	
	// 类中属性与列名。
	private Map<String,ClassProperty> classproperty;

	// 以列名表值。
	private Map values;

	public Map<String, ClassProperty> getClassproperty()
	{
		return classproperty;
	}

	public void setClassproperty(Map<String, ClassProperty> classproperty)
	{
		this.classproperty = classproperty;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Map getValues()
	{
		return values;
	}

	public void setValues(Map values)
	{
		this.values = values;
	}

	public String getLsh()
	{
		return lsh;
	}

	public void setLsh(String lsh)
	{
		this.lsh = lsh;
	}

	public String getRuntimeid()
	{
		return runtimeid;
	}

	public void setRuntimeid(String runtimeid)
	{
		this.runtimeid = runtimeid;
	}

	public String getWorkcode()
	{
		return workcode;
	}

	public void setWorkcode(String workcode)
	{
		this.workcode = workcode;
	}

	public String getBelongapp()
	{
		return belongapp;
	}

	public void setBelongapp(String belongapp)
	{
		this.belongapp = belongapp;
	}
}
