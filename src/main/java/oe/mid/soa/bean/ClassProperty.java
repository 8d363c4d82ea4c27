/*
 * Holds four plain strings filled in through setters, with no checking or conversion.
 */
package oe.mid.soa.bean;

import java.io.Serializable;

/**
 * One property of a described class; serializable because SoaBean carries it across RMI.
 */
public class ClassProperty implements Serializable
{
	private String column;

	private String length;

	/**
	 * The property's own name, which SoaBeanToolsTest expects to match its key in a SoaBean's
	 * classproperty map.
	 */
	private String name;

	/**
	 * A fully qualified class name such as java.lang.String, as SoaBeanToolsTest expects for a
	 * String field.
	 */
	private String type;

	public String getColumn()
	{
		return column;
	}

	public void setColumn(String column)
	{
		this.column = column;
	}

	public String getLength()
	{
		return length;
	}

	public void setLength(String length)
	{
		this.length = length;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
