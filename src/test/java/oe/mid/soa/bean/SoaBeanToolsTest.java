/*
 * Checks that SoaBeanTools writes an XML description of a class and reads it back as a SoaBean,
 * and covers its null and missing-file cases.
 */
package oe.mid.soa.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class SoaBeanToolsTest
{
	@Test
	public void createThenFromXmlDescribesTheClass()
	{
		// Removes any SoaBean.xml left in the class's own folder, so that fromXml reads what
		// create has just written.
		new File(SoaBean.class.getResource("").getPath(), "SoaBean.xml").delete();
		SoaBeanTools.create(SoaBean.class);
		SoaBean bean=SoaBeanTools.fromXml(SoaBean.class);
		assertEquals("class oe.mid.soa.bean.SoaBean", bean.getName());
		// Every declared field of SoaBean becomes a key, while values starts out empty.
		assertEquals(new HashSet<String>(Arrays.asList("belongapp", "classproperty", "lsh", "name",
				"runtimeid", "values", "workcode")), bean.getClassproperty().keySet());
		ClassProperty cp=bean.getClassproperty().get("lsh");
		assertEquals("lsh", cp.getName());
		assertEquals("java.lang.String", cp.getType());
		assertTrue(bean.getValues().isEmpty());
	}

	@Test
	public void noMapGivesNothingAndNoXmlFails()
	{
		assertNull(SoaBeanTools.toXmlCore(null));
		try
		{
			// No XML exists for SoaBeanTools, so fromXml must throw IllegalStateException.
			SoaBeanTools.fromXml(SoaBeanTools.class);
			fail();
		} catch (IllegalStateException e)
		{
		}
	}
}
