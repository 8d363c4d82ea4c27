/*
 * Generates and reads the XML that describes a bean's properties. create instantiates a class,
 * turns its readable properties into a soabean document through toXmlCore, and writes that
 * document beside the class. fromXml reads the file back from the class path into a SoaBean with
 * its property descriptions and an empty value map.
 */
package oe.mid.soa.bean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class SoaBeanTools
{

	/**
	 * Each map key other than class becomes a property element whose column and name are the key
	 * itself, with length 0 and type java.lang.String whatever the real type; the class entry
	 * becomes the name attribute of the single class element, and a null map gives null.
	 */
	public static Document toXmlCore(Map map)
	{
		if (map != null)
		{
			Document xml = DocumentHelper.createDocument();
			Element root = xml.addElement("soabean");
			Element classElement = root.addElement("class").addAttribute(
					"name", (String) map.get("class"));
			Iterator iter = map.keySet().iterator();
			while (iter.hasNext())
			{
				String key = (String) iter.next();
				if ("class".equals(key))
				{
					continue;
				}
				classElement.addElement("property")
						.addAttribute("column", key).addAttribute("length", "0")
						.addAttribute("name", key).addAttribute("type",
								"java.lang.String");
			}
			return xml;
		} else
		{
			return null;
		}
	}

	/**
	 * Needs a public no-argument constructor; every failure is printed and swallowed, so the
	 * caller cannot tell whether a file was written.
	 */
	public static void create(Class classobj)
	{
		try
		{
			Object obj = classobj.newInstance();
			Map map = BeanUtils.describe(obj);
			Document doc = SoaBeanTools.toXmlCore(map);
			
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");

			OutputStream output = null;
			try
			{
				// Writes into the class's package directory as the simple name plus .xml, so
				// SoaBean gives SoaBean.xml next to SoaBean.class, the same relative path fromXml
				// reads.
				output = new FileOutputStream(classobj.getResource("")
						.getPath()
						+ StringUtils
								.substringAfterLast(classobj.getName(), ".")
						+ ".xml");
				XMLWriter writer = new XMLWriter(output, format);
				writer.write(doc);
			} catch (IOException e)
			{
				e.printStackTrace();
			} finally
			{
				try
				{
					if (output != null)
					{
						output.close();
					}
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		} catch (IllegalAccessException e)
		{
			e.printStackTrace();
		} catch (InvocationTargetException e)
		{
			e.printStackTrace();
		} catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		} catch (InstantiationException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reads the file written by create from the system class path, e.g.
	 * oe/mid/soa/bean/SoaBean.xml; a missing or unreadable file throws IllegalStateException.
	 */
	public static SoaBean fromXml(Class classobj)
	{
		SoaBean soabean = new SoaBean();
		InputStream input = null;
		try
		{
			String xmlName = StringUtils.substringAfterLast(classobj.getName(),
					".")
					+ ".xml";
			String path = classobj.getPackage().getName();
			String pathinfo = StringUtils.replace(path, ".", "/");
			input = ClassLoader.getSystemResourceAsStream(pathinfo + "/"
					+ xmlName);

			SAXReader reader = new SAXReader();
			Document doc = reader.read(input);
			Element root = doc.getRootElement();
			Iterator elements = root.elementIterator();
			while (elements.hasNext())
			{
				Element ele = (Element) elements.next();
				// Only the class element sets the name, but every child of the root gets its own
				// property map and each replaces the one before, so the last child's map is kept.
				if ("class".equals(ele.getName()))
				{
					String name = ele.attributeValue("name");
					soabean.setName(name);
				}
				Map property = new HashMap();
				Iterator properties = ele.elementIterator();
				while (properties.hasNext())
				{
					Element elem = (Element) properties.next();
					ClassProperty cp = new ClassProperty();

					String column = elem.attributeValue("column");
					String length = elem.attributeValue("length");
					String name = elem.attributeValue("name");
					String type = elem.attributeValue("type");

					cp.setColumn(column);
					cp.setLength(length);
					cp.setName(name);
					cp.setType(type);

					// Keyed by column, so a duplicate column keeps the last entry; in files from
					// create, column equals the property name.
					property.put(column, cp);
				}
				soabean.setClassproperty(property);
				// Values start empty on every call.
				soabean.setValues(new HashMap());
			}
			return soabean;
		} catch (DocumentException e)
		{
			throw new IllegalStateException("No soabean XML for "+classobj.getName(), e);
		} finally
		{
			try
			{
				if (input != null)
				{
					input.close();
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes SoaBean.xml for SoaBean itself into its compiled package directory.
	 */
	public static void main(String[] args)
	{
		SoaBeanTools.create(SoaBean.class);
	}
}
